package app.creation.adapter;

import app.chat.model.Conversation;
import app.chat.model.SelectableItem;
import app.chat.model.Question;
import app.chat.startup.StringIds;
import app.ui.binding.DualTextRowBinding;
import app.ui.binding.FrameOverlayBinding;
import app.chat.core.text.StringTable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import chatgpt.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Adapter for handling group and child items in a RecyclerView.
 *
 * This adapter manages the display of both group items (e.g., conversations) and child items (e.g., sub-questions).
 * It handles the interaction for item selection, including selection and deselection, as well as the opening of
 * associated images in a new activity.
 */
public final class NodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<SelectableItem> items = new ArrayList<>();
    public Function1<? super Boolean, kotlin.Unit> selectionListener;
    public int mode;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own view type: 0 for a group, anything else for a child
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectableItem item = items.get(position);

        // Binds data to the group view holder if the item is a group
        if (holder instanceof GroupViewHolder) {
            ((GroupViewHolder) holder).bind(item);
        }
        // Binds data to the child view holder if the item is a child
        else if (holder instanceof ChildViewHolder) {
            ((ChildViewHolder) holder).bind(item);
        }
    }

    public final Function1<Boolean, kotlin.Unit> getSelectionListener() {
        return (Function1<Boolean, kotlin.Unit>) selectionListener;
    }

    public final void setSelectionListener(Function1<? super Boolean, kotlin.Unit> function1) {
        this.selectionListener = function1;
    }

    public final int getMode() {
        return mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Return group or child view holder based on the view type
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View view = inflater.inflate(StringIds.groupLayout, parent, false);
            holder = new GroupViewHolder(view, DualTextRowBinding.bind(view));
        } else {
            View view = inflater.inflate(StringIds.childLayout, parent, false);
            holder = new NodeAdapter.ChildViewHolder(view, FrameOverlayBinding.bind(view));
        }
        return holder;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Checks if all items are currently selected.
     *
     * @return true if all items are selected, false otherwise
     */
    public final boolean isAllSelected() {
        Iterator it = items.iterator();
        while (it.hasNext()) {
            SelectableItem v = (SelectableItem) it.next();
            if (!v.isSelected()) {
                return false;
            }
        }
        return true;
    }

    public final ArrayList<SelectableItem> getItems() {
        return items;
    }

    /**
     * Selects all items and updates the view.
     */
    public final void selectAll() {
        Iterator it = items.iterator();
        while (it.hasNext()) {
            ((SelectableItem) it.next()).setSelected(true);
        }
        notifyDataSetChanged();
        Function1<? super Boolean, kotlin.Unit> function1 = selectionListener;
        if (function1 != null) {
            function1.invoke(true);
        }
    }

    /**
     * Deselects all items and updates the view.
     */
    public final void deselectAll() {
        Iterator it = items.iterator();
        while (it.hasNext()) {
            ((SelectableItem) it.next()).setSelected(false);
        }
        notifyDataSetChanged();
        Function1<? super Boolean, kotlin.Unit> function1 = selectionListener;
        if (function1 != null) {
            function1.invoke(false);
        }
    }

    /**
     * Adds a list of new items to the adapter and updates the view.
     *
     * @param newItems A list of new items to be added to the adapter
     */
    public final void addItems(ArrayList<SelectableItem> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Removes selected items from the list, including any sub-questions in conversations.
     */
    public final void removeChecked() {
        for (Iterator<SelectableItem> iterator = items.iterator(); iterator.hasNext(); ) {
            SelectableItem item = iterator.next();

            // If the item is a conversation, remove selected sub-questions
            if (item instanceof Conversation) {
                Conversation conversation = (Conversation) item;
                Iterator<Question> it = conversation.getQuestions().iterator();
                while (it.hasNext()) {
                    Question sub = it.next();
                    if (sub.isSelected()) {
                        it.remove();
                    }
                }
            }
            // Remove the item if it's selected
            if (item.isSelected()) {
                iterator.remove();
            }
        }
        // Each remaining sub-question stores its conversation's new position
        int conversationPos = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof Conversation) {
                conversationPos = i;
            } else if (items.get(i) instanceof Question) {
                ((Question) items.get(i)).setSequence(conversationPos);
            }
        }
        // Notify the adapter that the data has changed
        notifyDataSetChanged();
    }

    public final class GroupViewHolder extends RecyclerView.ViewHolder {

        public final DualTextRowBinding binding;

        public GroupViewHolder(View itemView, DualTextRowBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public final void bind(SelectableItem data) {
            if (data instanceof Conversation) {
                // Mode 0 shows the title only; other modes show the ID and the title
                if (NodeAdapter.this.getMode() == 0) {
                    binding.secondaryText.setText(((Conversation) data).getTitle());
                    binding.primaryText.setText(StringTable.translate(""));
                } else {
                    binding.secondaryText.setText(((Conversation) data).getId());
                    binding.primaryText.setText(((Conversation) data).getTitle());
                }

                // Show or hide the indicator based on mode
                if (NodeAdapter.this.getMode() == 1) {
                    binding.indicator.setVisibility(View.VISIBLE);
                } else {
                    binding.indicator.setVisibility(View.GONE);
                }
                binding.indicator.setSelected(data.isSelected());

                // Handle click event to toggle selection
                binding.getRoot().setOnClickListener(v -> {
                    data.setSelected(!data.isSelected());
                    for (Question e : ((Conversation) data).getQuestions()) {
                        e.setSelected(data.isSelected());
                    }
                    Function1<Boolean, kotlin.Unit> selectionListener = NodeAdapter.this.getSelectionListener();
                    if (selectionListener != null) {
                        selectionListener.invoke(NodeAdapter.this.isAllSelected());
                    }
                    NodeAdapter.this.notifyDataSetChanged();
                });
            }
        }
    }

    public final class ChildViewHolder extends RecyclerView.ViewHolder {
        public final FrameOverlayBinding binding;

        public ChildViewHolder(View itemView, FrameOverlayBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public final void bind(SelectableItem data) {
            if (data instanceof Question) {
                // Show or hide the overlay based on mode
                if (NodeAdapter.this.getMode() == 1) {
                    binding.overlay.setVisibility(View.VISIBLE);
                } else {
                    binding.overlay.setVisibility(View.GONE);
                }
                binding.overlay.setSelected(data.isSelected());

                // Load the sub-question's image into the image view
                Glide.with(binding.getRoot().getContext())
                        .load(((Question) data).getText())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                        .into(binding.image);

                // Handle click event to either toggle selection or open image
                binding.getRoot().setOnClickListener(v -> {
                    if (NodeAdapter.this.getMode() == 1) {
                        data.setSelected(!data.isSelected());
                        SelectableItem conversation = NodeAdapter.this.getItems().get(((Question) data).getSequence());
                        if (conversation instanceof Conversation) {
                            conversation.setSelected(((Conversation) conversation).isComplete());
                            Function1<Boolean, kotlin.Unit> selectionListener = NodeAdapter.this.getSelectionListener();
                            if (selectionListener != null) {
                                selectionListener.invoke(NodeAdapter.this.isAllSelected());
                            }
                            NodeAdapter.this.notifyDataSetChanged();
                        }
                    } else {
                        Context context = v.getContext();
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra(StringTable.translate(""), ((Question) data).getText());
                        context.startActivity(intent);
                    }
                });
            }
        }
    }
}
