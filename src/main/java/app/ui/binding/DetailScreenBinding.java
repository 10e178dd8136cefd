/*
 * Holds typed references to the seventeen child views of one inflated screen layout whose root is
 * a RelativeLayout, so callers reach them through final fields instead of repeated lookups. The
 * one-argument inflate delegates to the three-argument form, which inflates the layout
 * StringIds.CONTENT_SHOP_QUICKBUYVIP_READQUESTION, adds it to a parent if asked, and hands the new
 * view to bind. bind looks up each child by id in a fixed order and builds an instance only when
 * all of them are found. The first child not found ends the search with a NullPointerException
 * that names that child's resource.
 */
package app.ui.binding;

import app.chat.startup.StringIds;
import app.chat.startup.ViewIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.core.text.StringTable;

/**
 * Every field is final and set once by the constructor, so an instance never changes after bind
 * builds it.
 */
public final class DetailScreenBinding implements ViewBinding {

    /**
     * The view bind was given, cast to RelativeLayout; getRoot returns this same object each time.
     */
    public final RelativeLayout root;
    public final LinearLayout header;
    public final ImageView banner;
    public final TextView titleText;
    public final RelativeLayout panelA;
    public final ImageView thumb;
    public final ImageView thumbTwo;
    public final TextView subtitle;
    public final RelativeLayout panelB;
    public final RelativeLayout panelC;
    public final LinearLayout footerRow;
    public final ImageView badge;
    public final TextView caption;
    public final RelativeLayout panelD;
    public final RelativeLayout panelE;
    public final TextView footerText;
    public final ConstraintLayout content;
    /**
     * Typed as plain View, so bind accepts any view class at its id, and a caller that needs a
     * specific type must cast it.
     */
    public final View spinner;

    /**
     * Stores the arguments as given, with no null checks; bind is what ensures none are null, so a
     * caller using this constructor directly takes on that duty.
     */
    public DetailScreenBinding(
            RelativeLayout root,
            LinearLayout header,
            ImageView banner,
            TextView titleText,
            RelativeLayout panelA,
            ImageView thumb,
            ImageView thumbTwo,
            TextView subtitle,
            RelativeLayout panelB,
            RelativeLayout panelC,
            LinearLayout footerRow,
            ImageView badge,
            TextView caption,
            RelativeLayout panelD,
            RelativeLayout panelE,
            TextView footerText,
            ConstraintLayout content,
            View spinner) {
        this.root = root;
        this.header = header;
        this.banner = banner;
        this.titleText = titleText;
        this.panelA = panelA;
        this.thumb = thumb;
        this.thumbTwo = thumbTwo;
        this.subtitle = subtitle;
        this.panelB = panelB;
        this.panelC = panelC;
        this.footerRow = footerRow;
        this.badge = badge;
        this.caption = caption;
        this.panelD = panelD;
        this.panelE = panelE;
        this.footerText = footerText;
        this.content = content;
        this.spinner = spinner;
    }

