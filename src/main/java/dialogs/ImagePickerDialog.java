/*
 * Shows a title-less, full-width dialog anchored to the bottom of the screen, offering three
 * choices: capture an image, pick a file or pick an image. The constructor stores the listener and
 * builds the view, wiring three views to this dialog as their click handler. A handled click first
 * dismisses the dialog and then reports the choice through PickerListener, if one was given.
 */
package dialogs;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.branebex.smartcare.R;

import app.databinding.ImagePickerBinding;

public class ImagePickerDialog extends Dialog implements View.OnClickListener {
    private PickerListener listener;
    private ImagePickerBinding binding;

    public ImagePickerDialog(@NonNull Context context, PickerListener listener) {
        super(context);
        this.listener = listener;
        initView();
    }

    private void initView() {
        // Requesting a window feature has to come before setContentView, which is why this runs
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is inflated without a parent, so the window layout set below decides the
        // size.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_picker, null, false);
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // Clearing the window background leaves only the layout's own background visible.
            getWindow().setBackgroundDrawable(null);
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
            // The window attributes object is changed in place, so the slide animation applies
            // when the dialog shows.
            getWindow().getAttributes().windowAnimations = R.style.DialogAnimationSlide;
        }
        binding.captureText.setOnClickListener(this);
        binding.pickFileText.setOnClickListener(this);
        binding.pickImageText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views whose ids match none of the cases fall through with no effect.
        switch (v.getId()) {
            case R.id.btn_capture_image:
                // Each case dismisses before calling back, so a null listener still closes the
                // dialog.
                dismiss();
                if (listener != null) {
                    listener.onCaptureImage();
                }
                break;
            case R.id.btn_pick_file:
                dismiss();
                if (listener != null) {
                    listener.onPickFile();
                }
                break;
            case R.id.btn_pick_image:
                dismiss();
                if (listener != null) {
                    listener.onPickImage();
                }
                break;
        }
    }

    /**
     * The dialog calls exactly one of these methods per handled click.
     */
    public interface PickerListener {
        void onPickFile();

        void onCaptureImage();

        void onPickImage();
    }
}
