/*
 * Binds the row holder of SearchAdapter to its inflated row view. The constructor looks up the
 * required text view by id and stores it on the holder, and unbind clears it again. unbind works
 * only once: the first call nulls the stored target, so a second call throws
 * IllegalStateException.
 */
package com.branebex.smartcare.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;

public class SearchAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.NormalViewHolder target;

  @UiThread
  public SearchAdapter$NormalViewHolder_ViewBinding(SearchAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.item, "field 'textView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
