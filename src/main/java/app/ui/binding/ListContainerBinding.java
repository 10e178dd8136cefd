/*
 * Binds a layout with a LinearLayout root that holds one RecyclerView found under
 * ViewIds.FRAMELAYOUT. inflate loads StringIds.LIST_CONTAINER, attaches it if asked, and hands the
 * new view to bind.
 */
package app.ui.binding;

import app.chat.startup.StringIds;
import app.chat.startup.ViewIds;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.core.text.StringTable;

public final class ListContainerBinding implements ViewBinding {

    public final LinearLayout root;

    public final RecyclerView recycler;

    public ListContainerBinding(
            LinearLayout root,
            RecyclerView recycler) {
        this.root = root;
        this.recycler = recycler;
    }

    public static ListContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListContainerBinding bind(View root) {
        int id = ViewIds.FRAMELAYOUT;
        // findViewById is generic, so RecyclerView is inferred from the assignment; a view of
        // another class at this id throws ClassCastException here instead of reaching the null
        // check.
        RecyclerView recycler = root.findViewById(id);
        if (recycler == null) {
            throw new NullPointerException(
                    StringTable.decode("")
                    .concat(root.getResources().getResourceName(id)));
        }
        return new ListContainerBinding((LinearLayout) root, recycler);
    }

    /**
     * Inflates without attaching, so the new layout and not the parent reaches bind; a true
     * attachToParent with a null parent fails in addView.
     */
    public static ListContainerBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(StringIds.LIST_CONTAINER, parent, false);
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
