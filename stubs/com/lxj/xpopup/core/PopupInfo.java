/*
 * Stand-in for XPopup (not served by any registry here): the settings that XPopup.Builder collects and
 * hands to the popup it shows.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    /** Dims the screen behind the popup. */
    public Boolean hasShadowBg = true;
    /** Whether the library's ready-made popups close themselves once an action is done. */
    public Boolean autoDismiss = true;
    /** Drops the popup's views once it is dismissed; showing it again builds them anew. */
    public boolean isDestroyOnDismiss;
    /** The view an attached popup opens beside. */
    public View atView;
    /** The side of atView to open on; null: below, or above when there is no room below. */
    public PopupPosition popupPosition;
}
