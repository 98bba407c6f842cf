/*
 * Wraps callback-style network requests as RxJava Singles. Each method stores its Single's emitter
 * in a field and starts the request with this view model as listener; onSuccess or onError later
 * pick the emitter by request code. Single.create runs its body on each subscription, so a request
 * is sent per subscription, not when the method is called. Reading and setting notification
 * settings share one emitter and one answer code.
 */
package com.application.freadom.viewmodels.analytics

import android.app.Application

import com.application.freadom.controller.network.NetworkController
import com.application.freadom.modals.request.NotificationSettingPreference
import com.application.freadom.modals.request.SkillTagResponseWrapperResponseWrapper
import com.application.freadom.modals.response.NotificationSettingDetail
import com.application.freadom.modals.response.NotificationSettingResponseWrapper
import com.application.freadom.modals.response.SkillTagDetail
import com.application.freadom.utils.customexceptions.ApiFailureException
import com.application.freadom.viewmodels.BaseViewModel

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

/**
 * The child's skill analytics and the parent's notification settings.
 */
class AnalyticsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each field holds the latest subscriber of its kind. A new subscription replaces the one that
     * was waiting.
     */
    private var skillTagEmitter: SingleEmitter<MutableList<SkillTagDetail>>? = null
    private var notificationSettingEmitter: SingleEmitter<List<NotificationSettingDetail>>? = null

    fun getSkillTagList(): Single<MutableList<SkillTagDetail>> = Single.create { emitter ->
        try {
            skillTagEmitter = emitter
            networkDisposable?.add(NetworkController.getInstance(context).getSkillTagList(this))
        } catch (e: Exception) {
            // A throw while starting the request fails the Single at once, instead of leaving it
            // waiting.
            emitter.onError(e)
        }
    }

    fun getNotificationSettings(): Single<List<NotificationSettingDetail>> = Single.create { emitter ->
        try {
            notificationSettingEmitter = emitter
            networkDisposable?.add(NetworkController.getInstance(context).getNotificationSettings(this))
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    /**
     * Answers with the settings as the server stored them.
     */
    fun setNotificationSettingPreference(preference: NotificationSettingPreference): Single<List<NotificationSettingDetail>> =
        Single.create { emitter ->
            try {
                // This shares the field with getNotificationSettings, so whichever of the two was
                // subscribed last receives the answer.
                notificationSettingEmitter = emitter
                networkDisposable?.add(
                    NetworkController.getInstance(context).setNotificationSettingPreference(preference, this)
                )
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

    override fun onSuccess(reqCode: String?, responseObject: Any?) {
        super.onSuccess(reqCode, responseObject)
        when (reqCode) {
            "assessment/v1/skill-tag/" -> {
                val result = (responseObject as SkillTagResponseWrapperResponseWrapper).result
                // A null result becomes an empty list. toMutableList copies the list, so the
                // subscriber may change it.
                skillTagEmitter?.onSuccess(result?.toMutableList() ?: mutableListOf())
            }
            "notification/v1/notification-preference/" -> {
                val result = (responseObject as NotificationSettingResponseWrapper).result
                notificationSettingEmitter?.onSuccess(result ?: listOf())
            }
        }
    }

    override fun onError(reqCode: String, errorCode: Int, responseObject: String?) {
        super.onError(reqCode, errorCode, responseObject)
        // One exception carries the error code and body to whichever emitter matches. tryOnError
        // does nothing if that Single has already ended or been disposed.
        val error = ApiFailureException(errorCode, responseObject)
        when (reqCode) {
            "assessment/v1/skill-tag/" -> skillTagEmitter?.tryOnError(error)
            "notification/v1/notification-preference/" -> notificationSettingEmitter?.tryOnError(error)
        }
    }
}
