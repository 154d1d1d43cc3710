/*
 * Starts the two password calls and reports their results to the attached view.
 */
package branebex.passwordreset;

public interface PasswordResetPresenter {
    void resetPassword(PasswordApi.ResetPasswordRequest request);
    void sendOtpMail(PasswordApi.SendOtpMailRequest request);
    void setView(PasswordResetView view);
}
