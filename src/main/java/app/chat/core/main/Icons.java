/*
 * Maps the nine numbered setting drawables, in order, to CATEGORY_1 through CATEGORY_9, so
 * adapters can pass a row's icon id without importing R.
 */
package app.chat.core.main;

import com.calnofen.allgptcts.R;

/** Icons of the nine rows of the home/settings list. */
public final class Icons {
    public static final int CATEGORY_1 = R.drawable.setting_1;
    public static final int CATEGORY_2 = R.drawable.setting_2;
    public static final int CATEGORY_3 = R.drawable.setting_3;
    public static final int CATEGORY_4 = R.drawable.setting_4;
    public static final int CATEGORY_5 = R.drawable.setting_5;
    public static final int CATEGORY_6 = R.drawable.setting_6;
    public static final int CATEGORY_7 = R.drawable.setting_7;
    public static final int CATEGORY_8 = R.drawable.setting_8;
    public static final int CATEGORY_9 = R.drawable.setting_9;
}
