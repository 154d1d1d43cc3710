/*
 * Shows a full-screen dialog that loads one image by URL through CommonTaskHelper and closes on
 * the close button. URLs containing a fixed path segment get a base address prefixed and are
 * loaded with the header flag enabled. A failed load shows a toast, and a successful load attaches
 * gesture handling to the image view.
 */
package dialogs;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;

import app.databinding.ImageDialogBinding;

import app.common.CommonTaskHelper;

import gesture.ImageTouchListener;

public class ImagePreviewDialog extends Dialog implements View.OnClickListener {
  private String imageUrl;

  public ImagePreviewDialog(@NonNull Context context, @NonNull String url) {
    super(context);
    imageUrl = url;
    initView();
  }

  private void initView() {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    LayoutInflater inflater = LayoutInflater.from(getContext());
    ImageDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_image_preview, null, false);
    setContentView(binding.getRoot());
    if (getWindow() != null) {
      getWindow().setBackgroundDrawable(null);
      getWindow().setGravity(Gravity.BOTTOM);
      // Fills the screen in both directions, unlike the wrap-content height of the other dialogs.
      getWindow().setLayout(MATCH_PARENT, MATCH_PARENT);
      getWindow().getAttributes().windowAnimations = R.style.DialogAnimationSlide;
    }
    // By default the URL is loaded as given, with doNotAddHeader true.
    boolean doNotAddHeader = true;
    String loadUrl = imageUrl;
    // URLs containing this segment are treated as relative: they are prefixed with a base address,
    // and false is passed for doNotAddHeader.
    if(imageUrl.contains("homeassure/noauth")) {
      // Only the first 40 characters of the literal are kept as the prefix.
      String url = "https://images-service.assets.example:86/".substring(0,40);
      loadUrl = url+imageUrl;
      doNotAddHeader = false;
    }

    new CommonTaskHelper(BranebexApplication.create()).loadImageWithErrorFallback(loadUrl, binding.dialogImage, getContext(), doNotAddHeader, new RequestListener() {
      @Override
      public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        Toast.makeText(getContext(), "This image contains error, please choose any other image.", Toast.LENGTH_LONG).show();
        // Returning false lets Glide go on with its usual handling of the target after the toast.
        return false;
      }

      @Override
      public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Touch handling is attached only after a successful load, so a failed image gets no
        // gesture listener.
        binding.dialogImage.setOnTouchListener(new ImageTouchListener(getContext()));
        // Returning false lets Glide place the resource into the view as usual.
        return false;
      }
    });
    binding.closeButton.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // The dialog dismisses only when the clicked view's id is view_close.
    if (id == R.id.view_close) {
      dismiss();
    }
  }
}
