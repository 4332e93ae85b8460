/*
 * Serves the dashboard's image slider, one page per SliderItem. A page is inflated from
 * slide_item_container, its slide_img view is kept in the holder, and binding has Glide load
 * getSlide_img() into it. The page count is the list's size.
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
 * Pages of the dashboard's ViewPager2 slider: one image per SliderItem.
 */
public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.SliderViewHolder> {

    private List<SliderItem> sliderItems;
    private Activity activity;

    public SliderAdapter(List<SliderItem> sliderItems, Activity activity) {
        this.sliderItems = sliderItems;
        this.activity = activity;
    }

    @NonNull
    @Override
    public SliderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The page is built against the parent without being attached, leaving the adding of the
        // view to RecyclerView.
        return new SliderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.slide_item_container, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SliderViewHolder holder, int position) {
        // An empty list gives no pages, so this is never called with a position past the list.
        Glide.with(activity).load(sliderItems.get(position).getSlide_img()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return sliderItems.size();
    }

    public class SliderViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public SliderViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.slide_img);
        }
    }
}
