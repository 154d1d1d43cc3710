package imagepicker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.branebex.smartcare.R;

import app.sell.KitsSummary;

/**
 * Bottom sheet style dialog that asks where the image of a slot comes from: the camera or the
 * gallery. The choice goes to the callback with the slot (imageSlot) it was opened for.
 */
public class ImagePickerDialog extends DialogFragment implements View.OnClickListener {

    public static final int SOURCE_CAMERA = 1;
    public static final int SOURCE_GALLERY = 2;

    /**
     * Request code of the image slot the dialog was opened for, handed back with the choice.
     */
    public int imageSlot;
    private KitsSummary.KitsSummaryView callback;

    public static ImagePickerDialog newInstance() {
        return new ImagePickerDialog();
    }

    public void setCallback(KitsSummary.KitsSummaryView callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_image_source, container, false);
        rootView.findViewById(R.id.btn_capture_image).setOnClickListener(this);
        rootView.findViewById(R.id.btn_pick_image).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.getAttributes().windowAnimations = R.style.DialogAnimationSlide;
        }
    }

    @Override
    public void onClick(View view) {
        // The dialog closes before the callback starts the camera or the gallery.
        int source = view.getId() == R.id.btn_capture_image ? SOURCE_CAMERA : SOURCE_GALLERY;
        dismiss();
        if (callback != null) {
            callback.onSourceSelected(imageSlot, source);
        }
    }
}
