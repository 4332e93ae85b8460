/*
 * Lists campaigns but shows only those flagged as trending, in trend_new_layout cards. Every
 * CampModel in the list gets a row. onBindViewHolder fills and shows rows whose trending flag is
 * "yes" and collapses the rest to GONE with 0x0 layout params. MyViewHolder keeps the layout
 * params the card was inflated with, so a reused holder can be shown again. Visible cards get
 * edge-dependent margins built through Utills.convertToPx, and a tap opens Info_Activity with the
 * row's list index.
 */
package com.selvavan.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvavan.R;
import com.selvavan.activity.Info_Activity;
import com.selvavan.utill.Utills;

import java.util.List;

public class CampAdapter2 extends RecyclerView.Adapter<CampAdapter2.MyViewHolder>{

    private Context context;
    /**
     * Used for every Utills.convertToPx margin call, while context serves Glide and starting
     * activities.
     */
    private Activity activity;
    private List<CampModel> articles;
    static  OnItemClickListner onItemClickListner;

    public CampAdapter2(List<CampModel> articles, Context context, Activity activity) {
        this.articles = articles;
        this.context=context;
        this.activity=activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.trend_new_layout,parent,false);
        return new MyViewHolder(v,onItemClickListner);
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, int position) {
        CampModel model = articles.get(position);

        if (model.getCmp_trending().equals("yes")){
            // A holder last bound to a hidden row gets its visibility and layout params back.
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(holder.shownParams);

            // today_action is shown with a "K" suffix, so "12" displays as "12K".
            holder.actions.setText(model.getCmp_today_action()+"K");

            Glide.with(context).load(model.getCmp_logo()).into(holder.appLogoImageView);
            holder.priceTextView.setText("₹"+Float.valueOf(model.getCmp_amount())/100);
            holder.titleTextView.setText(model.getCmp_name());


            // Info activity sathi card view pe click kelyavar ith madhe call hoe ani vAchane madhe page open kes
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, Info_Activity.class);
                    // The bind-time list index is sent as a decimal string under "position";
                    // hidden rows count toward it.
                    intent.putExtra("position", String.valueOf(position));
                    context.startActivity(intent);
                }
            });



            // Margins are changed in place on cvBG's existing params. Every branch sets all four
            // sides, so values left by a previously bound position never linger on a reused
            // holder.
            if (position == 0){
                ViewGroup.MarginLayoutParams lp =
                        (ViewGroup.MarginLayoutParams) holder.cvBG.getLayoutParams();
                lp.setMargins(Utills.convertToPx(18,activity),Utills.convertToPx(15,activity),Utills.convertToPx(15,activity),Utills.convertToPx(15,activity));
                holder.cvBG.requestLayout();
            }else {
                ViewGroup.MarginLayoutParams lp =
                        (ViewGroup.MarginLayoutParams) holder.cvBG.getLayoutParams();
                lp.setMargins(Utills.convertToPx(15,activity),Utills.convertToPx(15,activity),Utills.convertToPx(0,activity),Utills.convertToPx(15,activity));
                holder.cvBG.requestLayout();
            }

            // This block runs after the first one and can override it: in a one-item list,
            // position 0 is also the last, so left 18 / right 15 becomes left 15 / right 18.
            // Positions include hidden rows, so the wider edges follow list indices, not the first
            // and last visible cards.
            if (position == getItemCount()-1){
                ViewGroup.MarginLayoutParams lp =
                        (ViewGroup.MarginLayoutParams) holder.cvBG.getLayoutParams();
                lp.setMargins(Utills.convertToPx(15,activity),Utills.convertToPx(15,activity),Utills.convertToPx(18,activity),Utills.convertToPx(15,activity));
                holder.cvBG.requestLayout();
            }else if (position != 0) {
                ViewGroup.MarginLayoutParams lp =
                        (ViewGroup.MarginLayoutParams) holder.cvBG.getLayoutParams();
                lp.setMargins(Utills.convertToPx(15,activity),Utills.convertToPx(15,activity),Utills.convertToPx(0,activity),Utills.convertToPx(15,activity));
                holder.cvBG.requestLayout();
            }

        }else {

            holder.itemView.setVisibility(View.GONE);
            // GONE plus zero-size params make the row take no space; if a holder is later reused
            // for a trending row, the branch above gives shownParams back.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }


    }

    @Override
    public int getItemCount() {
        // Counts hidden rows as well as trending ones, so the last index checked for margins is
        // the list's last item.
        return articles.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout categorybg;
        TextView titleTextView,priceTextView,actions;
        CardView cvBG;
        ImageView appLogoImageView;
        ImageView appLogoBgImageView;
        /**
         * Params assigned when the card was inflated against the RecyclerView parent, saved before
         * any bind can swap in the 0x0 params.
         */
        ViewGroup.LayoutParams shownParams;

        public MyViewHolder( View itemView, OnItemClickListner listener) {
            super(itemView);
            shownParams = itemView.getLayoutParams();

            titleTextView = itemView.findViewById(R.id.titleTextView);
            priceTextView = itemView.findViewById(R.id.priceTextView);
            actions = itemView.findViewById(R.id.actions);

            cvBG = itemView.findViewById(R.id.cv_bg);

            appLogoImageView = itemView.findViewById(R.id.appLogoImageView);
            appLogoBgImageView = itemView.findViewById(R.id.appLogoBgImageView);
        }
    }

    public interface  OnItemClickListner{
        void onItemClick(View v,int position);
    }
}
