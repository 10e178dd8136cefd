/*
 * Re-exports three colour resource ids (link text, the onboarding status bar and the general
 * screen status bar) so screens need no R import.
 */
package app.core.main.ui;

import com.calnofen.allgptcts.R;

/** Colour resources of the account, delete-account and onboarding screens and the agreement links. */
public final class Colors {
    public static final int linkText = R.color.link_text;
    public static final int guideStatusBar = R.color.guide_status_bar;
    public static final int statusBar = R.color.screen_status_bar;
}
