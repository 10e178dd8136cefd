/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served by any registry here): an adapter that
 * implements this marker gets a BaseUpFetchModule (getUpFetchModule()).
 */
package com.chad.library.adapter.base.module;

public interface UpFetchModule {
}
