package kitdetails;

import com.branebex.smartcare.pojos.SVC_KitDetailsItem;

/**
 * Results of KitDetailsPresenter.
 */
public interface KitDetailsView {
    /**
     * item is null when success is false.
     */
    void onKitDetailsLoaded(boolean success, String message, SVC_KitDetailsItem item);

    /**
     * Result of sending a proof image for the kit: the server message, the image url sent and the
     * status (HTTP status, or 400 when there was none).
     */
    void onProofSubmitted(boolean success, String message, String response, int code);

    /**
     * Called after a kit update has finished, whatever its result, so the kit is loaded again.
     */
    void onRetryFetch();
}
