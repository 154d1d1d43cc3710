package app.styleables;

import com.branebex.smartcare.R;

/**
 * Attribute sets read by the app's custom views, taken from the generated R.styleable.
 */
public final class StyleableAttrs {

    /**
     * SVC_Home_Tab_Text's attributes; index 0 is the tab's label (app:homeTabText).
     */
    public static final int[] homeTabTextAttrs = R.styleable.SVC_Home_Tab_Text;

    private StyleableAttrs() {
    }
}
