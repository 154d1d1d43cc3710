/*
 * Shows a payment page in a full-screen dialog and reports whether the payment succeeded.
 * newInstance stores the URL in the arguments, and onCreate reads it back. onCreateView binds the
 * views, normalises the URL and hands it to loadPaymentPage, which configures the WebView and
 * attaches a JavaScript bridge and a client. The page reports its outcome by calling paymentStatus
 * on the bridge, which passes the result to the listener and closes the dialog; any other
 * dismissal reports failure through onDismiss. Both paths share the listener field, and the bridge
 * clears it before dismissing so that dismissal does not also report false.
 */
package com.branebex.smartcare.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branebex.smartcare.R;
import com.branebex.smartcare.custom_view.PaymentWebView;

import app.common.AppUtil;

public class PaymentCartDialog extends DialogFragment {

    @BindView(R.id.payment_web_view)
    PaymentWebView paymentWebView;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.close_button)
    AppCompatImageView close_button;
    View rootView;
    private String url;
    public boolean cancelable = true;
    /**
     * Set through setResultListener; while it is null, results are dropped. It is read and cleared
     * on the UI thread in paymentStatus and onDismiss.
     */
    private PaymentResultListener listener;

    public interface PaymentResultListener {
        void onResult(boolean status);
    }

    /**
     * The URL goes into the arguments bundle so it survives the system recreating the fragment;
     * onCreate reads it back under the same "url" key.
     */
    public static PaymentCartDialog newInstance(String url) {

        PaymentCartDialog paymentCartDialog = new PaymentCartDialog();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        paymentCartDialog.setArguments(bundle);
        return paymentCartDialog;
    }

    /**
     * Must run after ButterKnife.bind, because paymentWebView is null until then.
     */
    private void loadPaymentPage(String url) {
        AppUtil.logDebug("Opening Page", "" + url);
        paymentWebView.loadUrl(url);
        WebSettings settings = paymentWebView.getSettings();
        // JavaScript and DOM storage are turned on so the page's scripts can run and call the
        // "Android" bridge, while file access stays off, including access from file URLs.
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(false);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportMultipleWindows(true);
        settings.setUseWideViewPort(true);

        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setDomStorageEnabled(true);
        paymentWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // Exposes PaymentJsInterface to page scripts as window.Android, so the page can call
        // Android.paymentStatus(status, message).
        paymentWebView.addJavascriptInterface(new PaymentJsInterface(getContext()), "Android");
        paymentWebView.setWebViewClient(new PaymentWebViewClient());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // This layout is only placeholder content, since DialogFragment later installs the view
        // returned by onCreateView into this dialog. The transparent background, missing title and
        // MATCH_PARENT window make the payment page fill the screen.
        RelativeLayout v = new RelativeLayout(getActivity());
        v.setBackgroundColor(Color.TRANSPARENT);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);


        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.url = bundle.getString("url");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.payment_dialog, container, false);
        cancelable = true;
        // Touches outside the dialog do not close it. It closes through the close button, the back
        // key or the page's status call, and each of these ends in onDismiss.
        getDialog().setCanceledOnTouchOutside(false);
        // Binding has to happen before loadPaymentPage and before close_button is used, because
        // those fields are null until now.
        ButterKnife.bind(this, rootView);

        // Pages given without a scheme are loaded over https.
        if (!AppUtil.isEmpty(this.url)) {
            if (!this.url.contains("https:") && !this.url.contains("http:"))
                this.url = "https:" + this.url;
            this.loadPaymentPage(this.url);
            Log.d("loaded url ", this.url);

        }

        close_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                PaymentCartDialog.this.dismiss();
            }
        });


        return rootView;
    }


    /**
     * Runs on every dismissal, including the back key and the close button, and reports false
     * while a listener is still set. A status call from the page clears the listener first, so
     * that result is not followed by a false here.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onResult(false);
        }
    }

    private class PaymentJsInterface {
        Context context;

        PaymentJsInterface(Context c) {
            context = c;
        }

        /**
         * Page scripts call this on a WebView background thread, so the listener work is posted to
         * the UI thread. A status of 1 means success and any other value means failure; message is
         * only logged.
         */
        @JavascriptInterface
        public void paymentStatus(final int status, final String message) {
            AppUtil.logDebug("PaymentStatus", message + " , " + status);
            try {
                // If the fragment is detached, getActivity() returns null. The exception this
                // causes is caught below and only logged, so no result is delivered.
                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        AppUtil.logDebug("PaymentStatus:Inside", message + " , " + status);
                        if (listener != null) {
                            PaymentResultListener resultListener = listener;
                            // Clearing the listener before dismiss stops onDismiss from reporting
                            // false after this result.
                            listener = null;
                            resultListener.onResult(status == 1);
                            PaymentCartDialog.this.dismiss();
                        }
                    }
                });

            } catch (Exception e) {
                AppUtil.logDebug("PaymentStatusException", " , " + e.getMessage());
            }
        }
    }


    /**
     * Shows the progress bar while a page loads and hides it when loading finishes.
     */
    private class PaymentWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progress_bar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progress_bar.setVisibility(View.VISIBLE);
            AppUtil.logDebug("\nURLS", "\n" + url);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            super.onReceivedSslError(view, handler, error);
            // A certificate error cancels the load instead of proceeding, so the page is not
            // shown.
            handler.cancel();
        }
    }


    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Must be called before a result arrives. The listener is not stored in the arguments, so a
     * recreated dialog starts without one.
     */
    public void setResultListener(PaymentResultListener listener) {
        this.listener = listener;
    }
}
