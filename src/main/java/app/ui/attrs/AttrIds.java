/*
 * Holds eleven int arrays of attribute id values and 257 int constants whose values run from 0 to
 * 109, with no methods and nothing but static initialization. Every array lists its values in
 * ascending order, and several arrays overlap heavily, sharing long runs of consecutive values.
 * Nothing in the file ties a constant to a particular array, so the same number picks different
 * entries in different arrays and can fall past the end of the shorter ones. final fixes only each
 * array reference, so a write into an element is seen by every reader. The constants are
 * compile-time constants, so callers compiled against them keep the old value until they are
 * recompiled.
 */
package app.ui.attrs;

/*
    Styleable attribute id arrays and the index constants into them.
*/

public final class AttrIds {
    /**
     * Holds 110 entries, so valid indices are 0 to 109; indices 0 to 26 hold the smaller values
     * and 27 to 109 the larger ones. From index 53 the values climb by one from 2130969071, but
     * 2130969113 is absent, so index = 53 + (value − 2130969071) holds only up to index 94
     * (2130969112); index 95 holds 2130969114, index 102 holds 2130969121, and the last entry, at
     * 109, is 2130970019.
     */
    public static final int[] attrIdList01 =  new int [] {
            16842948, 
            16842960, 
            16842972, 
            16842996, 
            16842997, 
            16842999, 
            16843000, 
            16843001, 
            16843002, 
            16843039, 
            16843040, 
            16843071, 
            16843072, 
            16843551, 
            16843552, 
            16843553, 
            16843554, 
            16843555, 
            16843556, 
            16843557, 
            16843558, 
            16843559, 
            16843560, 
            16843701, 
            16843702, 
            16843770, 
            16843840, 
            2130968637, 
            2130968668, 
            2130968669, 
            2130968670, 
            2130968721, 
            2130968815, 
            2130968816, 
            2130968887, 
            2130968953, 
            2130968954, 
            2130968955, 
            2130968956, 
            2130968957, 
            2130968958, 
            2130968959, 
            2130968960, 
            2130968961, 
            2130968962, 
            2130968963, 
            2130968964, 
            2130968965, 
            2130968967, 
            2130968968, 
            2130968969, 
            2130968970, 
            2130968971, 
            2130969071, 
            2130969072, 
            2130969073, 
            2130969074, 
            2130969075, 
            2130969076, 
            2130969077, 
            2130969078, 
            2130969079, 
            2130969080, 
            2130969081, 
            2130969082, 
            2130969083, 
            2130969084, 
            2130969085, 
            2130969086, 
            2130969087, 
            2130969088, 
            2130969089, 
            2130969090, 
            2130969091, 
            2130969092, 
            2130969093, 
            2130969094, 
            2130969095, 
            2130969096, 
            2130969097, 
            2130969098, 
            2130969099, 
            2130969100, 
            2130969101, 
            2130969102, 
            2130969103, 
            2130969104, 
            2130969105, 
            2130969106, 
            2130969107, 
            2130969108, 
            2130969109, 
            2130969110, 
            2130969111, 
            2130969112, 
            2130969114, 
            2130969115, 
            2130969116, 
            2130969117, 
            2130969118, 
            2130969119, 
            2130969120, 
            2130969121, 
            2130969242, 
            2130969243, 
            2130969288, 
            2130969295, 
            2130970006, 
            2130970008, 
            2130970019 
        } ;

    /**
     * The value is a bare position with no array attached, and what it selects depends on the
     * array it is applied to: in attrIdList01 index 60 is 53 + 7, giving 2130969078, while in
     * attrIdList04 the same run starts three places later, so index 60 gives 2130969075.
     */
    public static final int attrId001 = 60;

    /**
     * In attrIdList01, 37 falls in the run that starts with 2130968953 at index 35, so it selects
     * 2130968955.
     */
    public static final int attrId002 = 37;

    public static final int attrId003 = 2;

    /**
     * Same value as attrId005 below, and several other names also hold 1; two names can select the
     * same entry, and editing one constant leaves the others unchanged.
     */
    public static final int attrId004 = 1;

