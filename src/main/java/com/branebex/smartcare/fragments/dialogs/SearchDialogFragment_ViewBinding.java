/*
 * Connects SearchDialogFragment's three view fields (the result list, the search text box and the
 * add icon) to views found by id in the inflated layout, and clears them again on unbind.
 */
package com.branebex.smartcare.fragments.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;

public class SearchDialogFragment_ViewBinding implements Unbinder {
  private SearchDialogFragment target;

  @UiThread
  public SearchDialogFragment_ViewBinding(SearchDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted field name appears in that error message.
    target.searched_list = Utils.findRequiredViewAsType(source, R.id.searched_list, "field 'searched_list'", RecyclerView.class);
    target.search_text_et = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'search_text_et'", AppCompatEditText.class);
    target.add_item = Utils.findRequiredViewAsType(source, R.id.add_item, "field 'add_item'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDialogFragment target = this.target;
    // A second unbind is an error: the first call set target to null, so the next call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to views that belong to a torn-down
    // hierarchy.
    target.searched_list = null;
    target.search_text_et = null;
    target.add_item = null;
  }
}
