/*
 * Holds the three text options of a picker sheet (capture, pick file and pick image) as final
 * fields that the protected constructor assigns once, in that parameter order. All three share one
 * type, so the order of the arguments alone decides which view lands in which field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePickerBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView captureText;

  @NonNull
  public final AppCompatTextView pickFileText;

  @NonNull
  public final AppCompatTextView pickImageText;

  protected ImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView captureText, AppCompatTextView pickFileText,
      AppCompatTextView pickImageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureText = captureText;
    this.pickFileText = pickFileText;
    this.pickImageText = pickImageText;
  }
}
