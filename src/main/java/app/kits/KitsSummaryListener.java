package app.kits;

import android.widget.ProgressBar;

import com.branebex.smartcare.pojos.KitsSummaryItem;

import java.util.List;

/**
 * Callbacks for the loaded kit list, a chosen kit, and per-kit progress passed with a ProgressBar.
 */
public interface KitsSummaryListener {
    void onKitsLoaded(List<KitsSummaryItem> kitItems);
    void onKitSelected(KitsSummaryItem kitItem);
    void onKitProgressUpdated(KitsSummaryItem kitsSummaryItem,
                              int progress, ProgressBar progressBar);
}
