/*
 * Gives each repository a context, the AppDatabase instance obtained from it, and a
 * CompositeDisposable that collects its request subscriptions. It also serves as the
 * NetworkResponseListener: results arrive through onSuccess and onError keyed by request code.
 * Failures with no server answer go through handelError, which turns them into onError calls with
 * code 0. The default callbacks only log, so a subclass overrides them to act on results.
 */
package com.application.freadom.repository;

import android.content.Context;

import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.listeners.NetworkResponseListener;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Utils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of the repositories: the context, database and disposables every request uses, and the
 * callbacks through which NetworkController hands back the result of a request by its code.
 */
public class BaseRepository implements NetworkResponseListener<Object> {
    private static final String TAG = "BaseRepository";

    private Context context;
    private AppDatabase appDatabase;
    // every repository can track its requests from the start; some replace it with their own
    private CompositeDisposable networkDisposable = new CompositeDisposable();

    /**
     * Leaves context and appDatabase null. A repository built this way needs setContext and
     * setAppDatabase before getUserDetails or any other database use, or those calls throw.
     */
    public BaseRepository() {
        this.networkDisposable = new CompositeDisposable();
    }

    /**
     * The database instance comes from the context given here, so each repository built with a
     * context reaches the same AppDatabase.getInstance result.
     */
    public BaseRepository(Context context) {
        this.context = context;
        this.appDatabase = AppDatabase.getInstance(context);
        this.networkDisposable = new CompositeDisposable();
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }

    public void setAppDatabase(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
    }

    public CompositeDisposable getNetworkDisposable() {
        return networkDisposable;
    }

    public void setNetworkDisposable(CompositeDisposable networkDisposable) {
        this.networkDisposable = networkDisposable;
    }

    /**
     * The stored user of the given id; null for an empty id.
     */
    public User getUserDetails(String id) {
        return Utils.isNotEmpty(id) ? appDatabase.getUserDao().getUserDetails(id) : null;
    }

    /**
     * A failed request (no answer from the server): reported through onError with code 0; a null
     * error is dropped.
     */
    public void handelError(String endPoint, Throwable error) {
        if (error != null) {
            AppLog.e(TAG, "error: " + error.getLocalizedMessage());
            // Code 0 stands for a failure with no server answer, so overrides of onError can tell
            // these failures apart from ones that carry a code from the server.
            onError(endPoint, 0, error.getLocalizedMessage());
        }
    }

    @Override
    public void onSuccess(String reqCode, Object responseObject) {
        AppLog.i(TAG, "onSuccess " + reqCode);
    }

    @Override
    public void onError(String reqCode, int errorCode, String responseObject) {
        AppLog.e(TAG, reqCode + " onError: " + errorCode + " - " + responseObject);
    }
}