    public static final int attrId005 = 1;

    public static final int attrId006 = 49;

    public static final int attrId007 = 41;

    public static final int attrId008 = 14;

    public static final int attrId009 = 79;

    public static final int attrId010 = 51;

    public static final int attrId011 = 18;

    public static final int attrId012 = 88;

    public static final int attrId013 = 45;

    public static final int attrId014 = 61;

    public static final int attrId015 = 39;

    public static final int attrId016 = 76;

    public static final int attrId017 = 85;

    public static final int attrId018 = 58;

    /**
     * A value of 0 is in range for every array here, since the shortest has two entries;
     * attrIdList01, attrIdList02, attrIdList04 and attrIdList06 all hold 16842948 at index 0, so
     * this constant selects the same value in all four.
     */
    public static final int attrId019 = 0;

    public static final int attrId020 = 47;

    public static final int attrId021 = 3;

    public static final int attrId022 = 35;

    public static final int attrId023 = 78;

    public static final int attrId024 = 18;

    public static final int attrId025 = 57;

    public static final int attrId026 = 5;

    public static final int attrId027 = 30;

    public static final int attrId028 = 79;

    public static final int attrId029 = 4;

    public static final int attrId030 = 43;

    public static final int attrId031 = 64;

    public static final int attrId032 = 26;

    public static final int attrId033 = 20;

    public static final int attrId034 = 24;

    public static final int attrId035 = 22;

    public static final int attrId036 = 43;

    public static final int attrId037 = 19;

    public static final int attrId038 = 56;

    public static final int attrId039 = 16;

    public static final int attrId040 = 81;

    public static final int attrId041 = 59;

    public static final int attrId042 = 5;

    public static final int attrId043 = 1;

    public static final int attrId044 = 84;

    public static final int attrId045 = 18;

    public static final int attrId046 = 60;

    public static final int attrId047 = 34;

    public static final int attrId048 = 58;

    public static final int attrId049 = 23;

    public static final int attrId050 = 66;

    public static final int attrId051 = 2;

    /**
     * 103 is past the end of attrIdList02 (91 entries, last index 90) and attrIdList06 (68
     * entries, last index 67), so indexing either with it throws ArrayIndexOutOfBoundsException;
     * in attrIdList01 it selects 2130969242 and in attrIdList04 it selects 2130969119.
     */
    public static final int attrId052 = 103;

    public static final int attrId053 = 49;

    public static final int attrId054 = 63;

    public static final int attrId055 = 44;

    public static final int attrId056 = 13;

    public static final int attrId057 = 101;

    public static final int attrId058 = 104;

    public static final int attrId059 = 28;

    public static final int attrId060 = 2;

    public static final int attrId061 = 2;

    public static final int attrId062 = 7;

    public static final int attrId063 = 44;

    /**
     * 10 is the last valid index of attrIdList10, where it selects 16843840, the same value
     * attrIdList01 holds at index 26.
     */
    public static final int attrId064 = 10;

    public static final int attrId065 = 59;

    public static final int attrId066 = 17;

    public static final int attrId067 = 80;

    public static final int attrId068 = 85;

    public static final int attrId069 = 7;

    public static final int attrId070 = 77;

    public static final int attrId071 = 1;

    public static final int attrId072 = 17;

    public static final int attrId073 = 15;

    public static final int attrId074 = 42;

    public static final int attrId075 = 69;

    public static final int attrId076 = 36;

    public static final int attrId077 = 88;

    public static final int attrId078 = 72;

    public static final int attrId079 = 31;

    public static final int attrId080 = 59;

    public static final int attrId081 = 19;

    public static final int attrId082 = 97;

    public static final int attrId083 = 73;

    public static final int attrId084 = 77;

    public static final int attrId085 = 55;

    public static final int attrId086 = 93;

    public static final int attrId087 = 9;

    public static final int attrId088 = 87;

    public static final int attrId089 = 57;

    /**
     * 8 is the last valid index of attrIdList05, which has nine entries; a constant above 8
     * overruns that array.
     */
    public static final int attrId090 = 8;

    public static final int attrId091 = 4;

