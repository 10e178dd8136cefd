/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served by any registry here): asked to load
 * older items when the list is scrolled up to its top.
 */
package com.chad.library.adapter.base.listener;

public interface OnUpFetchListener {
    void onUpFetch();
}
