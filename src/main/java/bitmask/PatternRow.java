/*
 * Holds a copy of a span list with a width and a closed flag. Equality and hashing use the spans
 * and the flag, never the width.
 */
package bitmask;

import java.util.ArrayList;
import java.util.List;

final class PatternRow {

  private final List<Span> items;
  private final int width;
  private final boolean closed;

  PatternRow(List<Span> items, int width, boolean closed) {
    // The copy keeps later changes to the caller's list out of this row.
    this.items = new ArrayList<>(items);
    this.width = width;
    this.closed = closed;
  }

  @Override
  public boolean equals(Object obj) {
    if( !(obj instanceof PatternRow)) return false;
    PatternRow o = (PatternRow) obj;
    return items.equals(o.getItems()) && closed == o.closed;
  }

  List<Span> getItems() {
    return items;
  }

  int getWidth() {
    return width;
  }

  /**
   * Compares the spans only, skipping the closed flag that equals also checks.
   */
  boolean sameItems(List<Span> oItems) {
    return items.equals(oItems);
  }

  @Override
  public int hashCode() {
    return items.hashCode() ^ Boolean.valueOf(closed).hashCode();
  }

  @Override
  public String toString() {
    return "{ "+items+" }";
  }
}
