/*
 * Binds an already inflated layout with a FrameLayout root to an overlay view and an image view.
 * It has bind only and no inflate, so the caller always supplies the view.
 */
package app.ui.binding;

import app.chat.startup.ViewIds;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.chat.core.text.StringTable;

public final class FrameOverlayBinding implements ViewBinding {

    public final FrameLayout root;

    public final View overlay;

    public final ImageView image;

    public FrameOverlayBinding(
            FrameLayout root,
            View overlay,
            ImageView image) {
        this.root = root;
        this.overlay = overlay;
        this.image = image;
    }

    public static FrameOverlayBinding bind(View root) {
        // DualTextRowBinding uses this same id constant for its indicator. Each lookup here throws
        // on its own, so the message names the first view that is missing.
        int id = ViewIds.CONTENT_SCROLL_THUMBNAIL;
        View overlay = root.findViewById(id);
        if (overlay == null) {
            throw new NullPointerException(
                    StringTable.decode("")
                    .concat(root.getResources().getResourceName(id)));
        }
        id = ViewIds.CONTENT_LIST_LOGGED;
        ImageView image = root.findViewById(id);
        if (image == null) {
            throw new NullPointerException(
                    StringTable.decode("")
                    .concat(root.getResources().getResourceName(id)));
        }
        // The cast runs after both lookups, so a root that is not a FrameLayout fails with
        // ClassCastException.
        return new FrameOverlayBinding((FrameLayout) root, overlay, image);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
