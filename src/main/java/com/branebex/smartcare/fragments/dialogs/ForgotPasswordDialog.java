/*
 * Runs a two-step password reset inside a dialog. The dialog opens in the send-OTP state. Send OTP
 * checks the user id and asks the presenter to mail a code; when onOtpSent reports success, the
 * view switches to the reset state, which shows password, confirmation and code fields, and Reset
 * checks these and asks the presenter to reset the password. Each request sets its in-progress
 * flag, adds a RequestState to a shared holder (id 1 for the OTP, id 2 for the reset) and shows a
 * loading dialog. The matching callback clears the flag, acknowledges the state and closes the
 * loading dialog once the holder reports everything acknowledged. The active flag stops callbacks
 * that arrive after dismissal from touching the views.
 */
package com.branebex.smartcare.fragments.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.RequestState;
import com.branebex.smartcare.pojos.RequestStateHolder;

import app.common.AppUtil;
import app.common.CommonTaskHelper;
import branebex.passwordreset.PasswordApi;
import branebex.passwordreset.PasswordResetPresenter;
import branebex.passwordreset.PasswordResetView;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

public class ForgotPasswordDialog extends DialogFragment implements PasswordResetView, View.OnClickListener {

    /**
     * Filled in onCreate by the application component; it is null before that, so no click handler
     * can run earlier.
     */
    @Inject CommonTaskHelper commonTask;

    @BindView(R.id.heading) AppCompatTextView heading;
    @BindView(R.id.description) AppCompatTextView description;
    @BindView(R.id.user_id_parent) LinearLayout user_id_parent;
    @BindView(R.id.login_user_id_et) AppCompatEditText login_user_id_et;
    @BindView(R.id.password_parent) LinearLayout password_parent;
    @BindView(R.id.login_password_et) AppCompatEditText login_password_et;
    @BindView(R.id.confirm_password_parent) LinearLayout confirm_password_parent;
    @BindView(R.id.confirm_login_password_et) AppCompatEditText confirm_login_password_et;
    @BindView(R.id.otp_code_prent) LinearLayout otp_code_prent;
    @BindView(R.id.otp_code_et) AppCompatEditText otp_code_et;
    @BindView(R.id.send_otp_button_parent) LinearLayout send_otp_button_parent;
    @BindView(R.id.send_otp_btn) AppCompatTextView send_otp_btn;
    @BindView(R.id.reset_password_button_parent) LinearLayout reset_password_button_parent;
    @BindView(R.id.reset_password_btn) AppCompatTextView reset_password_btn;

    View rootView;
    private String url;

    /**
     * Cleared by dismiss and by onDismiss. Both presenter callbacks check it before they touch
     * views, resources or the context.
     */
    private boolean active = true;

    /**
     * These flags block duplicate requests twice: the click handlers show a please-wait snackbar,
     * and the request methods check the flag again. Each flag is set when its request starts and
     * cleared only by the matching presenter callback.
     */
    private boolean otpRequestInProgress = false;
    private boolean resetRequestInProgress = false;

    @Inject PasswordResetPresenter presenter;

    /**
     * Created lazily on the first request and kept for the dialog's lifetime, so the OTP and reset
     * states build up in the same holder.
     */
    private RequestStateHolder requestStateHolder;
    private RigidLoadingDialogFragment loadingDialog;

    /**
     * active is cleared before super.dismiss() so it is false even if that call throws. Any exception is
     * swallowed, so repeated or late calls do not crash.
     */
    @Override
    public void dismiss() {
        try{
            active = false;
            super.dismiss();
        }catch (Exception e){
            //Ignore this exception
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // DialogFragment later sets the view from onCreateView as the dialog's content, replacing
        // this placeholder root; the transparent window background and the full-size layout set
        // below remain in effect.
        RelativeLayout root = new RelativeLayout(getActivity());
        root.setBackgroundColor(Color.TRANSPARENT);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dialog = new Dialog(getActivity());
        // The title feature is removed before setContentView, as the window requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.send_otp_btn:
                onSendOtpClicked();
                break;

            case R.id.reset_password_btn:
                onResetPasswordClicked();
                break;
        }

    }

