package app.kits;

/**
 * Reports the confirmed flag along with the request code and details.
 */
public interface ConfirmationListener {
    void onConfirmed(boolean confirmed, String requestCode,
                     String details);
}
