/*
 * Binds a layout whose LinearLayout root holds one FrameLayout container, found under
 * ViewIds.container. inflate loads StringIds.CONTENT_ACCOUNTINFO_CHOOSENUMBER, attaches it to a
 * parent if asked, and leaves the lookup to bind.
 */
package app.ui.binding;

import app.chat.startup.StringIds;
import app.chat.startup.ViewIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.chat.core.text.StringTable;

public final class FrameContainerBinding implements ViewBinding {

    public final LinearLayout root;

    public final FrameLayout container;

    public FrameContainerBinding(LinearLayout root, FrameLayout container) {
        this.root = root;
        this.container = container;
    }

    public static FrameContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrameContainerBinding bind(View root) {
        int id = ViewIds.container;
        FrameLayout container = root.findViewById(id);
        // With a single child there is no nesting; a null lookup throws at once with the resource
        // name of ViewIds.container.
        if (container == null) {
            throw new NullPointerException(
                    StringTable.decode("")
                    .concat(root.getResources().getResourceName(id)));
        }
        return new FrameContainerBinding((LinearLayout) root, container);
    }

    /**
     * attachToRoot is false, so the returned view is the new layout and not the parent; it is
     * added only when attachToParent is true, which needs a non-null parent.
     */
    public static FrameContainerBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root =
                inflater.inflate(StringIds.CONTENT_ACCOUNTINFO_CHOOSENUMBER, parent, false);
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
