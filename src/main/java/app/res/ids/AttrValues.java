/*
 * Holds fixed int data and no methods: a long run of small scalar constants from 0 to 64, followed
 * by twenty-nine int arrays of much larger values. Many scalars repeat the same value under
 * different names, so a name does not identify a unique value. The scalars are compile-time
 * constants that javac copies into each reading class. The arrays are built once when the class is
 * initialized and then shared by reference among all readers.
 */
package app.res.ids;

/**
 * Declared final so no subclass can add or shadow members; every field is static, so callers reach
 * them through the class name without an instance.
 */
public final class AttrValues {
    /**
     * Each scalar here is a static final int set from a literal, which makes it a compile-time
     * constant: javac writes the number itself into every class that reads it, so a changed value
     * only reaches those readers once they are recompiled too.
     */
    public static final int attrV33 = 33;
    public static final int attrV13 = 13;
    public static final int attrV46 = 46;
    /**
     * attrV1 and its suffixed copies, attrV1b through attrV1x, all hold 1; the letter suffix only
     * keeps the names distinct, and at run time nothing tells one of them from another.
     */
    public static final int attrV1 = 1;
    public static final int attrV20 = 20;
    public static final int attrV17 = 17;
    public static final int attrV2 = 2;
    /**
     * A reader comparing a value against attrV1b matches attrV1, attrV1c or any other field
     * holding 1 just the same, since only the number survives compilation.
     */
    public static final int attrV1b = 1;
    /**
     * attrV0 and its copies attrV0b through attrV0B all hold 0. Two of these cannot label cases in
     * one switch, because Java rejects duplicate case values: writing case attrV0 and case attrV0b
     * together fails to compile.
     */
    public static final int attrV0 = 0;
    public static final int attrV0b = 0;
    public static final int attrV0c = 0;
    public static final int attrV21 = 21;
    /**
     * The same repetition happens for larger values: attrV17 and attrV17b both hold 17, and pairs
     * such as attrV13, attrV13b, attrV13c and attrV13d share 13.
     */
    public static final int attrV17b = 17;
    public static final int attrV0d = 0;
    public static final int attrV8 = 8;
    public static final int attrV32 = 32;
    public static final int attrV1c = 1;
    public static final int attrV4 = 4;
    public static final int attrV0e = 0;
    public static final int attrV16 = 16;
    public static final int attrV0f = 0;
    public static final int attrV11 = 11;
    public static final int attrV0g = 0;
    public static final int attrV34 = 34;
    public static final int attrV30 = 30;
    public static final int attrV2b = 2;
    public static final int attrV5 = 5;
    public static final int attrV35 = 35;
    /**
     * attrV59 is one of the few scalars close to the top of the range; only values from 57 to 64
     * are this high.
     */
    public static final int attrV59 = 59;
    public static final int attrV12 = 12;
    public static final int attrV37 = 37;
    public static final int attrV0h = 0;
    public static final int attrV1d = 1;
    public static final int attrV13b = 13;
    public static final int attrV3 = 3;
    public static final int attrV15 = 15;
    public static final int attrV19 = 19;
    public static final int attrV7 = 7;
    public static final int attrV2c = 2;
    public static final int attrV4b = 4;
    public static final int attrV37b = 37;
    public static final int attrV2d = 2;
    public static final int attrV32b = 32;
    public static final int attrV43 = 43;
    public static final int attrV2e = 2;
    public static final int attrV41 = 41;
    public static final int attrV11b = 11;
    public static final int attrV7b = 7;
    public static final int attrV8b = 8;
    public static final int attrV14 = 14;
    public static final int attrV3b = 3;
    public static final int attrV22 = 22;
    public static final int attrV25 = 25;
    public static final int attrV13c = 13;
    public static final int attrV1e = 1;
    public static final int attrV0i = 0;
    public static final int attrV0j = 0;
    public static final int attrV3c = 3;
    public static final int attrV0k = 0;
    /**
     * attrV57 and attrV62 sit next to each other yet differ by 5, since the declaration order
     * follows neither value nor name.
     */
    public static final int attrV57 = 57;
    public static final int attrV62 = 62;
    public static final int attrV20b = 20;
    public static final int attrV8c = 8;
    public static final int attrV6 = 6;
    public static final int attrV36 = 36;
    public static final int attrV4c = 4;
    public static final int attrV51 = 51;
    public static final int attrV14b = 14;
    public static final int attrV3d = 3;
    public static final int attrV18 = 18;
    public static final int attrV25b = 25;
    public static final int attrV12b = 12;
    public static final int attrV2f = 2;
    public static final int attrV8d = 8;
    public static final int attrV6b = 6;
    public static final int attrV15b = 15;
    public static final int attrV12c = 12;
    public static final int attrV0l = 0;
    public static final int attrV29 = 29;
    public static final int attrV52 = 52;
    public static final int attrV33b = 33;
    public static final int attrV1f = 1;
    public static final int attrV1g = 1;
    public static final int attrV3e = 3;
    public static final int attrV6c = 6;
    public static final int attrV1h = 1;
    public static final int attrV0m = 0;
    public static final int attrV0n = 0;
    public static final int attrV5b = 5;
    public static final int attrV9 = 9;
    public static final int attrV6d = 6;
    public static final int attrV2g = 2;
    public static final int attrV14c = 14;
    public static final int attrV4d = 4;
    public static final int attrV22b = 22;
    public static final int attrV2h = 2;
    public static final int attrV12d = 12;
    public static final int attrV7c = 7;
    public static final int attrV7d = 7;
    public static final int attrV21b = 21;
    public static final int attrV27 = 27;
    public static final int attrV41b = 41;
    public static final int attrV2i = 2;
    public static final int attrV16b = 16;
    public static final int attrV0o = 0;
    public static final int attrV11c = 11;
    public static final int attrV5c = 5;
    public static final int attrV23 = 23;
    public static final int attrV61 = 61;
    public static final int attrV9b = 9;
    public static final int attrV6e = 6;
    public static final int attrV6f = 6;
    public static final int attrV31 = 31;
    public static final int attrV0p = 0;
    public static final int attrV0q = 0;
    public static final int attrV35b = 35;
    public static final int attrV6g = 6;
    public static final int attrV1i = 1;
    public static final int attrV0r = 0;
    public static final int attrV9c = 9;
    public static final int attrV4e = 4;
    public static final int attrV14d = 14;
    /**
     * attrV64 holds the largest scalar value in the class; checked field by field, every int
     * scalar here lies between 0 and 64 inclusive.
     */
    public static final int attrV64 = 64;
    public static final int attrV1j = 1;
    public static final int attrV10 = 10;
    public static final int attrV54 = 54;
    public static final int attrV7e = 7;
    public static final int attrV1k = 1;
    public static final int attrV23b = 23;
    public static final int attrV40 = 40;
    public static final int attrV2j = 2;
    public static final int attrV6h = 6;
    public static final int attrV4f = 4;
    public static final int attrV2k = 2;
    public static final int attrV0s = 0;
    public static final int attrV2l = 2;
    public static final int attrV1l = 1;
    public static final int attrV0t = 0;
    public static final int attrV8e = 8;
    public static final int attrV5d = 5;
    public static final int attrV0u = 0;
    public static final int attrV1m = 1;
    public static final int attrV7f = 7;
    public static final int attrV8f = 8;
    public static final int attrV26 = 26;
    public static final int attrV1n = 1;
    public static final int attrV2m = 2;
    public static final int attrV15c = 15;
    public static final int attrV40b = 40;
    public static final int attrV1o = 1;
    public static final int attrV1p = 1;
    public static final int attrV1q = 1;
    public static final int attrV47 = 47;
    public static final int attrV20c = 20;
    public static final int attrV6i = 6;
    public static final int attrV1r = 1;
    public static final int attrV2n = 2;
    public static final int attrV44 = 44;
    public static final int attrV3f = 3;
    public static final int attrV0v = 0;
    public static final int attrV49 = 49;
    public static final int attrV0w = 0;
    public static final int attrV9d = 9;
    public static final int attrV10b = 10;
    public static final int attrV14e = 14;
    public static final int attrV5e = 5;
    public static final int attrV5f = 5;
    public static final int attrV50 = 50;
    public static final int attrV29b = 29;
    public static final int attrV4g = 4;
    public static final int attrV48 = 48;
    public static final int attrV16c = 16;
    public static final int attrV1s = 1;
    public static final int attrV15d = 15;
    public static final int attrV9e = 9;
    public static final int attrV5g = 5;
    public static final int attrV24 = 24;
    public static final int attrV58 = 58;
    public static final int attrV0x = 0;
    public static final int attrV11d = 11;
    public static final int attrV24b = 24;
    public static final int attrV4h = 4;
    public static final int attrV4i = 4;
    public static final int attrV9f = 9;
    public static final int attrV0y = 0;
    public static final int attrV2o = 2;
    public static final int attrV12e = 12;
    public static final int attrV16d = 16;
    public static final int attrV28 = 28;
    public static final int attrV60 = 60;
    public static final int attrV7g = 7;
    public static final int attrV9g = 9;
    public static final int attrV36b = 36;
    public static final int attrV30b = 30;
    public static final int attrV1t = 1;
    public static final int attrV2p = 2;
    public static final int attrV39 = 39;
    public static final int attrV3g = 3;
    public static final int attrV19b = 19;
    public static final int attrV1u = 1;
    public static final int attrV45 = 45;
    public static final int attrV1v = 1;
    public static final int attrV28b = 28;
    public static final int attrV3h = 3;
    public static final int attrV1w = 1;
    public static final int attrV7h = 7;
    public static final int attrV9h = 9;
    public static final int attrV39b = 39;
    public static final int attrV53 = 53;
    public static final int attrV10c = 10;
    public static final int attrV5h = 5;
    public static final int attrV5i = 5;
    public static final int attrV18b = 18;
    public static final int attrV26b = 26;
    public static final int attrV8g = 8;
    public static final int attrV10d = 10;
    public static final int attrV0z = 0;
    public static final int attrV6j = 6;
    public static final int attrV34b = 34;
    public static final int attrV3i = 3;
    public static final int attrV0A = 0;
    public static final int attrV42 = 42;
    public static final int attrV13d = 13;
    public static final int attrV2q = 2;
    public static final int attrV8h = 8;
    public static final int attrV0B = 0;
    public static final int attrV7i = 7;
    public static final int attrV4j = 4;
    public static final int attrV31b = 31;
    public static final int attrV10e = 10;
    public static final int attrV3j = 3;
    public static final int attrV19c = 19;
    public static final int attrV27b = 27;
    public static final int attrV63 = 63;
    public static final int attrV38 = 38;
    /**
     * attrV1x is the last scalar; everything after it is an array, which does not count as a
     * compile-time constant and is therefore not copied into readers.
     */
    public static final int attrV1x = 1;
    /**
     * The arrays start here. A final array field fixes only the reference, not the elements: every
     * reader shares this one instance, so writing an element changes what all readers see. Every
     * array below lists its values in ascending order with no repeats inside one array.
     */
    public static final int[] styleableGroup1 = {2130969125, 2130969126};
    /**
     * Eighteen entries, indices 0 to 17. Two values below 17 million come first, followed by
     * sixteen values above two billion. Each array that mixes both sizes puts the smaller ones
     * first, as the ascending order requires.
     */
    public static final int[] styleableGroup2 = {16843039, 16843840, 2130968662, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968679, 2130968680, 2130968681, 2130968988, 2130969269, 2130969271, 2130969272, 2130969275, 2130969760, 2130969763};
    /**
     * 42 entries, indices 0 to 41. The values 2130969760 and 2130969763 sit at indices 37 and 38
     * here, but at 16 and 17 in styleableGroup2, so a position in one array does not carry over to
     * another.
     */
    public static final int[] styleableGroup3 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968725, 2130968726, 2130968729, 2130968730, 2130968732, 2130968733, 2130968734, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968747, 2130968748, 2130968749, 2130968751, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968917, 2130968999, 2130969011, 2130969015, 2130969733, 2130969760, 2130969763, 2130969770, 2130969947, 2130969951};
    public static final int[] styleableGroup4 = {2130968724, 2130968743, 2130968744, 2130968745, 2130969758, 2130969782, 2130969783};
    public static final int[] styleableGroup5 = {2130968755, 2130968758};
    public static final int[] styleableGroup6 = {2130968756, 2130969194, 2130969759};
    public static final int[] styleableGroup7 = {2130968671, 2130968672};
    /**
     * Holds only 2130968671, the first element of styleableGroup7, as a separate one-entry array;
     * changing one of the two arrays leaves the other as it was.
     */
    public static final int[] styleableGroup8 = {2130968671};
    public static final int[] styleableGroup9 = {2130969048, 2130969133};
    public static final int[] styleableGroup10 = {16843017, 16843264, 2130968985};
    /**
     * A one-entry array whose single value is one of the small ones below 17 million.
     */
    public static final int[] styleableGroup11 = {16843296};
    /**
     * 21 entries, indices 0 to 20. 2130968662 sits at index 6 here but at index 2 in
     * styleableGroup2, another case where the same value has different positions in different
     * arrays.
     */
    public static final int[] styleableGroup12 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968662, 2130968663, 2130968842, 2130968904, 2130969010, 2130969012, 2130969013, 2130969014, 2130969016, 2130969017, 2130969733, 2130969760, 2130969763, 2130969874, 2130969875};
    public static final int[] styleableGroup13 = {2130968723, 2130969758, 2130969783};
    public static final int[] styleableGroup14 = {16843277, 2130968866, 2130968867, 2130968868, 2130968869, 2130969257, 2130969723, 2130970039, 2130970040, 2130970041};
    /**
     * Ten entries: four small values, then six large ones; the four small ones also appear in
     * styleableGroup12, at indices 1 to 4 there instead of 0 to 3 here.
     */
    public static final int[] styleableGroup15 = {16843191, 16843192, 16843193, 16843194, 2130969032, 2130969041, 2130969042, 2130969049, 2130969050, 2130969054};
    public static final int[] styleableGroup16 = {2130968711, 2130970015};
    /**
     * styleableGroup17 holds the same two values, in the same order, as styleableGroup16, but it
     * is a distinct array object, so == between them is false while Arrays.equals returns true.
     */
    public static final int[] styleableGroup17 = {2130968711, 2130970015};
    /**
     * These same two values also appear inside styleableGroup2, styleableGroup3, styleableGroup12
     * and styleableGroup28.
     */
    public static final int[] styleableGroup18 = {2130969760, 2130969763};
    public static final int[] styleableGroup19 = {16843958, 16844159, 2130969132};
    /**
     * Differs from styleableGroup19 only in its first element; the last two entries, 16844159 and
     * 2130969132, are the same in both.
     */
    public static final int[] styleableGroup20 = {16842804, 16844159, 2130969132};
    public static final int[] styleableGroup21 = {2130969251, 2130969879, 2130969974};
    public static final int[] styleableGroup22 = {2130969194};
    public static final int[] styleableGroup23 = {2130968678};
    public static final int[] styleableGroup24 = {2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847};
    public static final int[] styleableGroup25 = {16843039, 2130968626, 2130968638, 2130968659, 2130968662, 2130968663, 2130968904, 2130969200};
    /**
     * Sixteen entries: twelve small values from 16842901 to 16844165, then four large ones.
     */
    public static final int[] styleableGroup26 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968973, 2130968982, 2130969922, 2130969950};
    public static final int[] styleableGroup27 = {2130969948};
    /**
     * The longest array, with 65 entries at indices 0 through 64: five small values, then sixty
     * large ones, many of them in consecutive runs such as 2130968688 to 2130968698.
     */
    public static final int[] styleableGroup28 = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968853, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968928, 2130968994, 2130968995, 2130968996, 2130968997, 2130969002, 2130969003, 2130969004, 2130969005, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969296, 2130969297, 2130969298, 2130969304, 2130969305, 2130969306, 2130969760, 2130969763, 2130969859, 2130969860, 2130969861, 2130969862, 2130969863, 2130969883, 2130969884, 2130969885};
    /**
     * The last array; its first value, 16842804, also opens styleableGroup3 and styleableGroup20.
     */
    public static final int[] styleableGroup29 = {16842804, 2130968915, 2130968916};
}
