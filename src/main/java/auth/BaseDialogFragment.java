package auth;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.branebex.smartcare.BranebexApplication;

import fcm.FcmPresenter;

import javax.inject.Inject;

/**
 * Dialog base that gets an FcmPresenter injected when it is created. A subclass that needs more
 * members must be injected through its own component method.
 */
public class BaseDialogFragment extends DialogFragment {

    @Inject
    FcmPresenter fcmPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BranebexApplication) requireActivity().getApplication()).getAppComponent().injectBaseDialogFragment(this);
    }
}
