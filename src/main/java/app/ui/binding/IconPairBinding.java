/*
 * Binds a RelativeLayout root inflated from fragment_memo_list and its two ImageViews, left_icon
 * and right_icon, into final fields. bind throws a NullPointerException naming whichever of the
 * two is found missing first.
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

import androidx.viewbinding.ViewBinding;

public final class IconPairBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public IconPairBinding(RelativeLayout rootLayout, ImageView leftIcon, ImageView rightIcon) {
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static IconPairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IconPairBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is attached with addView so that the returned view is the root and not parent.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_memo_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If left_icon is absent, the right_icon lookup never runs, so only left_icon is reported even
     * when both are missing.
     */
    public static IconPairBinding bind(View rootView) {
        // Each missing view leaves the block with its id, which the error then names.
        int id;
        missingId: {
            id = ViewIds.left_icon;
            ImageView leftIcon = rootView.findViewById(id);
            if (leftIcon == null) {
                break missingId;
            }

            id = ViewIds.right_icon;
            ImageView rightIcon = rootView.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new IconPairBinding((RelativeLayout) rootView, leftIcon, rightIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
