/*
 * A WebView with no added behavior, created only through the XML inflation constructor.
 */
package com.branebex.smartcare.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class PaymentWebView extends WebView {

    public PaymentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


}
