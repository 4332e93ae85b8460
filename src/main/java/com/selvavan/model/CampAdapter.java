/*
 * Binds a list of CampModel offers into layout_offers cards for a RecyclerView. onCreateViewHolder
 * inflates a card and MyViewHolder caches its views once. onBindViewHolder then fills them from
 * the model at that index: it derives an action label from the model's yes/no flags, formats the
 * amounts, loads the logo twice through Glide and picks a random background. Tapping a card starts
 * Info_Activity with the bound index. The caller's list is kept by reference, so getItemCount
 * follows any later change to it.
 */
package com.selvavan.model;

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
import com.google.android.material.imageview.ShapeableImageView;
import com.selvavan.R;
import com.selvavan.activity.Info_Activity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Random;

public class CampAdapter extends RecyclerView.Adapter<CampAdapter.MyViewHolder>{

    private Context context;
    private List<CampModel> articles;
    /**
     * Static, so one value is shared by every CampAdapter instance; it is handed to each new
     * holder.
     */
    static  OnItemClickListner onItemClickListner;

    public CampAdapter(List<CampModel> articles, Context context) {
        this.articles = articles;
        this.context=context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the card RecyclerView layout
        // params without adding it, since RecyclerView attaches rows itself.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_offers,parent,false);
        return new MyViewHolder(v,onItemClickListner);
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, int position) {
        CampModel model = articles.get(position);

        // Flags are checked in a fixed order and the first equal to "yes" wins. With install "no"
        // and both register and deposit "yes", the label is "Register". If none is "yes" the label
        // is empty and the text reads like "+5  complete today!" with a double space.
        String action = model.getCmp_install().equals("yes")?
                "Install" :
                model.getCmp_register().equals("yes")?
                        "Register": model.getCmp_deposit().equals("yes")?
                        "Deposit": model.getCmp_kyc().equals("yes")?
                                "KYC":model.getCmp_purchase().equals("yes")?
                                        "Purchase": model.getCmp_ac_open().equals("yes")?
                                        "Ac Open":"";

        holder.actions.setText("🥳"+"+"+model.getCmp_today_action()+" "+action+" complete today!");
        holder.intrest.setText("🥳"+"+"+model.getCmp_today_intrested()+" others showen intrest in "+model.getCmp_name());

        Random r = new Random();
        int low = 0;
        int high = 4;
        // nextInt(4) yields 0 to 3, so result runs 1 to 4 and the default branch covers 4. A new
        // pick is made on every bind, so a card's background can change when it scrolls back into
        // view.
        int result = r.nextInt(high-low) + low+1;
        holder.itemView.setVisibility(View.VISIBLE);
        switch (result){
            case 1:
                holder.categorybg.setBackground(context.getResources().getDrawable(R.drawable.category_bg1));
                break;
            case 2:
                holder.categorybg.setBackground(context.getResources().getDrawable(R.drawable.category_bg2));
                break;
            case 3:
                holder.categorybg.setBackground(context.getResources().getDrawable(R.drawable.category_bg3));
                break;
            default:
                holder.categorybg.setBackground(context.getResources().getDrawable(R.drawable.category_bg4));
        }

        // The same logo URL feeds both the round logo and the shaped background image.
        Glide.with(context).load(model.getCmp_logo()).into(holder.appLogoImageView);
        Glide.with(context).load(model.getCmp_logo()).into(holder.appLogoBgImageView);
        // Amounts are divided by 100 before display: 1550 shows as "₹15.5" and 1500 as "₹15.0".
        holder.extra.setText("Extra ₹"+Float.valueOf(model.getCmp_extra_amount())/100);
        holder.priceTextView.setText("₹"+Float.valueOf(model.getCmp_amount())/100);
        holder.titleTextView.setText(model.getCmp_name());
        holder.category.setText(model.getCamp_category());


        // Info activity sathi card view pe click kelyavar ith madhe call hoe ani vAchane madhe page open kes
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Info_Activity.class);
                // The index is captured when the row is bound and sent as a decimal string under
                // the "position" key.
                intent.putExtra("position", String.valueOf(position));
                context.startActivity(intent);
            }
        });

        // Only install offers get their own chip icon; register and every other case share the
        // register icon.
        if (model.getCmp_install().equals("yes")){
            holder.offerTypeChip.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_apk_install));
        }else  if (model.getCmp_register().equals("yes")){
            holder.offerTypeChip.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_apk_register));
        }else {
            holder.offerTypeChip.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_apk_register));
        }

    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    /**
     * Looks up each card's views once per inflated layout, so binding only sets content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView,priceTextView,category,intrest,actions,extra;
        CircleImageView appLogoImageView;
        ShapeableImageView appLogoBgImageView;
        ImageView offerTypeChip,offerTypeLottie;
        CardView mainOffereLayout;
        LinearLayout categorybg;

        public MyViewHolder( View itemView, OnItemClickListner listener) {
            super(itemView);

            titleTextView = itemView.findViewById(R.id.titleTextView);
            priceTextView = itemView.findViewById(R.id.priceTextView);
            category = itemView.findViewById(R.id.category);
            intrest = itemView.findViewById(R.id.intrest);
            actions = itemView.findViewById(R.id.actions);
            extra = itemView.findViewById(R.id.extra);

            appLogoImageView = itemView.findViewById(R.id.appLogoImageView);
            appLogoBgImageView = itemView.findViewById(R.id.appLogoBgImageView);
            offerTypeChip  =itemView.findViewById(R.id.offerTypeChip);
            offerTypeLottie  =itemView.findViewById(R.id.offerTypeLottie);
            mainOffereLayout = itemView.findViewById(R.id.mainOffereLayout);
            categorybg = itemView.findViewById(R.id.categorybg);
        }
    }

    /**
     * Callback shape that carries the clicked view and its adapter position.
     */
    public interface  OnItemClickListner{
        void onItemClick(View v,int position);
    }
}
