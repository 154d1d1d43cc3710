package app.detector;

/**
 * The three finder patterns of a QR code, in the order ResultPoint.orderBestPatterns leaves them:
 * bottom-left, top-left, top-right.
 */
public final class FinderPatternInfo {

  private final FinderPattern bottomLeft;
  private final FinderPattern topLeft;
  private final FinderPattern topRight;

  public FinderPatternInfo(FinderPattern[] patternCenters) {
    this.bottomLeft = patternCenters[0];
    this.topLeft = patternCenters[1];
    this.topRight = patternCenters[2];
  }
}
