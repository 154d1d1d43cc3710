/*
 * Exposes the parts of a step navigator: left and right arrow images, a step text, a details text
 * and a FrameLayout content holder. Each final field is set once by the protected constructor,
 * whose parameter order is content, left, right, details, step.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StepperBinding extends ViewDataBinding {

  /**
   * Set from R.id.content_holder, slot 5.
   */
  @NonNull
  public final FrameLayout contentHolder;

  @NonNull
  public final AppCompatImageView leftArrow;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final AppCompatTextView stepDetails;

  @NonNull
  public final AppCompatTextView stepText;

  protected StepperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentHolder, AppCompatImageView leftArrow, AppCompatImageView rightArrow,
      AppCompatTextView stepDetails, AppCompatTextView stepText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHolder = contentHolder;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.stepDetails = stepDetails;
    this.stepText = stepText;
  }
}
