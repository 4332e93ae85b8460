/*
 * Binds a list of StreakModel rows to streak_layout cards in a RecyclerView, one card per row.
 * Each bind fills the day and coin texts and shows one of three status layouts chosen by the row's
 * status string. It also flips two static views on activity_extra_offer, so that activity must
 * have assigned them before the list is bound.
 */
package com.selvavan.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvavan.R;
import com.selvavan.activity.activity_extra_offer;

import java.util.List;

public class StreakAdapter extends RecyclerView.Adapter<StreakAdapter.MyViewHolder> {

      private Context context;
      static OnItemClickListner onItemClickListner;
    private List<StreakModel> StreakList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_days,tv_cb_coins;
        ImageView completed_ly;
        LinearLayout closed_ly,opned_ly;
        public MyViewHolder(View view,OnItemClickListner listners) {
            super(view);
            tv_days = view.findViewById(R.id.tv_days);
            tv_cb_coins = view.findViewById(R.id.tv_cb_coins);
            opned_ly = view.findViewById(R.id.opned_ly);
            closed_ly = view.findViewById(R.id.closed_ly);
            completed_ly = view.findViewById(R.id.completed_ly);

        }
    }


    public StreakAdapter(List<StreakModel> streaks,Context context) {
        this.StreakList = streaks;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.streak_layout, parent, false);
        return new MyViewHolder(itemView,onItemClickListner);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // This runs on every bind, not once. As soon as any row is bound, the placeholder is
        // hidden and the list is shown. With an empty list no bind happens, so both views stay as
        // the activity left them.
        activity_extra_offer.dummy_ly.setVisibility(View.GONE);
        activity_extra_offer.StreakRView.setVisibility(View.VISIBLE);
        StreakModel streak = StreakList.get(position);
        holder.tv_days.setText(streak.getTv_day());
        holder.tv_cb_coins.setText(streak.getTv_coins());

        // The status must be non-null, or equals throws. Each branch sets all three layouts
        // because holders are recycled. A status other than the three leaves visible whichever
        // layout the holder's previous row showed.
        if (streak.getTv_status().equals("opened")){
            holder.opned_ly.setVisibility(View.VISIBLE);
            holder.completed_ly.setVisibility(View.GONE);
            holder.closed_ly.setVisibility(View.GONE);
        }else if (streak.getTv_status().equals("closed")){
            holder.closed_ly.setVisibility(View.VISIBLE);
            holder.opned_ly.setVisibility(View.GONE);
            holder.completed_ly.setVisibility(View.GONE);
        }else if (streak.getTv_status().equals("completed")){
            holder.completed_ly.setVisibility(View.VISIBLE);
            holder.closed_ly.setVisibility(View.GONE);
            holder.opned_ly.setVisibility(View.GONE);
        }



    }

    @Override
    public int getItemCount() {
        return StreakList.size();
    }
    public interface OnItemClickListner {
        void onItemClick(View view, int position);
    }
}
