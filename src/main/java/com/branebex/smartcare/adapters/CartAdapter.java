/*
 * Shows a list of KitsSummaryItem entries as cart rows in a RecyclerView, each with a delete
 * control that reports the kit id to a caller. setItems supplies the list and the DeleteListener
 * together and redraws everything. getItemCount and onBindViewHolder then read that list by
 * position. onBindViewHolder fills the text fields, picks colours from the kit status and payment
 * status strings, and wires the delete tap to the listener.
 */
package com.branebex.smartcare.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branebex.smartcare.R;
import com.branebex.smartcare.pojos.KitsSummaryItem;

import java.util.ArrayList;
import java.util.List;

import app.common.AppUtil;
import app.common.CommonTaskHelper;

public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String tag = "CartAdapter";
    private LayoutInflater inflater;
    /**
     * Starts empty, so getItemCount is 0 until setItems supplies a list.
     */
    List<KitsSummaryItem> items = new ArrayList<>();
    private CommonTaskHelper host;
    private Context context;
    /**
     * Assigned only in setItems; the delete click handler in onBindViewHolder calls it.
     */
    @NonNull private CartAdapter.DeleteListener deleteListener;

    public CartAdapter(CommonTaskHelper commonTaskHelper , Context context) {

        this.host = commonTaskHelper;
        // Used in onBindViewHolder to resolve the status colours.
        this.context = context;

    }

    /**
     * The only view type: getItemViewType returns it for every position, and onCreateViewHolder
     * ignores the type.
     */
    private static final int TYPE_NORMAL = 1;


    public static class NormalViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        @BindView(R.id.customer)
        AppCompatTextView customer;
        @BindView(R.id.sold_date)
        AppCompatTextView sold_date;
        @BindView(R.id.kit_status)
        AppCompatTextView kit_status;
        @BindView(R.id.payment_status)
        AppCompatTextView payment_status;
        @BindView(R.id.warranty_type)
        AppCompatTextView warrantyType;
        @BindView(R.id.warranty_id)
        AppCompatTextView warranty_id;
        @BindView(R.id.product_details)
        AppCompatTextView product_details;
        @BindView(R.id.colored_ll)
        LinearLayout colored_ll;
        @BindView(R.id.ll_delete)
        LinearLayout ll_delete;

        public NormalViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, rootView);
        }



    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
                                 @SuppressLint("RecyclerView") int position) {


        KitsSummaryItem item = items.get(position);

        // A holder marked this way is not reused for other positions, so the colours and click
        // listener set below stay with this row.
        viewHolder.setIsRecyclable(false);
        CartAdapter.NormalViewHolder holder = (CartAdapter.NormalViewHolder) viewHolder;

        // Concatenating with "" turns a null name into the text "null", but getCustomer() itself
        // must not return null.
        holder.customer.setText(""+items.get(position).getCustomer().getName());
        holder.sold_date.setText(""+items.get(position).getKit().getSoldon());
        holder.kit_status.setText(""+items.get(position).getKit().getStatusName());

        // The colour changes only for a non-empty status. Matching ignores case: "ACTIVE" gets
        // done_color, "Cancel" gets delete_color, and an unlisted value such as "Expired" keeps
        // hitachi_tv_color.
        if (!AppUtil.isEmpty(items.get(position).getKit().getStatusName())) {

            int color = context.getResources().getColor(R.color.hitachi_tv_color);
            if (items.get(position).getKit().getStatusName().equalsIgnoreCase("Active")) {
                color = context.getResources().getColor(R.color.done_color);
            } else if (items.get(position).getKit().getStatusName().equalsIgnoreCase("Pending")) {
                color = context.getResources().getColor(R.color.edit_color);
            } else if (items.get(position).getKit().getStatusName().equalsIgnoreCase("Failed")
                    || items.get(position).getKit().getStatusName().equalsIgnoreCase("Canceled")
                    || items.get(position).getKit().getStatusName().equalsIgnoreCase("Cancel")) {
                color = context.getResources().getColor(R.color.delete_color);
            }

            holder.kit_status.setTextColor(color);
        }

        // The raw payment status is shown first and then normalised. "Active" displays as
        // "Success", and "Canceled" or "Cancel" display as "Failed". Any other value keeps its raw
        // text, in black.
        holder.payment_status.setText(""+items.get(position).getPaymentStatus());
        if (!AppUtil.isEmpty(items.get(position).getPaymentStatus())) {

            if (items.get(position).getPaymentStatus().equalsIgnoreCase("Success") || items.get(position).getPaymentStatus().equalsIgnoreCase("Active")) {
                holder.payment_status.setTextColor(context.getResources().getColor(R.color.done_color));
                holder.payment_status.setText("Success");
            } else if (items.get(position).getPaymentStatus().equalsIgnoreCase("Pending")) {
                holder.payment_status.setTextColor(context.getResources().getColor(R.color.edit_color));
                holder.payment_status.setText("Pending");
            } else if (items.get(position).getPaymentStatus().equalsIgnoreCase("Failed")
                    || items.get(position).getPaymentStatus().equalsIgnoreCase("Canceled")
                    || items.get(position).getPaymentStatus().equalsIgnoreCase("Cancel")) {
                holder.payment_status.setTextColor(context.getResources().getColor(R.color.delete_color));
                holder.payment_status.setText("Failed");
            } else {
                holder.payment_status.setTextColor(context.getResources().getColor(R.color.black));
            }
        }

        // Joins category and model. Category "TV" and model "X1" give "TV, X1"; a model alone
        // gives "X1"; a category alone gives "TV, ".
        String s = "";
        if (!(items.get(position).getItem() == null) && !AppUtil.isEmpty(items.get(position).getItem().getCategory_name())) {
            s = s + items.get(position).getItem().getCategory_name();
        }
        if (!AppUtil.isEmpty(s)) {
            s = s + ", ";
        }

        if (!(items.get(position).getItem() == null) && !AppUtil.isEmpty(items.get(position).getItem().getModel())) {
            s = s + items.get(position).getItem().getModel();
        }
        holder.product_details.setText(s);

        holder.warrantyType.setText("Plan: ");
        holder.warranty_id.setText("ID: "+items.get(position).getKit().getCode());



        // The handler uses the position captured at bind time, which is why the holder is kept
        // from being recycled above.
        holder.ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.onDelete(items.get(position).getKit().getId());
            }
        });


    }

    /**
     * Every view type gets the cart_item layout. The row's own click listener does nothing.
     */
    @Override
    public RecyclerView.ViewHolder  onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        inflater = LayoutInflater.from(viewGroup.getContext());
        View view;


        view = inflater.inflate(R.layout.cart_item, viewGroup, false);
        CartAdapter.NormalViewHolder normalViewHolder = new CartAdapter.NormalViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



            }
        });

        return normalViewHolder;
    }

    public void setItems(List<KitsSummaryItem> items, CartAdapter.DeleteListener deleteListener) {
        this.items.clear();
        // The adapter keeps the caller's list by reference rather than a copy.
        this.items = items;
        this.deleteListener = deleteListener;

        notifyDataSetChanged();

        Log.d("adaptercall", String.valueOf(true));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        return TYPE_NORMAL;
    }

    /**
     * Receives the id of the kit whose delete control was tapped, taken from getKit().getId().
     */
    public interface DeleteListener {
        void onDelete(int kit_id);
    }

}
