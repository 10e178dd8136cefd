/*
 * Binds the title bar's root and its back, new-topic, share and settings icons from an already
 * inflated view. It checks each icon in turn and fails with the missing view's resource name on
 * the first one absent.
 */
package app.ui.binding;

import app.chat.startup.ViewIds;
import app.chat.client.util.StringDecoder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/** The chat screen's title bar (layout_toolbar, included as the toolbar/header). */
public final class ToolbarBinding implements ViewBinding {
    /**
     * The root view passed to bind, kept for getRoot.
     */
    public final RelativeLayout rootLayout;

    public final ImageView ivBack;

    public final ImageView ivNewTopic;

    public final ImageView ivShare;

    public final ImageView ivSettings;

    public ToolbarBinding(RelativeLayout rootLayout, ImageView ivBack, ImageView ivNewTopic,
            ImageView ivShare, ImageView ivSettings) {
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.ivNewTopic = ivNewTopic;
        this.ivShare = ivShare;
        this.ivSettings = ivSettings;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Looks the four ids up in a fixed order; when this returns, every field is non-null.
     */
    public static ToolbarBinding bind(View rootView) {
        // Each missing view leaves the block with its id, which the error then names.
        int id;
        missingId: {
            id = ViewIds.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.iv_new_topic_header;
            ImageView ivNewTopic = rootView.findViewById(id);
            if (ivNewTopic == null) {
                break missingId;
            }

            id = ViewIds.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = ViewIds.iv_settings;
            ImageView ivSettings = rootView.findViewById(id);
            if (ivSettings == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a RelativeLayout, even after
            // all four icons were found.
            return new ToolbarBinding((RelativeLayout) rootView, ivBack, ivNewTopic, ivShare, ivSettings);
        }
        // getResourceName gives the id's package:type/entry name, and throws
        // Resources.NotFoundException for an id with no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The name is appended to the decoded text and thrown as a NullPointerException, so a
        // layout lacking any of the four icons fails here and not on first use.
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
