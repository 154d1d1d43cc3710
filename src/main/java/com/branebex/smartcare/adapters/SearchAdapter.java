/*
 * Shows searched products as a RecyclerView list of text rows and passes a tapped row to the
 * search dialog. The adapter keeps its own copy of the items, which the constructor fills and
 * updateItems replaces before redrawing every row. Each row view gets the adapter itself as click
 * listener. onClick maps the tapped view back to a position through the RecyclerView given in the
 * constructor, so that RecyclerView must be the one showing this adapter.
 */
package com.branebex.smartcare.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branebex.smartcare.R;
import com.branebex.smartcare.fragments.dialogs.SearchDialogFragment;
import com.branebex.smartcare.pojos.SearchedProductItem;

import java.util.ArrayList;

import app.common.AppUtil;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private RecyclerView recyclerView;
    /**
     * This is the adapter's own list: the constructor and updateItems copy into it, so later
     * changes to a caller's list are not shown until updateItems is called with it.
     */
    private ArrayList<SearchedProductItem> items = new ArrayList<>();
    private SearchDialogFragment dialogFragment;
    private LayoutInflater inflater;

    //Constructors

    public SearchAdapter(Context context,
                         ArrayList<SearchedProductItem> items,
                         RecyclerView recyclerView, SearchDialogFragment dialogFragment) {
        this.context = context;
        this.items.clear();
        this.items.addAll(items);
        this.recyclerView = recyclerView;
        this.dialogFragment = dialogFragment;
        AppUtil.logDebug("SearchedItems:", items + "");
    }

    //Override methods

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are marked not recyclable, so a bound holder is not reused for another position.
        holder.setIsRecyclable(false);
        NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
        normalViewHolder.textView.setText(items.get(position).getModel());
        // Even positions get white and odd ones light grey, e.g. rows 0, 2 and 4 are white and
        // rows 1 and 3 grey, which gives alternating stripes.
        if (position % 2 == 0) {
            normalViewHolder.textView.setBackgroundResource(R.color.white);
        } else {
            normalViewHolder.textView.setBackgroundResource(R.color.grey_light);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // There is one row type, and onCreateViewHolder ignores viewType.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.search_item, parent, false);
        view.setOnClickListener(this);
        return new NormalViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        // The position comes from the RecyclerView, not from the holder. A view no longer tied to
        // an adapter position gives NO_POSITION, and the click is dropped.
        int itemposition = recyclerView.getChildAdapterPosition(v);
        if (itemposition == RecyclerView.NO_POSITION) {
            return;
        }
        SearchedProductItem searchedProductItem = items.get(itemposition);
        dialogFragment.selectItem(searchedProductItem);
    }

    public void updateItems(ArrayList<SearchedProductItem> searchedProductArrayList) {
        items.clear();
        items.addAll(searchedProductArrayList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes when the list is replaced with a
        // different order.
        return position;
    }

    //InnerClass Classes

    public static class NormalViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        @BindView(R.id.item)
        AppCompatTextView textView;

        public NormalViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            // This fills the @BindView textView field through the generated binding class, which
            // throws if the row has no view with that id.
            ButterKnife.bind(this, itemView);
        }
    }
}
