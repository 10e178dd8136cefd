/*
 * Shows the items held in ChatHistoryStore in a two-column grid. The user can switch the
 * NodeAdapter between two modes, select or deselect everything, and remove the checked items while
 * saving what is left back to the store. The view binding is taken lazily from the base class's
 * viewBinding field, and every view access here goes through getBinding. onViewBound sets up the
 * status bar, fills the grid, then wires the buttons and the adapter's selection callback, which
 * keeps the select-all button's label matched to the adapter's selection state. Click handlers are
 * static methods that take the activity and are called from lambdas.
 */
package chatgpt;

import app.creation.adapter.NodeAdapter;
import app.chat.core.main.databinding.PromptListBinding;
import app.chat.model.SelectableItem;
import app.chat.store.ChatHistoryStore;
import app.chat.core.text.StringTable;

import com.gyf.immersionbar.ImmersionBar;

import common.base.ui.activity.BaseBindingActivity;
import common.base.ui.activity.StatusBarHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

public final class PromptListActivity 
extends BaseBindingActivity<PromptListBinding> 
{
    /**
     * Kotlin Lazy that caches the first value viewBindingOf returns, even a null one; getBinding
     * must therefore not run before the base class has set viewBinding, and onViewBound is the
     * earliest point this class calls it.
     */
    public final Lazy lazyBinding;
    /**
     * Starts in mode 2, so the first toggle click moves it to mode 1 and shows the options group.
     */
    public final NodeAdapter adapter;

    public PromptListActivity() 
    {
        final class BindingLambda 
        extends Lambda<PromptListBinding> 
        implements Function0<PromptListBinding> 
        {
            public BindingLambda() {
                super(0);
            }

            @Override
            public final PromptListBinding invoke() {
                return (PromptListBinding) viewBindingOf(
                    PromptListActivity.this);
            }
        }
        lazyBinding = 
            LazyKt.lazy(new BindingLambda());
        NodeAdapter nodeAdapter = new 
            NodeAdapter();
        nodeAdapter.setMode(2);
        this.adapter = nodeAdapter;
    }

    public static final void onToggleClick(
        PromptListActivity activity,
        View view) 
    {
        ViewGroup group;
        int visibility;
        // Mode 2 switches to mode 1 and shows the options group, any other mode back to mode 2
        if (activity.adapter.getMode() == 2) {
            // Label, mode and options-group visibility change together, so the button text and the
            // group always match the adapter's current mode.
            activity.getBinding().toggleButton
                .setText(StringTable.get(""));
            activity.adapter.setMode(1);
            group = 
                activity.getBinding().optionsGroup;
            visibility = View.VISIBLE;
        } else {
            activity.getBinding().toggleButton
                .setText(StringTable.get(""));
            activity.adapter.setMode(2);
            group = 
                activity.getBinding().optionsGroup;
            visibility = View.GONE;
        }
        group.setVisibility(visibility);
        // Setting the mode alone does not redraw rows; notifyDataSetChanged rebinds every visible
        // item so it renders for the new mode.
        activity.adapter.notifyDataSetChanged();
    }

    public static final void onExportClick(
        PromptListActivity activity,
        View view) 
    {
        // Order matters: checked items are removed first, so saveItems receives only the items
        // still in the adapter.
        activity.adapter.removeChecked();
        ChatHistoryStore.INSTANCE.saveItems(
            activity.adapter.getItems());
    }

    public static final void onSelectAllClick(
        PromptListActivity activity,
        View view) 
    {
        // Works as a toggle: a full selection is cleared, while a partial or empty selection
        // becomes a full one.
        boolean isAllSelected = activity.adapter.isAllSelected();
        NodeAdapter adapter = activity.adapter;
        if (isAllSelected) {
            adapter.deselectAll();
        } else {
            adapter.selectAll();
        }
    }

    /**
     * These static accessors let the nested classes reach the binding, the raw viewBinding and the
     * adapter through an explicit activity reference.
     */
    public static final PromptListBinding 
    getBindingOf(
        PromptListActivity activity) 
    {
        return activity.getBinding();
    }

    public static final androidx.viewbinding.ViewBinding viewBindingOf(PromptListActivity activity) {
        return activity.viewBinding;
    }

    public static final NodeAdapter 
    getAdapterOf(
        PromptListActivity activity) 
    {
        return activity.adapter;
    }

    public static final void 
    onCloseClick(
        PromptListActivity activity, 
        View view) 
    {
        activity.finish();
    }

    public final void setupGrid()
    {
        // May be null, in which case nothing is added and the grid stays empty.
        final ArrayList<SelectableItem> 
        prompts = 
            ChatHistoryStore.INSTANCE.getItems();
        final GridLayoutManager 
        gridLayoutManager = 
            new 
            GridLayoutManager(
                PromptListActivity.this, 
                2);
        // Items of view type 0 take the full row
        gridLayoutManager.setSpanSizeLookup(
            new 
            GridLayoutManager.
                SpanSizeLookup()
            {
                @Override 
                public int getSpanSize(
                    int position)
                {
                    NodeAdapter adapter = 
                        getAdapterOf(
                            PromptListActivity.
                            this);
                    // With a span count of 2, a row of view type 0 returns 2 and fills a line
                    // alone, while any other row returns 1, so two of those share a line.
                    return adapter
                        .getItemViewType(
                            position) == 
                                0 ? 
                                    gridLayoutManager
                                    .getSpanCount() 
                                    : 1;
                }
            });
        if (prompts != null) {
            adapter.addItems(prompts);
        }
        getBinding().recyclerView
            .setLayoutManager(
            gridLayoutManager);
        getBinding().recyclerView
            .setAdapter(
                adapter);
    }

    @Override 
    public void onViewBound(
        PromptListBinding binding, 
        Bundle savedInstanceState) 
    {
        // setupGrid attaches the adapter before setupListeners registers its selection callback;
        // both reach the views only through getBinding.
        setupStatusBar();
        setupGrid();
        setupListeners();
    }

    public final void setupStatusBar()
    {
        ImmersionBar builder = 
            ImmersionBar.with(PromptListActivity.this);
        // fitsSystemWindows(false) lets content extend under the status bar; init applies that
        // setting, and the binding is then passed to StatusBarHelper.
        builder.fitsSystemWindows(
            false);
        builder.init();
        StatusBarHelper.apply(getBinding());
    }

    public final PromptListBinding 
    getBinding() 
    {
        return (PromptListBinding) 
            lazyBinding.getValue();
    }

    public final void 
    setupListeners()
    {
        getBinding().closeButton
            .setOnClickListener(
                view -> onCloseClick(
                    PromptListActivity.this, 
                    view));
        getBinding().toggleButton
            .setOnClickListener(
                view -> onToggleClick(
                    PromptListActivity.this, 
                    view));
        getBinding().selectAllButton
            .setOnClickListener(
            view -> onSelectAllClick(
                PromptListActivity.this, 
                view));
        // Kotlin Function1 handed to the adapter: it takes a boolean and sets the select-all
        // button's text to one of two StringTable entries to match it.
        final class SelectionLambda 
        extends Lambda 
        implements Function1 
        {
            public SelectionLambda() {
                super(1);
            }

            public final void invoke(
                boolean flag) 
            {
                TextView textView;
                String text;
                if (flag) {
                    textView = getBindingOf(
                        PromptListActivity.
                            this)
                                .selectAllButton;
                    text = "";
                } else {
                    textView = getBindingOf(
                        PromptListActivity.
                            this)
                                .selectAllButton;
                    text = "";
                }
                textView.setText(StringTable.get(text));
            }

            /**
             * Generic bridge that Function1 requires: it unboxes the argument, so a null or a
             * non-Boolean throws here, and it returns Unit as a Unit-returning Kotlin function
             * must.
             */
            @Override
            public Object invoke(
                Object obj) 
            {
                invoke(
                    ((Boolean) obj)
                        .booleanValue());
                return Unit.INSTANCE;
            }
        }
        adapter.setSelectionListener(
            new SelectionLambda());
        getBinding().exportButton
            .setOnClickListener(
            view -> onExportClick(
                PromptListActivity.this, 
                view));
    }

    @Override
    public PromptListBinding 
    inflateBinding(
        LayoutInflater inflater) 
    {
        return PromptListBinding
            .inflate(inflater);
    }
}
