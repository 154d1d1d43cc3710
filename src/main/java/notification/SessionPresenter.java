package notification;

import home.HomeView;

/**
 * Ends the signed-in session on the server. Call attachView before logout, and rxUnsubscribe when
 * the screen goes away.
 */
public interface SessionPresenter {
    void attachView(HomeView view);
    void logout();
    void rxUnsubscribe();
}
