/*
 * Binds a small row layout whose root is a LinearLayout to an indicator view and two text views,
 * exposing them as final fields. bind is the only factory: it works on an already inflated view
 * and fails on the first child it cannot find.
 */
package app.ui.binding;

import app.chat.startup.ViewIds;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.core.text.StringTable;

/**
 * Root + indicator + primary / secondary lines; the row is the root layout itself.
 */
public final class DualTextRowBinding implements ViewBinding {

    public final LinearLayout root;
    public final View indicator;
    public final LinearLayout row;
    public final TextView primaryText;
    public final TextView secondaryText;

    public DualTextRowBinding(
            LinearLayout root,
            View indicator,
            LinearLayout row,
            TextView primaryText,
            TextView secondaryText) {
        this.root = root;
        this.indicator = indicator;
        this.row = row;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public static DualTextRowBinding bind(View root) {
        int id = ViewIds.CONTENT_SCROLL_THUMBNAIL;
        View indicator = root.findViewById(id);
        if (indicator != null) {
            // The cast comes after the indicator is found but before the text lookups, so a root
            // that has the indicator but is not a LinearLayout throws ClassCastException here; row
            // and root then hold the same object.
            LinearLayout contentRoot = (LinearLayout) root;
            LinearLayout row = contentRoot;
            id = ViewIds.CHOOSEEDIT;
            TextView primaryText = root.findViewById(id);
            if (primaryText != null) {
                id = ViewIds.NEWALARM;
                TextView secondaryText = root.findViewById(id);
                if (secondaryText != null) {
                    return new DualTextRowBinding(
                            contentRoot, indicator, row, primaryText, secondaryText);
                }
            }
        }
        // id still holds the id of the lookup that returned null; for example, it is
        // ViewIds.NEWALARM when only the secondary text is missing.
        throw new NullPointerException(StringTable.decode("").concat(root.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
