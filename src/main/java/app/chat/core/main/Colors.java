/*
 * Holds the colorPrimaryDark colour resource id under the name STATUS_BAR_HEIGHT.
 */
package app.chat.core.main;

import com.calnofen.allgptcts.R;

/** Colours the screens hand to their status-bar set-up. */
public final class Colors {
    public static final int STATUS_BAR_HEIGHT = R.color.colorPrimaryDark;
}
