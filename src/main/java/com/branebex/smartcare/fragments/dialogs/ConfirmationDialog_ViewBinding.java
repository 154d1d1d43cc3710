/*
 * Looks up the dialog's message text and its two buttons under source and assigns them to the
 * dialog's fields, failing at once if an id is missing or has another type. unbind nulls the three
 * fields and may run once per binding object.
 */
package com.branebex.smartcare.fragments.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;

public class ConfirmationDialog_ViewBinding implements Unbinder {
  private ConfirmationDialog target;

  @UiThread
  public ConfirmationDialog_ViewBinding(ConfirmationDialog target, View source) {
    this.target = target;

    target.text_message = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'text_message'", AppCompatTextView.class);
    target.ok_button = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'ok_button'", AppCompatTextView.class);
    target.cancel_button = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancel_button'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmationDialog target = this.target;
    // A second unbind finds target null and throws, so each binding can only be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_message = null;
    target.ok_button = null;
    target.cancel_button = null;
  }
}
