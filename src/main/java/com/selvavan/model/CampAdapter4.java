/*
 * Lists campaigns but shows only high-paying ones, using the same layout_offers card as
 * CampAdapter. Every list item gets a row. onBindViewHolder fills rows whose high-paying flag is
 * "yes" and collapses the rest to GONE with 0x0 params. MyViewHolder saves the inflated layout
 * params, so a reused holder can be restored for a shown row. A filled card gets an action label
 * from the model's yes/no flags, amounts divided by 100, the logo loaded twice through Glide, a
 * random background and a click that opens Info_Activity with the list index.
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

public class CampAdapter4 extends RecyclerView.Adapter<CampAdapter4.MyViewHolder>{

    private Context context;
    private List<CampModel> articles;
    /**
     * Static, so one value is shared by every CampAdapter4 instance; it is passed to each new
     * holder.
     */
    static  OnItemClickListner onItemClickListner;

    public CampAdapter4(List<CampModel> articles, Context context) {
        this.articles = articles;
        this.context=context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false gives the card RecyclerView layout params, which the holder saves as
        // shownParams, without adding it to the parent.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_offers,parent,false);
        return new MyViewHolder(v,onItemClickListner);
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, int position) {
        CampModel model = articles.get(position);

        // Rows not flagged high-paying still take an index and a holder; they are only collapsed
        // in the else branch.
        if (model.getCmp_high_paying().equals("yes")){
            // Flags are tested in a fixed order and the first equal to "yes" wins. With install
            // "no" and both register and kyc "yes", the label is "Register". If none is "yes" the
            // label is empty, leaving a double space before "complete today!".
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

            // Marks the card as visible and gives the row its layout params back, since holders
            // are reused between shown and hidden rows.
            holder.mainOffereLayout.setVisibility(View.VISIBLE);
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(holder.shownParams);

            Random r = new Random();
            int low = 0;
            int high = 4;
            // nextInt(4) yields 0 to 3, so result is 1 to 4 and the default branch covers 4. It is
            // re-rolled on every bind, so the background can differ each time a card returns to
            // view.
            int result = r.nextInt(high-low) + low+1;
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

            // One logo URL fills both the round logo and the shaped background image.
            Glide.with(context).load(model.getCmp_logo()).into(holder.appLogoImageView);
            Glide.with(context).load(model.getCmp_logo()).into(holder.appLogoBgImageView);
            // Both amounts are divided by 100 for display: 1550 becomes "₹15.5" and 1500 becomes
            // "₹15.0".
            holder.extra.setText("Extra ₹"+Float.valueOf(model.getCmp_extra_amount())/100);
            holder.priceTextView.setText("₹"+Float.valueOf(model.getCmp_amount())/100);
            holder.titleTextView.setText(model.getCmp_name());
            holder.category.setText(model.getCamp_category());


            // Info activity sathi card view pe click kelyavar ith madhe call hoe ani vAchane madhe page open kes
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, Info_Activity.class);
                    // The index is fixed at bind time and includes hidden rows, so it is the
                    // position in articles, not among visible cards.
                    intent.putExtra("position", String.valueOf(position));
                    context.startActivity(intent);
                }
            });

            // Only install offers get a distinct chip icon; register and all other cases share the
            // register icon.
            if (model.getCmp_install().equals("yes")){
                holder.offerTypeChip.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_apk_install));
            }else  if (model.getCmp_register().equals("yes")){
                holder.offerTypeChip.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_apk_register));
            }else {
                holder.offerTypeChip.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_apk_register));
            }

        }else {

            holder.itemView.setVisibility(View.GONE);
            // GONE plus zero-size params leave no gap for a filtered-out row; a holder reused
            // later for a high-paying row gets shownParams back above.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }


    }

    @Override
    public int getItemCount() {
        // Counts every campaign, including rows that bind as hidden.
        return articles.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView,priceTextView,category,intrest,actions,extra;
        CircleImageView appLogoImageView;
        ShapeableImageView appLogoBgImageView;
        ImageView offerTypeChip,offerTypeLottie;
        CardView mainOffereLayout;
        LinearLayout categorybg;
        /**
         * Params from inflation, captured before any bind can replace them with 0x0 params.
         */
        ViewGroup.LayoutParams shownParams;

        public MyViewHolder( View itemView, OnItemClickListner listener) {
            super(itemView);
            shownParams = itemView.getLayoutParams();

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
     * Callback shape carrying the clicked view and its adapter position.
     */
    public interface  OnItemClickListner{
        void onItemClick(View v,int position);
    }
}
