// Stand-in for androidx.room.rxjava3.RxRoom (room-rxjava3), which the registry does not serve in
// any version. Own code, written from the app's (generated DAO) calls: a Flowable that runs the
// query once on subscription and again each time Room's InvalidationTracker reports a change to
// one of the given tables; the observer is removed when the subscription ends.
package androidx.room.rxjava3;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxRoom {

    /** What the invalidation stream carries: only the fact that the tables changed. */
    private static final Object CHANGED = new Object();

    private RxRoom() {
    }

    /**
     * Emits callable's result now and after every change to tableNames. A null result emits
     * nothing for that round. With inTransaction the query runs inside a database transaction.
     */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
                                                 final String[] tableNames, final Callable<T> callable) {
        Executor executor = inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
        Scheduler scheduler = Schedulers.from(executor);
        // Room's own RxRoom only picks the transaction executor when inTransaction is set and runs
        // the callable as it is; this stub also wraps the callable in runInTransaction.
        final Callable<T> query = inTransaction ? () -> database.runInTransaction(callable) : callable;
        return changes(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .concatMapMaybe(changed -> Maybe.fromCallable(query));
    }

    private static Flowable<Object> changes(final RoomDatabase database, final String[] tableNames) {
        return Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    if (!emitter.isCancelled()) emitter.onNext(CHANGED);
                }
            };
            if (emitter.isCancelled()) return;
            database.getInvalidationTracker().addObserver(observer);
            emitter.setDisposable(Disposable.fromAction(
                    () -> database.getInvalidationTracker().removeObserver(observer)));
            // The first round: the current state of the tables.
            if (!emitter.isCancelled()) emitter.onNext(CHANGED);
        }, BackpressureStrategy.LATEST);
    }
}
