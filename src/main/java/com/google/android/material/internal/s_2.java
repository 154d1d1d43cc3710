/*
 * ImageButton that remembers the visibility set by its user apart from changes made internally.
 * setVisibility records the value, while b(v, false) changes visibility without touching the
 * stored one.
 */
package com.google.android.material.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageButton;

import androidx.annotation.RestrictTo;

@SuppressLint("AppCompatCustomView")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class s_2 extends ImageButton {
    /**
     * Last visibility set with the keep flag; it stays 0 (VISIBLE) until first set.
     */
    private int a;

    public final void b(int visibility, boolean shouldKeepUserVisibility) {
        super.setVisibility(visibility);
        if (shouldKeepUserVisibility) {
            a = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return a;
    }

    @Override
    public void setVisibility(int visibility) {
        b(visibility, true);
    }

    protected s_2(Context context) {
        super(context);
    }
}
