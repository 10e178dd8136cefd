/*
 * Binds the children of the layout_contact_card layout into final fields. The root is a
 * ConstraintLayout holding an image, five text views, a divider and a RelativeLayout bar. inflate
 * builds the tree and defers to bind, which looks up the eight children by id in field order. bind
 * throws a NullPointerException naming the first child that is absent.
 */
package app.ui.binding;

import app.chat.startup.ViewIds;
import app.chat.startup.LayoutIds;
import app.chat.client.util.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DetailCardBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Filled from the icon_image id, the same id RecyclerPanelBinding reads for its iconImage.
     */
    public final ImageView avatarImage;

    public final TextView nameText;

    public final TextView emailText;

    public final TextView phoneText;

    public final TextView addressText;

    /**
     * Filled from the info_text id.
     */
    public final TextView notesText;

    public final View divider;

    /**
     * Filled from the bottom_bar id.
     */
    public final RelativeLayout actionBar;

    public DetailCardBinding(ConstraintLayout rootLayout, ImageView avatarImage,
            TextView nameText, TextView emailText, TextView phoneText, TextView addressText,
            TextView notesText, View divider, RelativeLayout actionBar) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.notesText = notesText;
        this.divider = divider;
        this.actionBar = actionBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static DetailCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards keeps the card root as
        // the returned view. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.layout_contact_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first null lookup: with both email_text and divider missing, the error names
     * email_text. rootView must be a ConstraintLayout, or the final cast throws ClassCastException
     * after all lookups have passed.
     */
    public static DetailCardBinding bind(View rootView) {
        // Each missing view leaves the block with its id, which the error then names.
        int id;
        missingId: {
            id = ViewIds.icon_image;
            ImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ViewIds.name_text;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = ViewIds.email_text;
            TextView emailText = rootView.findViewById(id);
            if (emailText == null) {
                break missingId;
            }

            id = ViewIds.phone_text;
            TextView phoneText = rootView.findViewById(id);
            if (phoneText == null) {
                break missingId;
            }

            id = ViewIds.address_text;
            TextView addressText = rootView.findViewById(id);
            if (addressText == null) {
                break missingId;
            }

            id = ViewIds.info_text;
            TextView notesText = rootView.findViewById(id);
            if (notesText == null) {
                break missingId;
            }

            id = ViewIds.divider;
            // Typed as a plain View, so a view of any class under this id is accepted.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.bottom_bar;
            RelativeLayout actionBar = rootView.findViewById(id);
            if (actionBar == null) {
                break missingId;
            }

            return new DetailCardBinding((ConstraintLayout) rootView, avatarImage, nameText,
                    emailText, phoneText, addressText, notesText, divider, actionBar);
        }
        // Resolves the id left by the failed step to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
