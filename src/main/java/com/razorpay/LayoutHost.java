package com.razorpay;

/**
 * Owner of a {@link GlobalLayoutForwarder}: told each time the observed view tree is laid out.
 */
interface LayoutHost {
  void onLayoutChanged();
}
