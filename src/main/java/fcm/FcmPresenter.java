package fcm;

/**
 * Call attachView before registerToken, since results go straight to the view. detachView drops
 * the view and any request still running.
 */
public interface FcmPresenter {
    void attachView(FcmView view);
    void registerToken(String fcmToken, String authToken);
    void detachView();
}
