/*
 * Adds a fixed bottom gap below every RecyclerView item except the last one, so items are
 * separated without trailing space after the list.
 */
package app.ui.common;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Intrinsics.checkNotNull(adapter);
        // The adapter must be set, or checkNotNull throws. With 5 items itemCount here is 4, so
        // positions 0 to 3 get spacing pixels of bottom offset and position 4 gets none.
        int itemCount = adapter.getItemCount() - 1;
        if (childAdapterPosition != itemCount) {
            rect.bottom = spacing;
        }
    }
}
