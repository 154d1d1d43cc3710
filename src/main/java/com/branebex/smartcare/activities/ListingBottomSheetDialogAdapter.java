/*
 * Shows a list of NamedValue entries in a RecyclerView, one row per entry with its name and a
 * divider, and passes a tapped entry to an ItemClickListener. setItems replaces the shared items
 * list and refreshes the view. onCreateViewHolder inflates each row, binds its holder and attaches
 * a click handler that reads items at tap time. onBindViewHolder fills the name and shows the
 * divider on every row but the last, and getItemCount reports the list size.
 */
package com.branebex.smartcare.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branebex.smartcare.R;

import app.common.CommonTaskHelper;
import app.kits.NamedValue;

import java.util.ArrayList;
import java.util.List;

public class ListingBottomSheetDialogAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<NamedValue> items = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private CommonTaskHelper uiHelper;
    private final String TAG = "ListingBottomSheetDialogAdapter";

    private ItemClickListener listener;

    public static class NormalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_name) AppCompatTextView iten_name;
        @BindView(R.id.divider) View divider;
        View itemView;

        public NormalViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        // Binding marks every holder as not recyclable, so the RecyclerView keeps rows instead of
        // reusing them for other positions.
        holder.setIsRecyclable(false);
        NormalViewHolder cHolder = (NormalViewHolder) holder;

        cHolder.iten_name.setText(items.get(position).getName());

        // With 3 items, positions 0 and 1 show the divider and position 2 hides it. Both branches
        // set visibility, so a holder never keeps a state from an earlier bind.
        if (position == items.size() - 1) {
            cHolder.divider.setVisibility(View.GONE);
        } else {
            cHolder.divider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.bottom_sheet_dialog_item, parent, false);
        final NormalViewHolder holder = new NormalViewHolder(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is NO_POSITION while a data change is pending or the holder
                // is detached. Returning then avoids an out-of-range items.get.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                listener.onItemClick(items.get(holder.getAdapterPosition()));
            }
        });

        return holder;
    }

    public interface ItemClickListener {
        void onItemClick(NamedValue item);
    }

    public ListingBottomSheetDialogAdapter(ItemClickListener listener,
                                           CommonTaskHelper uiHelper,
                                           Context context) {
        this.listener = listener;
        this.uiHelper = uiHelper;
        this.context = context;
    }


    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list do
     * not reach the view without another setItems call. An empty list leaves no rows.
     */
    public void setItems(List<NamedValue> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is one row type, so every position reports 1 and onCreateViewHolder does not look
        // at viewType.
        return 1;

    }
}
