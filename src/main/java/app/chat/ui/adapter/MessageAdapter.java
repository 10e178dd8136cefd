/*
 * Binds ChatRecord rows for a chat list, choosing one of three layouts by item type: 0 for sent
 * messages, 1 for replies and -1 for tips. convert fills in the text, the avatar and, on the last
 * reply, a loading indicator, and attaches long-click handlers that open a popup menu. The menu's
 * delete removes the row from the adapter and the record from the ChatRepository, and its copy
 * puts the text on the clipboard. clearLastLoading turns off the loading flag on the final record
 * once a reply is done.
 */
package app.chat.ui.adapter;

import app.chat.startup.StringIds;
import app.chat.startup.ViewIds;
import app.cache.room.ChatRecord;
import app.cache.room.ChatRepository;
import app.chat.startup.util.IconUtils;
import app.chat.core.text.StringTable;

import com.chad.library.adapter.base.module.UpFetchModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import trade.chatgpt.matrix.chat.CustomAttachPopup;

public class MessageAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<ChatRecord, BaseViewHolder> implements UpFetchModule {
    /**
     * Used by deleteItem so that deleting a row also deletes its stored record.
     */
    public ChatRepository repository;
    /**
     * Only the local avatar is kept; when it is empty, avatars come from each record's classImg
     * icon instead.
     */
    public String avatarUrl;

    public MessageAdapter(List<ChatRecord> messages, String localAvatar, String otherAvatar, ChatRepository repository) {
        super(messages);
        this.repository = repository;
        avatarUrl = localAvatar;
        addItemType(0, StringIds.item_chat_send);
        addItemType(1, StringIds.item_chat_reply);
        addItemType(-1, StringIds.item_chat_tip);
    }

    public void clearLastLoading() {
        if (getData() == null) return;
        if (getData().size() <= 0) return;
        // Only the last record can show the loading view, so clearing its flag and refreshing that
        // row is enough; the header count is added because notifyItemChanged takes adapter
        // positions, not data indexes.
        ChatRecord lastItem = getData().get(getData().size() - 1);
        lastItem.setFlagged(false);
        notifyItemChanged(getHeaderLayoutCount() + (getData().size() - 1));
    }

    @Override
    public void convert(BaseViewHolder holder, ChatRecord item) {
        // The position is read at bind time and captured by the long-click handlers, so a later
        // delete acts on this index.
        int position = getItemPosition(item);
        int type = item.getItemType();
        if (type == -1 || type == 0) {
            holder.setText(ViewIds.tv_content, item.content);
            holder.getView(ViewIds.tv_content).setOnLongClickListener(view -> {
                // Tip rows share this branch but open no menu; returning true still consumes the
                // long click.
                if (item.getItemType() != -1) {
                    showItemMenu(getContext(), view, item, item.content, position);
                }
                return true;
            });
            Drawable drawable = IconUtils.getDrawable(getContext(), item.classImg);
            // With no URL, the record's icon is set directly; with one, Glide loads the URL and
            // uses the same icon as its placeholder and as its fallback on error.
            if (TextUtils.isEmpty(this.avatarUrl)) {
                if (drawable != null) {
                    holder.setImageDrawable(ViewIds.iv_avatar, drawable);
                }
            } else {
                ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).
                        asDrawable()
                        .load(this.avatarUrl)
                        .placeholder(drawable))
                        .error(drawable))
                        .into((ImageView) holder.getView(ViewIds.iv_avatar));
            }
        } else if (type == 1) {
            holder.setText(ViewIds.tv_reply, item.content);
            // The loading view shows only on a flagged reply that is the last data item; every
            // other reply row hides it, which also resets recycled views.
            if (item.flagged && position == getData().size() - 1) {
                holder.setVisible(ViewIds.layout_loading, true);
                if (!TextUtils.isEmpty((this.avatarUrl))) {
                    Glide.with(getContext()).
                            load(this.avatarUrl)
                            .into((ImageView) holder.getView(ViewIds.iv_loading_avatar));
                }
            } else {
                holder.getView(ViewIds.layout_loading).setVisibility(View.GONE);
            }

            holder.getView((ViewIds.tv_reply)).setOnLongClickListener(view -> {
                showItemMenu(getContext(), view, item, item.content, position);
                return true;
            });
        }
    }

    public void deleteItem(ChatRecord data, int position) {
        removeAt(position);
        repository.deleteRecord(data);
    }

    public final void copyToClipboard(Context context, CharSequence copyString) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringTable.decode("")); //获取剪贴版服务
        ClipData data = ClipData.newPlainText(copyString, copyString);
        clipboardManager.setPrimaryClip(data); //将数据存入到剪贴板
    }

    public final void showItemMenu(Context ctx, View v, final ChatRecord item, final String copyString, final int position) {
        CustomAttachPopup attachPopup = new CustomAttachPopup(ctx, true);
        attachPopup.setMenuClickListener(new CustomAttachPopup.MenuClickListener() {
            @Override
            public void onDeleteClick() {
                deleteItem(item, position);
            }

            @Override
            public void onCopyClick() {
                copyToClipboard(ctx, copyString);
            }

            @Override
            public void onMoreClick() {
            }
        });

        // The popup is anchored at the long-pressed view, with no shadow background, and is
        // destroyed on dismiss; asCustom passes these settings to attachPopup, which is then shown
        // directly.
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(ctx);
        builder.hasShadowBg(Boolean.FALSE);
        builder.isDestroyOnDismiss(true);
        builder.atView(v);
        builder.asCustom(attachPopup);
        attachPopup.show();
    }
}
