package app.kits;

/**
 * Receives the answer of a Yes/No or OK/Cancel dialog: true for the positive button.
 */
public interface ConfirmCallback {
    void onConfirmResult(boolean confirmed);
}
