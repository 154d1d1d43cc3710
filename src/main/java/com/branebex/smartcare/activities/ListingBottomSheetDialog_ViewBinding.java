/*
 * Finds the dialog's list, search container, search field and two hide views in a source view and
 * stores them in the matching ListingBottomSheetDialog fields; unbind sets them back to null.
 * Every lookup is required, so a layout missing any of these ids fails in the constructor, and a
 * second unbind throws.
 */
package com.branebex.smartcare.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;

public class ListingBottomSheetDialog_ViewBinding implements Unbinder {
  private ListingBottomSheetDialog target;

  @UiThread
  public ListingBottomSheetDialog_ViewBinding(ListingBottomSheetDialog target, View source) {
    this.target = target;

    target.items_rc = Utils.findRequiredViewAsType(source, R.id.items_rc, "field 'items_rc'", RecyclerView.class);
    target.search_ll = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'search_ll'", LinearLayout.class);
    target.search_item_text = Utils.findRequiredViewAsType(source, R.id.search_item_text, "field 'search_item_text'", AppCompatEditText.class);
    // The two hide views are looked up without a cast, so any view class with these ids is
    // accepted.
    target.upper_hide_view = Utils.findRequiredView(source, R.id.upper_hide_view, "field 'upper_hide_view'");
    target.lower_hide_view = Utils.findRequiredView(source, R.id.lower_hide_view, "field 'lower_hide_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ListingBottomSheetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw instead of silently nulling the
    // fields again.
    this.target = null;

    target.items_rc = null;
    target.search_ll = null;
    target.search_item_text = null;
    target.upper_hide_view = null;
    target.lower_hide_view = null;
  }
}
