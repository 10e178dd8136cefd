/*
 * Gives typed access to the views of a form layout with a ConstraintLayout root: two EditText
 * inputs, several text views, two images, a nested RelativeLayout and ConstraintLayout, and three
 * plain dividers. inflate loads the layout StringIds.EDIT_FORM, adds it to a parent if asked, and
 * passes it to bind, which finds the fifteen children in a fixed nested order. A complete set
 * yields an instance that never changes; the first child not found stops the search and raises a
 * NullPointerException that names its resource. Callers that already hold an inflated view can
 * call bind directly.
 */
package app.ui.binding;

import app.chat.startup.StringIds;
import app.chat.startup.ViewIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.core.text.StringTable;

public final class EditFormBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * Set from the constructor's logo parameter, which bind fills with the view found under
     * ViewIds.PROFILE_AVATAR; ProfileHeaderBinding.bind also starts its lookups with that id
     * constant.
     */
    public final ImageView backButton;
    public final RelativeLayout header;
    public final ConstraintLayout form;
    public final ImageView generateButton;
    public final EditText wordCountInput;
    /**
     * The three dividers are typed as plain View, so bind accepts any view class at their ids.
     */
    public final View divider;
    public final TextView label1;
    public final TextView resultText;
    public final TextView copyButton;
    public final View divider2;
    public final TextView label4;
    public final EditText topicInput;
    public final View divider3;
    public final TextView hint;
    public final TextView footer;

    /**
     * Parameter order follows the lookup order in bind, and logo is stored in backButton. Several
     * adjacent parameters share a type (TextView, View, EditText), so a direct caller that swaps
     * two of them still compiles and ends up with the wrong views in the fields.
     */
    public EditFormBinding(
            ConstraintLayout root,
            ImageView logo,
            RelativeLayout header,
            ConstraintLayout form,
            ImageView generateButton,
            EditText wordCountInput,
            View divider,
            TextView label1,
            TextView resultText,
            TextView copyButton,
            View divider2,
            TextView label4,
            EditText topicInput,
            View divider3,
            TextView hint,
            TextView footer) {
        this.root = root;
        this.backButton = logo;
        this.header = header;
        this.form = form;
        this.generateButton = generateButton;
        this.wordCountInput = wordCountInput;
        this.divider = divider;
        this.label1 = label1;
        this.resultText = resultText;
        this.copyButton = copyButton;
        this.divider2 = divider2;
        this.label4 = label4;
        this.topicInput = topicInput;
        this.divider3 = divider3;
        this.hint = hint;
        this.footer = footer;
    }

    /**
     * Passes a null parent and false, so the form is inflated detached and its root layout params
     * are not taken from any parent.
     */
    public static EditFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Every lookup sits inside the previous null check, and id is set just before each one, so id
     * names the failing view when control reaches the throw. Example: if the first five lookups
     * succeed but the ViewIds.A10LINE lookup returns null, the message ends with that resource's
     * name and none of the later ids are searched.
     */
    public static EditFormBinding bind(View root) {
        int id = ViewIds.PROFILE_AVATAR;
        ImageView logo = root.findViewById(id);
        if (logo != null) {
            id = ViewIds.COMMENTTHREADVIEW;
            RelativeLayout header = root.findViewById(id);
            if (header != null) {
                id = ViewIds.CONTENT_VIDEORECORDER;
                ConstraintLayout form = root.findViewById(id);
                if (form != null) {
                    id = ViewIds.BACKAFTER;
                    ImageView generateButton = root.findViewById(id);
                    if (generateButton != null) {
                        id = ViewIds.ACCOUNTERNAME;
                        // findViewById infers EditText from the assignment, so a view of another
                        // class at this id throws ClassCastException here rather than failing the
                        // null check.
                        EditText wordCountInput = root.findViewById(id);
                        if (wordCountInput != null) {
                            id = ViewIds.A10LINE;
                            View divider = root.findViewById(id);
                            if (divider != null) {
                                id = ViewIds.SCROLLLINE;
                                TextView label1 = root.findViewById(id);
                                if (label1 != null) {
                                    id = ViewIds.ACCOUNTALERT;
                                    TextView resultText = root.findViewById(id);
                                    if (resultText != null) {
                                        id = ViewIds.CONTENT_VIDEOSHOW_VIDEOINFO_VIDEOLIKE;
                                        TextView copyButton = root.findViewById(id);
                                        if (copyButton != null) {
                                            id = ViewIds.CONTENT_SHOWVIDEO_SHOWCOMMENT;
                                            View divider2 = root.findViewById(id);
                                            if (divider2 != null) {
                                                id = ViewIds.ALARMLIST_ALARMREPEAT;
                                                TextView label4 = root.findViewById(id);
                                                if (label4 != null) {
                                                    id = ViewIds.CONTENT_VIDEOTITLESHOWVIEW_VEDIOCOMMENT_MIDDLEBOTTOM;
                                                    EditText topicInput = root.findViewById(id);
                                                    if (topicInput != null) {
                                                        id = ViewIds.ACCOUNTVERFIY;
                                                        View divider3 = root.findViewById(id);
                                                        if (divider3 != null) {
                                                            id = ViewIds.ACCOUNTIP;
                                                            TextView hint = root.findViewById(id);
                                                            if (hint != null) {
                                                                id = ViewIds.CONTENT_VEDIO_SEARCH;
                                                                TextView footer = root.findViewById(id);
                                                                if (footer != null) {
                                                                    // The cast to ConstraintLayout runs only after all
                                                                    // fifteen lookups succeed; a root of another type
                                                                    // throws ClassCastException, not the
                                                                    // NullPointerException below.
                                                                    return new EditFormBinding(
                                                                            (ConstraintLayout) root,
                                                                            logo,
                                                                            header,
                                                                            form,
                                                                            generateButton,
                                                                            wordCountInput,
                                                                            divider,
                                                                            label1,
                                                                            resultText,
                                                                            copyButton,
                                                                            divider2,
                                                                            label4,
                                                                            topicInput,
                                                                            divider3,
                                                                            hint,
                                                                            footer);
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
        // Only reached after a null lookup; the message is StringTable's decoded prefix followed
        // by the root Resources' full name for the failing id.
        throw new NullPointerException(StringTable.decode("").concat(root.getResources().getResourceName(id)));
    }

    /**
     * attachToRoot is false, so inflate returns the new form rather than the parent, and the
     * parent only supplies layout params. Attaching is then done by addView when attachToParent is
     * true, which requires a non-null parent.
     */
    public static EditFormBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                StringIds.EDIT_FORM, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups happen after attaching, so a failed bind leaves the inflated view already added
        // to the parent.
        return bind(root);
    }

    /**
     * Returns the ConstraintLayout root that ViewBinding requires, typed narrowly so no cast is
     * needed.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