    private void onResetPasswordClicked() {

        // All four inputs are read first. The checks then run in order, and the first one that
        // fails shows its snackbar and stops the flow, so only one message appears per click.
        String userId = login_user_id_et.getText().toString();

        String pass = login_password_et.getText().toString();
        String confirmPass = confirm_login_password_et.getText().toString();

        String code = otp_code_et.getText().toString();

        if (AppUtil.isEmpty(userId) && !Patterns.EMAIL_ADDRESS.matcher(userId).matches()) {
            commonTask.showSnackbar(rootView, getResources().getString(R.string.please_enter_email_address));
        } else if(AppUtil.isEmpty(pass)){
            commonTask.showSnackbar(rootView, getResources().getString(R.string.enter_password));
        } else if(AppUtil.isEmpty(confirmPass)){
            commonTask.showSnackbar(rootView, getResources().getString(R.string.enter_confirm_password));
        } else if(!confirmPass.equals(pass)){
            commonTask.showSnackbar(rootView, getResources().getString(R.string.password_confirm_password_does_not_match));
        } else if(AppUtil.isEmpty(code)){
            commonTask.showSnackbar(rootView, getResources().getString(R.string.enter_otp));
        } else if(code.length() != 6){
            commonTask.showSnackbar(rootView, getResources().getString(R.string.otp_must_be_6_digit));
        } else if(resetRequestInProgress){
            commonTask.showSnackbar(rootView, getResources().getString(R.string.please_wait));
        } else {
            requestPasswordReset(userId, code, pass);
        }

    }

    private void requestPasswordReset(String username, String code, String password) {

        if (!resetRequestInProgress) {

            // The flag is set before the request goes out. It is cleared only in onPasswordReset,
            // so until the presenter calls back, every further Reset click shows please wait.
            resetRequestInProgress = true;

            createRequestHolderAndLoading();
            // Id 2 is the key that onPasswordReset later uses to find and acknowledge this
            // request.
            requestStateHolder.addRequest(new RequestState("SendingOtp", false, false, 2));
            presenter.resetPassword(new PasswordApi.ResetPasswordRequest(username, password, code, 1));
        }

    }

    private void onSendOtpClicked() {

        String userId = login_user_id_et.getText().toString();

        if (AppUtil.isEmpty(userId) && !Patterns.EMAIL_ADDRESS.matcher(userId).matches()) {
            commonTask.showSnackbar(rootView, getResources().getString(R.string.please_enter_email_address));
        } else if(otpRequestInProgress){
            commonTask.showSnackbar(rootView, getResources().getString(R.string.please_wait));
        } else {
            requestOtp(userId);
        }

    }

    private void requestOtp(String username) {

        if (!otpRequestInProgress) {

            otpRequestInProgress = true;

            createRequestHolderAndLoading();
            // Id 1 is the key that onOtpSent later uses to find and acknowledge this request.
            requestStateHolder.addRequest(new RequestState("SendingOtp", false, false, 1));
            presenter.sendOtpMail(new PasswordApi.SendOtpMailRequest(username, 1));
        }

    }

    /**
     * The holder is created once. A loading dialog is opened only when none exists or the last one
     * is no longer active, so requests that overlap share one loading dialog, which is shown
     * through this dialog's child fragment manager.
     */
    private void createRequestHolderAndLoading() {
        if (requestStateHolder == null) {
            requestStateHolder = new RequestStateHolder();
        }

        if (loadingDialog == null || !loadingDialog.isActive()) {
            loadingDialog = commonTask.showRigidLoadingDialog(getChildFragmentManager());
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        if (bundle != null) {
            url = bundle.getString("url");
        }

        // Injection has to come before presenter.setView, because the presenter field stays null
        // until the component fills it.
        BranebexApplication application = (BranebexApplication) getActivity().getApplication();
        application.getAppComponent().injectForgotPassword(this);

        // The presenter is given this fragment so that it can call onOtpSent and onPasswordReset.
        presenter.setView(this);

    }

    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.forgot_password_dialog, container, false);
        // A touch outside the dialog does not close it; only the reset success path or other
        // dismissal paths end it.
        getDialog().setCanceledOnTouchOutside(false);

        ButterKnife.bind(this, rootView);

        send_otp_btn.setOnClickListener(this);
        reset_password_btn.setOnClickListener(this);

