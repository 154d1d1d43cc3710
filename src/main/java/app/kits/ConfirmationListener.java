package app.kits;

/**
 * Reports the confirmed flag along with the chosen start and end dates.
 */
public interface ConfirmationListener {
    void onConfirmed(boolean confirmed, String startDate,
                     String endDate);
}
