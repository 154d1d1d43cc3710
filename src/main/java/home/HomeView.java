package home;

/**
 * The home screen's view of the session presenter.
 */
public interface HomeView {
    /**
     * errorCode is the HTTP code of a failed call (401 for an expired session), or the status of a
     * response that did not succeed; 0 when there is neither.
     */
    void onLogoutResult(boolean status, String message, int errorCode);
}
