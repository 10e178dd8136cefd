/*
 * Holds ten int arrays and 113 int constants, with no methods and no shared state. Every array
 * lists its entries in ascending numeric order, and every int constant lies between 0 and 33. The
 * int constants are compile-time constants, copied into each class that reads them, so changing
 * one means recompiling those classes. The arrays are not, so readers see their current contents.
 */
package app.ui.animation;

public final class StyleableIds {

	/**
	 * The final modifier fixes only the array reference, so a write to an element changes it for
	 * every reader in the process.
	 */
	public static final int[] styleableArray1 = { 0x7f04036e, 0x7f04036f };
	/**
	 * Plain numbers stored between the arrays; nothing in this class ties these four to a
	 * particular array.
	 */
	public static final int styleable1 = 1;
	public static final int styleable2 = 5;
	public static final int styleable3 = 12;
	public static final int styleable4 = 7;

	/**
	 * Four entries in ascending order, and none of them appears in any other array here.
	 */
	public static final int[] styleableArray2 = { 0x7f040309, 0x7f040331, 0x7f0403bf, 0x7f04045a };
	public static final int styleable5 = 30;
	public static final int styleable6 = 18;
	public static final int styleable7 = 4;
	public static final int styleable8 = 14;

	/**
	 * Thirty-four entries at positions 0 to 33, ascending, with the four smallest values first.
	 * Keeping that order means a new entry goes in by value, which moves every later entry up one
	 * position, so an index already held for a later entry would then point one entry too early.
	 */
	public static final int[] styleableArray3 = { 0x101011f, 0x1010120, 0x101013f, 0x1010140,
			0x7f0402e7, 0x7f0402e8,
			0x7f0402eb, 0x7f0402ec, 0x7f0402ed, 0x7f0402ee, 0x7f040368, 0x7f040372,
			0x7f040373, 0x7f040374, 0x7f040375, 0x7f040386, 0x7f040387, 0x7f040388,
			0x7f040389, 0x7f04038a, 0x7f04038b, 0x7f0403a5, 0x7f0403ad, 0x7f0403ae,
			0x7f0403af, 0x7f0403b0, 0x7f0403bc, 0x7f0403bd, 0x7f0403be, 0x7f04045c,
			0x7f04045d, 0x7f04045e, 0x7f04045f, 0x7f040474,
	};
	/**
	 * Each constant from here through styleable113 lies in 0 to 33, a valid position in
	 * styleableArray3. Several share a value: 0 is used by styleable9, styleable11, styleable26
	 * and others, so a value does not single out one constant.
	 */
	public static final int styleable9 = 0;
	public static final int styleable10 = 3;
	public static final int styleable11 = 0;
	public static final int styleable12 = 4;
	public static final int styleable13 = 6;
	public static final int styleable14 = 18;
	public static final int styleable15 = 7;
	public static final int styleable16 = 14;
	public static final int styleable17 = 8;
	public static final int styleable18 = 10;
	public static final int styleable19 = 12;
	public static final int styleable20 = 14;
	public static final int styleable21 = 2;
	public static final int styleable22 = 6;
	public static final int styleable23 = 16;
	public static final int styleable24 = 21;
	public static final int styleable25 = 27;
	public static final int styleable26 = 0;
	public static final int styleable27 = 8;
	public static final int styleable28 = 0;
	public static final int styleable29 = 11;
	public static final int styleable30 = 6;
	public static final int styleable31 = 16;
	public static final int styleable32 = 15;
	public static final int styleable33 = 8;
	public static final int styleable34 = 3;
	public static final int styleable35 = 13;
	public static final int styleable36 = 0;
	public static final int styleable37 = 6;
	public static final int styleable38 = 19;
	public static final int styleable39 = 28;
	public static final int styleable40 = 7;
	public static final int styleable41 = 2;
	public static final int styleable42 = 1;
	public static final int styleable43 = 5;
	public static final int styleable44 = 11;
	public static final int styleable45 = 11;
	public static final int styleable46 = 9;
	public static final int styleable47 = 5;
	public static final int styleable48 = 13;
	public static final int styleable49 = 1;
	public static final int styleable50 = 9;
	public static final int styleable51 = 25;
	public static final int styleable52 = 17;
	public static final int styleable53 = 11;
	public static final int styleable54 = 21;
	public static final int styleable55 = 9;
	public static final int styleable56 = 10;
	public static final int styleable57 = 1;
	public static final int styleable58 = 9;
	public static final int styleable59 = 20;
	public static final int styleable60 = 6;
	public static final int styleable61 = 1;
	public static final int styleable62 = 1;
	public static final int styleable63 = 4;
	public static final int styleable64 = 16;
	public static final int styleable65 = 8;
	public static final int styleable66 = 3;
	public static final int styleable67 = 3;
	public static final int styleable68 = 5;
	public static final int styleable69 = 3;
	public static final int styleable70 = 15;
	public static final int styleable71 = 4;
	public static final int styleable72 = 12;
	public static final int styleable73 = 5;
	public static final int styleable74 = 2;
	public static final int styleable75 = 10;
	/**
	 * Largest value in the class; used as a position in styleableArray3, it reaches the last
	 * entry, 0x7f040474.
	 */
	public static final int styleable76 = 33;
	public static final int styleable77 = 2;
	public static final int styleable78 = 22;
	public static final int styleable79 = 23;
	public static final int styleable80 = 1;
	public static final int styleable81 = 17;
	public static final int styleable82 = 29;
	public static final int styleable83 = 8;
	public static final int styleable84 = 2;
	public static final int styleable85 = 0;
	public static final int styleable86 = 1;
	public static final int styleable87 = 13;
	public static final int styleable88 = 24;
	public static final int styleable89 = 4;
	public static final int styleable90 = 1;
	public static final int styleable91 = 15;
	public static final int styleable92 = 19;
	public static final int styleable93 = 2;
	public static final int styleable94 = 7;
	public static final int styleable95 = 6;
	public static final int styleable96 = 4;
	public static final int styleable97 = 0;
	public static final int styleable98 = 0;
	public static final int styleable99 = 3;
	public static final int styleable100 = 0;
	public static final int styleable101 = 2;
	public static final int styleable102 = 0;
	public static final int styleable103 = 5;
	public static final int styleable104 = 31;
	public static final int styleable105 = 1;
	public static final int styleable106 = 10;
	public static final int styleable107 = 7;
	public static final int styleable108 = 26;
	public static final int styleable109 = 8;
	public static final int styleable110 = 20;
	public static final int styleable111 = 7;
	public static final int styleable112 = 3;
	public static final int styleable113 = 32;

