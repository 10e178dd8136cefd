/*
 * Adds a 12 dp top gap to every list item from position 2 onward and a further 12 dp bottom gap to
 * the last item; positions 0 and 1 get no offsets.
 */
package app.ui.fragment;

import app.chat.startup.DimensionUtil;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        if (childAdapterPosition > 1) {
            int topOffset = DimensionUtil.dp(12);
            rect.top = topOffset;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            Intrinsics.checkNotNull(adapter);
            // The adapter must be set, or checkNotNull throws. The bottom check runs only inside
            // the position test, so with 3 items only position 2 gets both gaps, and with 2 items
            // the last item, at position 1, gets none.
            int itemCount = adapter.getItemCount() - 1;
            if (childAdapterPosition == itemCount) {
                int bottomOffset = DimensionUtil.dp(12);
                rect.bottom = bottomOffset;
            }
        }
    }
}
