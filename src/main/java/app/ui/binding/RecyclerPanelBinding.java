/*
 * Binds layout_list_panel into eight final child fields plus the root. The root is a
 * ConstraintLayout holding four text views, an image, a content LinearLayout, a RecyclerView and a
 * RelativeLayout bar. inflate produces the tree and calls bind, which resolves each id in field
 * order and builds the instance only when all eight views are present. Otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import app.chat.startup.ViewIds;
import app.chat.startup.LayoutIds;
import app.chat.client.util.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final ImageView iconImage;

    public final LinearLayout contentLayout;

    public final TextView subtitleText;

    public final TextView footerText;

    public final RecyclerView itemList;

    /**
     * Typed as a TextView and found under the info_text id, the same id DetailCardBinding uses for
     * notesText.
     */
    public final TextView selectButton;

    public final RelativeLayout bottomBar;

    /**
     * Assigns each reference without checks. Instances made through bind have every field
     * non-null.
     */
    public RecyclerPanelBinding(ConstraintLayout rootLayout, TextView titleText, ImageView iconImage, LinearLayout contentLayout, TextView subtitleText, TextView footerText, RecyclerView itemList, TextView selectButton, RelativeLayout bottomBar) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.itemList = itemList;
        this.selectButton = selectButton;
        this.bottomBar = bottomBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static RecyclerPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached and then calling addView returns the panel root rather than parent.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.layout_list_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With both icon_image and bottom_bar missing, the search stops at icon_image and reports it.
     * The ConstraintLayout cast comes after all lookups, so a root of another type still has its
     * children checked first.
     */
    public static RecyclerPanelBinding bind(View rootView) {
        // Each missing view leaves the block with its id, which the error then names.
        int id;
        missingId: {
            id = ViewIds.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.icon_image;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.content_layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ViewIds.footer_text;
            TextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }

            id = ViewIds.item_list;
            RecyclerView itemList = rootView.findViewById(id);
            if (itemList == null) {
                break missingId;
            }

            id = ViewIds.info_text;
            // Because Button extends TextView, a Button under info_text also fits this field.
            TextView selectButton = rootView.findViewById(id);
            if (selectButton == null) {
                break missingId;
            }

            id = ViewIds.bottom_bar;
            RelativeLayout bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            return new RecyclerPanelBinding((ConstraintLayout) rootView, titleText, iconImage,
                    contentLayout, subtitleText, footerText, itemList, selectButton, bottomBar);
        }
        // Turns the id of the failed lookup into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