    public static final int attrId092 = 10;

    public static final int attrId093 = 21;

    public static final int attrId094 = 75;

    public static final int attrId095 = 7;

    public static final int attrId096 = 1;

    public static final int attrId097 = 27;

    public static final int attrId098 = 22;

    public static final int attrId099 = 38;

    public static final int attrId100 = 68;

    public static final int attrId101 = 46;

    public static final int attrId102 = 53;

    public static final int attrId103 = 56;

    public static final int attrId104 = 71;

    public static final int attrId105 = 20;

    public static final int attrId106 = 65;

    public static final int attrId107 = 71;

    public static final int attrId108 = 3;

    public static final int attrId109 = 66;

    public static final int attrId110 = 23;

    public static final int attrId111 = 81;

    public static final int attrId112 = 42;

    public static final int attrId113 = 91;

    public static final int attrId114 = 47;

    public static final int attrId115 = 6;

    public static final int attrId116 = 11;

    public static final int attrId117 = 92;

    public static final int attrId118 = 28;

    public static final int attrId119 = 58;

    public static final int attrId120 = 16;

    public static final int attrId121 = 3;

    public static final int attrId122 = 78;

    public static final int attrId123 = 62;

    public static final int attrId124 = 13;

    public static final int attrId125 = 21;

    public static final int attrId126 = 0;

    public static final int attrId127 = 62;

    public static final int attrId128 = 24;

    public static final int attrId129 = 21;

    public static final int attrId130 = 9;

    public static final int attrId131 = 65;

    public static final int attrId132 = 41;

    public static final int attrId133 = 1;

    public static final int attrId134 = 50;

    public static final int attrId135 = 0;

    public static final int attrId136 = 0;

    public static final int attrId137 = 67;

    public static final int attrId138 = 83;

    public static final int attrId139 = 99;

    public static final int attrId140 = 19;

    public static final int attrId141 = 90;

    public static final int attrId142 = 4;

    public static final int attrId143 = 94;

    public static final int attrId144 = 86;

    public static final int attrId145 = 98;

    public static final int attrId146 = 3;

    public static final int attrId147 = 80;

    public static final int attrId148 = 15;

    public static final int attrId149 = 100;

    /**
     * 109 is the largest value among the constants and the last index of attrIdList01, where it
     * selects 2130970019; attrIdList04 does not contain that value, and its index 109 holds
     * 2130969295 instead.
     */
    public static final int attrId150 = 109;

    public static final int attrId151 = 18;

    public static final int attrId152 = 20;

    public static final int attrId153 = 86;

    public static final int attrId154 = 24;

    public static final int attrId155 = 0;

    public static final int attrId156 = 83;

    public static final int attrId157 = 9;

    public static final int attrId158 = 29;

    public static final int attrId159 = 50;

    public static final int attrId160 = 4;

    public static final int attrId161 = 23;

    public static final int attrId162 = 2;

    public static final int attrId163 = 39;

    public static final int attrId164 = 2;

    public static final int attrId165 = 1;

    public static final int attrId166 = 108;

    public static final int attrId167 = 76;

    public static final int attrId168 = 54;

    public static final int attrId169 = 3;

    public static final int attrId170 = 64;

    public static final int attrId171 = 70;

    public static final int attrId172 = 89;

    public static final int attrId173 = 5;

    public static final int attrId174 = 67;

    public static final int attrId175 = 84;

    public static final int attrId176 = 20;

    public static final int attrId177 = 53;

    public static final int attrId178 = 54;

    public static final int attrId179 = 45;

    public static final int attrId180 = 27;

    public static final int attrId181 = 8;

    public static final int attrId182 = 0;

    public static final int attrId183 = 56;

    public static final int attrId184 = 29;

    public static final int attrId185 = 4;

    public static final int attrId186 = 60;

    public static final int attrId187 = 52;

    public static final int attrId188 = 46;

    public static final int attrId189 = 73;

    public static final int attrId190 = 8;

    public static final int attrId191 = 68;

    public static final int attrId192 = 3;

    public static final int attrId193 = 96;

    public static final int attrId194 = 25;

