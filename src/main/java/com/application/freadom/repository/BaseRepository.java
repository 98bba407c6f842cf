package com.application.freadom.repository;

import android.content.Context;

import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.listeners.NetworkResponseListener;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Utils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of the repositories: holds the context, the database and the requests in flight, and
 * receives the answers of NetworkController by end point. Each repository sets the three fields
 * in its init block and overrides onSuccess/onError for its end points.
 */
public abstract class BaseRepository implements NetworkResponseListener<Object> {

    private static final String TAG = "BaseRepository";

    protected Context context;
    protected AppDatabase appDatabase;
    protected CompositeDisposable networkDisposable;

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

    @Override
    public void onSuccess(String reqCode, Object responseObject) {
        AppLog.d(TAG, "response for " + reqCode);
    }

    @Override
    public void onError(String reqCode, int errorCode, String responseObject) {
        AppLog.e(TAG, "error for " + reqCode + ": " + errorCode + " " + responseObject);
    }

    /**
     * A request that failed without an answer (no connection, time-out): reported to onError
     * with code 0 and the throwable's message.
     */
    public void handelError(String endPoint, Throwable error) {
        if (error != null) {
            AppLog.e(TAG, "error: " + error.getLocalizedMessage());
            onError(endPoint, 0, error.getLocalizedMessage());
        }
    }

    /** The stored user with the id; an empty id gives null without a lookup. */
    public User getUserDetails(String id) {
        return Utils.isNotEmpty(id) ? appDatabase.getUserDao().getUserDetails(id) : null;
    }
}
