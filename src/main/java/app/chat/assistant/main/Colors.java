/*
 * Re-exports one colour resource id so screens need not import R.
 */
package app.chat.assistant.main;

import com.calnofen.allgptcts.R;

/** Colours of the history detail screen. */
public final class Colors {
    public static final int status_bar = R.color.status_bar;
}
