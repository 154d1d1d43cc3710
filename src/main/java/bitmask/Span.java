/*
 * Value type holding two data characters and a finder pattern, any of which may be null. Equality
 * and hashing compare all three with null-tolerant checks.
 */
package bitmask;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

import java.util.Objects;

final class Span {

  private final DataCharacter end;
  private final FinderPattern start;
  private final DataCharacter tag;

  Span(DataCharacter tag, DataCharacter end , FinderPattern start) {
    this.end = end;
    this.start = start;
    this.tag = tag;
  }

  @Override
  public boolean equals(Object obj) {
    if( !(obj instanceof Span)) return false;
    Span o = (Span) obj;
    return Objects.equals(tag, o.tag)
        && Objects.equals(end, o.end)
        && Objects.equals(start, o.start);
  }

  @Override
  public String toString() {
    // Checks start for null before reading its value; the other two fields print through string
    // concatenation.
    return "[ "+tag+" , "+end+" : "+(start == null?"null":start.getValue())+" ]";
  }

  /**
   * Returns the finder pattern stored in start, not the tag field.
   */
  FinderPattern getTag() {
    return start;
  }

  /**
   * Returns the tag field, which BitmaskBuilder reads as each later span's first 12-bit value.
   */
  DataCharacter getStart() {
    return tag;
  }

  DataCharacter getEnd() {
    return end;
  }

  /**
   * True when there is no end character, so BitmaskBuilder writes a single slot for this span.
   */
  boolean isOpenEnded() {
    return end == null;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(tag) ^ Objects.hashCode(end) ^ Objects.hashCode(start);
  }
}
