/*
 * Binds the children of layout_record_card, whose root is a LinearLayout, into final fields.
 * inflate builds the tree and calls bind, which looks up ten ids in field order and passes the
 * results to the constructor. The first null lookup ends the search with a NullPointerException
 * carrying that id's resource name.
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

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListCardBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final ImageView iconImage;

    public final TextView titleText;

    public final LinearLayout metaRow;

    public final TextView dateText;

    /**
     * This class only locates the RecyclerView. Nothing here sets its adapter or layout manager.
     */
    public final RecyclerView tagList;

    public final TextView summaryText;

    public final LinearLayout actionRow;

    public final ImageView favoriteIcon;

    /**
     * Filled from the footer_bar id, while footerRow below uses the separate footer_row id.
     */
    public final RelativeLayout badgeLayout;

    public final LinearLayout footerRow;

    /**
     * Keeps the references as given, without checks. Only instances built through bind are
     * guaranteed to hold non-null views.
     */
    public ListCardBinding(LinearLayout rootLayout, ImageView iconImage, TextView titleText,
            LinearLayout metaRow, TextView dateText, RecyclerView tagList, TextView summaryText,
            LinearLayout actionRow, ImageView favoriteIcon, RelativeLayout badgeLayout,
            LinearLayout footerRow) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.metaRow = metaRow;
        this.dateText = dateText;
        this.tagList = tagList;
        this.summaryText = summaryText;
        this.actionRow = actionRow;
        this.favoriteIcon = favoriteIcon;
        this.badgeLayout = badgeLayout;
        this.footerRow = footerRow;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ListCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Adding the view by hand, instead of passing true, keeps the returned view as the card
        // root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.layout_record_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout for the final cast to succeed. Lookups run in field order,
     * so if date_text and footer_row are both missing, the error names date_text.
     */
    public static ListCardBinding bind(View rootView) {
        // Each missing view leaves the block with its id, which the error then names.
        int id;
        missingId: {
            id = ViewIds.card_icon;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.card_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.meta_row;
            LinearLayout metaRow = rootView.findViewById(id);
            if (metaRow == null) {
                break missingId;
            }

            id = ViewIds.date_text;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = ViewIds.tag_list;
            // findViewById is generic, so a view of another class under this id fails with
            // ClassCastException at this assignment instead of taking the null path.
            RecyclerView tagList = rootView.findViewById(id);
            if (tagList == null) {
                break missingId;
            }

            id = ViewIds.summary_text;
            TextView summaryText = rootView.findViewById(id);
            if (summaryText == null) {
                break missingId;
            }

            id = ViewIds.action_row;
            LinearLayout actionRow = rootView.findViewById(id);
            if (actionRow == null) {
                break missingId;
            }

            id = ViewIds.favorite_icon;
            ImageView favoriteIcon = rootView.findViewById(id);
            if (favoriteIcon == null) {
                break missingId;
            }

            id = ViewIds.footer_bar;
            RelativeLayout badgeLayout = rootView.findViewById(id);
            if (badgeLayout == null) {
                break missingId;
            }

            id = ViewIds.footer_row;
            LinearLayout footerRow = rootView.findViewById(id);
            if (footerRow == null) {
                break missingId;
            }

            return new ListCardBinding((LinearLayout) rootView, iconImage, titleText, metaRow,
                    dateText, tagList, summaryText, actionRow, favoriteIcon, badgeLayout,
                    footerRow);
        }
        // id holds the value from the last assignment before the break, so the name always matches
        // the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
