/*
 * Looks up the five views StartEndDateSelectorDialogFragment uses by id in the inflated layout and
 * stores them in its fields: the two date labels, the back image, the calendar and the OK button.
 * unbind sets all five back to null.
 */
package com.branebex.smartcare.fragments.dialogs;

import android.view.View;
import android.widget.CalendarView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;

public class StartEndDateSelectorDialogFragment_ViewBinding implements Unbinder {
  private StartEndDateSelectorDialogFragment target;

  @UiThread
  public StartEndDateSelectorDialogFragment_ViewBinding(StartEndDateSelectorDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not the expected class, so
    // the layout must contain all five views with matching types.
    target.end_date_et = Utils.findRequiredViewAsType(source, R.id.end_date_et, "field 'end_date_et'", AppCompatTextView.class);
    target.start_date_et = Utils.findRequiredViewAsType(source, R.id.start_date_et, "field 'start_date_et'", AppCompatTextView.class);
    target.back_image = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'back_image'", AppCompatImageView.class);
    target.start_date_calender = Utils.findRequiredViewAsType(source, R.id.start_date_calender, "field 'start_date_calender'", CalendarView.class);
    target.ok_button = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'ok_button'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartEndDateSelectorDialogFragment target = this.target;
    // A second unbind finds target already null and throws. The local copy lets the fields be
    // cleared after the stored reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.end_date_et = null;
    target.start_date_et = null;
    target.back_image = null;
    target.start_date_calender = null;
    target.ok_button = null;
  }
}