    public static final int attrId195 = 55;

    public static final int attrId196 = 15;

    public static final int attrId197 = 48;

    public static final int attrId198 = 25;

    public static final int attrId199 = 7;

    public static final int attrId200 = 16;

    public static final int attrId201 = 107;

    public static final int attrId202 = 27;

    public static final int attrId203 = 13;

    public static final int attrId204 = 40;

    public static final int attrId205 = 55;

    public static final int attrId206 = 5;

    public static final int attrId207 = 28;

    public static final int attrId208 = 40;

    public static final int attrId209 = 74;

    public static final int attrId210 = 63;

    public static final int attrId211 = 74;

    public static final int attrId212 = 87;

    public static final int attrId213 = 102;

    public static final int attrId214 = 6;

    public static final int attrId215 = 1;

    public static final int attrId216 = 5;

    public static final int attrId217 = 48;

    /**
     * In attrIdList01, index 95 is the first entry after the absent 2130969113, so it holds
     * 2130969114 rather than 2130969071 + 42.
     */
    public static final int attrId218 = 95;

    public static final int attrId219 = 0;

    public static final int attrId220 = 3;

    public static final int attrId221 = 72;

    public static final int attrId222 = 6;

    public static final int attrId223 = 22;

    public static final int attrId224 = 105;

    public static final int attrId225 = 14;

    public static final int attrId226 = 30;

    public static final int attrId227 = 82;

    public static final int attrId228 = 0;

    public static final int attrId229 = 17;

    public static final int attrId230 = 26;

    public static final int attrId231 = 69;

    public static final int attrId232 = 62;

    public static final int attrId233 = 70;

    public static final int attrId234 = 61;

    public static final int attrId235 = 34;

    public static final int attrId236 = 10;

    public static final int attrId237 = 61;

    public static final int attrId238 = 89;

    public static final int attrId239 = 19;

    public static final int attrId240 = 4;

    public static final int attrId241 = 57;

    public static final int attrId242 = 90;

    public static final int attrId243 = 0;

    public static final int attrId244 = 8;

    public static final int attrId245 = 32;

    public static final int attrId246 = 7;

    public static final int attrId247 = 4;

    public static final int attrId248 = 6;

    public static final int attrId249 = 1;

    public static final int attrId250 = 75;

    public static final int attrId251 = 12;

    public static final int attrId252 = 6;

    public static final int attrId253 = 63;

    public static final int attrId254 = 51;

    public static final int attrId255 = 8;

    public static final int attrId256 = 0;

    /**
     * In attrIdList01 index 82 is 53 + 29, giving 2130969100; in attrIdList02 the run from
     * 2130969071 starts at index 40 and reaches 2130969112 at index 81, so index 82 there gives
     * 2130969114.
     */
    public static final int attrId257 = 82;

    /**
     * Holds 91 entries, valid indices 0 to 90, so constants from 91 to 109 overrun it. It shares
     * index 0 with attrIdList01 but diverges at index 1, which is 16842965 here and 16842960
     * there. Its run from 2130969071 occupies indices 40 to 81, skips 2130969113, continues with
     * 2130969114 to 2130969121 at 82 to 89, and ends with 2130969124 at 90.
     */
    public static final int[] attrIdList02 =  new int [] {
            16842948, 
            16842965, 
            16842966, 
            16842967, 
            16842968, 
            16842969, 
            16842972, 
            16843039, 
            16843040, 
            16843071, 
            16843072, 
            16843699, 
            16843700, 
            16843840, 
            2130968668, 
            2130968669, 
            2130968670, 
            2130968721, 
            2130968812, 
            2130968815, 
            2130968816, 
            2130968953, 
            2130968954, 
            2130968955, 
            2130968956, 
            2130968957, 
            2130968958, 
            2130968959, 
            2130968960, 
            2130968961, 
            2130968962, 
            2130968963, 
            2130968964, 
            2130968965, 
            2130968967, 
            2130968968, 
            2130968969, 
            2130968970, 
            2130968971, 
            2130969063, 
            2130969071, 
            2130969072, 
            2130969073, 
            2130969074, 
            2130969075, 
            2130969076, 
            2130969077, 
            2130969078, 
            2130969079, 
            2130969080, 
            2130969081, 
            2130969082, 
            2130969083, 
            2130969084, 
            2130969085, 
            2130969086, 
            2130969087, 
            2130969088, 
            2130969089, 
            2130969090, 
            2130969091, 
            2130969092, 
            2130969093, 
            2130969094, 
            2130969095, 
            2130969096, 
            2130969097, 
            2130969098, 
            2130969099, 
            2130969100, 
            2130969101, 
            2130969102, 
            2130969103, 
            2130969104, 
            2130969105, 
            2130969106, 
            2130969107, 
            2130969108, 
            2130969109, 
            2130969110, 
            2130969111, 
            2130969112, 
            2130969114, 
            2130969115, 
            2130969116, 
            2130969117, 
            2130969118, 
            2130969119, 
            2130969120, 
            2130969121, 
            2130969124 
        } ;