	/**
	 * Two entries, smaller first; final again protects only the reference.
	 */
	public static final int[] styleableArray4 = { 0x10101a5, 0x7f04037c };

	/**
	 * Two adjacent values in ascending order.
	 */
	public static final int[] styleableArray5 = { 0x7f040370, 0x7f040371 };
	/**
	 * Nine entries in ascending order; its first two entries also open styleableArray7.
	 */
	public static final int[] styleableArray6 = { 0x1010095, 0x1010098, 0x7f0402e6, 0x7f04037f, 0x7f040395, 0x7f04043c, 0x7f04043d, 0x7f040473, 0x7f040475 };
	/**
	 * Twelve entries in ascending order. A value shared with another array can sit at a different
	 * position in each: 0x10100ab is at position 2 here but at 0 in styleableArray10, and
	 * 0x101011f is at 3 here but at 0 in styleableArray3.
	 */
	public static final int[] styleableArray7 = { 0x1010095, 0x1010098, 0x10100ab, 0x101011f, 0x101014f, 0x1010153, 0x101015d, 0x1010217, 0x7f040381, 0x7f040382, 0x7f040383, 0x7f04043a };
	/**
	 * Nine entries in ascending order; 0x7f0402e7, 0x7f0402e8 and 0x7f0403a5 sit at positions 1, 2
	 * and 4 here but at 4, 5 and 21 in styleableArray3.
	 */
	public static final int[] styleableArray8 = { 0x7f0402e5, 0x7f0402e7, 0x7f0402e8, 0x7f040369, 0x7f0403a5, 0x7f0403a6, 0x7f0403a7, 0x7f0403a8, 0x7f0403a9 };
	/**
	 * Twenty-two entries in two unbroken ascending runs of fourteen and eight consecutive values.
	 */
	public static final int[] styleableArray9 = { 0x7f0403c0, 0x7f0403c1, 0x7f0403c2, 0x7f0403c3, 0x7f0403c4, 0x7f0403c5, 0x7f0403c6, 0x7f0403c7, 0x7f0403c8, 0x7f0403c9, 0x7f0403ca, 0x7f0403cb, 0x7f0403cc, 0x7f0403cd, 0x7f040427, 0x7f040428, 0x7f040429, 0x7f04042a, 0x7f04042b, 0x7f04042c, 0x7f04042d, 0x7f04042e };
	/**
	 * Eighteen entries in ascending order: one value below all the others, then seventeen
	 * consecutive values.
	 */
	public static final int[] styleableArray10 = { 0x10100ab, 0x7f040461, 0x7f040462, 0x7f040463, 0x7f040464, 0x7f040465, 0x7f040466, 0x7f040467, 0x7f040468, 0x7f040469, 0x7f04046a, 0x7f04046b, 0x7f04046c, 0x7f04046d, 0x7f04046e, 0x7f04046f, 0x7f040470, 0x7f040471 };

}
