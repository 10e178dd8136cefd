/*
 * Renders a chat history of three row kinds (two message layouts and a card layout) and runs a
 * multi-select mode over them. A long press on a message opens a popup whose select, copy and
 * delete actions call back into the adapter. Select turns on selectMode, records the row in
 * selectedItems and rebinds so checkboxes appear. Delete removes the row, re-keys selectedItems
 * and deletes the record from the repository. Selection lives in selectedItems keyed by layout
 * position, and convert reads it back whenever rows are rebound; a separate
 * checkedPosition/animatingPositions pair drives a typing animation on text rows.
 */
package app.creation.adapter;

import app.chat.main.analytics.event.EventBuilder;
import app.chat.startup.StringIds;
import app.chat.startup.ViewIds;
import app.cache.room.ChatRecord;
import app.cache.room.ChatRepository;
import app.chat.core.text.StringTable;
import app.launch.registry.VipService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.UpFetchModule;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import trade.chatgpt.matrix.chat.CustomAttachPopup;

public final class ChatMessageAdapter extends BaseMultiItemQuickAdapter<ChatRecord, BaseViewHolder>
        implements UpFetchModule {

    /**
     * Used by deleteItem to remove a deleted record from storage; when null, only the list row is
     * removed.
     */
    public final ChatRepository repository;
    /**
     * Invoked with the card's record when a card's action button is clicked, before the analytics
     * event is sent.
     */
    public final Function1<ChatRecord, Unit> onItemClick;
    /**
     * Invoked from the long-click helpers' confirm step after the user picks select in the popup;
     * that step also checks the row's checkbox.
     */
    public final Function0<Unit> onConfirm;
    /**
     * When true, convert shows the checkbox on message rows; set by the popup's select action and
     * cleared by exitSelectMode.
     */
    public boolean selectMode = false;
    /**
     * Selection per layout position; entries stay after being unchecked, so only entries whose
     * flag is true count as selected, as getCheckedItems filters.
     */
    public final HashMap<Integer, CheckedItem> selectedItems;

    /**
     * Pairs a record with its checkbox state so an unchecked row can keep its map entry instead of
     * being removed.
     */
    public static final class CheckedItem {
        public boolean checked;
        public final ChatRecord item;

        public CheckedItem(ChatRecord item, boolean checked, int position) {
            this.checked = checked;
            this.item = item;
        }

        public final void setChecked(boolean checked) {
            this.checked = checked;
        }

        public final ChatRecord getItem() {
            return this.item;
        }

        public final boolean isChecked() {
            return this.checked;
        }
    }

    /**
     * Checkbox listener for text rows: overwrites the entry at the holder's current layout
     * position with the new state, so toggling twice leaves one entry, not two.
     */
    public static final void onTextItemChecked(ChatMessageAdapter adapter, BaseViewHolder holder, ChatRecord item, CompoundButton button, boolean isChecked) {
        adapter.selectedItems.put(holder.getLayoutPosition(), new CheckedItem(item, isChecked, holder.getLayoutPosition()));
    }

    /**
     * Handles a long press on a text row's content; both branches return true so the press is
     * consumed, but rows of item type -1 get no popup.
     */
    public static final boolean onTextItemLongClick(ChatRecord item, ChatMessageAdapter adapter, BaseViewHolder holder, CheckBox checkBox, View view) {
        if (item.getItemType() == -1) {
            return true;
        } else {
            Context context = adapter.getContext();

            // Enters selection mode and checks the long-pressed item.
            final class TextItemLongClick extends Lambda implements Function0 {
                public TextItemLongClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    this.confirm();
                    return Unit.INSTANCE;
                }

                /**
                 * Checking the checkbox fires the row's change listener, which writes the same
                 * checked entry into selectedItems again.
                 */
                public final void confirm() {
                    adapter.getOnConfirm().invoke();
                    checkBox.setChecked(true);
                }
            }

            // false builds the text variant of the popup; the passed content is what the copy
            // action puts on the clipboard.
            adapter.showAttachPopup(context, view, item, item.content, holder.getLayoutPosition(), false, new TextItemLongClick());
            return true;
        }
    }

    /**
     * Same as onTextItemChecked, for rows bound in the type 1 layout.
     */
    public static final void onImageItemChecked(ChatMessageAdapter adapter, BaseViewHolder holder, ChatRecord item, CompoundButton button, boolean isChecked) {
        adapter.selectedItems.put(holder.getLayoutPosition(), new CheckedItem(item, isChecked, holder.getLayoutPosition()));
    }

    /**
     * Same flow as onTextItemLongClick, except the popup is built with imageItem set to true.
     */
    public static final boolean onImageItemLongClick(ChatRecord item, ChatMessageAdapter adapter, BaseViewHolder holder, CheckBox checkBox, View view) {
        if (item.getItemType() == -1) {
            return true;
        } else {
            Context context = adapter.getContext();

            // Enters selection mode and checks the long-pressed item.
            final class ImageItemLongClick extends Lambda implements Function0 {
                public ImageItemLongClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    this.confirm();
                    return Unit.INSTANCE;
                }

                public final void confirm() {
                    adapter.getOnConfirm().invoke();
                    checkBox.setChecked(true);
                }
            }

            adapter.showAttachPopup(context, view, item, item.content, holder.getLayoutPosition(), true, new ImageItemLongClick());
            return true;
        }
    }

    /**
     * Forwards the card's record to onItemClick, then reports an event whose label depends on
     * whether the user is VIP and whose category is the record's question class.
     */
    public static final void onItemActionClick(ChatMessageAdapter adapter, ChatRecord item, View view) {
        adapter.onItemClick.invoke(item);
        VipService vip = VipService.LOCATOR.getService();
        boolean isVip = vip.isVip(adapter.getContext());
        String label = StringTable.get(isVip ? "" : "");
        EventBuilder eventReporter = new EventBuilder();
        eventReporter.setEventName(StringTable.get(""));
        eventReporter.setCategory(item.questionClass);
        eventReporter.setLabel(label);
        eventReporter.build().send();
    }

    public static final void copyText(ChatMessageAdapter adapter, Context context, CharSequence text) {
        adapter.copyToClipboard(context, text);
    }

    /**
     * Returns the live selection map itself, so callers see and affect the adapter's state.
     */
    public static final HashMap selectedItemsOf(ChatMessageAdapter adapter) {
        return adapter.selectedItems;
    }

    public ChatMessageAdapter(ChatRepository repository, Function0<Unit> onConfirm, Function1<? super ChatRecord, Unit> onItemClick) {
        // Base adapter's default-argument constructor: no initial data.
        super(null);
        this.repository = repository;
        this.onConfirm = onConfirm;
        this.onItemClick = (Function1<ChatRecord, Unit>) onItemClick;
        // -1 means no row is animating; resetCheckedPosition skips work when it sees this value.
        this.checkedPosition = -1;
        this.selectedItems = new HashMap<>();
        this.animatingPositions = new HashMap<>();
        // Item types 0, 1 and 2 are bound to their layouts here; convert switches on the same
        // three values.
        this.addItemType(0, StringIds.chat_item_text);
        this.addItemType(1, StringIds.chat_item_text_marked);
        this.addItemType(2, StringIds.chat_item_card);
    }

    /**
     * Shows a custom popup anchored above the long-pressed view. The listener captures position at
     * long-press time, so an action chosen later targets that captured index even if rows have
     * moved since.
     */
    public final void showAttachPopup(final Context context, View anchor, final ChatRecord item, final String text, final int position, boolean imageItem, final Function0<Unit> onConfirm) {
        CustomAttachPopup popup = new CustomAttachPopup(context, imageItem);
        popup.setMenuClickListener(new CustomAttachPopup.OnMenuClickListener() {
            @Override
            public void onSelect() {
                // Order: mode on, then the entry, then the caller's confirm callback (which checks
                // the checkbox), and last a full rebind so every message row shows its checkbox in
                // the new mode.
                ChatMessageAdapter.this.setSelectMode(true);
                ChatMessageAdapter.this.selectedItems.put(position, new ChatMessageAdapter.CheckedItem(item, true, position));
                onConfirm.invoke();
                ChatMessageAdapter.this.refreshData();
            }

            @Override
            public void onCopy() {
                ChatMessageAdapter.this.copyToClipboard(context, text);
            }

            @Override
            public void onDelete() {
                ChatMessageAdapter.this.deleteItem(item, position);
            }
        });
        XPopup.setPrimaryColor(Color.parseColor(StringTable.get("")));
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.hasShadowBg(Boolean.FALSE);
        builder.autoDismiss(false);
        builder.atView(anchor);
        builder.popupPosition(PopupPosition.Top);
        builder.asCustom(popup);
        // asCustom applies the builder's options to the popup, so show is called on the popup
        // itself.
        popup.show();
    }

    /**
     * Full rebind of every row; used when selectMode changes because every message row's checkbox
     * visibility depends on it.
     */
    public final void refreshData() {
        this.notifyDataSetChanged();
    }

    /**
     * Removes a row and keeps selections aligned with the positions of the rows that remain.
     */
    public final void deleteItem(ChatRecord item, int position) {
        CheckedItem checkedItem = this.selectedItems.get(position);
        if (checkedItem != null) {
            checkedItem.setChecked(false);
        }

        // removeAt moves every later row up by one, so the selection keys must be shifted to
        // match.
        this.removeAt(position);
        // The selections of the rows below move up with their rows
        HashMap<Integer, CheckedItem> shifted = new HashMap<>();
        // Example: keys {1, 2, 4} with position 2 deleted become {1, 3}; the deleted row's own
        // entry is dropped.
        for (Map.Entry<Integer, CheckedItem> entry : this.selectedItems.entrySet()) {
            if (entry.getKey() != position) {
                shifted.put(entry.getKey() > position ? entry.getKey() - 1 : entry.getKey(), entry.getValue());
            }
        }
        this.selectedItems.clear();
        this.selectedItems.putAll(shifted);
        // Storage deletion happens after the list update and only when a repository was supplied.
        if (repository != null) {
            repository.deleteRecord(item);
        }
    }

    /**
     * Puts text on the system clipboard, using the same text as both the clip label and its
     * content; throws NullPointerException if the service lookup returns null.
     */
    public final void copyToClipboard(Context context, CharSequence text) {
        Object service = context.getSystemService(StringTable.get(""));
        if (service == null) {
            throw new NullPointerException(StringTable.get(""));
        } else {
            ClipboardManager clipboard = (ClipboardManager) service;
            clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        }
    }

    /**
     * Builds a new position-to-record map holding only entries whose flag is currently true;
     * unchecked entries left in selectedItems are filtered out.
     */
    public final HashMap<Integer, ChatRecord> getCheckedItems() {
        HashMap<Integer, ChatRecord> result = new HashMap<>();

        for (Map.Entry<Integer, CheckedItem> entry : this.selectedItems.entrySet()) {
            if (entry.getValue().isChecked()) {
                result.put(entry.getKey(), entry.getValue().getItem());
            }
        }

        return result;
    }

    /**
     * Position currently showing the typing animation, or -1 for none.
     */
    public int checkedPosition;
    /**
     * Per-position flag that convert reads to start or stop the typing animation on text rows.
     */
    public final HashMap<Integer, Boolean> animatingPositions;

    public final void setSelectMode(boolean value) {
        this.selectMode = value;
    }

    /**
     * Turns off the flag at checkedPosition, rebinds that row so the animation stops, then clears
     * the position; does nothing when it is already -1.
     */
    public final void resetCheckedPosition() {
        if (this.checkedPosition != -1) {
            this.animatingPositions.put(checkedPosition, false);
            this.notifyItemChanged(this.checkedPosition);
            this.checkedPosition = -1;
        }
    }

    public final int getCheckedPosition() {
        return this.checkedPosition;
    }

    /**
     * Leaves select mode without removing entries: each stays in selectedItems but unchecked, so
     * getCheckedItems returns an empty map until something is checked again.
     */
    public final void exitSelectMode() {
        this.selectMode = false;
        this.refreshData();
        for (Map.Entry<Integer, CheckedItem> entry : this.selectedItems.entrySet()) {
            entry.getValue().setChecked(false);
        }

    }

    public final Function0<Unit> getOnConfirm() {
        return this.onConfirm;
    }

    @Override
    public void onViewAttachedToWindow(final BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Exceptions from the lookup or the event are caught and ignored, so reporting does not
        // interrupt attaching the view.
        try {
            int pos = holder.getLayoutPosition();
            // Skips positions outside the data list, such as a negative position for a holder that
            // has none.
            if (pos >= 0) {
                int size = this.getData().size();
                if (pos < size) {
                    ChatRecord item = (ChatRecord) this.getItem(pos);
                    if (item.isDefault) {
                        EventBuilder event = new EventBuilder();
                        event.setEventName(StringTable.get(""));
                        event.setValue(String.valueOf(pos));
                        event.build().send();
                    }
                }
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void convert(final BaseViewHolder holder, ChatRecord message) {
        final ChatRecord item = message;
        switch (item.getItemType()) {
            case 0: {
                holder.setText(ViewIds.content_chat, item.content);
                final CheckBox checkBox = (CheckBox) holder.getView(ViewIds.action_check);
                holder.getView(ViewIds.content_chat).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public final boolean onLongClick(View it) {
                        return onTextItemLongClick(item, ChatMessageAdapter.this, holder, checkBox, it);
                    }
                });
                if (this.selectMode) {
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    checkBox.setVisibility(View.GONE);
                }

                // The listener is set before the stored state is restored, so restoring state on a
                // recycled checkbox writes that state for this position back into selectedItems.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton it, boolean isChecked) {
                        onTextItemChecked(ChatMessageAdapter.this, holder, item, it, isChecked);
                    }
                });

                CheckedItem value = this.selectedItems.get(holder.getLayoutPosition());
                // Checked only when an entry exists for this position and its flag is true; a
                // missing entry yields unchecked.
                checkBox.setChecked(Intrinsics.areEqual(value != null ? value.isChecked() : null, true));
                LottieAnimationView typingView = (LottieAnimationView) holder.getView(ViewIds.action_typing);
                // Same true-only test on animatingPositions: absent or false stops the animation
                // and shows the static icon instead.
                boolean animated = Intrinsics.areEqual(this.animatingPositions.get(holder.getLayoutPosition()), true);
                if (animated) {
                    typingView.setVisibility(View.VISIBLE);
                    typingView.resumeAnimation();
                    ((ImageView) holder.getView(ViewIds.icon_text)).setVisibility(View.GONE);
                } else {
                    typingView.setVisibility(View.GONE);
                    typingView.cancelAnimation();
                    ((ImageView) holder.getView(ViewIds.icon_text)).setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                holder.setText(ViewIds.content_chat, item.content);
                final CheckBox checkBox = (CheckBox) holder.getView(ViewIds.image_check);
                holder.getView(ViewIds.content_chat).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public final boolean onLongClick(View it) {
                        return onImageItemLongClick(item, ChatMessageAdapter.this, holder, checkBox, it);
                    }
                });

                // The highlight indicator shows only when the record is flagged and sits at the
                // last layout position.
                if (item.flagged && holder.getLayoutPosition() == this.getData().size() - 1) {
                    holder.setVisible(ViewIds.highlight_indicator, true);
                } else {
                    holder.getView(ViewIds.highlight_indicator).setVisibility(View.GONE);
                }

                if (this.selectMode) {
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    checkBox.setVisibility(View.GONE);
                }

                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton it, boolean isChecked) {
                        onImageItemChecked(ChatMessageAdapter.this, holder, item, it, isChecked);
                    }
                });

                CheckedItem value = this.selectedItems.get(holder.getLayoutPosition());
                checkBox.setChecked(Intrinsics.areEqual(value != null ? value.isChecked() : null, true));
                break;
            }
            case 2: {
                holder.setText(ViewIds.time_text, item.question);
                holder.setText(ViewIds.button_tx, item.questionClass);
                RelativeLayout buttonItem = (RelativeLayout) holder.getView(ViewIds.action_button);
                buttonItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        onItemActionClick(ChatMessageAdapter.this, item, it);
                    }
                });
                // A sendStatus other than -1 is loaded by Glide as a drawable resource id; -1
                // falls back to the record's class image.
                if (item.sendStatus != -1) {
                    Glide.with(this.getContext()).load(Integer.valueOf(item.sendStatus)).into((ImageView) holder.getView(ViewIds.type_img));
                } else {
                    Glide.with(this.getContext()).load(item.getClassImg()).into((ImageView) holder.getView(ViewIds.type_img));
                }
                break;
            }
        }

    }

    /**
     * Clears the flag on the last record and rebinds it; the notified index adds the header count
     * because adapter positions include header rows.
     */
    public final void clearLastItemHighlight() {
        if (this.getData().size() > 0) {
            ((ChatRecord) this.getData().get(this.getData().size() - 1)).setFlagged(false);
            this.notifyItemChanged(this.getData().size() - 1 + this.getHeaderLayoutCount());
        }

    }

    /**
     * Flags position as animating, records it as checkedPosition and rebinds it; an earlier
     * position's flag is left as is, and resetCheckedPosition turns off only the latest.
     */
    public final void checkPosition(final int position) {
        this.animatingPositions.put(position, true);
        this.checkedPosition = position;
        this.notifyItemChanged(position);
    }

    public final Function1<ChatRecord, Unit> getOnItemClick() {
        return this.onItemClick;
    }
}
