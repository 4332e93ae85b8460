/*
 * Binds LeaderBoardModel_YD entries to rows that reuse leaderboard_layout, filling the name,
 * coins, "₹ "-prefixed winning amount and stored rank, and tinting the card, the fill layout and
 * the badge from two colour strings. While rows 0, 1 and 2 bind, their names and winning amounts
 * are also copied into static podium views on ActivityLeaderboardYesterday, which must already
 * exist at that point. A podium slot updates only when its row binds. If the list has fewer than
 * three entries, the remaining slots keep whatever text they had.
 */
package com.selvavan.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvavan.R;
import com.selvavan.activity.ActivityLeaderboardYesterday;

import java.util.List;

public class Leaderboard_adapter_YD extends RecyclerView.Adapter<Leaderboard_adapter_YD.MyViewHolder> {
    private Context context;
    private List<LeaderBoardModel_YD> leader;
    static OnItemClickListner onItemClickListner;

    public interface OnItemClickListner {
        void onItemClick(View view, int position);
    }

    public Leaderboard_adapter_YD(List<LeaderBoardModel_YD> articles, Context context) {
        this.leader = articles;
        this.context=context;

    }

    @NonNull
    @Override
    public Leaderboard_adapter_YD.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.leaderboard_layout, parent, false);

        // The holder receives the class-wide static listener, which is shared by every instance of
        // this adapter.
        return new Leaderboard_adapter_YD.MyViewHolder(v, onItemClickListner);
    }

    @Override
    public void onBindViewHolder(@NonNull final Leaderboard_adapter_YD.MyViewHolder holder, int position) {

        // The top three entries also fill the podium views of the activity
        if(position==0)
        {
            // An entry with winning amount "75" sets rank_1st_wining to "₹ 75". The same write
            // happens again each time row 0 is rebound.
            ActivityLeaderboardYesterday.rank_1st_name.setText(leader.get(position).getLeader_name());
            ActivityLeaderboardYesterday.rank_1st_wining.setText("₹ "+leader.get(position).getLeader_wining_amt());
        }

        if(position==1)
        {
            ActivityLeaderboardYesterday.rank_2nd_name.setText(leader.get(position).getLeader_name());
            ActivityLeaderboardYesterday.rank_2nd_wining.setText("₹ "+leader.get(position).getLeader_wining_amt());
        }

        if(position==2)
        {
            ActivityLeaderboardYesterday.rank_3rd_name.setText(leader.get(position).getLeader_name());
            ActivityLeaderboardYesterday.rank_3rd_wining.setText("₹ "+leader.get(position).getLeader_wining_amt());
        }

        holder.Leader_name.setText(leader.get(position).getLeader_name());
        holder.Leader_cb_coin_tv.setText(leader.get(position).getLeader_coins());
        holder.Leader_Wining_tv.setText("₹ "+leader.get(position).getLeader_wining_amt());
        holder.Leader_rank.setText(leader.get(position).getLeader_rank());
        // An unreadable colour string makes Color.parseColor throw IllegalArgumentException,
        // aborting this row's bind before the badge is tinted.
        holder.color_bg.setCardBackgroundColor(Color.parseColor(leader.get(position).color_bg));
        holder.color_fill.setBackgroundColor(Color.parseColor(leader.get(position).color_fill));
        int color = Color.parseColor(leader.get(position).color_bg);
        // SRC_ATOP tints only the pixels the badge background already draws, so its outline stays
        // while the colour becomes color_bg, parsed again here.
        holder.badge_bg.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);


    }

    @Override
    public int getItemCount() {
        return leader.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView Leader_rank,Leader_name, Leader_cb_coin_tv, Leader_Wining_tv;
        LinearLayout color_fill;
        CardView color_bg;
        RelativeLayout badge_bg;


        public MyViewHolder(View itemView, final Leaderboard_adapter_YD.OnItemClickListner listner) {
            super(itemView);
            this.Leader_rank=itemView.findViewById(R.id.Leader_rank);
            this.Leader_name=itemView.findViewById(R.id.Leader_name);
            this.Leader_cb_coin_tv=itemView.findViewById(R.id.Leader_cb_coin_tv);
            this.Leader_Wining_tv=itemView.findViewById(R.id.Leader_Wining_tv);
            this.color_fill=itemView.findViewById(R.id.color_fill);
            this.color_bg=itemView.findViewById(R.id.color_bg);
            this.badge_bg=itemView.findViewById(R.id.badge_bg);

        }
    }
}
