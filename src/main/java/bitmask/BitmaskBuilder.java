/*
 * Packs a list of spans into a ZXing bit array of 12-bit fields. The first span contributes only
 * its end character, and each later span contributes its start character and then, if it has one,
 * its end character.
 */
package bitmask;

import com.google.zxing.common.BitArray;

import java.util.List;

final class BitmaskBuilder {

  // Packs the 12-bit character values of the spans into a bit array, most significant bit first.
  static BitArray buildBits(List<Span> spans) {
    // There are two 12-bit slots per span, minus the first span's unused start slot, and one fewer
    // when the last span has no end. For example, three spans with an open last one give 2*3-1-1 =
    // 4 slots, which is 48 bits.
    int arraySize = (spans.size() << 1) - 1;
    if( spans.get(spans.size()-1).getEnd() == null) {
      arraySize--;
    }
    BitArray bits = new BitArray(12 * arraySize);

    int offset = 0;
    // The list must not be empty, and its first span must have an end, or this line throws.
    int value = spans.get(0).getEnd().getValue();
    // Counting from bit 11 down to bit 0 puts each value's high bit at the lowest index. Offset
    // advances on every bit, set or not, so fields stay aligned on 12-bit boundaries.
    for (int i = 11; i >= 0; i--) {
      if ((value & (1<<i)) != 0) {
        bits.set(offset);
      }
      offset++;
    }

    for(int j = 1; j < spans.size(); j++) {
      Span span = spans.get(j);
      value = span.getStart().getValue();
      for(int i = 11; i >= 0; i--) {
        if( ( value & (1<<i)) != 0) {
          bits.set(offset);
        }
        offset++;
      }
      if( span.getEnd() != null) {
        value = span.getEnd().getValue();
        for(int i = 11; i >= 0; i--) {
          if( ( value & (1<<i)) != 0) {
            bits.set(offset);
          }
          offset++;
        }
      }
    }
    return bits;
  }
}
