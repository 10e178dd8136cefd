/*
 * Stand-in for XPopup (not served by any registry here): on which side of its anchor view an attached
 * popup opens.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