    /**
     * Passes a null parent and false, so the root's layout params are not built from any parent
     * and the view stays detached until the caller adds it somewhere.
     */
    public static DetailScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Each lookup is nested inside the previous null check, so lookups stop at the first missing
     * view. Example: header is found but the ADDFORMDATAS_LAYOUT lookup returns null, so control
     * falls to the throw with id still equal to ViewIds.ADDFORMDATAS_LAYOUT. findViewById also
     * matches root itself, so a root that carries one of these ids would be returned for that
     * field.
     */
    public static DetailScreenBinding bind(View root) {
        // id is reassigned before every lookup and is read only by the throw; if an assignment
        // came after its lookup, the error would name the previous view instead of the one that
        // failed.
        int id = ViewIds.DETAIL_HEADER;
        LinearLayout header = root.findViewById(id);
        if (header != null) {
            id = ViewIds.ADDFORMDATAS_LAYOUT;
            ImageView banner = root.findViewById(id);
            if (banner != null) {
                id = ViewIds.MEDIAIMAGE_MIDDLELEFT;
                TextView titleText = root.findViewById(id);
                if (titleText != null) {
                    id = ViewIds.BUYVIP_CHOOSEMONTH;
                    RelativeLayout panelA = root.findViewById(id);
                    if (panelA != null) {
                        id = ViewIds.FOUR;
                        ImageView thumb = root.findViewById(id);
                        if (thumb != null) {
                            id = ViewIds.ACCOUNTAGE;
                            ImageView thumbTwo = root.findViewById(id);
                            if (thumbTwo != null) {
                                id = ViewIds.CHOOSEORDER;
                                TextView subtitle = root.findViewById(id);
                                if (subtitle != null) {
                                    id = ViewIds.COMMENTITEM_FIVE;
                                    RelativeLayout panelB = root.findViewById(id);
                                    if (panelB != null) {
                                        id = ViewIds.CONTENT_SHOWEDITVIDEO_WEBVIEWTHREE;
                                        RelativeLayout panelC = root.findViewById(id);
                                        if (panelC != null) {
                                            id = ViewIds.CALENDERLAYOUT_TITLE;
                                            LinearLayout footerRow = root.findViewById(id);
                                            if (footerRow != null) {
                                                id = ViewIds.COMMENTLIST_ME;
                                                ImageView badge = root.findViewById(id);
                                                if (badge != null) {
                                                    id = ViewIds.ACCOUNTROLE;
                                                    TextView caption = root.findViewById(id);
                                                    if (caption != null) {
                                                        id = ViewIds.CONTENT_ACCOUNTINPUT_INPUTNAME;
                                                        RelativeLayout panelD = root.findViewById(id);
                                                        if (panelD != null) {
                                                            id = ViewIds.LINE_FROM;
                                                            RelativeLayout panelE = root.findViewById(id);
                                                            if (panelE != null) {
                                                                id = ViewIds.CONTENT_VEDIOCOLLECT_RECYCLERVIEW;
                                                                TextView footerText = root.findViewById(id);
                                                                if (footerText != null) {
                                                                    id = ViewIds.CHAT_RIGHT_IMAGE;
                                                                    ConstraintLayout content = root.findViewById(id);
                                                                    if (content != null) {
                                                                        id = ViewIds.CONTENT_REPORTTYPE_CHOSSE;
                                                                        View spinner = root.findViewById(id);
                                                                        if (spinner != null) {
                                                                            // The cast runs only here, after all seventeen
                                                                            // lookups succeed, so a root that is not a
                                                                            // RelativeLayout fails with ClassCastException
                                                                            // rather than with the NullPointerException below.
                                                                            return new DetailScreenBinding(
                                                                                    (RelativeLayout) root,
                                                                                    header,
                                                                                    banner,
                                                                                    titleText,
                                                                                    panelA,
                                                                                    thumb,
                                                                                    thumbTwo,
                                                                                    subtitle,
                                                                                    panelB,
                                                                                    panelC,
                                                                                    footerRow,
                                                                                    badge,
                                                                                    caption,
                                                                                    panelD,
                                                                                    panelE,
                                                                                    footerText,
                                                                                    content,
                                                                                    spinner);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message is whatever StringTable.decode
        // returns, followed by the full resource name of the failing id, resolved through the
        // root's Resources.
        throw new NullPointerException(StringTable.decode("").concat(root.getResources().getResourceName(id)));
    }

    /**
     * Inflates with attachToRoot false even when a parent is given, so the parent still supplies
     * layout params but inflate returns the new view rather than the parent. The view is then
     * added by hand only when attachToParent is true; a true flag with a null parent makes addView
     * throw a NullPointerException.
     */
    public static DetailScreenBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                StringIds.CONTENT_SHOP_QUICKBUYVIP_READQUESTION, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws while the new view is already
        // inside the parent.
        return bind(root);
    }

    /**
     * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers need no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
