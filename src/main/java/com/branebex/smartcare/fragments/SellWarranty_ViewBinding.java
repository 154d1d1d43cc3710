/*
 * Connects SellWarranty's five annotated view fields to the views of its layout and later clears
 * them. The constructor finds each required id under the root view and stores it, cast to the
 * field's type, in the fragment's field. unbind nulls those fields and may run only once per
 * binding object.
 */
package com.branebex.smartcare.fragments;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;

public class SellWarranty_ViewBinding implements Unbinder {
  private SellWarranty target;

  @UiThread
  public SellWarranty_ViewBinding(SellWarranty target, View source) {
    this.target = target;

    target.step_text = Utils.findRequiredViewAsType(source, R.id.step_text, "field 'step_text'", AppCompatTextView.class);
    target.step_details = Utils.findRequiredViewAsType(source, R.id.step_details, "field 'step_details'", AppCompatTextView.class);
    target.right_arrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'right_arrow'", AppCompatImageView.class);
    target.left_arrow = Utils.findRequiredViewAsType(source, R.id.left_arrow, "field 'left_arrow'", AppCompatImageView.class);
    target.content_holder = Utils.findRequiredViewAsType(source, R.id.content_holder, "field 'content_holder'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellWarranty target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.step_text = null;
    target.step_details = null;
    target.right_arrow = null;
    target.left_arrow = null;
    target.content_holder = null;
  }
}
