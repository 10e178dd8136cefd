/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served by any registry here): loads older items
 * at the top of a list. While enabled and not already fetching, binding one of the first two
 * positions asks the listener to fetch; the caller marks the fetch running and done.
 */
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.listener.OnUpFetchListener;

public class BaseUpFetchModule {
    /**
     * The start position is fixed at 1 here, so only binding position 0 or 1 asks for a fetch; in
     * BRVAH the caller can change it with setStartUpFetchPosition.
     */
    private static final int START_UP_FETCH_POSITION = 1;

    private OnUpFetchListener upFetchListener;
    private boolean upFetchEnable;
    private boolean upFetching;

    public void setUpFetchEnable(boolean upFetchEnable) {
        this.upFetchEnable = upFetchEnable;
    }

    public void setUpFetching(boolean upFetching) {
        this.upFetching = upFetching;
    }

    public void setOnUpFetchListener(OnUpFetchListener listener) {
        this.upFetchListener = listener;
    }

    /** Called by the adapter for each position it binds. */
    public void autoUpFetch(int position) {
        if (!upFetchEnable || upFetching || position > START_UP_FETCH_POSITION) {
            return;
        }
        if (upFetchListener != null) {
            upFetchListener.onUpFetch();
        }
    }
}
