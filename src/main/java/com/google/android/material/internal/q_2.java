/*
 * Finds the TextView that a Toolbar uses for its title or subtitle. It scans the toolbar's direct
 * children for one whose text equals the current title (c) or subtitle (a).
 */
package com.google.android.material.internal;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.Toolbar;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class q_2 {

    @Nullable
    private static TextView b(@NonNull Toolbar toolbar, CharSequence toMatch) {
        // Returns the first match in child order, so an earlier TextView with the same text wins.
        // Returns null when no child matches.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (TextUtils.equals(textView.getText(), toMatch)) {
                    return textView;
                }
            }
        }
        return null;
    }

    @Nullable
    public static TextView a(@NonNull Toolbar toolbar) {
        return b(toolbar, toolbar.getSubtitle());
    }

    @Nullable
    public static TextView c(@NonNull Toolbar toolbar) {
        return b(toolbar, toolbar.getTitle());
    }
}
