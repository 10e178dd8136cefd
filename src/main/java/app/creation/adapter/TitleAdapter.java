package app.creation.adapter;

import app.chat.model.SampleQuestion;
import app.chat.startup.StringIds;
import app.chat.startup.ViewIds;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Adapter for displaying title items in a RecyclerView.
 *
 * This adapter is responsible for binding sample questions to the view of a RecyclerView.
 * It extends [BaseQuickAdapter] to support custom behavior for
 * binding data to individual view holders.
 */
public final class TitleAdapter extends BaseQuickAdapter<SampleQuestion, BaseViewHolder> {

    public TitleAdapter() {
        super(StringIds.titleLayout);
    }

    /**
     * Binds the title data to the view holder.
     *
     * This method is invoked when binding a [SampleQuestion] object to a corresponding
     * view holder in the RecyclerView. It sets the text of the title based on the question data.
     *
     * @param helper The [BaseViewHolder] to bind the data to
     * @param item The [SampleQuestion] item containing the title's content
     */
    @Override
    public void convert(BaseViewHolder helper, SampleQuestion item) {
        helper.setText(ViewIds.title, item.getQuestion());
    }
}
