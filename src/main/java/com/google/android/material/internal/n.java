/*
 * Holds a TextPaint for drawing text and caches one measured text width, with a flag that marks
 * the cache stale. Applying a TextAppearance through h updates the paint's measure and draw state,
 * marks the cache stale and notifies the weakly held listener. A font that loads later does the
 * same through the font callback. f returns the cached width while the flag is clear, so callers
 * must set it with i whenever the text changes.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.WeakReference;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class n {
    private final TextPaint a;
    @Nullable private TextAppearance f;
    // Last measured text width, valid while the dirty flag is clear
    private float c;
    /**
     * A failed font load, or a font delivered after the requesting call returned, marks the width
     * stale and notifies the listener. A synchronous result is skipped because h already handles
     * that path.
     */
    private final TextAppearanceFontCallback b =
            new TextAppearanceFontCallback() {
                @Override
                public void onFontRetrievalFailed(int resId) {
                    n.this.d = true;
                    b_2 listener = n.this.e.get();
                    if (listener != null) {
                        listener.a();
                    }
                }

                @Override
                public void onFontRetrieved(@NonNull Typeface typeface, boolean fontResolvedSynchronously) {
                    if (fontResolvedSynchronously) {
                        return;
                    }
                    n.this.d = true;
                    b_2 listener = n.this.e.get();
                    if (listener != null) {
                        listener.a();
                    }
                }
            };

    // Set when the cached width has to be measured again
    private boolean d = true;

    /**
     * Held weakly so this helper does not keep its listener alive; every use checks get() for
     * null.
     */
    @Nullable private WeakReference<b_2> e = new WeakReference<>(null);

    public float f(String text) {
        // Example: f("abc") measures and caches once. A later f("longer text") still returns the
        // "abc" width until i(true) is called.
        if(!d) {
            return c;
        }
        c= c(text);
        d=false;
        return c;

    }

    public void h(@Nullable TextAppearance font, Context appContext) {
        // Only a different TextAppearance object has any effect. Passing null clears it and still
        // notifies the listener, but leaves the paint and the stale flag unchanged.
        if (this.f != font) {
            this.f = font;
            if (font != null) {
                font.updateMeasureState(appContext, a, b);

                b_2 listener = e.get();
                if (listener != null) {
                    // The paint takes the listener's drawable state before updateDrawState, so
                    // state-dependent text colours resolve for the current state.
                    a.drawableState = listener.getState();
                }
                font.updateDrawState(appContext, a, b);
                d = true;
            }

            b_2 listener = e.get();
            if (listener != null) {
                listener.a();
                listener.onStateChange(listener.getState());
            }
        }
    }

    private float c(@Nullable CharSequence text) {
        if (text == null) {
            return 0;
        }
        // Measures the whole sequence with the current paint; null counts as width 0.
        return a.measureText(text, 0, text.length());
    }

    @Nullable
    public TextAppearance d() {
        return f;
    }

    @NonNull
    public TextPaint e() {
        return a;
    }

    public n(@Nullable b_2 listener) {
        a = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        g(listener);

    }
    public void g(@Nullable b_2 listener) {
        this.e = new WeakReference<>(listener);
    }

    public void i (boolean dirty){
        this.d=dirty;
    }


    /**
     * Implemented by the owner. getState supplies the drawable state, onStateChange is called
     * after an appearance change, and a() is the notice that the appearance or font changed.
     */
    public interface b_2 {
        @NonNull
        int [] getState();

        boolean onStateChange(int[] state);

        void a();
    }

    public void j(Context context){
        // Reapplies the draw state from the current TextAppearance, for instance after the
        // drawable state changed. A TextAppearance must have been set through h first.
        f.updateDrawState(context, a, b);
    }

}