    /**
     * Only indices 0 and 1 are valid; any constant above 1 overruns this array.
     */
    public static final int[] attrIdList03 =  new int [] {
            2130968818, 
            2130969299 
        } ;

    /**
     * Holds 112 entries. It matches attrIdList01 through index 12, then adds 16843189 and 16843190
     * at 13 and 14 and 2130968875 at 36, and lacks 2130970019. A value at attrIdList01 index i
     * therefore sits at i + 2 here for i from 13 to 33 and at i + 3 for i from 34 to 108; for
     * example 2130969071 moves from 53 to 56. Every constant in the file, 0 to 109, is in range
     * here.
     */
    public static final int[] attrIdList04 =  new int [] {
            16842948, 
            16842960, 
            16842972, 
            16842996, 
            16842997, 
            16842999, 
            16843000, 
            16843001, 
            16843002, 
            16843039, 
            16843040, 
            16843071, 
            16843072, 
            16843189, 
            16843190, 
            16843551, 
            16843552, 
            16843553, 
            16843554, 
            16843555, 
            16843556, 
            16843557, 
            16843558, 
            16843559, 
            16843560, 
            16843701, 
            16843702, 
            16843770, 
            16843840, 
            2130968637, 
            2130968668, 
            2130968669, 
            2130968670, 
            2130968721, 
            2130968815, 
            2130968816, 
            2130968875, 
            2130968887, 
            2130968953, 
            2130968954, 
            2130968955, 
            2130968956, 
            2130968957, 
            2130968958, 
            2130968959, 
            2130968960, 
            2130968961, 
            2130968962, 
            2130968963, 
            2130968964, 
            2130968965, 
            2130968967, 
            2130968968, 
            2130968969, 
            2130968970, 
            2130968971, 
            2130969071, 
            2130969072, 
            2130969073, 
            2130969074, 
            2130969075, 
            2130969076, 
            2130969077, 
            2130969078, 
            2130969079, 
            2130969080, 
            2130969081, 
            2130969082, 
            2130969083, 
            2130969084, 
            2130969085, 
            2130969086, 
            2130969087, 
            2130969088, 
            2130969089, 
            2130969090, 
            2130969091, 
            2130969092, 
            2130969093, 
            2130969094, 
            2130969095, 
            2130969096, 
            2130969097, 
            2130969098, 
            2130969099, 
            2130969100, 
            2130969101, 
            2130969102, 
            2130969103, 
            2130969104, 
            2130969105, 
            2130969106, 
            2130969107, 
            2130969108, 
            2130969109, 
            2130969110, 
            2130969111, 
            2130969112, 
            2130969114, 
            2130969115, 
            2130969116, 
            2130969117, 
            2130969118, 
            2130969119, 
            2130969120, 
            2130969121, 
            2130969242, 
            2130969243, 
            2130969288, 
            2130969295, 
            2130970006, 
            2130970008 
        } ;

