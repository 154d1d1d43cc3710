/*
 * ButterKnife binding that locates the splash activity's root FrameLayout in the given view tree
 * and assigns it to rl, and clears it again on unbind.
 */
package com.branebex.smartcare.activities;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branebex.smartcare.R;

public class BranebexSplashActivity_ViewBinding implements Unbinder {
    private BranebexSplashActivity target;

    @UiThread
    public BranebexSplashActivity_ViewBinding(BranebexSplashActivity target) {
        // Binding through the activity alone searches its whole window decor view for the root
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BranebexSplashActivity_ViewBinding(BranebexSplashActivity target, View source) {
        this.target = target;

        // Fails with an exception naming field rl when the layout has no view with this id or it
        // is not a FrameLayout.
        target.rl = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rl'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BranebexSplashActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl = null;
    }
}
