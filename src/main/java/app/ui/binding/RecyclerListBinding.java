/*
 * Binds a layout whose root is an AndroidX LinearLayoutCompat to a close image and a RecyclerView.
 * inflate loads StringIds.CONTENT_LIST_CONTACT_CONTACTLIST, attaches it if asked, and calls bind.
 * bind checks each child separately and throws a NullPointerException that names the first one not
 * found.
 */
package app.ui.binding;

import app.chat.startup.StringIds;
import app.chat.startup.ViewIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.core.text.StringTable;

public final class RecyclerListBinding implements ViewBinding {

    public final LinearLayoutCompat root;

    public final ImageView closeButton;

    public final RecyclerView list;

    public RecyclerListBinding(
            LinearLayoutCompat root,
            ImageView closeButton,
            RecyclerView list) {
        this.root = root;
        this.closeButton = closeButton;
        this.list = list;
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerListBinding bind(View root) {
        int id = ViewIds.CONTENT_STATUSBAR_STATUSFRAG;
        ImageView closeButton = root.findViewById(id);
        // Checked before the list, so when both views are missing the message names the close
        // image's resource.
        if (closeButton == null) {
            throw new NullPointerException(
                    StringTable.decode("")
                    .concat(root.getResources().getResourceName(id)));
        }
        id = ViewIds.COMMENTLISTVIEW;
        RecyclerView list = root.findViewById(id);
        if (list == null) {
            throw new NullPointerException(
                    StringTable.decode("")
                    .concat(root.getResources().getResourceName(id)));
        }
        // root must be a LinearLayoutCompat, not just any LinearLayout, or this cast throws
        // ClassCastException after both lookups have succeeded.
        return new RecyclerListBinding((LinearLayoutCompat) root, closeButton, list);
    }

    /**
     * attachToRoot false keeps the return value the new layout rather than the parent.
     */
    public static RecyclerListBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root =
                inflater.inflate(StringIds.CONTENT_LIST_CONTACT_CONTACTLIST, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows getRoot's return type to LinearLayoutCompat.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
