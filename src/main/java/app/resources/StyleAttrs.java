/*
 * Twenty-six sorted arrays of attribute ids sit beside 201 int constants that are positions into
 * them, so code reads an id by pairing an array with an index, as in ATTRS_10[ATTR_122]. Nothing
 * in the class links a constant to its array, so the pairing depends on the caller, and the only
 * check is the run-time bounds check against whichever array is used. Index values run from 0 to
 * 126, and many constants share a value because the same positions recur across arrays.
 */
package app.resources;

// Attribute id arrays and the index constants used with them.
public final class StyleAttrs {
    /**
     * Holds 29 ids at positions 0 to 28, so 28 is the largest index it accepts: ATTR_106 = 28
     * reads 2130969985, while ATTR_5 = 29 would raise ArrayIndexOutOfBoundsException here.
     */
    public static final int[] ATTRS_1 = new int[]{
            2130968653,
            2130968660,
            2130968661,
            2130968820,
            2130968821,
            2130968822,
            2130968823,
            2130968824,
            2130968825,
            2130968863,
            2130968879,
            2130968880,
            2130968904,
            2130968993,
            2130969000,
            2130969006,
            2130969007,
            2130969010,
            2130969021,
            2130969039,
            2130969151,
            2130969252,
            2130969302,
            2130969309,
            2130969310,
            2130969878,
            2130969882,
            2130969973,
            2130969985
    };
    /**
     * Single-entry arrays such as this one accept only index 0, so any constant equal to 0, such
     * as ATTR_6, reads 16842931 here.
     */
    public static final int[] ATTRS_2 = new int[]{16842931};
    public static final int[] ATTRS_3 = new int[]{16843071};
    /**
     * Shares five ids with ATTRS_1 but not their positions: 2130968993 is at index 3 here and at
     * index 13 in ATTRS_1, so an index chosen for one array selects a different id in the other.
     */
    public static final int[] ATTRS_4 = new int[]{
            2130968653,
            2130968660,
            2130968766,
            2130968993,
            2130969882,
            2130969985
    };
    /**
     * Like every array in this class, its entries are in strictly ascending order. Keeping that
     * order means a new id may land in the middle, which shifts each later position by one, so
     * every index constant used with this array that points past the insertion point has to be
     * raised to match.
     */
    public static final int[] ATTRS_5 = new int[]{
            16842994,
            2130968707,
            2130968708,
            2130969139,
            2130969140,
            2130969248,
            2130969773,
            2130969781
    };
    /**
     * Four entries, so only indices 0 to 3 are valid, and ATTRS_7 below has the same length.
     */
    public static final int[] ATTRS_6 = new int[]{
            16843033,
            2130969796,
            2130969971,
            2130969972
    };
    public static final int[] ATTRS_7 = new int[]{
            16843074,
            2130969966,
            2130969967,
            2130969968
    };
    /**
     * Starts with 16842804, as ATTRS_9 does, so index 0 reads the same id from both arrays, but
     * from index 1 on the two differ.
     */
    public static final int[] ATTRS_8 = new int[]{
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };
    /**
     * Holds 21 ids at positions 0 to 20. The constants equal to 20 (ATTR_129, ATTR_147 and
     * ATTR_157) reach its last entry, 2130969950, which ATTRS_22 keeps at index 15 instead.
     */
    public static final int[] ATTRS_9 = new int[]{
            16842804,
            2130968647,
            2130968648,
            2130968649,
            2130968650,
            2130968651,
            2130968888,
            2130968889,
            2130968890,
            2130968891,
            2130968893,
            2130968894,
            2130968895,
            2130968896,
            2130968951,
            2130968973,
            2130968982,
            2130969061,
            2130969132,
            2130969922,
            2130969950
    };
    /**
     * With 127 entries at positions 0 to 126, this is the only array longer than 30, so the twelve
     * index constants above 29 can be in range only here. Eleven of them, 116 through 126, cover
     * its last eleven positions once each: for example, ATTR_118 = 116 reads 2130970018 and
     * ATTR_122 = 126 reads 2130970036. The twelfth, ATTR_67 = 86, reads 2130969280, the entry just
     * after 2130969149 at position 85.
     */
    public static final int[] ATTRS_10 = new int[]{
            16842839,
            16842926,
            2130968592,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968606,
            2130968607,
            2130968608,
            2130968609,
            2130968610,
            2130968611,
            2130968612,
            2130968613,
            2130968614,
            2130968615,
            2130968616,
            2130968617,
            2130968618,
            2130968619,
            2130968620,
            2130968621,
            2130968622,
            2130968623,
            2130968624,
            2130968628,
            2130968629,
            2130968630,
            2130968631,
            2130968632,
            2130968646,
            2130968683,
            2130968700,
            2130968701,
            2130968702,
            2130968703,
            2130968704,
            2130968709,
            2130968710,
            2130968722,
            2130968731,
            2130968790,
            2130968791,
            2130968792,
            2130968793,
            2130968794,
            2130968795,
            2130968796,
            2130968803,
            2130968804,
            2130968810,
            2130968835,
            2130968876,
            2130968877,
            2130968878,
            2130968881,
            2130968883,
            2130968898,
            2130968899,
            2130968901,
            2130968902,
            2130968903,
            2130969006,
            2130969019,
            2130969135,
            2130969136,
            2130969137,
            2130969138,
            2130969141,
            2130969142,
            2130969143,
            2130969144,
            2130969145,
            2130969146,
            2130969147,
            2130969148,
            2130969149,
            2130969280,
            2130969281,
            2130969282,
            2130969301,
            2130969303,
            2130969722,
            2130969724,
            2130969725,
            2130969726,
            2130969754,
            2130969755,
            2130969756,
            2130969757,
            2130969792,
            2130969793,
            2130969889,
            2130969933,
            2130969935,
            2130969936,
            2130969937,
            2130969939,
            2130969940,
            2130969941,
            2130969942,
            2130969945,
            2130969946,
            2130969987,
            2130969988,
            2130969989,
            2130969990,
            2130970018,
            2130970027,
            2130970028,
            2130970029,
            2130970030,
            2130970031,
            2130970032,
            2130970033,
            2130970034,
            2130970035,
            2130970036
    };
    /**
     * One entry, so only index 0 is in range.
     */
    public static final int[] ATTRS_11 = new int[]{2130968633};
    public static final int[] ATTRS_12 = new int[]{
            16843015,
            2130968705,
            2130968711,
            2130968712
    };
    /**
     * Nine entries at indices 0 to 8, and its first id, 16842927, also opens ATTRS_23.
     */
    public static final int[] ATTRS_13 = new int[]{
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130968880,
            2130968882,
            2130969208,
            2130969769
    };
    public static final int[] ATTRS_14 = new int[]{16843436, 16843437};
    public static final int[] ATTRS_15 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Holds 23 ids at positions 0 to 22, so ATTR_78, ATTR_179 and ATTR_185, each equal to 22,
     * reach its last id, 2130969992. Five ids from ATTRS_15 reappear here one or two places later
     * (16842766 moves from 0 to 1 and 16843156 from 2 to 4), so an index taken from one of these
     * arrays reads a different id in the other.
     */
    public static final int[] ATTRS_16 = new int[]{
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968605,
            2130968625,
            2130968627,
            2130968635,
            2130968819,
            2130969016,
            2130969017,
            2130969259,
            2130969767,
            2130969992
    };
    /**
     * Nine entries, at positions 0 to 8.
     */
    public static final int[] ATTRS_17 = new int[]{
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969307,
            2130969876
    };
    public static final int[] ATTRS_18 = new int[]{16843126, 16843465, 2130969266};
    public static final int[] ATTRS_19 = new int[]{2130969268, 2130969274};
    /**
     * Seventeen entries, so valid indices run from 0 to 16.
     */
    public static final int[] ATTRS_20 = new int[]{
            16842970,
            16843039,
            16843296,
            16843364,
            2130968759,
            2130968811,
            2130968871,
            2130968989,
            2130969018,
            2130969062,
            2130969718,
            2130969719,
            2130969752,
            2130969753,
            2130969877,
            2130969886,
            2130970020
    };
    /**
     * Its last id, 2130969302 at index 4, is also at index 22 of ATTRS_1 and index 17 of ATTRS_23,
     * so the same id needs a separate index for each array.
     */
    public static final int[] ATTRS_21 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969302};
    /**
     * Sixteen ids at positions 0 to 15. The first twelve all lie below 2130000000, and the last
     * four repeat ids from ATTRS_9, placed here at lower positions.
     */
    public static final int[] ATTRS_22 = new int[]{
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130968973,
            2130968982,
            2130969922,
            2130969950
    };
    /**
     * Holds 30 ids at positions 0 to 29, so ATTR_5 = 29 is in range here, where it reads
     * 2130969984, and in ATTRS_10, but in no shorter array.
     */
    public static final int[] ATTRS_23 = new int[]{
            16842927,
            16843072,
            2130968706,
            2130968783,
            2130968784,
            2130968820,
            2130968821,
            2130968822,
            2130968823,
            2130968824,
            2130968825,
            2130969151,
            2130969152,
            2130969201,
            2130969209,
            2130969249,
            2130969250,
            2130969302,
            2130969878,
            2130969880,
            2130969881,
            2130969973,
            2130969977,
            2130969978,
            2130969979,
            2130969980,
            2130969981,
            2130969982,
            2130969983,
            2130969984
    };
    /**
     * The last three arrays hold five, three and three ids, so any index above 4, or above 2 for
     * the last two arrays, is out of range for them.
     */
    public static final int[] ATTRS_24 = new int[]{16842752, 16842970, 2130969270, 2130969273, 2130969952};
    public static final int[] ATTRS_25 = new int[]{16842964, 2130968662, 2130968663};
    public static final int[] ATTRS_26 = new int[]{16842960, 16842994, 16842995};

    /**
     * Each ATTR constant is a bare position with no reference to its array, so an index that is
     * valid in one array may be out of range, or name another id, in the next. Zero is in range
     * for every array, because none of them is empty.
     */
    public static final int ATTR_1 = 25;
    public static final int ATTR_2 = 4;
    public static final int ATTR_3 = 1;
    public static final int ATTR_4 = 3;
    /**
     * At 29, this fits only ATTRS_23 and ATTRS_10, the two arrays with at least 30 entries.
     */
    public static final int ATTR_5 = 29;
    public static final int ATTR_6 = 0;
    public static final int ATTR_7 = 7;
    public static final int ATTR_8 = 5;
    public static final int ATTR_9 = 10;
    public static final int ATTR_10 = 0;
    public static final int ATTR_11 = 1;
    public static final int ATTR_12 = 6;
    public static final int ATTR_13 = 6;
    public static final int ATTR_14 = 0;
    public static final int ATTR_15 = 5;
    public static final int ATTR_16 = 0;
    public static final int ATTR_17 = 1;
    public static final int ATTR_18 = 3;
    public static final int ATTR_19 = 23;
    public static final int ATTR_20 = 1;
    public static final int ATTR_21 = 9;
    public static final int ATTR_22 = 1;
    public static final int ATTR_23 = 4;
    public static final int ATTR_24 = 2;
    public static final int ATTR_25 = 0;
    public static final int ATTR_26 = 11;
    public static final int ATTR_27 = 27;
    public static final int ATTR_28 = 15;
    public static final int ATTR_29 = 0;
    public static final int ATTR_30 = 1;
    public static final int ATTR_31 = 11;
    public static final int ATTR_32 = 3;
    public static final int ATTR_33 = 2;
    public static final int ATTR_34 = 4;
    public static final int ATTR_35 = 6;
    public static final int ATTR_36 = 7;
    public static final int ATTR_37 = 25;
    public static final int ATTR_38 = 7;
    public static final int ATTR_39 = 0;
    public static final int ATTR_40 = 6;
    public static final int ATTR_41 = 15;
    public static final int ATTR_42 = 1;
    public static final int ATTR_43 = 2;
    /**
     * The value 121 is beyond every array except ATTRS_10, where it reads 2130970031.
     */
    public static final int ATTR_44 = 121;
    public static final int ATTR_45 = 10;
    public static final int ATTR_46 = 1;
    public static final int ATTR_47 = 119;
    public static final int ATTR_48 = 122;
    public static final int ATTR_49 = 2;
    public static final int ATTR_50 = 12;
    public static final int ATTR_51 = 4;
    public static final int ATTR_52 = 4;
    public static final int ATTR_53 = 6;
    public static final int ATTR_54 = 9;
    public static final int ATTR_55 = 3;
    public static final int ATTR_56 = 8;
    public static final int ATTR_57 = 3;
    public static final int ATTR_58 = 1;
    public static final int ATTR_59 = 8;
    public static final int ATTR_60 = 1;
    public static final int ATTR_61 = 24;
    public static final int ATTR_62 = 11;
    public static final int ATTR_63 = 19;
    public static final int ATTR_64 = 5;
    public static final int ATTR_65 = 7;
    public static final int ATTR_66 = 26;
    /**
     * The value 86 falls only within ATTRS_10, where it reads 2130969280.
     */
    public static final int ATTR_67 = 86;
    public static final int ATTR_68 = 3;
    public static final int ATTR_69 = 2;
    public static final int ATTR_70 = 18;
    public static final int ATTR_71 = 2;
    public static final int ATTR_72 = 10;
    public static final int ATTR_73 = 3;
    public static final int ATTR_74 = 4;
    public static final int ATTR_75 = 2;
    public static final int ATTR_76 = 7;
    public static final int ATTR_77 = 12;
    public static final int ATTR_78 = 22;
    public static final int ATTR_79 = 0;
    public static final int ATTR_80 = 3;
    public static final int ATTR_81 = 18;
    public static final int ATTR_82 = 14;
    public static final int ATTR_83 = 26;
    public static final int ATTR_84 = 15;
    public static final int ATTR_85 = 0;
    public static final int ATTR_86 = 0;
    public static final int ATTR_87 = 4;
    public static final int ATTR_88 = 18;
    public static final int ATTR_89 = 5;
    public static final int ATTR_90 = 0;
    public static final int ATTR_91 = 1;
    public static final int ATTR_92 = 13;
    public static final int ATTR_93 = 0;
    public static final int ATTR_94 = 14;
    public static final int ATTR_95 = 1;
    public static final int ATTR_96 = 5;
    public static final int ATTR_97 = 17;
    public static final int ATTR_98 = 0;
    public static final int ATTR_99 = 8;
    public static final int ATTR_100 = 5;
    public static final int ATTR_101 = 14;
    public static final int ATTR_102 = 13;
    public static final int ATTR_103 = 4;
    public static final int ATTR_104 = 9;
    public static final int ATTR_105 = 16;
    /**
     * At 28, this reaches the last entry of ATTRS_1, 2130969985, and is also in range for ATTRS_23
     * and ATTRS_10.
     */
    public static final int ATTR_106 = 28;
    public static final int ATTR_107 = 12;
    public static final int ATTR_108 = 8;
    public static final int ATTR_109 = 4;
    public static final int ATTR_110 = 10;
    public static final int ATTR_111 = 2;
    public static final int ATTR_112 = 6;
    public static final int ATTR_113 = 117;
    public static final int ATTR_114 = 4;
    public static final int ATTR_115 = 13;
    public static final int ATTR_116 = 14;
    public static final int ATTR_117 = 1;
    public static final int ATTR_118 = 116;
    public static final int ATTR_119 = 8;
    public static final int ATTR_120 = 17;
    public static final int ATTR_121 = 118;
    /**
     * The value 126 is the largest index in the class and the last position of ATTRS_10, so an
     * array needs at least 127 ids for it to be in range.
     */
    public static final int ATTR_122 = 126;
    public static final int ATTR_123 = 3;
    public static final int ATTR_124 = 11;
    public static final int ATTR_125 = 9;
    public static final int ATTR_126 = 0;
    public static final int ATTR_127 = 2;
    public static final int ATTR_128 = 3;
    public static final int ATTR_129 = 20;
    public static final int ATTR_130 = 0;
    public static final int ATTR_131 = 0;
    public static final int ATTR_132 = 14;
    public static final int ATTR_133 = 27;
    public static final int ATTR_134 = 5;
    public static final int ATTR_135 = 125;
    public static final int ATTR_136 = 1;
    public static final int ATTR_137 = 17;
    public static final int ATTR_138 = 1;
    public static final int ATTR_139 = 9;
    public static final int ATTR_140 = 14;
    public static final int ATTR_141 = 12;
    public static final int ATTR_142 = 1;
    public static final int ATTR_143 = 2;
    public static final int ATTR_144 = 4;
    public static final int ATTR_145 = 3;
    public static final int ATTR_146 = 0;
    public static final int ATTR_147 = 20;
    public static final int ATTR_148 = 13;
    public static final int ATTR_149 = 3;
    public static final int ATTR_150 = 1;
    public static final int ATTR_151 = 0;
    public static final int ATTR_152 = 3;
    public static final int ATTR_153 = 7;
    public static final int ATTR_154 = 2;
    public static final int ATTR_155 = 16;
    public static final int ATTR_156 = 12;
    public static final int ATTR_157 = 20;
    public static final int ATTR_158 = 124;
    public static final int ATTR_159 = 0;
    public static final int ATTR_160 = 7;
    public static final int ATTR_161 = 28;
    public static final int ATTR_162 = 2;
    public static final int ATTR_163 = 19;
    public static final int ATTR_164 = 7;
    public static final int ATTR_165 = 21;
    public static final int ATTR_166 = 4;
    public static final int ATTR_167 = 120;
    public static final int ATTR_168 = 15;
    public static final int ATTR_169 = 2;
    public static final int ATTR_170 = 0;
    public static final int ATTR_171 = 13;
    public static final int ATTR_172 = 2;
    public static final int ATTR_173 = 10;
    public static final int ATTR_174 = 13;
    public static final int ATTR_175 = 123;
    public static final int ATTR_176 = 15;
    public static final int ATTR_177 = 21;
    public static final int ATTR_178 = 5;
    public static final int ATTR_179 = 22;
    public static final int ATTR_180 = 17;
    public static final int ATTR_181 = 16;
    public static final int ATTR_182 = 2;
    public static final int ATTR_183 = 0;
    public static final int ATTR_184 = 8;
    public static final int ATTR_185 = 22;
    public static final int ATTR_186 = 3;
    public static final int ATTR_187 = 5;
    public static final int ATTR_188 = 12;
    public static final int ATTR_189 = 10;
    public static final int ATTR_190 = 5;
    public static final int ATTR_191 = 2;
    public static final int ATTR_192 = 2;
    public static final int ATTR_193 = 1;
    public static final int ATTR_194 = 0;
    public static final int ATTR_195 = 11;
    public static final int ATTR_196 = 5;
    public static final int ATTR_197 = 6;
    public static final int ATTR_198 = 2;
    public static final int ATTR_199 = 3;
    public static final int ATTR_200 = 1;
    /**
     * Like the other constants equal to 0, this is in range for any of the arrays and reads each
     * array's smallest id, because every array is in ascending order.
     */
    public static final int ATTR_201 = 0;
}
