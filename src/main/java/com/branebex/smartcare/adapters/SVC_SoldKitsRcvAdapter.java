/*
 * Lists sold kits in a RecyclerView and lets the user tick kits for selection, open a kit, or
 * request its invoice. The kit list, cart list and cart-id list are static, so all instances share
 * them and they outlive any one adapter. setKits, addKits, clearKits and setCartItems change these
 * lists and redraw every row. onBindViewHolder fills the row, decides whether the checkbox and
 * invoice link show, and installs a checkbox handler that reports the whole kit list to the
 * KitsSummaryListener. Row and invoice taps go through openKit and downloadInvoice.
 */
package com.branebex.smartcare.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branebex.smartcare.R;
import com.branebex.smartcare.fragments.SoldWarranty;
import com.branebex.smartcare.pojos.KitsSummaryItem;

import java.util.ArrayList;
import java.util.List;

import app.common.AppUtil;
import app.common.CommonTaskHelper;

import app.kits.KitsSummaryListener;

public class SVC_SoldKitsRcvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String tag = "SVC_SoldKitsRcvAdapter";
    private LayoutInflater inflater;
    private CommonTaskHelper host;
    private KitsSummaryListener listener;
    private Context context;
    /**
     * Supplies the root view and string resource for the snackbar shown when the selection limit
     * is reached.
     */
    SoldWarranty fragment;

    /**
     * Backs getItemCount and every position lookup. Being static, it is shared by every adapter
     * instance.
     */
    public static List<KitsSummaryItem> kits = new ArrayList<>();
    /**
     * Kits already in the cart. A kit whose id appears here gets no checkbox.
     */
    public static List<KitsSummaryItem> cartItems = new ArrayList<>();
    /**
     * Rebuilt from cartItems on every bind. contains() boxes the int id and compares by value.
     */
    public static List<Integer> cartKitIds = new ArrayList<>();

    public SVC_SoldKitsRcvAdapter(KitsSummaryListener listener, CommonTaskHelper helper, Context context, SoldWarranty soldWarranty) {
        this.listener = listener;
        this.host = helper;
        this.context = context;
        this.fragment = soldWarranty;
    }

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
        @BindView(R.id.download_invoice_ll)
        LinearLayout download_invoice_ll;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        @BindView(R.id.cb)
        CheckBox cb;

        public NormalViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, rootView);
            // Runs after ButterKnife.bind, since cb is null until the binding fills it.
            cb.setClickable(false);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,final int position) {

        KitsSummaryItem item = kits.get(position);

        // With recycling off, the checkbox tag and listener set below stay with this row's
        // position.
        viewHolder.setIsRecyclable(false);
        NormalViewHolder holder = (NormalViewHolder) viewHolder;

        holder.customer.setText(""+kits.get(position).getCustomer().getName());
        holder.sold_date.setText(""+kits.get(position).getKit().getSoldon());
        holder.kit_status.setText(""+kits.get(position).getKit().getStatusName());

        if (!AppUtil.isEmpty(kits.get(position).getKit().getStatusName())) {

            int color = context.getResources().getColor(R.color.hitachi_tv_color);
            if (kits.get(position).getKit().getStatusName().equalsIgnoreCase("Active")) {
                color = context.getResources().getColor(R.color.done_color);
            } else if (kits.get(position).getKit().getStatusName().equalsIgnoreCase("Pending")) {
                color = context.getResources().getColor(R.color.edit_color);
            } else if (kits.get(position).getKit().getStatusName().equalsIgnoreCase("Failed")
                    || kits.get(position).getKit().getStatusName().equalsIgnoreCase("Canceled")
                    || kits.get(position).getKit().getStatusName().equalsIgnoreCase("Cancel")) {
                color = context.getResources().getColor(R.color.delete_color);
            }

            holder.kit_status.setTextColor(color);
        }

        holder.payment_status.setText(""+kits.get(position).getPaymentStatus());
        if (!AppUtil.isEmpty(kits.get(position).getPaymentStatus())) {

            if (kits.get(position).getPaymentStatus().equalsIgnoreCase("Success") || kits.get(position).getPaymentStatus().equalsIgnoreCase("Active")) {
                holder.payment_status.setTextColor(context.getResources().getColor(R.color.done_color));
                holder.payment_status.setText("Success");
            } else if (kits.get(position).getPaymentStatus().equalsIgnoreCase("Pending")) {
                holder.payment_status.setTextColor(context.getResources().getColor(R.color.edit_color));
                holder.payment_status.setText("Pending");
            } else if (kits.get(position).getPaymentStatus().equalsIgnoreCase("Failed")
                    || kits.get(position).getPaymentStatus().equalsIgnoreCase("Canceled")
                    || kits.get(position).getPaymentStatus().equalsIgnoreCase("Cancel")) {
                holder.payment_status.setTextColor(context.getResources().getColor(R.color.delete_color));
                holder.payment_status.setText("Failed");
            } else {
                holder.payment_status.setTextColor(context.getResources().getColor(R.color.black));
            }
        }

        String s = "";
        if (!(kits.get(position).getItem() == null) && !AppUtil.isEmpty(kits.get(position).getItem().getCategory_name())) {
            s = s + kits.get(position).getItem().getCategory_name();
        }
        if (!AppUtil.isEmpty(s)) {
            s = s + ", ";
        }

        if (!(kits.get(position).getItem() == null) && !AppUtil.isEmpty(kits.get(position).getItem().getModel())) {
            s = s + kits.get(position).getItem().getModel();
        }
        holder.product_details.setText(s);

        holder.warrantyType.setText("Plan: ");
        holder.warranty_id.setText("ID: "+kits.get(position).getKit().getCode());

        // Recomputed on each bind, so a cart replaced through setCartItems takes effect at the
        // next redraw. For example, cart kits with ids 7 and 9 give [7, 9].
        cartKitIds.clear();
        for(int i=0; i< cartItems.size(); i++) {
            cartKitIds.add(cartItems.get(i).getKit().getId());
        }



        // Paid kits and kits already in the cart get no checkbox.
        if ("Success".equalsIgnoreCase(kits.get(position).getPaymentStatus())) {
            holder.cb.setVisibility(View.GONE);
        } else {
            // With an empty cart every unpaid kit shows a checkbox. With cart ids [7, 9], kit 9
            // hides its checkbox and kit 8 shows one.
            if (cartItems.size() != 0) {
                if (!cartKitIds.contains(kits.get(position).getKit().getId())) {
                    holder.cb.setVisibility(View.VISIBLE);
                } else {
                    holder.cb.setVisibility(View.GONE);
                }
            } else {
                holder.cb.setVisibility(View.VISIBLE);
            }

            Log.d("cartsize", String.valueOf((cartItems.size())));
        }

        // The invoice link shows only when the kit exists, its status is 1, and payment is
        // "Success", ignoring case. Every other combination hides it.
        if (!(kits.get(position).getKit() == null)&& kits.get(position).getKit().getStatus() == 1 && !(kits.get(position).getPaymentStatus() == null)) {
            if (kits.get(position).getPaymentStatus().equalsIgnoreCase("Success")) {
                holder.download_invoice_ll.setVisibility(View.VISIBLE);
            } else {
                holder.download_invoice_ll.setVisibility(View.GONE);
            }
        } else {
            holder.download_invoice_ll.setVisibility(View.GONE);
        }

            // Restores the tick from the item's selected flag, because the flag, not the view,
            // holds the selection.
            holder.cb.setChecked(kits.get(position).isSelected());
        // The bind-time position is stored so the click handler can read it back.
        holder.cb.setTag(position);
        holder.cb.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer pos = (Integer) holder.cb.getTag();
                // Ignores a tap whose stored position no longer fits the shared list, for example
                // after clearKits.
                if (pos >= kits.size()) return;

                // A tick turns off unconditionally but turns on only while fewer than 25 kits are
                // selected. With 24 selected the tap selects a 25th; with 25 it unticks the box
                // and shows the snackbar.
                if (kits.get(pos).isSelected()) {
                    kits.get(pos).setSelected(false);
                } else {
                    // At most 25 kits may be selected at once.
                    if (countSelected() < 25) {
                        try {
                            kits.get(pos).setSelected(true);
                        } catch (Exception e) {
                            // ignored
                        }
                    } else {
                        holder.cb.setChecked(false);
                        host.showSnackbar(fragment.rootView, fragment.getResources().getString(R.string.Limitexceed));
                    }
                }
                // Fires after every tap, including a refused one, and passes the whole shared list
                // rather than the changed item.
                listener.onSelectionChanged(kits);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder  onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        inflater = LayoutInflater.from(viewGroup.getContext());
        View view;

        view = inflater.inflate(R.layout.svc_sold_kits_item, viewGroup, false);
        NormalViewHolder normalViewHolder = new NormalViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time rather than at bind time.
                openKit(normalViewHolder.getAdapterPosition());
            }
        });

        normalViewHolder.download_invoice_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same position is passed twice; downloadInvoice checks only the first.
                downloadInvoice(normalViewHolder.getAdapterPosition(), normalViewHolder.getAdapterPosition(), normalViewHolder.progressBar);
            }
        });

        return normalViewHolder;
    }

    private void openKit(final int kit_poistion) {
        // NO_POSITION means the holder is no longer tied to an adapter item, so the tap is
        // dropped.
        if (kit_poistion == RecyclerView.NO_POSITION) return;

        listener.onKitSelected(kits.get(kit_poistion));

    }

    /**
     * Hands the row's progress bar to the listener along with the kit and its position.
     */
    private void downloadInvoice(final int KitsAdapterPosition,final int kit_poistion, ProgressBar progressBar) {
        if (KitsAdapterPosition == RecyclerView.NO_POSITION) return;

        listener.onInvoiceDownloadRequested(kits.get(KitsAdapterPosition),kit_poistion,progressBar);

    }

    private static final int TYPE_NORMAL = 1;

    @Override
    public int getItemCount() {
        return kits.size();
    }

    @Override
    public int getItemViewType(int position) {

        return TYPE_NORMAL;
    }


    /**
     * Scans the full shared kit list on each checkbox tap, so it counts selections made in any
     * adapter instance.
     */
    private static int countSelected() {
        int count = 0;
        for (KitsSummaryItem item: kits) {
            if (item.isSelected()) {
                count++;
            }
        }

        return  count;
    }

    public void addKits(List<KitsSummaryItem> kits) {
        // Copies the given entries onto the end of the shared list and keeps the existing ones.
        SVC_SoldKitsRcvAdapter.kits.addAll(kits);
        notifyDataSetChanged();
    }

    public void clearKits() {
        kits.clear();
        notifyDataSetChanged();
    }

    public void setCartItems(List<KitsSummaryItem> items) {
        // Replaces the cart reference; the redraw then recomputes each row's checkbox visibility.
        cartItems = items;
        notifyDataSetChanged();
    }

    public void setKits(List<KitsSummaryItem> kits) {
        SVC_SoldKitsRcvAdapter.kits.clear();
        // From here the static field is the caller's own list, so any change the caller makes to
        // it is seen by every instance.
        SVC_SoldKitsRcvAdapter.kits = kits;
        notifyDataSetChanged();
    }

}
