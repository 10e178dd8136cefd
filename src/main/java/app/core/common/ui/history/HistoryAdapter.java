/*
 * Holds the selection as an identity set over the adapter's current items. Outside edit mode, a
 * tap opens the detail screen. Inside edit mode, it toggles the item and reports whether the
 * selection now covers the whole list. Switching edit mode always clears the selection, and
 * deleteSelected updates the list at once while the database deletes run later on the database's
 * query executor.
 */
package app.core.common.ui.history;

import com.calnofen.allgptcts.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import chatgpt.HistoryDetailActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import trade.chatgpt.matrix.main.datebase.AppDatabase;
import trade.chatgpt.matrix.main.datebase.CreationHistory;
import trade.chatgpt.matrix.main.datebase.CreationHistoryDao;

/**
 * The creation history list (HistoryActivity). A tap opens the entry's detail; in edit mode it selects or
 * unselects the entry instead, and the listener hears whether all are selected. Deleting removes the
 * selected entries from the list and from the database.
 */
public final class HistoryAdapter extends BaseQuickAdapter<CreationHistory, BaseViewHolder> {
    public interface OnSelectAllListener {
        void onSelectAllChanged(boolean isSelectAll);
    }

    private final OnSelectAllListener listener;
    /**
     * Identity-based, so a selected object counts once no matter how CreationHistory defines
     * equals.
     */
    private final Set<CreationHistory> selected = Collections.newSetFromMap(new IdentityHashMap<>());
    private boolean editMode;

    public HistoryAdapter(int itemLayout, OnSelectAllListener listener) {
        super(itemLayout);
        this.listener = listener;
        setOnItemClickListener((adapter, view, position) -> {
            CreationHistory item = getItem(position);
            if (!editMode) {
                HistoryDetailActivity.Companion.start(getContext(), item);
                return;
            }
            // remove returns false when the item was not selected, so this toggles it in one step.
            if (!selected.remove(item)) {
                selected.add(item);
            }
            // Adds the header count because click positions are data positions, while the
            // adapter's item positions include headers.
            notifyItemChanged(position + getHeaderLayoutCount());
            // For example, 3 of 3 selected reports true, and deselecting one then reports false.
            listener.onSelectAllChanged(selected.size() == getData().size());
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, CreationHistory item) {
        holder.setText(R.id.history_title, item.getTitle());
        holder.setText(R.id.history_content, item.getContent());
        // The check view is gone outside edit mode and shown inside it; its selected state mirrors
        // membership in the set.
        holder.setGone(R.id.history_check, !editMode);
        holder.getView(R.id.history_check).setSelected(selected.contains(item));
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        selected.clear();
        notifyDataSetChanged();
    }

    public void selectAll() {
        selected.addAll(getData());
        notifyDataSetChanged();
        listener.onSelectAllChanged(true);
    }

    public void deselectAll() {
        selected.clear();
        notifyDataSetChanged();
        listener.onSelectAllChanged(false);
    }

    public void deleteSelected() {
        // Copied before the set is cleared, so the background task still has the removed objects.
        List<CreationHistory> removed = new ArrayList<>(selected);
        getData().removeIf(selected::contains);
        selected.clear();
        notifyDataSetChanged();
        AppDatabase database = AppDatabase.getInstance(getContext());
        CreationHistoryDao dao = database.creationHistoryDao();
        database.getQueryExecutor().execute(() -> {
            for (CreationHistory history : removed) {
                dao.delete(history);
            }
        });
    }
}