        // Every new view starts in the send-OTP state, so if the view is rebuilt, the user returns
        // to step one.
        showSendOtpState();

        return rootView;

    }

    private void showSendOtpState() {
        heading.setText("SEND OTP");
        description.setText(getResources().getString(R.string.an_otp_will_be_send_to_given_mail));
        description.setVisibility(View.VISIBLE);
        user_id_parent.setVisibility(View.VISIBLE);
        password_parent.setVisibility(View.GONE);
        confirm_password_parent.setVisibility(View.GONE);
        otp_code_prent.setVisibility(View.GONE);
        send_otp_button_parent.setVisibility(View.VISIBLE);
        reset_password_button_parent.setVisibility(View.GONE);
    }

    private void showResetPasswordState() {
        heading.setText("RESET PASSWORD");
        description.setText(getResources().getString(R.string.otp_has_been_send_to_mail));
        description.setVisibility(View.VISIBLE);
        // The user id field is disabled so that the id sent with the reset is the same one the OTP
        // was mailed for.
        user_id_parent.setEnabled(false);
        user_id_parent.setVisibility(View.VISIBLE);
        login_user_id_et.setEnabled(false);
        password_parent.setVisibility(View.VISIBLE);
        confirm_password_parent.setVisibility(View.VISIBLE);
        otp_code_prent.setVisibility(View.VISIBLE);
        send_otp_button_parent.setVisibility(View.GONE);
        reset_password_button_parent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOtpSent(boolean isSuccessful, String message, NetworkResponseWithoutData data) {

        // The flag, the acknowledgement and the closing of the loading dialog all happen before
        // the active check, so the bookkeeping completes even if the dialog is already gone. For
        // example, with only state 1 in the holder, acknowledging it closes the loading dialog; if
        // state 2 were still unacknowledged, the loading dialog would stay open.
        otpRequestInProgress = false;
        // This relies on requestOtp having run first, because that is where the holder and the
        // state with id 1 are created.
        requestStateHolder.getRequestState(1).setAcknowledged(true);

        if(loadingDialog != null && loadingDialog.isActive() && requestStateHolder.isAcknowledged()){
            loadingDialog.dismiss();
        }

        // After dismissal or detachment the callback ends here, without using views or resources.
        if (!active || getContext() == null) {
            return;
        }

        if (isSuccessful) {

            requestStateHolder.getRequestState(1).setSuccess(true);
            // The OTP form is shown only after the server reports success; on failure the send-OTP
            // form stays in place so the user can try again.
            showResetPasswordState();
            commonTask.showToast(getContext().getApplicationContext(), message);

        } else {

            // On failure, a lost network connection takes priority over the server's message, and
            // the server message is shown only when the network is reported as available.
            if(!commonTask.isNetworkAvailable(getContext().getApplicationContext())) {
                commonTask.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
            } else {
                commonTask.showSnackbar(rootView, message);
            }
        }

    }

    @Override
    public void onPasswordReset(boolean isSuccessful, String message, NetworkResponseWithoutData data) {
        resetRequestInProgress = false;
        // This relies on requestPasswordReset having added the state with id 2 to the holder.
        requestStateHolder.getRequestState(2).setAcknowledged(true);

        if(loadingDialog != null && loadingDialog.isActive() && requestStateHolder.isAcknowledged()){
            loadingDialog.dismiss();
        }

        if (!active || getContext() == null) {
            return;
        }

        if (isSuccessful) {

            requestStateHolder.getRequestState(2).setSuccess(true);
            commonTask.showToast(getContext().getApplicationContext(), message);
            // Success closes the dialog through the overridden dismiss, which clears active and
            // ignores any exception from the fragment manager.
            dismiss();

        } else {

            if(!commonTask.isNetworkAvailable(getContext().getApplicationContext())) {
                commonTask.showSnackbar(rootView, getResources().getString(R.string.please_check_your_network_connection));
            } else {
                commonTask.showSnackbar(rootView, message);
            }
        }

    }

    /**
     * Runs for every dismissal path, including the one from dismiss(), which has already cleared active.
     */
    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        // Runs on every dismissal path, including a cancel from the back button, so active is
        // false afterwards whichever way the dialog closed.
        super.onDismiss(dialog);
        active = false;
    }
}
