package app.kits;

import android.widget.ProgressBar;

import com.branebex.smartcare.pojos.KitsSummaryItem;

import java.util.List;

/**
 * Callbacks for a changed check-box selection, a chosen kit, and an invoice download asked for a
 * kit, passed with its ProgressBar.
 */
public interface KitsSummaryListener {
    void onSelectionChanged(List<KitsSummaryItem> kitItems);
    void onKitSelected(KitsSummaryItem kitItem);
    void onInvoiceDownloadRequested(KitsSummaryItem kitsSummaryItem,
                                    int position, ProgressBar progressBar);
}
