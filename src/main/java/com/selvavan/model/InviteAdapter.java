/*
 * Binds a list of InviteModel entries to RecyclerView rows built from layout_invite, filling each
 * row's texts from the entry at its position. Each row has a detail section that starts collapsed
 * on every bind and is toggled by taps on its card, with an icon whose drawable follows the state.
 * The list is kept by reference, so the item count and bound data follow whatever the caller's
 * list holds when RecyclerView asks.
 */
package com.selvavan.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvavan.R;
import com.selvavan.utill.Utills;

import java.util.List;

public class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.MyViewHolder> {

    private Context context;
    private List<InviteModel> articles;
    static OnItemClickListner onItemClickListner;

    public interface OnItemClickListner {
        void onItemClick(View view, int position);
    }

    public InviteAdapter(List<InviteModel> articles, Context context) {
        this.articles = articles;
        this.context=context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_invite, parent, false);

        return new MyViewHolder(v, onItemClickListner);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // Reads the live list, so it must hold at least getItemCount() entries when binding runs.
        // Shrinking it without notifying the adapter throws IndexOutOfBoundsException.
        final InviteModel article = articles.get(position);
        // A recycled row starts collapsed, whatever the row it showed before.
        Utills.collapse(holder.mLayout);
        holder.colleps.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_shape));

        // Tapping the card toggles the detail section and its indicator icon
        holder.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each bind replaces the listener, so it acts on this holder's current views. A
                // GONE section expands and its icon turns ic_shape_green; any other visibility
                // collapses it and restores ic_shape.
                if (holder.mLayout.getVisibility() == View.GONE) {
                    Utills.expand(holder.mLayout);
                    holder.colleps.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_shape_green));

                } else {
                    Utills.collapse(holder.mLayout);
                    holder.colleps.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_shape));

                }

            }
        });

        holder.title.setText(article.getUser_name());
        holder.refer_bonus.setText(article.getUser_name());
        holder.first_bonus.setText(article.getContact_no());
        // An earning of "120" shows "₹ 120". A null earning still prints, as "₹ null", through
        // Java string concatenation.
        holder.second_bonus.setText("₹ "+article.getUser_earning());

        holder.refer_info.setTextColor(context.getResources().getColor(R.color.green));


    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title,refer_bonus,first_bonus,second_bonus,task_status,refer_info ;
        LinearLayout mLayout;
        CardView layoutMain;
        ImageView colleps;

        public MyViewHolder(View itemView, final OnItemClickListner listner) {
            super(itemView);
            this.mLayout=itemView.findViewById(R.id.mainLayout2);
            this.layoutMain=itemView.findViewById(R.id.Layout);
            this.colleps=itemView.findViewById(R.id.colleps2);

            this.title=itemView.findViewById(R.id.title);
            this.task_status=itemView.findViewById(R.id.task_status);
            this.refer_bonus=itemView.findViewById(R.id.invite_bonus);
            this.first_bonus=itemView.findViewById(R.id.first_status);
            this.second_bonus=itemView.findViewById(R.id.sec_status);
            this.refer_info=itemView.findViewById(R.id.info);

        }
    }
}
