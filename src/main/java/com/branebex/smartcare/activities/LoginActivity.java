/*
 * Runs the login screen with two routes: phone number plus a 4-digit OTP through loginWithRoles,
 * and store id plus password through login, both on the injected LoginPresenter. Results come back
 * through the LoginView callbacks. A successful login by a user whose role maps to brand 3 or 4 is
 * saved to preferences, may register the FCM token through FcmPresenter, and then opens
 * HomeActivity. requestStates records pending requests under key 1 for login and key 2 for token
 * registration; the loading dialog is dismissed once the holder reports them acknowledged.
 */
package com.branebex.smartcare.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;
import com.branebex.smartcare.fragments.dialogs.ForgotPasswordDialog;
import com.branebex.smartcare.fragments.dialogs.NormalLoadingDialogFragment;
import com.branebex.smartcare.pojos.RequestState;
import com.branebex.smartcare.pojos.RequestStateHolder;
import com.branebex.smartcare.pojos.UserDetail;
import com.branebex.smartcare.pojos.fcm.FCMPayload;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import app.common.AppUtil;
import app.common.CommonTaskHelper;
import fcm.FcmPresenter;
import fcm.FcmView;
import login.LoginPresenter;
import login.LoginView;

import javax.inject.Inject;

public class LoginActivity extends AppCompatActivity
        implements View.OnClickListener,
        LoginView,
        FcmView {

    @Inject
    CommonTaskHelper uiHelper;
    @Inject
    BranebexSharedPreferences prefs;
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    FcmPresenter fcmPresenter;

    @BindView(R.id.login_root_ll) FrameLayout login_root_ll;
    @BindView(R.id.login_tv) AppCompatTextView login_tv;
    @BindView(R.id.input_phone_number) AppCompatEditText inputPhoneNumber;
    @BindView(R.id.input_otp) AppCompatEditText inputOtp;
    @BindView(R.id.resend_otp_btn) AppCompatTextView resendOtp;
    @BindView(R.id.send_otp_btn) AppCompatTextView sendOtp;
    @BindView(R.id.back) AppCompatImageView back;
    @BindView(R.id.top_parent_frame_layout) RelativeLayout top_parent_frame_layout;

    @BindView(R.id.user_name_et) AppCompatEditText user_name_et;
    @BindView(R.id.password_et) AppCompatEditText password_et;
    @BindView(R.id.login_button) AppCompatTextView login_button;
    @BindView(R.id.forgot_password) AppCompatTextView forgot_password;

    /**
     * Set true when an OTP is requested, and false when an OTP or login result arrives.
     */
    boolean awaitingOtp = false;
    private RequestStateHolder requestStates = null;
    /**
     * loadingDialog is assigned only in showLoading, after requestStates exists, so a non-null
     * dialog means the holder is non-null in the callbacks.
     */
    private NormalLoadingDialogFragment loadingDialog = null;
    boolean loginSucceeded = false;
    /**
     * Holds the brand id derived from the user's role; only 3 and 4 are let through.
     */
    int userType = 0;

    /**
     * The holder is created once and reused. A new dialog is shown only when there is none or the
     * current one reports inactive, so repeated calls do not stack dialogs.
     */
    private void showLoading () {
        if (requestStates == null) {
            requestStates = new RequestStateHolder();
        }
        if (loadingDialog == null || !loadingDialog.isActive()) {
            loadingDialog = uiHelper.showNormalLoadingDialog(getSupportFragmentManager());
        }
    }

    private void verifyOtp () {
        // The phone field is hidden in OTP mode but still holds the number typed before the OTP
        // was requested.
        String phoneNumber = inputPhoneNumber.getText().toString().trim();
        String otp = inputOtp.getText().toString().trim();

        if (AppUtil.isEmpty(otp)) {
            uiHelper.showSnackbar(login_root_ll, getString(R.string.enter_otp_));
        } else if(otp.length() != 4){
            uiHelper.showSnackbar(login_root_ll, getString(R.string.invalid_otp_length));
        } else {
            showLoading();
            // The login request is recorded under key 1 before the call, so showLoginResult can
            // acknowledge it.
            requestStates.addRequest(new RequestState("Login", false, false, 1) );
            loginPresenter.loginWithRoles(phoneNumber, otp, "9");
        }
    }

    /**
     * true gives phone entry, false gives OTP entry. The send button's text also acts as state,
     * because onClick checks it for "Verify".
     */
    private void setOtpMode(boolean mode) {
        if (mode) {
            sendOtp.setVisibility(View.VISIBLE);
            sendOtp.setText("Get OTP");
            login_tv.setText("Login");
            resendOtp.setVisibility(View.GONE);
            inputPhoneNumber.setVisibility(View.VISIBLE);
            inputOtp.setVisibility(View.GONE);
            back.setVisibility(View.GONE);
        } else {
            sendOtp.setVisibility(View.VISIBLE);
            sendOtp.setText("Verify");
            login_tv.setText("Verification");
            resendOtp.setVisibility(View.VISIBLE);
            inputPhoneNumber.setVisibility(View.GONE);
            inputOtp.setVisibility(View.VISIBLE);
            back.setVisibility(View.VISIBLE);
        }
    }

    private void requestOtp () {
        awaitingOtp = true;
        String phoneNumber = inputPhoneNumber.getText().toString().trim();

        // The phone filter caps input at 10 characters, so in practice exactly 10 are needed;
        // "98765" gets the snackbar. No RequestState is added for an OTP request.
        if (!AppUtil.isEmpty(phoneNumber) && phoneNumber.length() >= 10) {
            showLoading();
            loginPresenter.requestOtp(phoneNumber);
        } else {
            uiHelper.showSnackbar(login_root_ll, getString(R.string.enter_phone_num));
        }
    }

    private void goToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        // finish removes the login screen, so Back from home does not return here.
        finish();
    }

    private void registerFcmToken() {

        String token = prefs.getUserToke();
        String  fcmToken = prefs.getFCMToken();

        // Registration runs only when both the auth token and the FCM token are non-empty.
        // Otherwise the user goes straight home, and onTokenRegistered is never called.
        if (null != token && !"".equalsIgnoreCase( token) && null != fcmToken && !"".equalsIgnoreCase(fcmToken)) {
            showLoading();
            requestStates.addRequest(new RequestState("TokenRegistration", false, false, 2));
            fcmPresenter.registerToken(fcmToken, token);
        } else {
            goToHome();
        }
    }

    public void loginWithPassword() {

        // Neither value is trimmed, so a field of only spaces passes the empty check.
        String userName = user_name_et.getText().toString();
        String password = password_et.getText().toString();

        if (AppUtil.isEmpty(userName)) {
            uiHelper.showToast(getApplicationContext(), "Please enter Store Id");
        } else if (AppUtil.isEmpty(password)) {
            uiHelper.showToast(getApplicationContext(), "Please enter password");
        } else {
            showLoading();
            requestStates.addRequest(new RequestState("Login", false, false, 1));
            loginPresenter.login(userName, password);
        }
    }

    @Override
    public void showLoginResult(boolean success, String message, UserDetail userDetail) {

        awaitingOtp = false;

        // Acknowledge the login entry before checking the holder, so the dialog closes when this
        // was the only pending request.
        if (null != requestStates && null != requestStates.getRequestState(1)) {
            requestStates.getRequestState(1).setAcknowledged(true);
        }
        if (loadingDialog != null && requestStates.isAcknowledged()) {
            loadingDialog.dismiss();
        }

        // Shows the back button after a failed attempt, so the user can return to phone entry;
        // onClick hid it before verifying.
        if (!success) {
            back.setVisibility(View.VISIBLE);
        }

        if (success) {
            if (null != requestStates && null != requestStates.getRequestState(1)) {
                requestStates.getRequestState(1).setSuccess(true);
            }
            // userDetail is used only on the success path. An empty role and a role outside brands
            // 3 and 4 each get their own message, and neither saves anything.
            if (!AppUtil.isEmpty(userDetail.getUserRole())) {
                userType = uiHelper.getBrandId(userDetail.getUserRole());
                if (userType == 3 || userType == 4) {
                    prefs.setLoggedIn(true);
                    prefs.setUserName(userDetail.getFirstName() + " " + userDetail.getLastName());
                    prefs.setUserEmail(userDetail.getEmail());
                    prefs.setUserPhoneNumber(userDetail.getPhone());
                    prefs.setUserType(userType);
                    prefs.setUserUniqueId(userDetail.getId());
                    prefs.setUserToke(userDetail.getAuthtoken());
                    prefs.setUserProfile(userDetail.getSerialized());
                    prefs.setUserBusiness(userDetail.getBusiness());
                    // The three bank fields are stored only when the account number is non-null.
                    if (null != userDetail.getBank_account_number()) {
                        prefs.setBankAccountHolderName(userDetail.getBank_account_holder_name());
                        prefs.setBankAccountNumber(userDetail.getBank_account_number());
                        prefs.setBankIFSC(userDetail.getBank_ifsc());
                    }
                    loginSucceeded = true;
                    // When the FCM token is flagged as updated, it is registered first, and
                    // onTokenRegistered does the navigation.
                    if (prefs.isFCMTokenUpdated()) {
                        registerFcmToken();
                    } else {
                        goToHome();
                    }
                } else {
                    uiHelper.showSnackbar(login_root_ll, getResources().getString(R.string.sorry_wrong_user_type));
                }
            } else {
                uiHelper.showSnackbar(login_root_ll, "Invalid User");
            }
        } else {
            if (!uiHelper.isNetworkAvailable(getApplicationContext())) {
                uiHelper.showSnackbar(login_root_ll, getResources().getString(R.string.please_check_your_network_connection));
            } else {
                uiHelper.showSnackbar(login_root_ll, message);
            }
        }
    }

    @Override
    public void onTokenRegistered(boolean success, String message, int code) {
        // Key 2 exists here because registerFcmToken adds it before calling the presenter.
        requestStates.getRequestState(2).setAcknowledged(true);

        if (loadingDialog != null && requestStates.isAcknowledged()) {
            loadingDialog.dismiss();
        }

        if (success) {
            // Code 1 is the token registration request; its success clears the updated flag, as
            // in the splash.
            if (code == 1) {
                prefs.setFCMTokenUpdated(false);
            }
        } else {
            if (!uiHelper.isNetworkAvailable(getApplicationContext())) {
                uiHelper.showSnackbar(login_root_ll, getResources().getString(R.string.please_check_your_network_connection));
            }
        }
        // Navigation happens whether registration succeeded or failed.
        goToHome();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.send_otp_btn:
                // The button's label decides the action: "Verify" checks the OTP, any other label
                // requests one.
                if (((AppCompatTextView)view).getText().toString().equalsIgnoreCase("Verify")) {
                    back.setVisibility(View.GONE);
                    verifyOtp();
                } else {
                    requestOtp();
                }
                break;
            case R.id.resend_otp_btn:
                // The old OTP is cleared before a new one is requested.
                inputOtp.setText("");
                requestOtp();
                break;
            case R.id.back:
                // Returns to phone entry; the typed number stays in its field.
                setOtpMode(true);
                break;
            case R.id.forgot_password:
                AppUtil.logDebug("Clicked", "Forgot Password ?");
                new ForgotPasswordDialog().show(getSupportFragmentManager(), "ForgotPasswordDialog");
                break;
            case R.id.login_button:
                // Only the password route checks the network before sending; on the OTP route a
                // missing network is reported after a failed result.
                if (!uiHelper.isNetworkAvailable(getApplicationContext())) {
                    uiHelper.showToast(getApplicationContext(), getResources().getString(R.string.please_check_your_network_connection));
                } else {
                    loginWithPassword();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ((BranebexApplication) getApplication()).getAppComponent().injectLogin(this);
        // Attaching needs the presenters injected on the line above, and ButterKnife.bind must run
        // before any listener is set on a bound field.
        loginPresenter.attachView(this);
        fcmPresenter.attachView(this);
        ButterKnife.bind(this);
        sendOtp.setOnClickListener(this);
        resendOtp.setOnClickListener(this);

        // sets the number of character allowed in Phone Number Edit Text
        inputPhoneNumber.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
        // The OTP limit of 4 matches the length check in verifyOtp.
        inputOtp.setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});

        back.setOnClickListener(this);

        login_button.setOnClickListener(this);
        // Html.fromHtml renders the label underlined.
        forgot_password.setText(Html.fromHtml("<u>Forgot password ?</u>"));
        forgot_password.setOnClickListener(this);
        // The screen starts in phone-entry mode.
        setOtpMode(true);
    }

    @Override
    protected void onDestroy() {
        loginPresenter.rxUnsubscribe();
        fcmPresenter.detachView();
        super.onDestroy();
    }

    /* L I S T E N E R S */

    @Override
    public void onOtpSuccess() {

        // The dialog is dismissed only if the holder reports every recorded request acknowledged.
        // The screen then switches to OTP entry and echoes the phone number.
        awaitingOtp = false;
        if (loadingDialog != null && requestStates.isAcknowledged()) {
            loadingDialog.dismiss();
        }
        setOtpMode(false);
        uiHelper.showSnackbar(login_root_ll, "An OTP has been sent to " + inputPhoneNumber.getText());
    }

    /**
     * FCM payload results are not acted on in this screen.
     */
    @Override
    public void onPayloadReceived(boolean success, String message, FCMPayload statusPayload) {

    }
}
