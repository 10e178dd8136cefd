/*
 * Defines the mode constants MODE_ON = 1 and MODE_OFF = 0 and a two-element ICON_IDS array.
 */
package app.chat.startup;

public final class ChatResIds {
    public static final int MODE_ON = 1;
    public static final int MODE_OFF = 0;
    public static final int[] ICON_IDS = {2130970037, 2130970038};
}
