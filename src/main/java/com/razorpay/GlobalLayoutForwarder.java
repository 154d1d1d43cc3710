package com.razorpay;

import android.view.ViewTreeObserver;

/**
 * A {@link ViewTreeObserver.OnGlobalLayoutListener} that forwards {@link #onGlobalLayout()} calls to
 * its owner {@link LayoutHost}.
 */
final class GlobalLayoutForwarder implements ViewTreeObserver.OnGlobalLayoutListener {

  private LayoutHost owner;

  GlobalLayoutForwarder(LayoutHost owner) {
    this.owner = owner;
  }

  @Override
  public final void onGlobalLayout() {
    // Runs on every layout pass of the observed tree; a null owner throws here.
    owner.onLayoutChanged();
  }
}
