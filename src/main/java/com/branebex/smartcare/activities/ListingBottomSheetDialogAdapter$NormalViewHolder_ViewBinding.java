/*
 * Copies the row's name text view and divider into a NormalViewHolder, and on unbind clears them
 * again. Each binding object holds one holder, and unbind can run only once per binding.
 */
package com.branebex.smartcare.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;

public class ListingBottomSheetDialogAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private ListingBottomSheetDialogAdapter.NormalViewHolder target;

  @UiThread
  public ListingBottomSheetDialogAdapter$NormalViewHolder_ViewBinding(
      ListingBottomSheetDialogAdapter.NormalViewHolder target, View source) {
    this.target = target;

    // If the row lacks item_name, or it is not an AppCompatTextView, construction fails, and the
    // message names the field by its spelling iten_name.
    target.iten_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'iten_name'", AppCompatTextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ListingBottomSheetDialogAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind finds null and throws.
    this.target = null;

    target.iten_name = null;
    target.divider = null;
  }
}
