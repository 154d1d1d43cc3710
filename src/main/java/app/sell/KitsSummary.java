package app.sell;

/**
 * Contract of the sell-plan product form towards the dialogs it opens.
 */
public interface KitsSummary {

    interface KitsSummaryView {
        /**
         * The image source picked for an image slot: 1 = camera, 2 = gallery.
         */
        void onSourceSelected(int requestCode, int sourceCode);

        void onWalletResult(boolean success, String result, String type);
    }
}
