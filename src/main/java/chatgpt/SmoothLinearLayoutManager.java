/*
 * Horizontal, non-reversed linear layout manager whose smooth scrolls use SmoothPageScroller,
 * built from the held RecyclerView's context.
 */
package chatgpt;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SmoothLinearLayoutManager extends LinearLayoutManager {
    public final RecyclerView recyclerView;

    public SmoothLinearLayoutManager(RecyclerView recyclerView, Context context) {
        super(context, LinearLayoutManager.HORIZONTAL, false);
        this.recyclerView = recyclerView;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
        // The view and state arguments are ignored; the context comes from the recyclerView given
        // at construction.
        Context context = this.recyclerView.getContext();
        RecyclerView.SmoothScroller scroller = new SmoothPageScroller(context);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Returning true lets RecyclerView measure itself from its children, so wrap_content sizes
        // are honoured.
        return true;
    }
}
