package com.google.android.material.internal;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Builder that collects the parameters for a StaticLayout and passes to StaticLayout.Builder only
 * those that need it, such as line spacing only when it differs from the default.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
final class m_2 {
  // Paint used to measure and draw the text
  private final TextPaint b;
  // Text to lay out, with the start and end of the range used
  private CharSequence a;
  private int d;
  private int e;
  // Requested layout width in pixels
  private final int c;
  /**
   * Alignment requested by the caller. For single-line right-to-left text, a() overwrites it with
   * ALIGN_OPPOSITE, and that value stays for later builds.
   */
  private Layout.Alignment f;
  private boolean k;
  // Maximum number of lines
  private int g;
  // Extra line spacing and line spacing multiplier
  private float h;
  private float i;
  // Hyphenation frequency, applied only to multi-line layouts
  private int j;
  @Nullable private TextUtils.TruncateAt m;

  // Lays the text out right-to-left when set
  private boolean l;

  @NonNull
  public m_2 h(float spacingAdd, float spacingMulti) {
    this.h = spacingAdd;
    this.i = spacingMulti;
    return this;
  }

  static class a_2 extends Exception {}

  /**
   * Defaults: the whole text, normal alignment, no line limit, no extra spacing with multiplier 1,
   * hyphenation n, padding included, no ellipsis.
   */
  private m_2(CharSequence source, TextPaint paint, int width) {
    this.a = source;
    this.b = paint;
    this.c = width;

    d = 0;
    e = this.a.length();
    f = Layout.Alignment.ALIGN_NORMAL;
    g = Integer.MAX_VALUE;
    h = 0.0f;
    i = 1.0f;
    j = n;
    k = true;
    m = null;
  }

  /**
   * Builds the {@link StaticLayout} with the parameters collected in the builder.
   */
  public StaticLayout a() {
    // Null text is replaced so a layout can still be built.
    if (a == null) {
      a = "";
    }
    // Make sure width is at least 0.
    int textWidth = Math.max(0, c);

    CharSequence layoutText = a;
    // Only single-line text is ellipsized here to fit the width. Multi-line text relies on
    // setEllipsize together with the max line count.
    if (g == 1) {
      layoutText = TextUtils.ellipsize(a, b, textWidth, m);
    }
    // Ellipsizing can shorten the text, so the end is clamped to the new length, for example from
    // 20 to 12 characters. The clamped value is stored and applies to later builds.
    e = Math.min(layoutText.length(), e);

    if (l) {
      if (g == 1) {
        f = Layout.Alignment.ALIGN_OPPOSITE;
      }
    }
    StaticLayout.Builder layoutBuilder =
          StaticLayout.Builder.obtain(layoutText, d, e, b, textWidth);

    layoutBuilder.setAlignment(f);
    layoutBuilder.setIncludePad(k);
    layoutBuilder.setTextDirection(l? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
    if (m != null) {
      layoutBuilder.setEllipsize(m);
    }
    layoutBuilder.setMaxLines(g);
    // Spacing is set only when it differs from the defaults of 0 extra and multiplier 1.
    if (h != 0f || i != 1f) {
         layoutBuilder.setLineSpacing(h, i);
    }
    // Hyphenation applies only when more than one line is allowed.
    if (g > 1) {
         layoutBuilder.setHyphenationFrequency(j);
    }

    return layoutBuilder.build();

  }

  /**
   * Creates a builder for a {@link StaticLayout} with the given text, paint, and width.
   *
   * @param source The text to be laid out, optionally with spans
   * @param paint The base paint
   * @param width The width in pixels
   * @return builder The builder to be used to build the {@link StaticLayout}.
   * @see StaticLayout for a better explanation on the parameters.
   */
  @NonNull
  public static m_2 b(
      @NonNull CharSequence source, @NonNull TextPaint paint, @IntRange(from = 0) int width) {
    return new m_2(source, paint, width);
  }

  /**
   * @param alignment An enumeration defining how the text is aligned.
   * @see StaticLayout
   * @see {@link StaticLayout.Builder#setAlignment(Layout.Alignment)}
   */
  @NonNull
  public m_2 c(@NonNull Layout.Alignment alignment) {
    this.f = alignment;
    return this;
  }

  /**
   * @param ellipsize The type of ellipsis to be used.
   * @see StaticLayout
   * @see {@link StaticLayout.Builder#setEllipsize(TextUtils.TruncateAt)}
   */
  @NonNull
  public m_2 d(@Nullable TextUtils.TruncateAt ellipsize) {
    this.m = ellipsize;
    return this;
  }

  /**
   * @param hyphenationFrequency An enumeration defining the frequency of hyphenation.
   * @see StaticLayout
   * @see {@link StaticLayout.Builder#setHyphenationFrequency(int)}
   */
  @NonNull
  public m_2 e(int hyphenationFrequency) {
    this.j = hyphenationFrequency;
    return this;
  }

  /**
   * @param includePad True when top and bottom padding of the first line and bottom of the last
   *     line to be included.
   * @see StaticLayout
   * @see {@link StaticLayout.Builder#setIncludePad(boolean)}
   */
  @NonNull
  public m_2 f(boolean includePad) {
    this.k = includePad;
    return this;
  }

  public m_2 g(boolean isRtl) {
    this.l = isRtl;
    return this;
  }

  /**
   * @param maxLines The max line constraint.
   * @see StaticLayout
   * @see {@link StaticLayout.Builder#setMaxLines(int)}
   */
  @NonNull
  public m_2 i(@IntRange(from = 0) int maxLines) {
    this.g = maxLines;
    return this;
  }


  // Default hyphenation frequency
  static final int n = 1;
}
