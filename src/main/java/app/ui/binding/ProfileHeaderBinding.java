/*
 * Binds a header layout with a LinearLayout root to an avatar, an icon and four text views.
 * inflate loads StringIds.CONTENT_PROFILE_LISTFRAGMENT, adds it to a parent if asked, and calls
 * bind. bind looks up the six children in nested order and either returns a filled instance or
 * throws a NullPointerException naming the first one missing.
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
import android.widget.TextView;

import app.chat.core.text.StringTable;

public final class ProfileHeaderBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView avatar;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;
    public final TextView time;
    public final TextView status;

    /**
     * title, subtitle, time and status are all TextView, so a caller building this directly must
     * keep their order; bind passes them in lookup order.
     */
    public ProfileHeaderBinding(
            LinearLayout root,
            ImageView avatar,
            TextView title,
            TextView subtitle,
            ImageView icon,
            TextView time,
            TextView status) {
        this.root = root;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.time = time;
        this.status = status;
    }

    public static ProfileHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Each lookup sits inside the prior null check, so at the throw id is the one that failed. For
     * example, with avatar, title and subtitle present but no icon, the message names the resource
     * for ViewIds.PROFILE_ICON.
     */
    public static ProfileHeaderBinding bind(View root) {
        int id = ViewIds.PROFILE_AVATAR;
        ImageView avatar = root.findViewById(id);
        if (avatar != null) {
            id = ViewIds.PROFILE_TITLE;
            TextView title = root.findViewById(id);
            if (title != null) {
                id = ViewIds.PROFILE_SUBTITLE;
                TextView subtitle = root.findViewById(id);
                if (subtitle != null) {
                    id = ViewIds.PROFILE_ICON;
                    ImageView icon = root.findViewById(id);
                    if (icon != null) {
                        id = ViewIds.PROFILE_TIME;
                        TextView time = root.findViewById(id);
                        if (time != null) {
                            id = ViewIds.PROFILE_STATUS;
                            TextView status = root.findViewById(id);
                            if (status != null) {
                                // The cast to LinearLayout is the last step, run only after all
                                // six children are found.
                                return new ProfileHeaderBinding(
                                        (LinearLayout) root, avatar, title, subtitle, icon, time, status);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(StringTable.decode("").concat(root.getResources().getResourceName(id)));
    }

    /**
     * The parent only supplies layout params during inflation; attaching is done by addView when
     * attachToParent is true.
     */
    public static ProfileHeaderBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                StringIds.CONTENT_PROFILE_LISTFRAGMENT, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
