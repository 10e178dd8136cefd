/*
 * Binds CreationItemBean entries to grid rows showing a title, an introduction, a user count and a
 * cover image. The cover comes either from a remote URL or from a local resource resolved from the
 * creation id. Exposure events are sent at most once per distinct title, tracked in the
 * shownTitles map, which onViewAttachedToWindow both reads and fills. Each row also toggles two
 * column views according to its layout position modulo 3.
 */
package app.creation.adapter;

import app.chat.core.text.StringTable;
import app.chat.store.TypeCodes;
import app.matrix.client.main.R;
import app.chat.main.analytics.event.EventBuilder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;

import trade.chatgpt.matrix.main.bean.CreationItemBean;

public final class CreationItemAdapter extends BaseQuickAdapter<CreationItemBean, BaseViewHolder> {
    /**
     * Keys are titles already reported. The value is always TRUE, and only the key's presence is
     * checked. Nothing in this class removes entries, so a title reported once is not reported
     * again even after the list data changes.
     */
    public final HashMap<String, Boolean> shownTitles = new HashMap<>();

    public CreationItemAdapter() {
        super(R.layout.item_creation, null);
    }

    public final HashMap<String, Boolean> getShownTitles() {
        return this.shownTitles;
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    // Reports an exposure event once per title.
    @Override
    public void onViewAttachedToWindow(BaseViewHolder helper) {
        super.onViewAttachedToWindow(helper);
        try {
            // The layout position counts header rows, so the header count is subtracted to index
            // the data list. getItemOrNull returns null for a header or an out-of-range index
            // instead of throwing.
            CreationItemBean item = getItemOrNull(helper.getLayoutPosition() - getHeaderLayoutCount());
            
            // Items with the same title share one entry, so only the first of them to be shown is
            // reported. A null title is also accepted as a HashMap key.
            if (item != null && !getShownTitles().containsKey(item.getTitle())) {
                getShownTitles().put(item.getTitle(), Boolean.TRUE);
                
                EventBuilder reporter = new EventBuilder();
                reporter.setEventName(StringTable.decode(""));
                reporter.setTitle(item.getTitle());
                reporter.build().send();
            }
        } catch (Exception e) {
            // Any failure during lookup or reporting is printed and swallowed so that view
            // attachment still completes.
            e.printStackTrace();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, CreationItemBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_introduction, item.getIntroduction());
        holder.setText(R.id.tv_user_number, item.getUserNumber());

        String coverUrl = item.getCover();
        // A null or empty cover URL falls back to a local resource looked up from the creation id.
        // If that lookup gives -1, the image view is left as it was.
        if (TextUtils.isEmpty(coverUrl)) {
            int resourceId = TypeCodes.RESOLVER.resolve(item.getCreationId());
            if (resourceId != -1) {
                holder.setImageResource(R.id.iv_cover, resourceId);
            }
        } else {
            Glide
                    .with(getContext())
                    .load(coverUrl)
                    .into((ImageView) holder.getView(R.id.iv_cover));
        }

        int position = holder.getLayoutPosition();
        // Positions cycle through three states: 0, 3, 6 show only the first column view; 1, 4, 7
        // show only the second; 2, 5, 8 hide both. For example, position 7 gives 7 % 3 = 1, so
        // view_first_column is gone and view_second_column is visible. The position includes any
        // header rows.
        if (position % 3 == 0) {
            holder.setGone(R.id.view_second_column, true);
            holder.setGone(R.id.view_first_column, false);
        } else if (position % 3 == 1) {
            holder.setGone(R.id.view_second_column, false);
            holder.setGone(R.id.view_first_column, true);
        } else {
            holder.setGone(R.id.view_second_column, true);
            holder.setGone(R.id.view_first_column, true);
        }
    }
}
