/*
 * Connects the three views of PaymentCartDialog to an inflated layout and disconnects them again.
 * The constructor looks up each view by id and assigns it to the dialog's package-private fields,
 * failing if a view is missing or has the wrong type; unbind sets those fields back to null.
 */
package com.branebex.smartcare.dialogs;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;
import com.branebex.smartcare.custom_view.PaymentWebView;

public class PaymentCartDialog_ViewBinding implements Unbinder {
  private PaymentCartDialog target;

  @UiThread
  public PaymentCartDialog_ViewBinding(PaymentCartDialog target, View source) {
    this.target = target;

    target.paymentWebView = Utils.findRequiredViewAsType(source, R.id.payment_web_view, "field 'paymentWebView'", PaymentWebView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.close_button = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'close_button'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentCartDialog target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentWebView = null;
    target.progress_bar = null;
    target.close_button = null;
  }
}
