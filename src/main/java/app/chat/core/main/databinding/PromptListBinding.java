/*
 * Inflates layout/prompt_list without a parent and resolves its controls once into public fields;
 * the root must be a LinearLayout, because inflate casts it.
 */
package app.chat.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnofen.allgptcts.R;

/** Binding of layout/prompt_list: close, edit toggle, the select-all/delete options and the grid. */
public final class PromptListBinding implements ViewBinding {
    public final LinearLayout root;
    public final View closeButton;
    public final TextView toggleButton;
    public final ViewGroup optionsGroup;
    public final TextView selectAllButton;
    public final View exportButton;
    public final RecyclerView recyclerView;

    private PromptListBinding(LinearLayout root) {
        this.root = root;
        // findViewById runs on the root only here. A field is null when the layout lacks that id,
        // and the binding never refreshes it.
        this.closeButton = root.findViewById(R.id.close_button);
        this.toggleButton = root.findViewById(R.id.toggle_button);
        this.optionsGroup = root.findViewById(R.id.options_group);
        this.selectAllButton = root.findViewById(R.id.select_all_button);
        this.exportButton = root.findViewById(R.id.export_button);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static PromptListBinding inflate(LayoutInflater inflater) {
        // With no parent and attach false, the caller must add getRoot() to a window or container
        // itself.
        return new PromptListBinding((LinearLayout) inflater.inflate(R.layout.prompt_list, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
