package app.chat.ui.adapter;

import app.chat.startup.StringIds;
import app.chat.startup.ViewIds;
import app.chat.startup.room.ChatRecord;
import app.chat.startup.room.ChatRecordDao;
import app.chat.startup.util.IconUtils;
import app.chat.core.text.StringTable;

import LCLC8.A9791AA.A87A9A99.A1L88LT.A87A9A99.T7979.CAA9TL89A_2;
import LCLC8.ACLA979A9.A87A9A99.A9;
import LCLC8.ACLA979A9.A87A9A99.LCLC8_2;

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

public class MessageAdapter extends LCLC8.A9791AA.A87A9A99.A1L88LT.A87A9A99.A87A9A99<ChatRecord, BaseViewHolder> implements CAA9TL89A_2 {
    public ChatRecordDao listener;
    public String avatarUrl;

    public MessageAdapter(List<ChatRecord> messages, String localAvatar, String otherAvatar, ChatRecordDao listener) {
        super(messages);
        this.listener = listener;
        avatarUrl = localAvatar;
        TA(0, StringIds.item_chat_send);
        TA(1, StringIds.item_chat_reply);
        TA(-1, StringIds.item_chat_tip);
    }

    public void clearLastLoading() {
        if (LT() == null) return;
        if (LT().size() <= 0) return;
        ChatRecord lastItem = LT().get(LT().size() - 1);
        lastItem.setFlagged(false);
        L1H9L(A99887T() + (LT().size() - 1));
    }

    @Override
    public void AC9899(BaseViewHolder holder, ChatRecord item) {
        int position = AA981(item);
        int type = item.getType();
        if (type == -1 || type == 0) {
            holder.setText(ViewIds.tv_content, item.content);
            holder.getView(ViewIds.tv_content).setOnLongClickListener(view -> {
                if (item.getType() != -1) {
                    showItemMenu(C98C1(), view, item, item.content, position);
                }
                return true;
            });
            Drawable drawable = IconUtils.getDrawable(C98C1(), item.icon);
            if (TextUtils.isEmpty(this.avatarUrl)) {
                if (drawable != null) {
                    holder.setImageDrawable(ViewIds.iv_avatar, drawable);
                }
            } else {
                ((LCLC8_2) ((LCLC8_2) A9.H17A88T(C98C1()).
                        L9LTH7188()
                        .C981T9(this.avatarUrl)
                        .HH9TLA(drawable))
                        .LL9(drawable))
                        .H7L899T9((ImageView) holder.getView(ViewIds.iv_avatar));
            }
        } else if (type == 1) {
            holder.setText(ViewIds.tv_reply, item.content);
            if (item.flagged && position == LT().size() - 1) {
                holder.setVisible(ViewIds.layout_loading, true);
                if (!TextUtils.isEmpty((this.avatarUrl))) {
                    A9.H17A88T(C98C1()).
                            HA9LA9799(this.avatarUrl)
                            .H7L899T9((ImageView) holder.getView(ViewIds.iv_loading_avatar));
                }
            } else {
                holder.getView(ViewIds.layout_loading).setVisibility(View.GONE);
            }

            holder.getView((ViewIds.tv_reply)).setOnLongClickListener(view -> {
                showItemMenu(C98C1(), view, item, item.content, position);
                return true;
            });
        }
    }

    public void deleteItem(ChatRecord data, int position) {
        L19HHALLC(position);
        listener.deleteRecord(data);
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

        LCLC8.LL9C779.A9.CAA9TL89A_2.A87A9A99 builder = new LCLC8.LL9C779.A9.CAA9TL89A_2.A87A9A99(ctx);
        builder.A1L88LT(Boolean.FALSE);
        builder.ACLA979A9(true);
        builder.A9(v);
        builder.A87A9A99(attachPopup);
        attachPopup.TL9AT8LL1();
    }
}
