/*
 * Re-exports dialog, animation and app theme style ids from the generated R class.
 */
package app.chat.startup;

public final class StyleIds {
    public static final int DialogStyle = R.style.DialogStyle;
    public static final int AppTheme = R.style.AppTheme;
    public static final int DialogAnimation = R.style.DialogAnimation;
}
