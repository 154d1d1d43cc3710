/*
 * Binds the two text fields of SpinnerAdapter from an inflated row using optional lookups, so a
 * field is set to null when the row lacks its id. unbind nulls both fields. A second call throws,
 * because the first call already cleared the stored target.
 */
package com.branebex.smartcare.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;

public class SpinnerAdapter_ViewBinding implements Unbinder {
  private SpinnerAdapter target;

  @UiThread
  public SpinnerAdapter_ViewBinding(SpinnerAdapter target, View source) {
    this.target = target;

    target.textView = Utils.findOptionalViewAsType(source, R.id.textView, "field 'textView'", AppCompatTextView.class);
    target.textViewDropDown = Utils.findOptionalViewAsType(source, R.id.textViewDropDown, "field 'textViewDropDown'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinnerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.textViewDropDown = null;
  }
}
