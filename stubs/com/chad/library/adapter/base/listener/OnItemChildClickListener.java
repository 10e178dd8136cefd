/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served by any registry here): told when a view
 * registered with addChildClickViewIds is clicked inside an item, with the item's data position.
 */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
