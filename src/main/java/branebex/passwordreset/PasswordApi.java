/*
 * Declares the two password-recovery POST calls for Retrofit and the JSON bodies they send. Each
 * call returns an RxJava Single of the decoded response. PasswordModule builds the implementation,
 * and PasswordRepository calls it.
 */
package branebex.passwordreset;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;

import java.io.Serializable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface PasswordApi {

    /**
     * This relative path is resolved against the Retrofit base URL and keeps any path the base URL
     * carries.
     */
    @POST("accounts/resetpassword")
    Single<NetworkResponseWithoutData> resetPassword(@Body ResetPasswordRequest request);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL. With the current base URL both forms resolve the same way.
     */
    @POST("/accounts/forgotpassword")
    Single<NetworkResponseWithoutData> sendOtpMail(@Body SendOtpMailRequest request);

    /**
     * Gson writes each field under its SerializedName key, so isApp is sent as is_app. All four
     * values are set once, in the constructor.
     */
    class ResetPasswordRequest implements Serializable {

        @Expose
        @SerializedName("username")
        String username;

        @Expose
        @SerializedName("password")
        String password;

        @Expose
        @SerializedName("code")
        String code;

        @Expose
        @SerializedName("is_app")
        int isApp;

        public ResetPasswordRequest(String username, String password, String code, int isApp) {
            this.username = username;
            this.password = password;
            this.code = code;
            this.isApp = isApp;
        }

        @Override
        public String toString() {
            return "ForgotPasswordResetRequest{" +
                    "username='" + username + '\'' +
                    ", password='" + password + '\'' +
                    ", code=" + code +
                    ", is_app=" + isApp +
                    '}';
        }
    }

    class SendOtpMailRequest {

        @SerializedName("username")
        @Expose
        private String username;

        @Expose
        @SerializedName("is_app")
        int isApp;

        public SendOtpMailRequest(String username, int isApp) {
            this.username = username;
            this.isApp = isApp;
        }

        @Override
        public String toString() {
            return "ForgetPasswordSendOTPMailRequest{" +
                    "username='" + username + '\'' +
                    ", is_app=" + isApp +
                    '}';
        }
    }
}
