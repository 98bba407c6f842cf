/*
 * Wraps NetworkController's payment calls in RxJava types. Each request method stores its emitter
 * in a field and starts the request with this view model as the callback. The overridden onSuccess
 * and onError later find the emitter by request code. As a result, a result reaches only the most
 * recent subscriber of each kind, and a created subscription is also kept in subscriptionDetail.
 */
package com.application.freadom.viewmodels.Payment;

import android.app.Application;

import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.modals.response.payment.PaymentDetail;
import com.application.freadom.modals.response.payment.PaymentDetailResponseWrapper;
import com.application.freadom.modals.response.payment.PaymentRequest;
import com.application.freadom.modals.response.payment.PlanDetail;
import com.application.freadom.modals.response.payment.PlanListResponseWrapper;
import com.application.freadom.modals.response.payment.SubscriptionDetail;
import com.application.freadom.modals.response.payment.SubscriptionRequest;
import com.application.freadom.modals.response.payment.SubscriptionResponseWrapper;
import com.application.freadom.utils.customexceptions.ApiFailureException;
import com.application.freadom.viewmodels.BaseViewModel;

import java.util.List;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Plans, subscription and payment of the premium purchase. The plan chosen on screen and the
 * subscription created for it are kept here for the checkout that follows.
 */
public class PaymentViewModel extends BaseViewModel {

    /**
     * currentPlan changes only through its setter; subscriptionDetail also takes each subscription
     * the server returns.
     */
    private PlanDetail currentPlan;
    private SubscriptionDetail subscriptionDetail;

    /**
     * There is one emitter for each kind of request, replaced on every subscribe. The emitters are
     * never cleared, so a later response can still reach an emitter whose subscriber has gone.
     */
    private FlowableEmitter<List<PlanDetail>> planListEmitter;
    private SingleEmitter<SubscriptionDetail> subscriptionEmitter;
    private SingleEmitter<PaymentDetail> paymentEmitter;

    public PaymentViewModel(Application application) {
        super(application);
    }

    public PlanDetail getCurrentPlan() {
        return currentPlan;
    }

    public void setCurrentPlan(PlanDetail currentPlan) {
        this.currentPlan = currentPlan;
    }

    public SubscriptionDetail getSubscriptionDetail() {
        return subscriptionDetail;
    }

    public void setSubscriptionDetail(SubscriptionDetail subscriptionDetail) {
        this.subscriptionDetail = subscriptionDetail;
    }

    /**
     * Each response pushes the plan list; the stream is not completed.
     */
    public Flowable<List<PlanDetail>> requestPlanList() {
        // LATEST keeps only the newest plan list when the subscriber is slower than the responses.
        return Flowable.create(emitter -> {
            try {
                // Stored before the request starts, so a callback that arrives during the call
                // already finds it.
                planListEmitter = emitter;
                // The request's Disposable is added to the base class's network disposable instead
                // of being tied to this Flowable.
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestPlanList(this));
            } catch (Exception ex) {
                // Only a failure while starting the request lands here; failures of the request
                // itself come through onError.
                emitter.onError(ex);
            }
        }, BackpressureStrategy.LATEST);
    }

    public Single<SubscriptionDetail> requestCreateSubscription(SubscriptionRequest request) {
        return Single.create(emitter -> {
            try {
                subscriptionEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestCreateSubscription(request, this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    public Single<PaymentDetail> submitPaymentResponse(PaymentRequest request) {
        return Single.create(emitter -> {
            try {
                paymentEmitter = emitter;
                getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestCreatePayment(request, this));
            } catch (Exception ex) {
                emitter.onError(ex);
            }
        });
    }

    @Override
    public void onSuccess(String reqCode, Object responseObject) {
        super.onSuccess(reqCode, responseObject);
        // The request code is matched against the literal paths below; a response to any other
        // code reaches only the base class.
        if ("payment/v1/plan/".equals(reqCode)) {
            PlanListResponseWrapper response = (PlanListResponseWrapper) responseObject;
            // A null response or result sends nothing, so the plan list subscriber keeps waiting.
            if (planListEmitter != null && response != null && response.getResult() != null) {
                planListEmitter.onNext(response.getResult());
            }
        } else if ("payment/v1/subscription/".equals(reqCode)) {
            SubscriptionResponseWrapper response = (SubscriptionResponseWrapper) responseObject;
            if (response != null && response.getResult() != null) {
                // The subscription is kept even when nobody is subscribed, so
                // getSubscriptionDetail returns it for the checkout.
                subscriptionDetail = response.getResult();
                if (subscriptionEmitter != null) subscriptionEmitter.onSuccess(subscriptionDetail);
            } else if (subscriptionEmitter != null) {
                // Unlike onError, tryOnError does nothing if the subscriber has already gone,
                // instead of passing the error to RxJava's global handler.
                subscriptionEmitter.tryOnError(new Throwable("No subscription"));
            }
        } else if ("payment/v1/".equals(reqCode)) {
            PaymentDetailResponseWrapper response = (PaymentDetailResponseWrapper) responseObject;
            if (paymentEmitter != null && response != null && response.getResult() != null) {
                paymentEmitter.onSuccess(response.getResult());
            } else if (paymentEmitter != null) {
                paymentEmitter.tryOnError(new Throwable("No payment"));
            }
        }
    }

    @Override
    public void onError(String reqCode, int errorCode, String responseObject) {
        super.onError(reqCode, errorCode, responseObject);
        // Wraps the error code and body for whichever stream the request code names.
        ApiFailureException error = new ApiFailureException(errorCode, responseObject);
        if ("payment/v1/plan/".equals(reqCode) && planListEmitter != null) {
            planListEmitter.tryOnError(error);
        } else if ("payment/v1/subscription/".equals(reqCode) && subscriptionEmitter != null) {
            subscriptionEmitter.tryOnError(error);
        } else if ("payment/v1/".equals(reqCode) && paymentEmitter != null) {
            paymentEmitter.tryOnError(error);
        }
    }
}
