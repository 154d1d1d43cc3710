/*
 * Looks up the svc_kits_count text view for a SVC_KitsStatusTypeListAdapter$NormalViewHolder but
 * stores it nowhere. Constructing this binding always ends in an exception, and unbind throws
 * IllegalStateException on every call.
 */
package com.branebex.smartcare.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;

public class SVC_KitsStatusTypeListAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private SVC_KitsStatusTypeListAdapter$NormalViewHolder target;

  @UiThread
  public SVC_KitsStatusTypeListAdapter$NormalViewHolder_ViewBinding(
      SVC_KitsStatusTypeListAdapter$NormalViewHolder target, View source) {
    // If the id is missing or the view is not an AppCompatTextView, this lookup throws before the
    // throw below is reached.
    Utils.findRequiredViewAsType(source, R.id.svc_kits_count, "field 'svc_kits_count'", AppCompatTextView.class);
    // The holder has no field to take the found view, so binding always fails here.
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    // No holder is ever stored, so unbind can only report the bindings as already cleared.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
