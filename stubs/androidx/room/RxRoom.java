/*
 * Stand-in for androidx.room.RxRoom (room-rxjava2 is not served at Room's version 2.6.1): the one
 * method that Room's generated DAOs call, handing on to RxJava.
 */
package androidx.room;

import io.reactivex.Flowable;
import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction,
            String[] tableNames, Callable<T> callable) {
        // Emits once; Room's RxRoom re-queries whenever the named tables change.
        return Flowable.fromCallable(callable);
    }
}
