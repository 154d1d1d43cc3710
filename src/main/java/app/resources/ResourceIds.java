/*
 * Supplies int arrays named STYLEABLE_NNN, each a fixed list of numbers, plus int constants named
 * STYLEABLE_NNN_INDEX_K whose value is K, the position of one entry in the array with the same
 * NNN. A caller reads an entry as STYLEABLE_NNN[STYLEABLE_NNN_INDEX_K], so a constant only has
 * meaning beside its own array, because the same number can sit at different positions in
 * different arrays. The class declares no methods. Its index constants are compile-time constants
 * that the compiler copies into calling code, while the arrays are created when the class is
 * initialized. Reordering an array therefore means updating that set's index constants and
 * recompiling every caller.
 */
package app.resources;

// Styleable attribute sets and, for each set, the position of an attribute within it.
public final class ResourceIds {
    /**
     * Declaration order mixes the sets and has no effect, because each constant stands alone.
     * Position 19 of STYLEABLE_026 holds 2130903220. That array has 42 entries, so its valid
     * positions run from 0 to 41.
     */
    public static final int STYLEABLE_026_INDEX_19 = 19;
    /**
     * STYLEABLE_044 has two entries, so 0 and 1 are its only valid positions. Entry 0, 2130903124,
     * is also the only entry of STYLEABLE_046, where it likewise sits at position 0.
     */
    public static final int STYLEABLE_044_INDEX_0 = 0;
    /**
     * STYLEABLE_104 has ten entries and a constant for every position from 0 to 9. Its values rise
     * by one except that 2130903314 is absent, so a position cannot be worked out from a value by
     * subtraction: position 4 holds 2130903313, position 5 holds 2130903315, and this position 8
     * holds 2130903318.
     */
    public static final int STYLEABLE_104_INDEX_8 = 8;
    /**
     * STYLEABLE_120 has 65 entries, at positions 0 to 64. Position 35 holds 2130903404, the first
     * value after the run 2130903395 to 2130903401 at positions 28 to 34. Counting along a run of
     * consecutive values therefore only works up to the next gap.
     */
    public static final int STYLEABLE_120_INDEX_35 = 35;
    public static final int STYLEABLE_026_INDEX_20 = 20;
    public static final int STYLEABLE_044_INDEX_1 = 1;
    /**
     * STYLEABLE_069 has three entries, and all three are named: 0, 1 and 2. Its last two values,
     * 2130903858 and 2130903878, also appear in STYLEABLE_027, but there at positions 4 and 6.
     * This is why an index must always be read against its own array.
     */
    public static final int STYLEABLE_069_INDEX_0 = 0;
    public static final int STYLEABLE_104_INDEX_9 = 9;
    /**
     * STYLEABLE_118 has 16 entries, at positions 0 to 15, but constants exist only for 0 to 10, 12
     * and 14. Entry 0 is 16842901, which STYLEABLE_026 holds at position 1 instead.
     */
    public static final int STYLEABLE_118_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_36 = 36;
    /**
     * Position 21 of STYLEABLE_026 holds 2130903226, while position 20 holds 2130903221, so
     * neighbouring positions do not always hold neighbouring values.
     */
    public static final int STYLEABLE_026_INDEX_21 = 21;
    public static final int STYLEABLE_069_INDEX_1 = 1;
    public static final int STYLEABLE_118_INDEX_1 = 1;
    public static final int STYLEABLE_120_INDEX_37 = 37;
    /**
     * STYLEABLE_019 has seven entries and a constant for each position from 0 to 6.
     */
    public static final int STYLEABLE_019_INDEX_0 = 0;
    public static final int STYLEABLE_026_INDEX_22 = 22;
    public static final int STYLEABLE_069_INDEX_2 = 2;
    public static final int STYLEABLE_118_INDEX_2 = 2;
    public static final int STYLEABLE_120_INDEX_38 = 38;
    public static final int STYLEABLE_019_INDEX_1 = 1;
    public static final int STYLEABLE_026_INDEX_23 = 23;
    /**
     * STYLEABLE_046 holds one entry, so 0 is its only valid position; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int STYLEABLE_046_INDEX_0 = 0;
    public static final int STYLEABLE_118_INDEX_3 = 3;
    public static final int STYLEABLE_120_INDEX_39 = 39;
    public static final int STYLEABLE_019_INDEX_2 = 2;
    public static final int STYLEABLE_026_INDEX_24 = 24;
    /**
     * STYLEABLE_070 has ten entries. Constants exist for positions 1 to 4 and 6 to 9, with none
     * for 0 or 5. Position 1 holds 2130903342, the start of a run of four consecutive values that
     * ends at position 4.
     */
    public static final int STYLEABLE_070_INDEX_1 = 1;
    public static final int STYLEABLE_118_INDEX_4 = 4;
    public static final int STYLEABLE_120_INDEX_40 = 40;
    public static final int STYLEABLE_019_INDEX_3 = 3;
    public static final int STYLEABLE_026_INDEX_25 = 25;
    /**
     * STYLEABLE_047 holds two entries: 2130903541 at position 0 and 2130903641 at position 1.
     */
    public static final int STYLEABLE_047_INDEX_0 = 0;
    public static final int STYLEABLE_070_INDEX_2 = 2;
    /**
     * STYLEABLE_108 has eight entries, each with a constant from 0 to 7. Its entry 0, 16843039,
     * also appears at position 0 of STYLEABLE_023, position 2 of STYLEABLE_120 and position 4 of
     * STYLEABLE_026, so the same number needs a different index in each array.
     */
    public static final int STYLEABLE_108_INDEX_0 = 0;
    public static final int STYLEABLE_118_INDEX_5 = 5;
    public static final int STYLEABLE_120_INDEX_41 = 41;
    public static final int STYLEABLE_019_INDEX_4 = 4;
    public static final int STYLEABLE_026_INDEX_26 = 26;
    public static final int STYLEABLE_047_INDEX_1 = 1;
    public static final int STYLEABLE_070_INDEX_3 = 3;
    /**
     * STYLEABLE_091 has 23 entries, and constants cover positions 0 to 20. Its last two positions,
     * 21 and 22, hold 2130903861 and 2130903864 and have no constant. Position 0 holds 16842964,
     * the same value as position 0 of STYLEABLE_011 and STYLEABLE_068.
     */
    public static final int STYLEABLE_091_INDEX_0 = 0;
    public static final int STYLEABLE_108_INDEX_1 = 1;
    public static final int STYLEABLE_118_INDEX_6 = 6;
    public static final int STYLEABLE_120_INDEX_42 = 42;
    public static final int STYLEABLE_019_INDEX_5 = 5;
    public static final int STYLEABLE_026_INDEX_27 = 27;
    public static final int STYLEABLE_070_INDEX_4 = 4;
    public static final int STYLEABLE_091_INDEX_1 = 1;
    public static final int STYLEABLE_108_INDEX_2 = 2;
    public static final int STYLEABLE_118_INDEX_7 = 7;
    public static final int STYLEABLE_120_INDEX_43 = 43;
    public static final int STYLEABLE_019_INDEX_6 = 6;
    public static final int STYLEABLE_026_INDEX_28 = 28;
    public static final int STYLEABLE_070_INDEX_6 = 6;
    public static final int STYLEABLE_091_INDEX_2 = 2;
    public static final int STYLEABLE_108_INDEX_3 = 3;
    public static final int STYLEABLE_118_INDEX_8 = 8;
    public static final int STYLEABLE_120_INDEX_44 = 44;
    public static final int STYLEABLE_026_INDEX_29 = 29;
    public static final int STYLEABLE_070_INDEX_7 = 7;
    public static final int STYLEABLE_091_INDEX_3 = 3;
    public static final int STYLEABLE_108_INDEX_4 = 4;
    public static final int STYLEABLE_118_INDEX_9 = 9;
    public static final int STYLEABLE_120_INDEX_45 = 45;
    public static final int STYLEABLE_026_INDEX_30 = 30;
    /**
     * STYLEABLE_050 holds three entries, named 0 to 2: two eight-digit values followed by one
     * ten-digit value, in rising order.
     */
    public static final int STYLEABLE_050_INDEX_0 = 0;
    public static final int STYLEABLE_070_INDEX_8 = 8;
    public static final int STYLEABLE_091_INDEX_4 = 4;
    public static final int STYLEABLE_108_INDEX_5 = 5;
    /**
     * Position 10 of STYLEABLE_118 holds 16843692. The next constant for this array names position
     * 12, passing over 16844165 at position 11.
     */
    public static final int STYLEABLE_118_INDEX_10 = 10;
    public static final int STYLEABLE_120_INDEX_46 = 46;
    public static final int STYLEABLE_026_INDEX_31 = 31;
    public static final int STYLEABLE_050_INDEX_1 = 1;
    public static final int STYLEABLE_070_INDEX_9 = 9;
    public static final int STYLEABLE_091_INDEX_5 = 5;
    public static final int STYLEABLE_108_INDEX_6 = 6;
    /**
     * Position 12 holds 2130903450, the first ten-digit value in STYLEABLE_118.
     */
    public static final int STYLEABLE_118_INDEX_12 = 12;
    public static final int STYLEABLE_120_INDEX_47 = 47;
    public static final int STYLEABLE_026_INDEX_32 = 32;
    public static final int STYLEABLE_050_INDEX_2 = 2;
    public static final int STYLEABLE_091_INDEX_6 = 6;
    public static final int STYLEABLE_108_INDEX_7 = 7;
    public static final int STYLEABLE_118_INDEX_14 = 14;
    public static final int STYLEABLE_120_INDEX_48 = 48;
    /**
     * STYLEABLE_023 has 18 entries, with constants for positions 0 to 16. Position 16 holds
     * 2130903861; the final position 17, which holds 2130903864, has no constant.
     */
    public static final int STYLEABLE_023_INDEX_0 = 0;
    public static final int STYLEABLE_026_INDEX_33 = 33;
    /**
     * STYLEABLE_071 has ten entries, each named from 0 to 9. Positions 0 to 3 hold the consecutive
     * values 16843191 to 16843194, which STYLEABLE_068 holds one place further on, at positions 1
     * to 4.
     */
    public static final int STYLEABLE_071_INDEX_0 = 0;
    public static final int STYLEABLE_091_INDEX_7 = 7;
    public static final int STYLEABLE_120_INDEX_49 = 49;
    public static final int STYLEABLE_023_INDEX_1 = 1;
    public static final int STYLEABLE_026_INDEX_34 = 34;
    public static final int STYLEABLE_071_INDEX_1 = 1;
    public static final int STYLEABLE_091_INDEX_8 = 8;
    /**
     * STYLEABLE_119 has one entry, 2130903992, so position 0 is its only valid position.
     */
    public static final int STYLEABLE_119_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_50 = 50;
    public static final int STYLEABLE_023_INDEX_2 = 2;
    public static final int STYLEABLE_026_INDEX_35 = 35;
    public static final int STYLEABLE_071_INDEX_2 = 2;
    public static final int STYLEABLE_091_INDEX_9 = 9;
    public static final int STYLEABLE_120_INDEX_51 = 51;
    public static final int STYLEABLE_023_INDEX_3 = 3;
    public static final int STYLEABLE_026_INDEX_36 = 36;
    public static final int STYLEABLE_071_INDEX_3 = 3;
    public static final int STYLEABLE_091_INDEX_10 = 10;
    /**
     * Index 0 of STYLEABLE_120 is declared here, well after many of its higher positions, which
     * does not matter. STYLEABLE_120 has constants for 0 to 54 and 57 to 64, but none for 55 and
     * 56, which hold 2130903861 and 2130903864.
     */
    public static final int STYLEABLE_120_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_52 = 52;
    public static final int STYLEABLE_023_INDEX_4 = 4;
    /**
     * Position 37 of STYLEABLE_026 holds 2130903861. Position 38 has no constant, so the next one
     * declared for this array is position 39, which holds 2130903870.
     */
    public static final int STYLEABLE_026_INDEX_37 = 37;
    public static final int STYLEABLE_071_INDEX_4 = 4;
    public static final int STYLEABLE_091_INDEX_11 = 11;
    public static final int STYLEABLE_120_INDEX_1 = 1;
    public static final int STYLEABLE_120_INDEX_53 = 53;
    public static final int STYLEABLE_023_INDEX_5 = 5;
    public static final int STYLEABLE_026_INDEX_39 = 39;
    public static final int STYLEABLE_071_INDEX_5 = 5;
    public static final int STYLEABLE_091_INDEX_12 = 12;
    public static final int STYLEABLE_120_INDEX_2 = 2;
    public static final int STYLEABLE_120_INDEX_54 = 54;
    public static final int STYLEABLE_023_INDEX_6 = 6;
    public static final int STYLEABLE_026_INDEX_40 = 40;
    public static final int STYLEABLE_071_INDEX_6 = 6;
    public static final int STYLEABLE_091_INDEX_13 = 13;
    public static final int STYLEABLE_120_INDEX_3 = 3;
    public static final int STYLEABLE_120_INDEX_57 = 57;
    public static final int STYLEABLE_023_INDEX_7 = 7;
    public static final int STYLEABLE_026_INDEX_41 = 41;
    public static final int STYLEABLE_071_INDEX_7 = 7;
    public static final int STYLEABLE_091_INDEX_14 = 14;
    public static final int STYLEABLE_120_INDEX_4 = 4;
    public static final int STYLEABLE_120_INDEX_58 = 58;
    public static final int STYLEABLE_023_INDEX_8 = 8;
    public static final int STYLEABLE_071_INDEX_8 = 8;
    public static final int STYLEABLE_091_INDEX_15 = 15;
    /**
     * STYLEABLE_116 holds three eight-digit values, named 0 to 2.
     */
    public static final int STYLEABLE_116_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_5 = 5;
    public static final int STYLEABLE_120_INDEX_59 = 59;
    public static final int STYLEABLE_023_INDEX_9 = 9;
    /**
     * STYLEABLE_027 has seven entries, named 0 to 6. Positions 1 to 3 hold the consecutive values
     * 2130903222 to 2130903224.
     */
    public static final int STYLEABLE_027_INDEX_0 = 0;
    public static final int STYLEABLE_071_INDEX_9 = 9;
    public static final int STYLEABLE_091_INDEX_16 = 16;
    public static final int STYLEABLE_116_INDEX_1 = 1;
    public static final int STYLEABLE_120_INDEX_6 = 6;
    public static final int STYLEABLE_120_INDEX_60 = 60;
    public static final int STYLEABLE_023_INDEX_10 = 10;
    public static final int STYLEABLE_027_INDEX_1 = 1;
    public static final int STYLEABLE_091_INDEX_17 = 17;
    public static final int STYLEABLE_116_INDEX_2 = 2;
    public static final int STYLEABLE_120_INDEX_7 = 7;
    public static final int STYLEABLE_120_INDEX_61 = 61;
    public static final int STYLEABLE_023_INDEX_11 = 11;
    public static final int STYLEABLE_027_INDEX_2 = 2;
    public static final int STYLEABLE_091_INDEX_18 = 18;
    public static final int STYLEABLE_120_INDEX_8 = 8;
    public static final int STYLEABLE_120_INDEX_62 = 62;
    public static final int STYLEABLE_023_INDEX_12 = 12;
    public static final int STYLEABLE_027_INDEX_3 = 3;
    /**
     * STYLEABLE_073 and STYLEABLE_074 hold the same two values in the same order. They are still
     * separate array objects, each with its own constants, and each has only positions 0 and 1.
     */
    public static final int STYLEABLE_073_INDEX_0 = 0;
    public static final int STYLEABLE_091_INDEX_19 = 19;
    /**
     * STYLEABLE_117 has 26 entries and a constant for every position from 0 to 25. Each value
     * equals 2130903928 plus its position up to position 22, which holds 2130903950. Because
     * 2130903951 is absent, position 23 holds 2130903952, and from there the offset is one larger.
     */
    public static final int STYLEABLE_117_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_9 = 9;
    public static final int STYLEABLE_120_INDEX_63 = 63;
    public static final int STYLEABLE_023_INDEX_13 = 13;
    public static final int STYLEABLE_027_INDEX_4 = 4;
    public static final int STYLEABLE_073_INDEX_1 = 1;
    public static final int STYLEABLE_091_INDEX_20 = 20;
    public static final int STYLEABLE_117_INDEX_1 = 1;
    public static final int STYLEABLE_120_INDEX_10 = 10;
    /**
     * Position 64 is the last one in STYLEABLE_120 and holds 2130903922; index 65 would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int STYLEABLE_120_INDEX_64 = 64;
    public static final int STYLEABLE_023_INDEX_14 = 14;
    public static final int STYLEABLE_027_INDEX_5 = 5;
    public static final int STYLEABLE_117_INDEX_2 = 2;
    public static final int STYLEABLE_120_INDEX_11 = 11;
    public static final int STYLEABLE_023_INDEX_15 = 15;
    public static final int STYLEABLE_027_INDEX_6 = 6;
    /**
     * Both STYLEABLE_073 and STYLEABLE_074 hold 2130903168 at position 0, so this constant and
     * STYLEABLE_073_INDEX_0 read the same number from different arrays.
     */
    public static final int STYLEABLE_074_INDEX_0 = 0;
    public static final int STYLEABLE_117_INDEX_3 = 3;
    public static final int STYLEABLE_120_INDEX_12 = 12;
    /**
     * STYLEABLE_121 has three entries, named 0 to 2. Entry 0, 16842804, is also entry 0 of
     * STYLEABLE_026, STYLEABLE_077 and STYLEABLE_123.
     */
    public static final int STYLEABLE_121_INDEX_0 = 0;
    public static final int STYLEABLE_023_INDEX_16 = 16;
    public static final int STYLEABLE_074_INDEX_1 = 1;
    public static final int STYLEABLE_117_INDEX_4 = 4;
    public static final int STYLEABLE_120_INDEX_13 = 13;
    public static final int STYLEABLE_121_INDEX_1 = 1;
    /**
     * STYLEABLE_067 holds the single value 16843296, which STYLEABLE_103 holds at position 2.
     */
    public static final int STYLEABLE_067_INDEX_0 = 0;
    public static final int STYLEABLE_117_INDEX_5 = 5;
    public static final int STYLEABLE_120_INDEX_14 = 14;
    public static final int STYLEABLE_121_INDEX_2 = 2;
    /**
     * STYLEABLE_029 holds two values, 2130903241 and 2130903244, at positions 0 and 1.
     */
    public static final int STYLEABLE_029_INDEX_0 = 0;
    /**
     * STYLEABLE_075 holds only 2130903861 and 2130903864, at positions 0 and 1. The same pair sits
     * at positions 37 and 38 in STYLEABLE_026 and at 55 and 56 in STYLEABLE_120. So
     * STYLEABLE_075_INDEX_1, used against STYLEABLE_026, would read 16842901 rather than
     * 2130903864.
     */
    public static final int STYLEABLE_075_INDEX_0 = 0;
    public static final int STYLEABLE_117_INDEX_6 = 6;
    public static final int STYLEABLE_120_INDEX_15 = 15;
    public static final int STYLEABLE_029_INDEX_1 = 1;
    /**
     * STYLEABLE_068 has 21 entries. Constants cover positions 0 to 16 and then 19 and 20, with
     * none for 17 or 18.
     */
    public static final int STYLEABLE_068_INDEX_0 = 0;
    public static final int STYLEABLE_075_INDEX_1 = 1;
    public static final int STYLEABLE_117_INDEX_7 = 7;
    public static final int STYLEABLE_120_INDEX_16 = 16;
    /**
     * STYLEABLE_026 has a constant for every position from 0 to 41 except 2 and 38. Position 0
     * holds 16842804.
     */
    public static final int STYLEABLE_026_INDEX_0 = 0;
    public static final int STYLEABLE_068_INDEX_1 = 1;
    /**
     * STYLEABLE_097 has one entry, 2130903694, which STYLEABLE_030 holds at position 1.
     */
    public static final int STYLEABLE_097_INDEX_0 = 0;
    public static final int STYLEABLE_117_INDEX_8 = 8;
    public static final int STYLEABLE_120_INDEX_17 = 17;
    public static final int STYLEABLE_026_INDEX_1 = 1;
    /**
     * STYLEABLE_030 has three entries, named 0 to 2, holding 2130903242, 2130903694 and 2130903859
     * in rising order.
     */
    public static final int STYLEABLE_030_INDEX_0 = 0;
    public static final int STYLEABLE_068_INDEX_2 = 2;
    /**
     * STYLEABLE_076 has three entries, named 0 to 2. It matches STYLEABLE_077 at positions 1 and
     * 2, which hold 16844159 and 2130903640, and differs only at position 0.
     */
    public static final int STYLEABLE_076_INDEX_0 = 0;
    public static final int STYLEABLE_117_INDEX_9 = 9;
    public static final int STYLEABLE_120_INDEX_18 = 18;
    public static final int STYLEABLE_026_INDEX_3 = 3;
    public static final int STYLEABLE_030_INDEX_1 = 1;
    public static final int STYLEABLE_068_INDEX_3 = 3;
    public static final int STYLEABLE_076_INDEX_1 = 1;
    public static final int STYLEABLE_117_INDEX_10 = 10;
    public static final int STYLEABLE_120_INDEX_19 = 19;
    /**
     * STYLEABLE_011 has eight entries, each named from 0 to 7. Positions 0 to 2 hold eight-digit
     * values and positions 3 to 7 hold ten-digit values.
     */
    public static final int STYLEABLE_011_INDEX_0 = 0;
    public static final int STYLEABLE_026_INDEX_4 = 4;
    public static final int STYLEABLE_030_INDEX_2 = 2;
    public static final int STYLEABLE_068_INDEX_4 = 4;
    public static final int STYLEABLE_076_INDEX_2 = 2;
    public static final int STYLEABLE_117_INDEX_11 = 11;
    public static final int STYLEABLE_120_INDEX_20 = 20;
    public static final int STYLEABLE_011_INDEX_1 = 1;
    public static final int STYLEABLE_026_INDEX_5 = 5;
    public static final int STYLEABLE_068_INDEX_5 = 5;
    public static final int STYLEABLE_117_INDEX_12 = 12;
    public static final int STYLEABLE_120_INDEX_21 = 21;
    public static final int STYLEABLE_011_INDEX_2 = 2;
    public static final int STYLEABLE_026_INDEX_6 = 6;
    public static final int STYLEABLE_068_INDEX_6 = 6;
    /**
     * Entry 0 of STYLEABLE_077 is 16842804, where STYLEABLE_076 holds 16843958.
     */
    public static final int STYLEABLE_077_INDEX_0 = 0;
    /**
     * STYLEABLE_101 holds the single value 2130903518.
     */
    public static final int STYLEABLE_101_INDEX_0 = 0;
    public static final int STYLEABLE_117_INDEX_13 = 13;
    public static final int STYLEABLE_120_INDEX_22 = 22;
    public static final int STYLEABLE_011_INDEX_3 = 3;
    public static final int STYLEABLE_026_INDEX_7 = 7;
    public static final int STYLEABLE_068_INDEX_7 = 7;
    public static final int STYLEABLE_077_INDEX_1 = 1;
    public static final int STYLEABLE_117_INDEX_14 = 14;
    public static final int STYLEABLE_120_INDEX_23 = 23;
    public static final int STYLEABLE_011_INDEX_4 = 4;
    public static final int STYLEABLE_026_INDEX_8 = 8;
    public static final int STYLEABLE_068_INDEX_8 = 8;
    public static final int STYLEABLE_077_INDEX_2 = 2;
    /**
     * STYLEABLE_102 holds the single value 2130903131, so 0 is its only valid index.
     */
    public static final int STYLEABLE_102_INDEX_0 = 0;
    public static final int STYLEABLE_117_INDEX_15 = 15;
    public static final int STYLEABLE_120_INDEX_24 = 24;
    public static final int STYLEABLE_011_INDEX_5 = 5;
    public static final int STYLEABLE_026_INDEX_9 = 9;
    public static final int STYLEABLE_068_INDEX_9 = 9;
    public static final int STYLEABLE_117_INDEX_16 = 16;
    public static final int STYLEABLE_120_INDEX_25 = 25;
    public static final int STYLEABLE_011_INDEX_6 = 6;
    public static final int STYLEABLE_026_INDEX_10 = 10;
    public static final int STYLEABLE_068_INDEX_10 = 10;
    public static final int STYLEABLE_117_INDEX_17 = 17;
    public static final int STYLEABLE_120_INDEX_26 = 26;
    public static final int STYLEABLE_011_INDEX_7 = 7;
    public static final int STYLEABLE_026_INDEX_11 = 11;
    public static final int STYLEABLE_068_INDEX_11 = 11;
    /**
     * STYLEABLE_079 has three entries, named 0 to 2, and all three are ten-digit values.
     */
    public static final int STYLEABLE_079_INDEX_0 = 0;
    /**
     * Position 0 of STYLEABLE_104 holds 2130903309, its smallest value. The constants for its
     * positions 8 and 9 are declared near the top of the class.
     */
    public static final int STYLEABLE_104_INDEX_0 = 0;
    public static final int STYLEABLE_117_INDEX_18 = 18;
    public static final int STYLEABLE_120_INDEX_27 = 27;
    public static final int STYLEABLE_026_INDEX_12 = 12;
    public static final int STYLEABLE_068_INDEX_12 = 12;
    public static final int STYLEABLE_079_INDEX_1 = 1;
    public static final int STYLEABLE_104_INDEX_1 = 1;
    public static final int STYLEABLE_117_INDEX_19 = 19;
    public static final int STYLEABLE_120_INDEX_28 = 28;
    public static final int STYLEABLE_026_INDEX_13 = 13;
    public static final int STYLEABLE_068_INDEX_13 = 13;
    public static final int STYLEABLE_079_INDEX_2 = 2;
    public static final int STYLEABLE_104_INDEX_2 = 2;
    public static final int STYLEABLE_117_INDEX_20 = 20;
    public static final int STYLEABLE_120_INDEX_29 = 29;
    /**
     * STYLEABLE_013 holds the consecutive values 2130903632 and 2130903633 at positions 0 and 1.
     */
    public static final int STYLEABLE_013_INDEX_0 = 0;
    public static final int STYLEABLE_026_INDEX_14 = 14;
    public static final int STYLEABLE_068_INDEX_14 = 14;
    public static final int STYLEABLE_104_INDEX_3 = 3;
    public static final int STYLEABLE_117_INDEX_21 = 21;
    public static final int STYLEABLE_120_INDEX_30 = 30;
    public static final int STYLEABLE_013_INDEX_1 = 1;
    public static final int STYLEABLE_026_INDEX_15 = 15;
    public static final int STYLEABLE_068_INDEX_15 = 15;
    public static final int STYLEABLE_104_INDEX_4 = 4;
    public static final int STYLEABLE_117_INDEX_22 = 22;
    public static final int STYLEABLE_120_INDEX_31 = 31;
    public static final int STYLEABLE_026_INDEX_16 = 16;
    public static final int STYLEABLE_068_INDEX_16 = 16;
    public static final int STYLEABLE_104_INDEX_5 = 5;
    public static final int STYLEABLE_117_INDEX_23 = 23;
    public static final int STYLEABLE_120_INDEX_32 = 32;
    public static final int STYLEABLE_026_INDEX_17 = 17;
    /**
     * The constants for STYLEABLE_068 jump from 16 to 19. Position 19 holds 2130903911, and
     * position 20, its last, holds 2130903912.
     */
    public static final int STYLEABLE_068_INDEX_19 = 19;
    public static final int STYLEABLE_104_INDEX_6 = 6;
    public static final int STYLEABLE_117_INDEX_24 = 24;
    public static final int STYLEABLE_120_INDEX_33 = 33;
    public static final int STYLEABLE_026_INDEX_18 = 18;
    public static final int STYLEABLE_068_INDEX_20 = 20;
    public static final int STYLEABLE_104_INDEX_7 = 7;
    /**
     * Position 25 is the last one in STYLEABLE_117 and holds 2130903954; a larger index would
     * throw ArrayIndexOutOfBoundsException.
     */
    public static final int STYLEABLE_117_INDEX_25 = 25;
    /**
     * Position 34 of STYLEABLE_120 holds 2130903401, the end of the run that starts at position
     * 28. The constants for positions 35 and above are declared near the top.
     */
    public static final int STYLEABLE_120_INDEX_34 = 34;
    /**
     * Within every array below, the values rise strictly, so no array repeats a value, and
     * Arrays.binarySearch can find the position of a value. Each value is either an eight-digit
     * number beginning 1684 or a ten-digit number beginning 213090, so any eight-digit entries
     * come before the ten-digit ones. STYLEABLE_001 has 29 entries and no index constants here, so
     * reading it needs a literal position or a search.
     */
    public static final int[] STYLEABLE_001 = {2130903106, 2130903113, 2130903114, 2130903292, 2130903293, 2130903294, 2130903295, 2130903296, 2130903297, 2130903337, 2130903355, 2130903356, 2130903381, 2130903472, 2130903480, 2130903486, 2130903487, 2130903491, 2130903511, 2130903531, 2130903660, 2130903756, 2130903805, 2130903812, 2130903813, 2130903915, 2130903919, 2130904024, 2130904036};
    /**
     * STYLEABLE_002 holds the single value 16842931, which is also entry 0 of STYLEABLE_040 and of
     * STYLEABLE_062.
     */
    public static final int[] STYLEABLE_002 = {16842931};
    /**
     * STYLEABLE_003 holds the single value 16843071. That value recurs at different positions in
     * longer arrays, for example position 0 of STYLEABLE_025 and position 3 of STYLEABLE_120.
     */
    public static final int[] STYLEABLE_003 = {16843071};
    /**
     * STYLEABLE_004 is empty. Its length is 0, so every index throws
     * ArrayIndexOutOfBoundsException and a loop over it runs zero times. No index constant refers
     * to it.
     */
    public static final int[] STYLEABLE_004 = {};
    public static final int[] STYLEABLE_005 = {2130903106, 2130903113, 2130903252, 2130903472, 2130903919, 2130904036};
    public static final int[] STYLEABLE_006 = {2130903402, 2130903517};
    /**
     * STYLEABLE_007 has eight entries: one eight-digit value first, then seven ten-digit values.
     */
    public static final int[] STYLEABLE_007 = {16842994, 2130903163, 2130903164, 2130903648, 2130903649, 2130903752, 2130903873, 2130903876};
    /**
     * STYLEABLE_008 and STYLEABLE_111 list the same six values in the same order but are distinct
     * arrays, so assigning an element of one leaves the other unchanged.
     */
    public static final int[] STYLEABLE_008 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_009 = {16842960, 16843161};
    public static final int[] STYLEABLE_010 = {16843161, 16843849, 16843850, 16843851};
    public static final int[] STYLEABLE_011 = {16842964, 16843919, 16844096, 2130903381, 2130903403, 2130903636, 2130903637, 2130903909};
    public static final int[] STYLEABLE_012 = {2130903903, 2130903904, 2130903906, 2130903907};
    public static final int[] STYLEABLE_013 = {2130903632, 2130903633};
    public static final int[] STYLEABLE_014 = {16843033, 2130903894, 2130904022, 2130904023};
    public static final int[] STYLEABLE_015 = {16843074, 2130904018, 2130904019, 2130904020};
    public static final int[] STYLEABLE_016 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] STYLEABLE_017 = {16842804, 2130903100, 2130903101, 2130903102, 2130903103, 2130903104, 2130903365, 2130903366, 2130903367, 2130903368, 2130903370, 2130903371, 2130903372, 2130903373, 2130903427, 2130903450, 2130903459, 2130903555, 2130903640, 2130903960, 2130903994};
    /**
     * STYLEABLE_018 starts with two eight-digit values, then continues with ten-digit values from
     * 2130903042 up to 2130904122. No index constants name its positions.
     */
    public static final int[] STYLEABLE_018 = {16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903078, 2130903079, 2130903080, 2130903081, 2130903082, 2130903099, 2130903139, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903166, 2130903167, 2130903201, 2130903210, 2130903260, 2130903261, 2130903262, 2130903263, 2130903264, 2130903265, 2130903266, 2130903273, 2130903274, 2130903281, 2130903307, 2130903352, 2130903353, 2130903354, 2130903357, 2130903359, 2130903375, 2130903376, 2130903378, 2130903379, 2130903380, 2130903486, 2130903504, 2130903644, 2130903645, 2130903646, 2130903647, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903780, 2130903781, 2130903782, 2130903804, 2130903806, 2130903819, 2130903821, 2130903822, 2130903823, 2130903854, 2130903855, 2130903856, 2130903857, 2130903886, 2130903887, 2130903926, 2130903971, 2130903973, 2130903974, 2130903975, 2130903977, 2130903978, 2130903979, 2130903980, 2130903988, 2130903989, 2130904038, 2130904039, 2130904041, 2130904042, 2130904098, 2130904113, 2130904114, 2130904115, 2130904116, 2130904117, 2130904118, 2130904119, 2130904120, 2130904121, 2130904122};
    public static final int[] STYLEABLE_019 = {2130903107, 2130903117, 2130903119, 2130903488, 2130903702, 2130903761, 2130904096};
    public static final int[] STYLEABLE_020 = {16843065, 2130903477, 2130903512, 2130903713, 2130903866, 2130903868, 2130904049, 2130904052, 2130904054};
    public static final int[] STYLEABLE_021 = {2130903115, 2130903381, 2130903415, 2130903416, 2130903417, 2130903418, 2130903419, 2130903481, 2130903773, 2130903775, 2130903776};
    public static final int[] STYLEABLE_022 = {2130903526};
    public static final int[] STYLEABLE_023 = {16843039, 16843840, 2130903115, 2130903126, 2130903127, 2130903128, 2130903129, 2130903130, 2130903132, 2130903133, 2130903134, 2130903467, 2130903773, 2130903775, 2130903776, 2130903779, 2130903861, 2130903864};
    public static final int[] STYLEABLE_024 = {2130903083};
    public static final int[] STYLEABLE_025 = {16843071, 16843072, 2130903182, 2130903183, 2130903184, 2130903186, 2130903187, 2130903188, 2130903298, 2130903299, 2130903301, 2130903302, 2130903304};
    /**
     * In STYLEABLE_026, positions 0 to 6 hold eight-digit values and positions 7 to 41 hold
     * ten-digit values. STYLEABLE_026_INDEX_7 is therefore the first constant of this set that
     * reads a ten-digit value, 2130903204.
     */
    public static final int[] STYLEABLE_026 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903204, 2130903205, 2130903208, 2130903209, 2130903211, 2130903212, 2130903213, 2130903215, 2130903216, 2130903217, 2130903218, 2130903219, 2130903220, 2130903221, 2130903226, 2130903227, 2130903228, 2130903230, 2130903245, 2130903246, 2130903247, 2130903248, 2130903249, 2130903250, 2130903251, 2130903393, 2130903479, 2130903492, 2130903496, 2130903840, 2130903861, 2130903864, 2130903870, 2130903990, 2130903999};
    public static final int[] STYLEABLE_027 = {2130903203, 2130903222, 2130903223, 2130903224, 2130903858, 2130903877, 2130903878};
    public static final int[] STYLEABLE_028 = {2130903513, 2130903515, 2130903516};
    public static final int[] STYLEABLE_029 = {2130903241, 2130903244};
    public static final int[] STYLEABLE_030 = {2130903242, 2130903694, 2130903859};
    public static final int[] STYLEABLE_031 = {2130903256, 2130903257, 2130903305, 2130903405, 2130903406, 2130903407, 2130903408, 2130903409, 2130903410, 2130903411, 2130903414, 2130903461, 2130903705, 2130903848, 2130903850, 2130903910, 2130904024, 2130904026, 2130904027, 2130904037};
    public static final int[] STYLEABLE_032 = {2130903567, 2130903568};
    public static final int[] STYLEABLE_033 = {16843173, 16843551, 2130903084};
    public static final int[] STYLEABLE_034 = {16843015, 2130903161, 2130903168, 2130903169};
    /**
     * STYLEABLE_035, STYLEABLE_036 and STYLEABLE_038 share many values from 2130903569 upward.
     * Their leading entries differ, so that shared block starts at a different position in each,
     * for example 54 in STYLEABLE_035 and 58 in STYLEABLE_038. None of the three has index
     * constants.
     */
    public static final int[] STYLEABLE_035 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903088, 2130903089, 2130903121, 2130903122, 2130903123, 2130903200, 2130903287, 2130903288, 2130903364, 2130903430, 2130903431, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903616, 2130903617, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903628, 2130903634, 2130903746, 2130903747, 2130903788, 2130903797, 2130903802, 2130903814, 2130903815, 2130903816, 2130904057, 2130904059, 2130904061, 2130904104};
    public static final int[] STYLEABLE_036 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903121, 2130903122, 2130903123, 2130903200, 2130903234, 2130903235, 2130903236, 2130903237, 2130903238, 2130903284, 2130903287, 2130903288, 2130903430, 2130903431, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903561, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903616, 2130903617, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903628, 2130903630, 2130903634};
    public static final int[] STYLEABLE_037 = {2130903290, 2130903801};
    public static final int[] STYLEABLE_038 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903088, 2130903089, 2130903121, 2130903122, 2130903123, 2130903200, 2130903283, 2130903287, 2130903288, 2130903351, 2130903364, 2130903430, 2130903431, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903611, 2130903612, 2130903613, 2130903614, 2130903616, 2130903617, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903628, 2130903634, 2130903746, 2130903747, 2130903788, 2130903797, 2130903802, 2130903816, 2130904059, 2130904061};
    public static final int[] STYLEABLE_039 = {2130903551, 2130903908};
    public static final int[] STYLEABLE_040 = {16842931, 2130903564, 2130903565, 2130903566, 2130903615, 2130903626, 2130903627};
    public static final int[] STYLEABLE_041 = {2130903097, 2130903331, 2130903332, 2130903333, 2130903334, 2130903335, 2130903336, 2130903338, 2130903339, 2130903340, 2130903711};
    public static final int[] STYLEABLE_042 = {2130903095, 2130903096, 2130903120, 2130903259, 2130903369, 2130903466, 2130903885, 2130904006};
    public static final int[] STYLEABLE_043 = {2130903255, 2130903381, 2130903412, 2130903479, 2130903870, 2130903875};
    public static final int[] STYLEABLE_044 = {2130903124, 2130903125};
    public static final int[] STYLEABLE_045 = {16842766, 2130903115, 2130903116, 2130903138, 2130903381, 2130903393, 2130903420, 2130903421, 2130903479, 2130903490, 2130903704, 2130903811, 2130903840, 2130903861, 2130903864, 2130903870, 2130904092};
    public static final int[] STYLEABLE_046 = {2130903124};
    public static final int[] STYLEABLE_047 = {2130903541, 2130903641};
    public static final int[] STYLEABLE_048 = {2130903451, 2130903452, 2130903453, 2130903454, 2130903455, 2130903456, 2130903457};
    public static final int[] STYLEABLE_049 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903449, 2130903458, 2130903459, 2130903460, 2130904066};
    public static final int[] STYLEABLE_050 = {16843017, 16843264, 2130903462};
    public static final int[] STYLEABLE_051 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] STYLEABLE_052 = {16843173, 16844052};
    public static final int[] STYLEABLE_053 = {2130903086, 2130903135, 2130903155, 2130903306, 2130903326, 2130903505, 2130903506, 2130903507, 2130903508, 2130903771, 2130903842, 2130903843, 2130903844, 2130904106};
    public static final int[] STYLEABLE_054 = {2130903773, 2130903775, 2130903776, 2130903779};
    public static final int[] STYLEABLE_055 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903330, 2130903465, 2130903746, 2130903748, 2130904057, 2130904059, 2130904061};
    /**
     * STYLEABLE_056 and STYLEABLE_058 have 21 entries each and agree at positions 0 to 15. Their
     * last five values are shifted by one: 2130904108 to 2130904112 in STYLEABLE_056, and
     * 2130904107 to 2130904111 in STYLEABLE_058.
     */
    public static final int[] STYLEABLE_056 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903330, 2130903465, 2130903746, 2130903748, 2130904059, 2130904061, 2130904108, 2130904109, 2130904110, 2130904111, 2130904112};
    public static final int[] STYLEABLE_057 = {2130903330, 2130903364, 2130903465, 2130903549, 2130903748, 2130903788, 2130903790, 2130903791, 2130903792, 2130903793, 2130903879, 2130904059};
    public static final int[] STYLEABLE_058 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903330, 2130903465, 2130903746, 2130903748, 2130904059, 2130904061, 2130904107, 2130904108, 2130904109, 2130904110, 2130904111};
    public static final int[] STYLEABLE_059 = {2130903465, 2130903748, 2130903749, 2130903750, 2130903763, 2130903765, 2130903766, 2130904063, 2130904064, 2130904065, 2130904100, 2130904101, 2130904102};
    public static final int[] STYLEABLE_060 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903121, 2130903122, 2130903123, 2130903200, 2130903287, 2130903288, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903616, 2130903617, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903628, 2130903634, 2130903703, 2130903707, 2130903712, 2130903716};
    public static final int[] STYLEABLE_061 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903356, 2130903358, 2130903708, 2130903869};
    public static final int[] STYLEABLE_062 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_063 = {2130903510, 2130903514};
    public static final int[] STYLEABLE_064 = {16843436, 16843437};
    public static final int[] STYLEABLE_065 = {2130903108, 2130903109, 2130903110, 2130903111};
    public static final int[] STYLEABLE_066 = {2130903671, 2130903672, 2130903673, 2130903674, 2130903675};
    public static final int[] STYLEABLE_067 = {16843296};
    public static final int[] STYLEABLE_068 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903115, 2130903116, 2130903314, 2130903381, 2130903491, 2130903493, 2130903494, 2130903495, 2130903497, 2130903498, 2130903840, 2130903861, 2130903864, 2130903911, 2130903912};
    public static final int[] STYLEABLE_069 = {2130903202, 2130903858, 2130903878};
    public static final int[] STYLEABLE_070 = {16843277, 2130903342, 2130903343, 2130903344, 2130903345, 2130903760, 2130903820, 2130904124, 2130904125, 2130904126};
    public static final int[] STYLEABLE_071 = {16843191, 16843192, 16843193, 16843194, 2130903523, 2130903534, 2130903535, 2130903542, 2130903543, 2130903547};
    public static final int[] STYLEABLE_072 = {16843237, 2130903185, 2130903204, 2130903206, 2130903207, 2130903208, 2130903840, 2130903861, 2130903864, 2130903905, 2130903911, 2130903912};
    /**
     * STYLEABLE_073 and STYLEABLE_074 have equal contents, so Arrays.equals on them returns true,
     * while == between them is false.
     */
    public static final int[] STYLEABLE_073 = {2130903168, 2130904093};
    public static final int[] STYLEABLE_074 = {2130903168, 2130904093};
    public static final int[] STYLEABLE_075 = {2130903861, 2130903864};
    public static final int[] STYLEABLE_076 = {16843958, 16844159, 2130903640};
    public static final int[] STYLEABLE_077 = {16842804, 16844159, 2130903640};
    public static final int[] STYLEABLE_078 = {2130903243, 2130903550};
    public static final int[] STYLEABLE_079 = {2130903755, 2130903916, 2130904025};
    public static final int[] STYLEABLE_080 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] STYLEABLE_081 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903085, 2130903291, 2130903497, 2130903498, 2130903762, 2130903867, 2130904044};
    public static final int[] STYLEABLE_082 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903810, 2130903913};
    public static final int[] STYLEABLE_083 = {2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722};
    public static final int[] STYLEABLE_084 = {2130903088, 2130903089, 2130903364, 2130903745, 2130903747, 2130903788, 2130903814, 2130903815, 2130903816, 2130904059};
    public static final int[] STYLEABLE_085 = {2130903764, 2130903767};
    public static final int[] STYLEABLE_086 = {2130903093, 2130903327, 2130903561, 2130903723, 2130903746, 2130903871};
    public static final int[] STYLEABLE_087 = {2130903346, 2130903562};
    public static final int[] STYLEABLE_088 = {2130903956, 2130903957, 2130903958};
    public static final int[] STYLEABLE_089 = {2130903115, 2130903381, 2130903521, 2130903528, 2130903529, 2130903533, 2130903545, 2130903546, 2130903547, 2130903554, 2130903709};
    public static final int[] STYLEABLE_090 = {2130903471, 2130903710};
    public static final int[] STYLEABLE_091 = {16842964, 16842973, 16843039, 2130903381, 2130903471, 2130903521, 2130903525, 2130903527, 2130903528, 2130903529, 2130903530, 2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903544, 2130903547, 2130903709, 2130903861, 2130903864};
    public static final int[] STYLEABLE_092 = {2130903240, 2130903955};
    public static final int[] STYLEABLE_093 = {2130903098, 2130903360, 2130903361, 2130903362, 2130903638, 2130903699, 2130903706, 2130903751, 2130903759, 2130903769, 2130903841, 2130903889, 2130903890, 2130903891, 2130903892, 2130903893, 2130904045, 2130904046, 2130904047};
    public static final int[] STYLEABLE_094 = {16843126, 16843465, 2130903770};
    public static final int[] STYLEABLE_095 = {2130903902};
    public static final int[] STYLEABLE_096 = {16842972, 16843551, 2130903603, 2130903746, 2130904104};
    public static final int[] STYLEABLE_097 = {2130903694};
    public static final int[] STYLEABLE_098 = {2130903714, 2130904095};
    public static final int[] STYLEABLE_099 = {2130903772, 2130903778};
    public static final int[] STYLEABLE_100 = {16842948, 16842987, 16842993, 2130903422, 2130903423, 2130903424, 2130903425, 2130903426, 2130903563, 2130903839, 2130903884, 2130903895};
    public static final int[] STYLEABLE_101 = {2130903518};
    public static final int[] STYLEABLE_102 = {2130903131};
    public static final int[] STYLEABLE_103 = {16842970, 16843039, 16843296, 16843364, 2130903245, 2130903282, 2130903347, 2130903468, 2130903499, 2130903560, 2130903817, 2130903818, 2130903852, 2130903853, 2130903914, 2130903923, 2130904105};
    public static final int[] STYLEABLE_104 = {2130903309, 2130903310, 2130903311, 2130903312, 2130903313, 2130903315, 2130903316, 2130903317, 2130903318, 2130903319};
    public static final int[] STYLEABLE_105 = {2130903298, 2130903299, 2130903300, 2130903301, 2130903302, 2130903303, 2130903304, 2130903861, 2130903864, 2130903911, 2130903912};
    public static final int[] STYLEABLE_106 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130903469, 2130903470, 2130903552, 2130903553, 2130904007, 2130904008, 2130904009, 2130904010, 2130904011, 2130904015, 2130904016, 2130904017, 2130904021, 2130904049, 2130904050, 2130904051, 2130904053};
    public static final int[] STYLEABLE_107 = {2130903881, 2130903882, 2130903883};
    public static final int[] STYLEABLE_108 = {16843039, 2130903076, 2130903090, 2130903112, 2130903115, 2130903116, 2130903381, 2130903700};
    public static final int[] STYLEABLE_109 = {16842930, 16843126, 16843131, 16843362, 2130903805};
    public static final int[] STYLEABLE_110 = {16842960, 2130903289};
    /**
     * STYLEABLE_111 repeats the contents of STYLEABLE_008 as a separate array, and neither has
     * index constants.
     */
    public static final int[] STYLEABLE_111 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_112 = {16843161};
    public static final int[] STYLEABLE_113 = {2130903348};
    public static final int[] STYLEABLE_114 = {16843044, 16843045, 16843074, 2130903872, 2130903888, 2130903924, 2130903925, 2130903927, 2130904012, 2130904013, 2130904014, 2130904048, 2130904055, 2130904056};
    /**
     * STYLEABLE_115 holds only 2130904093, the value at position 1 of STYLEABLE_073 and of
     * STYLEABLE_074.
     */
    public static final int[] STYLEABLE_115 = {2130904093};
    public static final int[] STYLEABLE_116 = {16842754, 16842994, 16843087};
    /**
     * STYLEABLE_117 holds only ten-digit values, consecutive except for the absent 2130903951.
     */
    public static final int[] STYLEABLE_117 = {2130903928, 2130903929, 2130903930, 2130903931, 2130903932, 2130903933, 2130903934, 2130903935, 2130903936, 2130903937, 2130903938, 2130903939, 2130903940, 2130903941, 2130903942, 2130903943, 2130903944, 2130903945, 2130903946, 2130903947, 2130903948, 2130903949, 2130903950, 2130903952, 2130903953, 2130903954};
    /**
     * STYLEABLE_118 starts with twelve eight-digit values at positions 0 to 11 and ends with four
     * ten-digit values at 12 to 15. Constants name positions 12 and 14 but not 11, 13 or 15.
     */
    public static final int[] STYLEABLE_118 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903450, 2130903459, 2130903960, 2130903994};
    public static final int[] STYLEABLE_119 = {2130903992};
    /**
     * STYLEABLE_120 has named constants for 63 of its 65 positions, more than any other array
     * here.
     */
    public static final int[] STYLEABLE_120 = {16842766, 16842906, 16843039, 16843071, 16843088, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903149, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154, 2130903320, 2130903321, 2130903322, 2130903323, 2130903324, 2130903325, 2130903385, 2130903386, 2130903387, 2130903388, 2130903389, 2130903390, 2130903395, 2130903396, 2130903397, 2130903398, 2130903399, 2130903400, 2130903401, 2130903404, 2130903473, 2130903474, 2130903475, 2130903476, 2130903482, 2130903483, 2130903484, 2130903485, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903798, 2130903799, 2130903800, 2130903807, 2130903808, 2130903809, 2130903861, 2130903864, 2130903897, 2130903898, 2130903899, 2130903900, 2130903901, 2130903920, 2130903921, 2130903922};
    public static final int[] STYLEABLE_121 = {16842804, 2130903391, 2130903392};
    public static final int[] STYLEABLE_122 = {16842927, 16843072, 2130903162, 2130903253, 2130903254, 2130903292, 2130903293, 2130903294, 2130903295, 2130903296, 2130903297, 2130903660, 2130903661, 2130903701, 2130903709, 2130903753, 2130903754, 2130903805, 2130903915, 2130903917, 2130903918, 2130904024, 2130904028, 2130904029, 2130904030, 2130904031, 2130904032, 2130904033, 2130904034, 2130904035};
    public static final int[] STYLEABLE_123 = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903115};
    public static final int[] STYLEABLE_124 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130904057};
    public static final int[] STYLEABLE_125 = {16842960, 2130903105, 2130903285, 2130903286, 2130903377, 2130903562, 2130903743, 2130903788, 2130903896, 2130904058, 2130904060};
    public static final int[] STYLEABLE_126 = {2130903289, 2130903835, 2130903836, 2130903837, 2130903838};
    /**
     * STYLEABLE_127 starts with 16842752, the smallest value in the class.
     */
    public static final int[] STYLEABLE_127 = {16842752, 16842970, 2130903774, 2130903777, 2130904004};
    public static final int[] STYLEABLE_128 = {16842964, 2130903115, 2130903116};
    public static final int[] STYLEABLE_129 = {16842948};
    /**
     * STYLEABLE_130, the last array, holds three eight-digit values and has no index constants.
     */
    public static final int[] STYLEABLE_130 = {16842960, 16842994, 16842995};
}
