/*
 * Single-method callback that hands one result of type T back to its caller.
 */
package app.cache.room;

public interface ResultCallback<T> {
    void onResult(T result);
}
