/*
 * Locates the three QR finder patterns in a binarized BitMatrix. findPatterns scans every iSkip-th
 * row with a five-run dark/light state machine and passes each run group that fits the 1:1:3:1:1
 * ratio to handlePossibleCenter. That method re-measures the group vertically, horizontally and
 * diagonally, then merges the result into possibleCenters or appends it. Row skipping and early
 * stopping depend on how often those centers were confirmed. When scanning ends,
 * selectBestPatterns picks the triple closest to a right isosceles triangle.
 */
package app.detector;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class FinderPatternFinder {
  /**
   * Smallest getCount() a center needs before the skip and early-stop logic treat it as confirmed.
   */
  private static final int CENTER_QUORUM = 2;
  /**
   * Read-only input; every scan treats get(x, y) returning true as a dark pixel.
   */
  private final BitMatrix image;
  /**
   * Candidate centers gathered across rows. An entry is replaced in place when a new sighting
   * merges into it, and selectBestPatterns re-sorts the list.
   */
  private final List<FinderPattern> possibleCenters;
  /**
   * Set only by getSkipDistance, once two centers reach CENTER_QUORUM, and never reset in this
   * class. From then on findPatterns stops skipping rows and tests for early completion instead.
   */
  private boolean hasMultipleCenters;
  /**
   * Scratch counts shared by the three cross-check methods, kept separate from findPatterns' local
   * stateCount so a cross-check never disturbs the row scan in progress.
   */
  private final int[] crossCheckStates;
  /**
   * May be null; handlePossibleCenter reports new centers only when it is set.
   */
  private final ResultPointCallback resultPointCallback;

  /**
   * Stateless, so a single shared instance serves every sort.
   */
  private static final FinderPatternFinder.ModuleSizeComparator comparator 
      = new FinderPatternFinder.ModuleSizeComparator();

  /**
   * Only stores references; no scanning happens until findPatterns is called.
   */
  public FinderPatternFinder(BitMatrix image, ResultPointCallback resultPointCallback) {
    this.image = image;
    this.possibleCenters = new ArrayList();
    this.crossCheckStates = new int[5];
    this.resultPointCallback = resultPointCallback;
  }

  /**
   * Walks the 45° diagonal through (centerJ, centerI). Going up-left from the center pixel it
   * fills slots 2, 1 and 0 with the center, light and outer dark runs; going down-right it adds to
   * slot 2 and fills slots 3 and 4. An empty run or reaching the edge fails the check. Unlike the
   * row and column checks, no maxCount caps the run lengths, and the final test is
   * isLooseFinderRatio.
   */
  private boolean crossCheckDiagonal(int centerI, int centerJ) {
    int[] stateCount = this.getCrossCheckStates();
    int bestDimX = 0;
    // Starts at offset 0, so the center pixel itself must be dark; the guard keeps both
    // coordinates at zero or above.
    while(centerI >= bestDimX && centerJ >= bestDimX && this.image.get(centerJ - bestDimX, centerI - bestDimX)) {
      ++stateCount[2];
      ++bestDimX;
    }

    if(stateCount[2] == 0) {
      return false;
    } else {
      while(centerI >= bestDimX && centerJ >= bestDimX && !this.image.get(centerJ - bestDimX, centerI - bestDimX)) {
        ++stateCount[1];
        ++bestDimX;
      }

      if(stateCount[1] == 0) {
        return false;
      } else {
        while(centerI >= bestDimX && centerJ >= bestDimX && this.image.get(centerJ - bestDimX, centerI - bestDimX)) {
          ++stateCount[0];
          ++bestDimX;
        }

        if(stateCount[0] == 0) {
          return false;
        } else {
          int maxI = this.image.getHeight();
          int maxJ = this.image.getWidth();

          int bestDimY;
          // Starts at 1 because the up-left pass has already counted the center pixel.
          for(bestDimY = 1; centerI + bestDimY < maxI && centerJ + bestDimY < maxJ && this.image.get(centerJ + bestDimY, centerI + bestDimY); ++bestDimY) {
            ++stateCount[2];
          }

          while(centerI + bestDimY < maxI && centerJ + bestDimY < maxJ && !this.image.get(centerJ + bestDimY, centerI + bestDimY)) {
            ++stateCount[3];
            ++bestDimY;
          }

          if(stateCount[3] == 0) {
            return false;
          } else {
            while(centerI + bestDimY < maxI && centerJ + bestDimY < maxJ && this.image.get(centerJ + bestDimY, centerI + bestDimY)) {
              ++stateCount[4];
              ++bestDimY;
            }

            if(stateCount[4] == 0) {
              return false;
            } else {
              return isLooseFinderRatio(stateCount);
            }
          }
        }
      }
    }
  }

  /**
   * Re-measures the candidate along row centerI, expanding left and then right from startJ, and
   * returns the refined x from centerFromEnd. It returns NaN if the middle run reaches an image
   * edge, an outer or light run exceeds maxCount, the total changes by 20% or more, or the ratio
   * fails.
   */
  private float crossCheckHorizontal(int startJ, int centerI, int maxCount, int originalStateCountTotal) {
    BitMatrix image = this.image;
    int maxJ = image.getWidth();
    int[] stateCount = this.getCrossCheckStates();

    int j;
    for(j = startJ; j >= 0 && image.get(j, centerI); --j) {
      ++stateCount[2];
    }

    // Dark pixels ran all the way to column 0, so no light run bounds the center on the left.
    if(j < 0) {
      return Float.NaN;
    } else {
      // Counting can go one past maxCount, which lets the next check tell an overlong light run
      // from one that fits.
      while(j >= 0 && !image.get(j, centerI) && stateCount[1] <= maxCount) {
        ++stateCount[1];
        --j;
      }

      if(j >= 0 && stateCount[1] <= maxCount) {
        while(j >= 0 && image.get(j, centerI) && stateCount[0] <= maxCount) {
          ++stateCount[0];
          --j;
        }

        if(stateCount[0] > maxCount) {
          return Float.NaN;
        } else {
          for(j = startJ + 1; j < maxJ && image.get(j, centerI); ++j) {
            ++stateCount[2];
          }

          // Dark pixels ran to the right edge, so no light run bounds the center on the right.
          if(j == maxJ) {
            return Float.NaN;
          } else {
            while(j < maxJ && !image.get(j, centerI) && stateCount[3] < maxCount) {
              ++stateCount[3];
              ++j;
            }

            if(j != maxJ && stateCount[3] < maxCount) {
              while(j < maxJ && image.get(j, centerI) && stateCount[4] < maxCount) {
                ++stateCount[4];
                ++j;
              }

              if(stateCount[4] >= maxCount) {
                return Float.NaN;
              } else {
                int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
                // The test 5·|diff| ≥ total rejects large changes: with an original total of 35,
                // new totals of 28 or 42 fail, while 29 to 41 pass.
                return 5 * Math.abs(stateCountTotal - originalStateCountTotal) >= originalStateCountTotal?Float.NaN:(isFinderRatio(stateCount)?centerFromEnd(stateCount, j):Float.NaN);
              }
            } else {
              return Float.NaN;
            }
          }
        }
      } else {
        return Float.NaN;
      }
    }
  }

  /**
   * Same procedure as crossCheckHorizontal, but along column centerJ from row startI, returning
   * the refined y. handlePossibleCenter runs it first, on the row where the scan found the
   * pattern.
   */
  private float crossCheckVertical(int startI, int centerJ, int maxCount, int originalStateCountTotal) {
    BitMatrix image = this.image;
    int maxI = image.getHeight();
    int[] stateCount = this.getCrossCheckStates();

    int i;
    for(i = startI; i >= 0 && image.get(centerJ, i); --i) {
      ++stateCount[2];
    }

    if(i < 0) {
      return Float.NaN;
    } else {
      while(i >= 0 && !image.get(centerJ, i) && stateCount[1] <= maxCount) {
        ++stateCount[1];
        --i;
      }

      if(i >= 0 && stateCount[1] <= maxCount) {
        while(i >= 0 && image.get(centerJ, i) && stateCount[0] <= maxCount) {
          ++stateCount[0];
          --i;
        }

        if(stateCount[0] > maxCount) {
          return Float.NaN;
        } else {
          for(i = startI + 1; i < maxI && image.get(centerJ, i); ++i) {
            ++stateCount[2];
          }

          if(i == maxI) {
            return Float.NaN;
          } else {
            while(i < maxI && !image.get(centerJ, i) && stateCount[3] < maxCount) {
              ++stateCount[3];
              ++i;
            }

            if(i != maxI && stateCount[3] < maxCount) {
              while(i < maxI && image.get(centerJ, i) && stateCount[4] < maxCount) {
                ++stateCount[4];
                ++i;
              }

              if(stateCount[4] >= maxCount) {
                return Float.NaN;
              } else {
                int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
                // The tolerance is doubled compared with the horizontal check: with a total of 35,
                // differences up to 13 pass and 14 or more fail.
                return 5 * Math.abs(stateCountTotal - originalStateCountTotal) >= 2 * originalStateCountTotal?Float.NaN:(isFinderRatio(stateCount)?centerFromEnd(stateCount, i):Float.NaN);
              }
            } else {
              return Float.NaN;
            }
          }
        }
      } else {
        return Float.NaN;
      }
    }
  }

  /**
   * Returns how many rows findPatterns can jump, or 0 until two centers reach CENTER_QUORUM.
   * Example: confirmed centers at (100, 100) and (300, 120) give 200 − 20 = 180 as an int, which
   * halves to 90. Finding that pair also sets hasMultipleCenters, after which findPatterns no
   * longer calls this method.
   */
  private int getSkipDistance() {
    if(this.possibleCenters.size() <= 1) {
      return 0;
    } else {
      ResultPoint firstConfirmed = null;

      for(FinderPattern center : this.possibleCenters) {
        if(center.getCount() >= CENTER_QUORUM) {
          if(firstConfirmed == null) {
            firstConfirmed = center;
          } else {
            this.hasMultipleCenters = true;
            return (int)(Math.abs(firstConfirmed.getX() - center.getX()) - Math.abs(firstConfirmed.getY() - center.getY())) / 2;
          }
        }
      }

      return 0;
    }
  }

  /**
   * Checks the 1:1:3:1:1 proportion of a dark-light-dark-light-dark cross-section. Every run must
   * be non-empty and the total must be at least 7 pixels; the module size is total/7, and each run
   * may be off by less than half a module (the middle run by less than 1.5 modules). Example: runs
   * 5, 5, 15, 5, 5 give a module of 5, so each single run must lie strictly between 2.5 and 7.5
   * and the middle run between 7.5 and 22.5.
   */
  protected static boolean isFinderRatio(int[] stateCount) {
    int totalModuleSize = 0;

    for(int i = 0; i < 5; ++i) {
      int count = stateCount[i];
      if(count == 0) {
        return false;
      }

      totalModuleSize += count;
    }

    if(totalModuleSize < 7) {
      return false;
    } else {
      float moduleSize = (float)totalModuleSize / 7.0F;
      float maxVariance = moduleSize / 2.0F;
      return Math.abs(moduleSize - (float)stateCount[0]) < maxVariance && Math.abs(moduleSize - (float)stateCount[1]) < maxVariance && Math.abs(3.0F * moduleSize - (float)stateCount[2]) < 3.0F * maxVariance && Math.abs(moduleSize - (float)stateCount[3]) < maxVariance && Math.abs(moduleSize - (float)stateCount[4]) < maxVariance;
    }
  }

  /**
   * Same test with the allowance widened to module/1.333, about three quarters of a module: for a
   * total of 35, each one-module run must lie within 3.75 of 5.
   */
  protected static boolean isLooseFinderRatio(int[] stateCount) {
    int totalModuleSize = 0;

    for(int i = 0; i < 5; ++i) {
      int count = stateCount[i];
      if(count == 0) {
        return false;
      }

      totalModuleSize += count;
    }

    if(totalModuleSize < 7) {
      return false;
    } else {
      float moduleSize = (float)totalModuleSize / 7.0F;
      float maxVariance = moduleSize / 1.333F;
      return Math.abs(moduleSize - (float)stateCount[0]) < maxVariance && Math.abs(moduleSize - (float)stateCount[1]) < maxVariance && Math.abs(3.0F * moduleSize - (float)stateCount[2]) < 3.0F * maxVariance && Math.abs(moduleSize - (float)stateCount[3]) < maxVariance && Math.abs(moduleSize - (float)stateCount[4]) < maxVariance;
    }
  }

  /**
   * Zeroes and hands out the single shared buffer, so each cross-check starts from empty counts
   * and overwrites whatever the previous one left.
   */
  private int[] getCrossCheckStates() {
    this.clearCounts(this.crossCheckStates);
    return this.crossCheckStates;
  }

  /**
   * Returns true only when at least three centers reach CENTER_QUORUM and the summed getEstimatedModuleSize() deviation
   * across all centers stays within 5% of the confirmed centers' summed size.
   */
  private boolean haveMultiplyConfirmedCenters() {
    int confirmedCount = 0;
    float totalModuleSize = 0.0F;
    int max = this.possibleCenters.size();

    for(FinderPattern pattern : this.possibleCenters) {
      if(pattern.getCount() >= CENTER_QUORUM) {
        ++confirmedCount;
        totalModuleSize += pattern.getEstimatedModuleSize();
      }
    }

    if(confirmedCount < 3) {
      return false;
    } else {
      float average = totalModuleSize / (float)max;
      float totalDeviation = 0.0F;

      for(FinderPattern pattern : this.possibleCenters) {
        totalDeviation += Math.abs(pattern.getEstimatedModuleSize() - average);
      }

      return totalDeviation <= 0.05F * totalModuleSize;
    }
  }

  /**
   * Sorts possibleCenters in place by getEstimatedModuleSize(), then tests every triple. It keeps the one whose sorted
   * squared sides best fit a right isosceles triangle. Sides 10, 10 and √200 give squares 100, 100
   * and 200, a deviation of 0.
   */
  private FinderPattern[] selectBestPatterns() throws NotFoundException {
    // Sides are compared as squared distances, so no square roots are taken.
    int startSize = this.possibleCenters.size();
    if(startSize < 3) {
      throw NotFoundException.getNotFoundInstance();
    } else {
      Collections.sort(this.possibleCenters,comparator);

      double[] squares = new double[3];
      FinderPattern[] bestPatterns = new FinderPattern[3];
      double minTotalDeviation = Double.MAX_VALUE;

      for(int i = 0; i < startSize - 2; ++i) {
        FinderPattern fpi = this.possibleCenters.get(i);
        // The list is sorted in ascending order, so fpi has the smallest getEstimatedModuleSize() in every triple that
        // starts here.
        float minModuleSize = fpi.getEstimatedModuleSize();

        for(int j = i + 1; j < startSize - 1; ++j) {
          FinderPattern fpj = this.possibleCenters.get(j);
          // Computed once per (i, j) pair and reused for every k.
          double squaresIJ = squaredDistance(fpi, fpj);

          for(int k = j + 1; k < startSize; ++k) {
            FinderPattern fpk = this.possibleCenters.get(k);
            // skip candidates whose module size is far larger than the smallest one
            if(!(fpk.getEstimatedModuleSize() > 1.4F * minModuleSize)) {
              // Reached only when fpk is at most 1.4 times the smallest size: with a smallest size
              // of 5, a size of 7.0 passes and 7.5 is skipped.
              squares[0] = squaresIJ;
              squares[1] = squaredDistance(fpj, fpk);
              squares[2] = squaredDistance(fpi, fpk);
              Arrays.sort(squares);
              // deviation from a right isosceles triangle
              double totalDeviation = Math.abs(squares[2] - 2.0D * squares[1]) + Math.abs(squares[2] - 2.0D * squares[0]);
              // Example: squares 100, 150 and 200 give |200 − 300| + |200 − 200| = 100, a worse
              // fit than the zero of a perfect right isosceles triangle.
              if(totalDeviation < minTotalDeviation) {
                bestPatterns[0] = fpi;
                bestPatterns[1] = fpj;
                bestPatterns[2] = fpk;
                minTotalDeviation = totalDeviation;
              }
            }
          }
        }
      }

      // Still at the sentinel only when the size filter skipped every triple.
      if(minTotalDeviation == Double.MAX_VALUE) {
        throw NotFoundException.getNotFoundInstance();
      } else {
        return bestPatterns;
      }
    }
  }

  private static double squaredDistance(FinderPattern a, FinderPattern b) {
    double x = (double)(a.getX() - b.getX());
    double y = (double)(a.getY() - b.getY());
    return x * x + y * y;
  }

  protected final void clearCounts(int[] counts) {
    for(int i = 0; i < counts.length; ++i) {
      counts[i] = 0;
    }

  }

  /**
   * Scans rows from iSkip − 1 downward until it passes the last row or
   * haveMultiplyConfirmedCenters succeeds. It then selects and orders the best triple, and
   * selectBestPatterns throws NotFoundException when none qualifies. Only the presence of the
   * TRY_HARDER hint is read, not its value.
   */
  final FinderPatternInfo findPatterns(Map<DecodeHintType, ?> hints) throws NotFoundException {
    boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
    int maxI = this.image.getHeight();
    int maxJ = this.image.getWidth();
    // The step scales with image height: 1000 rows give 3000 / 388 = 7, while images under 388
    // rows, or a TRY_HARDER request, use 3.
    int iSkip = 3 * maxI / 388;
    if(iSkip < 3 || tryHarder) {
      iSkip = 3;
    }

    int[] stateCount = new int[5];
    boolean confirmed = false;

    for(int i = iSkip - 1; i < maxI && !confirmed; i += iSkip) {
      this.clearCounts(stateCount);
      // Even states 0, 2 and 4 count dark runs and odd states 1 and 3 count light runs;
      // stateCount[currentState] holds the run being built.
      byte currentState = 0;

      int j;
      for(j = 0; j < maxJ; ++j) {
        if(this.image.get(j, i)) {
          // A dark pixel that follows a light run opens the next dark run.
          if((currentState & 1) == 1) {
            ++currentState;
          }

          ++stateCount[currentState];
        } else if((currentState & 1) == 0) {
          // A light pixel right after the fifth run means all five counts are complete.
          if(currentState == 4) {
            if(isFinderRatio(stateCount)) {
              if(this.handlePossibleCenter(stateCount, i, j)) {
                if(this.hasMultipleCenters) {
                  confirmed = this.haveMultiplyConfirmedCenters();
                } else {
                  int rowSkip = this.getSkipDistance();
                  if(rowSkip > stateCount[2]) {
                    // Jumps past the rows between the two confirmed centers: with rowSkip 90 and a
                    // middle run of 15, i grows by 73 here and by 2 at the loop step, 75 rows in
                    // all. Setting j makes this row's scan end after the continue.
                    i += rowSkip - stateCount[2] - 2;
                    j = maxJ - 1;
                  }
                }

                // After a hit the run counts restart, and the step becomes every second row until
                // an end-of-row hit changes it.
                this.clearCounts(stateCount);
                currentState = 0;
                iSkip = 2;
                continue;
              }

              // The group is not a center, so the first two runs are dropped and the last dark run
              // becomes the first; this lets overlapping patterns still be tried.
              this.shiftCounts(stateCount);
            } else {
              this.shiftCounts(stateCount);
            }

            // shiftCounts has already counted the current light pixel as 1 in slot 3.
            currentState = 3;
          } else {
            ++currentState;
            ++stateCount[currentState];
          }
        } else {
          ++stateCount[currentState];
        }
      }

      // Catches a pattern whose last dark run touches the right edge, using maxJ as the end
      // position.
      if(isFinderRatio(stateCount) && this.handlePossibleCenter(stateCount, i, maxJ)) {
        // The next step becomes the first run's width, which is non-zero because isFinderRatio
        // passed.
        iSkip = stateCount[0];
        if(this.hasMultipleCenters) {
          confirmed = this.haveMultiplyConfirmedCenters();
        }
      }
    }

    FinderPattern[] patternInfo = this.selectBestPatterns();
    // Puts the three points into the fixed corner order that ResultPoint.orderBestPatterns defines
    // before wrapping them.
    ResultPoint.orderBestPatterns(patternInfo);
    return new FinderPatternInfo(patternInfo);
  }

  /**
   * Refines the row vertically, then the column horizontally, then requires the diagonal check. A
   * match for an existing center is merged via aboutEquals() and combineEstimate(); otherwise a new center is appended and
   * reported. Module size is the total divided by 7, so 35 gives 5.
   */
  protected final boolean handlePossibleCenter(int[] stateCount, int i, int j) {
    int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
    // The horizontal center from the row scan, truncated to a column for the vertical pass.
    int centerJ = (int)centerFromEnd(stateCount, j);
    // stateCount[2], the middle run width, caps every other run during the cross-checks.
    float centerI = this.crossCheckVertical(i, centerJ, stateCount[2], stateCountTotal);
    if(!Float.isNaN(centerI)) {
      float centerJ2 = this.crossCheckHorizontal(centerJ, (int)centerI, stateCount[2], stateCountTotal);
      // The diagonal is checked at the refined (centerI, centerJ2), which is why it runs last.
      if(!Float.isNaN(centerJ2) && this.crossCheckDiagonal((int)centerI, (int)centerJ2)) {
        float estimatedModuleSize = (float)stateCountTotal / 7.0F;
        boolean found = false;

        for(int index = 0; index < this.possibleCenters.size(); ++index) {
          FinderPattern center = this.possibleCenters.get(index);
          if(center.aboutEquals(estimatedModuleSize, centerI, centerJ2)) {
            // combineEstimate returns a new value stored at the same index, so the list order is
            // unchanged.
            this.possibleCenters.set(index, center.combineEstimate(centerI, centerJ2, estimatedModuleSize));
            found = true;
            break;
          }
        }

        if(!found) {
          FinderPattern point = new FinderPattern(centerJ2, centerI, estimatedModuleSize);
          this.possibleCenters.add(point);
          if(this.resultPointCallback != null) {
            this.resultPointCallback.foundPossibleResultPoint(point);
          }
        }

        // Returns true for a merge and for a new center alike; findPatterns treats either one as a
        // hit.
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * Slides the window by two runs: counts 2, 1, 6, 1, 1 become 6, 1, 1, 1, 0. The last dark, light
   * and dark runs are kept, and a new light run of length 1 begins.
   */
  protected final void shiftCounts(int[] stateCount) {
    stateCount[0] = stateCount[2];
    stateCount[1] = stateCount[3];
    stateCount[2] = stateCount[4];
    stateCount[3] = 1;
    stateCount[4] = 0;
  }

  // center of the middle run, given the position just past the last run
  private static float centerFromEnd(int[] stateCount, int end) {
    // Example: counts 1, 1, 3, 1, 1 ending at 10 give 10 − 1 − 1 − 1.5 = 6.5.
    return (float)(end - stateCount[4] - stateCount[3]) - (float)stateCount[2] / 2.0F;
  }

  /**
   * Orders centers by ascending getEstimatedModuleSize().
   */
  private static final class ModuleSizeComparator implements Serializable,Comparator<FinderPattern>{
	  @Override
    public int compare(FinderPattern a, FinderPattern b) {
        return Float.compare(a.getEstimatedModuleSize(), b.getEstimatedModuleSize());
    }
  }
}
