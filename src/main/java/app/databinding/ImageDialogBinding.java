package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a dialog's two image views. Both are final and assigned once.
 */
public abstract class ImageDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * The parameters must arrive in this order; ImageView is listed before AppCompatImageView.
   */
  protected ImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogImage, AppCompatImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogImage = dialogImage;
    this.closeButton = closeButton;
  }
}
