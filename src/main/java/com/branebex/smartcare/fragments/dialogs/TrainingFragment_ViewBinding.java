/*
 * Finds the training image view by id in the inflated layout, stores it in TrainingFragment's
 * field, and sets it back to null on unbind.
 */
package com.branebex.smartcare.fragments.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;

public class TrainingFragment_ViewBinding implements Unbinder {
  private TrainingFragment target;

  @UiThread
  public TrainingFragment_ViewBinding(TrainingFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or if the view found is not an AppCompatImageView.
    target.training_image = Utils.findRequiredViewAsType(source, R.id.training_image, "field 'training_image'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.training_image = null;
  }
}
