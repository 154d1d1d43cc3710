/*
 * Keeps its own list, so later changes to a list passed in show only after another setTransactions
 * or addTransactions call. The constructor treats null as empty, and setTransactions and
 * addTransactions also skip a null list. setTransactions redraws everything, while addTransactions
 * notifies only the appended range. onCreateViewHolder inflates a row whose holder looks up its
 * four text views once, and onBindViewHolder fills them for each position.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branebex.smartcare.R;
import com.branebex.smartcare.pojos.Transaction;

import java.util.ArrayList;

/**
 * Rows of the wallet transaction list: date, description, reference number and amount of each
 * transaction. A refresh replaces the rows, a further page is appended below them.
 */
public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {

    /**
     * Holds copies of the element references only; the caller's list object is never kept, so the
     * constructor and both update methods decide every row.
     */
    private final ArrayList<Transaction> transactions = new ArrayList<>();

    public TransactionAdapter(ArrayList<Transaction> transactions) {
        if (transactions != null) {
            this.transactions.addAll(transactions);
        }
    }

    /**
     * Replaces every row with the given list.
     */
    public void setTransactions(ArrayList<Transaction> transactions) {
        this.transactions.clear();
        if (transactions != null) {
            this.transactions.addAll(transactions);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a further page after the rows already shown.
     */
    public void addTransactions(ArrayList<Transaction> transactions) {
        // The old size is the first new position: 20 rows plus a page of 10 notifies 10 items
        // starting at position 20, that is positions 20 to 29.
        int start = this.transactions.size();
        if (transactions != null) {
            this.transactions.addAll(transactions);
        }
        // A null or empty page notifies a range of 0 items, so no rows change.
        notifyItemRangeInserted(start, this.transactions.size() - start);
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_transaction, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
        Transaction transaction = transactions.get(position);
        holder.dateText.setText(transaction.getDate() != null ? transaction.getFormattedDate() : "");
        // The description is set without a null check; TextView shows a null text as empty.
        holder.descriptionText.setText(transaction.getDescription());
        holder.referenceText.setText(transaction.getId() != null ? transaction.getId() : "");
        holder.amountText.setText(holder.itemView.getContext().getString(R.string.rupee)
                .concat(" ").concat(transaction.getFormattedAmount()));
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    public static class TransactionViewHolder extends RecyclerView.ViewHolder {
        final TextView dateText;
        final TextView descriptionText;
        final TextView referenceText;
        final TextView amountText;

        public TransactionViewHolder(@NonNull View itemView) {
            super(itemView);
            // findViewById returns null if the row layout lacks one of these ids, which would then
            // fail in onBindViewHolder.
            dateText = itemView.findViewById(R.id.tv_transaction_date);
            descriptionText = itemView.findViewById(R.id.tv_transaction_description);
            referenceText = itemView.findViewById(R.id.tv_transaction_reference);
            amountText = itemView.findViewById(R.id.tv_transaction_amount);
        }
    }
}
