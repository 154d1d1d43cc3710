/*
 * Exposes the two widgets of an image dialog, a close control and the displayed image, as final
 * fields that the protected constructor assigns once, close first and image second.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatImageView dialogImage;

  protected ImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, AppCompatImageView dialogImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dialogImage = dialogImage;
  }
}
