/*
 * Binds TransactionModel rows to container_withdraw items, each of which holds two alternative
 * containers. Rows whose method is "history" fill the history container with an icon and an id
 * label chosen by payment method. All other rows fill the transaction container: "Signup" rows get
 * a fixed icon and label, and the rest get an image loaded by Glide from the transaction id. Every
 * bind wires a tap on the card to expand or collapse a detail section. Each bind ends by passing
 * the constructor's progress dialog to Utills.stopLoader.
 */
package com.selvavan.model;

import android.app.Dialog;
import android.content.Context;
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
import com.selvavan.utill.Utills;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.MyViewHolder> {

      private Context context;
    /**
     * Supplied by the caller and passed to Utills.stopLoader at the end of each onBindViewHolder,
     * so it is used once per bound row rather than once per list.
     */
    private Dialog progressDialog;

    static OnItemClickListner onItemClickListner;
    private List<TransactionModel> articles;

    /**
     * The holder looks up views of both containers. One bind fills only one container's views, and
     * the other container's views keep whatever an earlier row set in them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView trans_id,status,status2,date,date2,title,title2,coins,coins2,
         offer,OrderId,OrderId2, PaymentId,method_id;
        CircleImageView tran_image,tran_image2;
        LinearLayout mLayout,mLayout2;
        LinearLayout history_container,transaction_container;

        CardView layou2,Layout;
        ImageView colleps,colleps2;
        TextView OfferName;

        public MyViewHolder(View view, OnItemClickListner listners) {
            super(view);

            tran_image = view.findViewById(R.id.history_image);
            tran_image2 = view.findViewById(R.id.transaction_image);
            Layout = view.findViewById(R.id.Layout);
            colleps = view.findViewById(R.id.colleps);
            colleps2 = view.findViewById(R.id.colleps2);
            title = view.findViewById(R.id.tv_method);
            title2 = view.findViewById(R.id.title);
            trans_id = view.findViewById(R.id.trnsac_id);
            offer = view.findViewById(R.id.offer_name2);
            coins = view.findViewById(R.id.tv_amount);
            coins2 = view.findViewById(R.id.amount);
            status = view.findViewById(R.id.tv_status);
            status2 = view.findViewById(R.id.status);
            date = view.findViewById(R.id.time);
            date2 = view.findViewById(R.id.time2);
            mLayout = view.findViewById(R.id.mainLayout);
            mLayout2  = view.findViewById(R.id.mainLayout2);
            history_container = view.findViewById(R.id.history_container);
            transaction_container = view.findViewById(R.id.transaction_container);
            PaymentId = view.findViewById(R.id.payment_id);
            OrderId = view.findViewById(R.id.order_id);
            OrderId2 = view.findViewById(R.id.order_id2);
            method_id = view.findViewById(R.id.method_id);
        }
    }


    public TransactionAdapter(List<TransactionModel> transactions, Context context, Dialog progressDialog) {
        this.articles = transactions;
        this.context = context;
        this.progressDialog = progressDialog;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.container_withdraw, parent, false);
        return new MyViewHolder(itemView,onItemClickListner);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        TransactionModel transaction = articles.get(position);

        // Any method other than "history" takes the transaction branch. Method, payment_method and
        // status must all be non-null, because equals is called on each.
        if (transaction.getMethod().equals("history")){
            holder.history_container.setVisibility(View.VISIBLE);
            // INVISIBLE, not GONE, so the hidden container still keeps its space in the item's
            // layout.
            holder.transaction_container.setVisibility(View.INVISIBLE);
            // Only "paytm", "upi" and "gift" set the id label and icon. Any other method leaves
            // the text and image that a recycled holder had from an earlier row.
            if (transaction.getPayment_method().equals("paytm")){
                holder.method_id.setText("TRANSACTION ID");
                holder.tran_image.setImageDrawable(context.getResources().getDrawable(R.drawable.paytm_round));
            }else if (transaction.getPayment_method().equals("upi")){
                holder.method_id.setText("UPI ID");
                holder.tran_image.setImageDrawable(context.getResources().getDrawable(R.drawable.upi_round));
            }else if (transaction.getPayment_method().equals("gift")){
                holder.method_id.setText("GIFT CARD NO");
                holder.tran_image.setImageDrawable(context.getResources().getDrawable(R.drawable.google_pay_round));
            }
            // The listener is replaced on every bind and captures this holder. A tap checks
            // mLayout's current visibility: GONE expands it and shows ic_shape_green, and any
            // other state collapses it and shows ic_shape.
            holder.Layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.mLayout.getVisibility() == View.GONE) {
                        Utills.expand(holder.mLayout);
                        holder.colleps.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_shape_green));
                    } else {
                        Utills.collapse(holder.mLayout);
                        holder.colleps.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_shape));
                    }

                }
            });
            // Only the exact string "Debit" gets red text. Any other status, including lower-case
            // "debit", gets teal.
            if (transaction.getStatus().equals("Debit")){
                holder.status.setTextColor( context.getResources().getColor(R.color.redcolor1) );
            }else {
                holder.status.setTextColor( context.getResources().getColor(R.color.material_deep_teal_500) );
            }
            holder.title.setText(transaction.getPayment_method());
            holder.date.setText(Utills.DateToTimeFormat(transaction.getDate()));
            // The coins text is parsed as a float and divided by 100. For example, "1250" becomes
            // 12.5 and shows as "₹ 12.5", and "1200" shows as "₹ 12.0". A non-numeric string
            // throws NumberFormatException.
            holder.coins.setText("\u20B9 "+Float.parseFloat(transaction.getCoins())/100);
            holder.status.setText(transaction.getStatus());
            holder.trans_id.setText(transaction.getTransaction_id());
            // OrderId is given the same rupee amount as coins, not an id from the model.
            holder.OrderId.setText("\u20B9 "+Float.parseFloat(transaction.getCoins())/100);
            holder.PaymentId.setText(transaction.getPayment_id());
        }else {
            // "Signup" rows use the bundled goc_small icon and the fixed label "Signup Bonus"
            // instead of row data for the image and offer name.
            if (transaction.getPayment_method().equals("Signup")){
                holder.tran_image2.setImageDrawable(context.getResources().getDrawable(R.drawable.goc_small));
                // Same toggle as the history branch, but on mLayout2 and colleps2 in the
                // transaction container.
                holder.Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.mLayout2.getVisibility() == View.GONE) {
                            Utills.expand(holder.mLayout2);
                            holder.colleps2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_shape_green));
                        } else {
                            Utills.collapse(holder.mLayout2);
                            holder.colleps2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_shape));
                        }

                    }
                });
                if (transaction.getStatus().equals("Debit")){
                    holder.status2.setTextColor( context.getResources().getColor(R.color.redcolor1) );
                }else {
                    holder.status2.setTextColor( context.getResources().getColor(R.color.material_deep_teal_500) );
                }

                holder.transaction_container.setVisibility(View.VISIBLE);
                holder.history_container.setVisibility(View.INVISIBLE);
                holder.title2.setText(transaction.getPayment_method());
                holder.coins2.setText("\u20B9 "+Float.parseFloat(transaction.getCoins())/100);
                holder.status2.setText(transaction.getStatus());
                holder.offer.setText("Signup Bonus");
                holder.OrderId2.setText("\u20B9 "+Float.parseFloat(transaction.getCoins())/100);
                holder.date2.setText(Utills.DateToTimeFormat(transaction.getDate()));
            }else {
                // Same mLayout2 toggle as the signup branch, set again because this holder may
                // have been bound to any kind of row before.
                holder.Layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.mLayout2.getVisibility() == View.GONE) {
                            Utills.expand(holder.mLayout2);
                            holder.colleps2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_shape_green));
                        } else {
                            Utills.collapse(holder.mLayout2);
                            holder.colleps2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_shape));
                        }

                    }
                });
                if (transaction.getStatus().equals("Debit")){
                    holder.status2.setTextColor( context.getResources().getColor(R.color.redcolor1) );
                }else {
                    holder.status2.setTextColor( context.getResources().getColor(R.color.material_deep_teal_500) );
                }

                holder.transaction_container.setVisibility(View.VISIBLE);
                holder.history_container.setVisibility(View.INVISIBLE);
                // Glide is given the transaction id string as the image to load, so for these rows
                // it must be something Glide can load. Here payment_id becomes the title and
                // payment_method the offer label, while the signup branch shows payment_method as
                // the title.
                Glide.with(context).load(transaction.getTransaction_id()).into(holder.tran_image2);
                holder.title2.setText(transaction.getPayment_id());
                holder.coins2.setText("\u20B9 "+Float.parseFloat(transaction.getCoins())/100);
                holder.status2.setText(transaction.getStatus());
                holder.offer.setText(transaction.getPayment_method());
                holder.OrderId2.setText("\u20B9 "+Float.parseFloat(transaction.getCoins())/100);
                holder.date2.setText(Utills.DateToTimeFormat(transaction.getDate()));

            }
        }
        // Runs after either branch for every bound row. RecyclerView binds rows again as they
        // scroll into view, so this is called repeatedly, not only on the first load.
        Utills.stopLoader(progressDialog);

    }

    @Override
    public int getItemCount() {
        // The constructor stores the caller's list reference, so it must be non-null. Changes the
        // caller makes to that list appear once the adapter is notified.
        return articles.size();
    }
    public interface OnItemClickListner {
        void onItemClick(View view, int position);
    }
}
