/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served by any registry here): told when an
 * item is clicked, with the item's position in the adapter's data.
 */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
