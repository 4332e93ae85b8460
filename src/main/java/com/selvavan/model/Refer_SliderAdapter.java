/*
 * Serves the refer screen's image slider, one page per Refer_SliderItem. onCreateViewHolder
 * inflates refer_slide_item_container and caches its IMG view in the holder. onBindViewHolder has
 * Glide load the item's getIMG() value into that view.
 */
package com.selvavan.model;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvavan.R;

import java.util.List;

/**
 * Pages of the refer screen's ViewPager2 slider: one image per Refer_SliderItem.
 */
public class Refer_SliderAdapter extends RecyclerView.Adapter<Refer_SliderAdapter.SliderViewHolder> {

    /**
     * The constructor keeps the caller's list itself, so the page count and the bound images
     * follow whatever that list holds when the adapter is asked.
     */
    private List<Refer_SliderItem> sliderItems;
    private Activity activity;

    public Refer_SliderAdapter(List<Refer_SliderItem> sliderItems, Activity activity) {
        this.sliderItems = sliderItems;
        this.activity = activity;
    }

    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the page itself. Passing the parent
        // still applies the layout's own layout params.
        return new SliderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.refer_slide_item_container, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder holder, int position) {
        // Glide.with(activity) ties the load to the activity's lifecycle, so a pending load ends
        // with the screen.
        Glide.with(activity).load(sliderItems.get(position).getIMG()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return sliderItems.size();
    }

    public class SliderViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public SliderViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.IMG);
        }
    }
}