    /**
     * Nine entries, valid indices 0 to 8. After 2130968645 the values climb by one from 2130968857
     * to 2130968862 at indices 1 to 6, skip 2130968863, and end with 2130968864 and 2130968865 at
     * indices 7 and 8.
     */
    public static final int[] attrIdList05 =  new int [] {
            2130968645, 
            2130968857, 
            2130968858, 
            2130968859, 
            2130968860, 
            2130968861, 
            2130968862, 
            2130968864, 
            2130968865 
        } ;

    /**
     * Holds 68 entries, valid indices 0 to 67. Nine smaller values fill 0 to 8 and six larger ones
     * fill 9 to 14; the run from 2130969071 fills 15 to 45, then lacks 2130969102, so 2130969103
     * is at 46, and after the absent 2130969113 the values 2130969114 to 2130969121 sit at 56 to
     * 63. Indices 64 to 67 hold four values found in neither attrIdList01 nor attrIdList04.
     */
    public static final int[] attrIdList06 =  new int [] {
            16842948, 
            16842996, 
            16842997, 
            16842999, 
            16843000, 
            16843001, 
            16843002, 
            16843701, 
            16843702, 
            2130968668, 
            2130968669, 
            2130968670, 
            2130968721, 
            2130968815, 
            2130968816, 
            2130969071, 
            2130969072, 
            2130969073, 
            2130969074, 
            2130969075, 
            2130969076, 
            2130969077, 
            2130969078, 
            2130969079, 
            2130969080, 
            2130969081, 
            2130969082, 
            2130969083, 
            2130969084, 
            2130969085, 
            2130969086, 
            2130969087, 
            2130969088, 
            2130969089, 
            2130969090, 
            2130969091, 
            2130969092, 
            2130969093, 
            2130969094, 
            2130969095, 
            2130969096, 
            2130969097, 
            2130969098, 
            2130969099, 
            2130969100, 
            2130969101, 
            2130969103, 
            2130969104, 
            2130969105, 
            2130969106, 
            2130969107, 
            2130969108, 
            2130969109, 
            2130969110, 
            2130969111, 
            2130969112, 
            2130969114, 
            2130969115, 
            2130969116, 
            2130969117, 
            2130969118, 
            2130969119, 
            2130969120, 
            2130969121, 
            2130969203, 
            2130969207, 
            2130969216, 
            2130969220 
        } ;

    /**
     * Six entries, valid indices 0 to 5. Five of them, all but 2130969241, also appear in
     * attrIdList01, at indices 27, 34, 104, 105 and 107.
     */
    public static final int[] attrIdList07 =  new int [] {
            2130968637, 
            2130968887, 
            2130969241, 
            2130969243, 
            2130969288, 
            2130970006 
        } ;

    /**
     * Five entries, each also present in attrIdList01, at indices 2, 13, 84, 103 and 109; for
     * example index 4 here and index 109 there both hold 2130970019, so a position in one array
     * does not carry over to the other.
     */
    public static final int[] attrIdList08 =  new int [] {
            16842972, 
            16843551, 
            2130969102, 
            2130969242, 
            2130970019 
        } ;

    /**
     * Two entries; the first, 16842960, is also index 1 of attrIdList01, and the second,
     * 2130968817, also opens attrIdList11 but does not appear in attrIdList01.
     */
    public static final int[] attrIdList09 =  new int [] {
            16842960, 
            2130968817 
        } ;

    /**
     * Eleven entries, all taken from attrIdList01: entry i here equals attrIdList01 entry i + 14
     * for i from 0 to 8 and entry i + 16 for i of 9 and 10, because this array leaves out the two
     * attrIdList01 values at 23 and 24. Constants above 10 overrun it.
     */
    public static final int[] attrIdList10 =  new int [] {
            16843552, 
            16843553, 
            16843554, 
            16843555, 
            16843556, 
            16843557, 
            16843558, 
            16843559, 
            16843560, 
            16843770, 
            16843840 
        } ;

    /**
     * Five entries, valid indices 0 to 4: 2130968817 at index 0, shared with attrIdList09, then
     * four consecutive values from 2130969728 to 2130969731 at indices 1 to 4.
     */
    public static final int[] attrIdList11 =  new int [] {
            2130968817, 
            2130969728, 
            2130969729, 
            2130969730, 
            2130969731 
        } ;

};
