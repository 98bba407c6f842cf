/*
 * Builds the app's HTTP stack and turns each backend call into either a listener callback or an
 * RxJava subscription that reports to a view model or a repository. A singleton configures OkHttp
 * and Retrofit once, with fixed headers, five-minute timeouts, no kept-alive connections and an
 * optional host rewrite, and exposes the generated APIServices proxy. A second constructor does
 * the same for a base URL the caller supplies. Most public methods read the auth token from Prefs,
 * build a call and pass it, with a string tag, to one of five dispatch helpers. Those helpers
 * check connectivity first and then map each HTTP outcome to a callback.
 */
package com.application.freadom.controller.network;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail;
import com.application.freadom.controller.database.entity.OfflieReading.SessionDataDetail;
import com.application.freadom.controller.database.entity.Story.RecommendationDetail;
import com.application.freadom.fragments.cmfluency.CmFluencyCompleted;
import com.application.freadom.listeners.NetworkResponseListener;
import com.application.freadom.modals.FileInfo;
import com.application.freadom.modals.reading.epub.EpubReadAlongFluencyData;
import com.application.freadom.modals.request.AbstractRequest;
import com.application.freadom.modals.request.ActivityPackPurchaseRequest;
import com.application.freadom.modals.request.AddSessionRequest;
import com.application.freadom.modals.request.AddStreaksRequest;
import com.application.freadom.modals.request.AssignmentTaskUpdateRequest;
import com.application.freadom.modals.request.BookingTrialClassRequest;
import com.application.freadom.modals.request.CMFProgressRequest;
import com.application.freadom.modals.request.CancelBookingSlotRequest;
import com.application.freadom.modals.request.CarnegieMetricRequest;
import com.application.freadom.modals.request.ChangePasswordRequest;
import com.application.freadom.modals.request.ChildInterestRequest;
import com.application.freadom.modals.request.ChildSignUpRequest;
import com.application.freadom.modals.request.CmFluencyFeatureUpdateRequest;
import com.application.freadom.modals.request.CmFluencyMetricRequest;
import com.application.freadom.modals.request.CreateRecordingRequest;
import com.application.freadom.modals.request.CurrentSessionDetails;
import com.application.freadom.modals.request.DeleteRecordingRequest;
import com.application.freadom.modals.request.EditChildInfoRequest;
import com.application.freadom.modals.request.FCMTokenRequest;
import com.application.freadom.modals.request.FeedbackRequest;
import com.application.freadom.modals.request.ForgetPasswordOtpRequest;
import com.application.freadom.modals.request.GameLinkRequest;
import com.application.freadom.modals.request.GeoLocationSettingUpdateRequest;
import com.application.freadom.modals.request.GeoLocationUpdateRequest;
import com.application.freadom.modals.request.GuidedPathTaskProgressRequest;
import com.application.freadom.modals.request.LoginRequest;
import com.application.freadom.modals.request.MarketingCampaignData;
import com.application.freadom.modals.request.NotificationSettingPreference;
import com.application.freadom.modals.request.ParentSignUpRequest;
import com.application.freadom.modals.request.QuizDataPointRequest;
import com.application.freadom.modals.request.QuizGameResultRequest;
import com.application.freadom.modals.request.RateContentRequest;
import com.application.freadom.modals.request.ReadIndiaRequest;
import com.application.freadom.modals.request.ReportIssueRequest;
import com.application.freadom.modals.request.SchoolCodeLinkRequest;
import com.application.freadom.modals.request.SchoolUpdateRequest;
import com.application.freadom.modals.request.SendOtpRequest;
import com.application.freadom.modals.request.ShareExperienceRequest;
import com.application.freadom.modals.request.SubmitCommitmentAnswers;
import com.application.freadom.modals.request.SubmitMcqAnswer;
import com.application.freadom.modals.request.UpdateChildFreadosRequest;
import com.application.freadom.modals.request.UpdateSchoolCodeRequest;
import com.application.freadom.modals.request.VerifyOtpRequest;
import com.application.freadom.modals.request.assignment.AssignmentCreationRequest;
import com.application.freadom.modals.request.assignment.AssignmentDeletionRequest;
import com.application.freadom.modals.request.zee_school_integration.ZeeUserSignInRequest;
import com.application.freadom.modals.response.AbstractResponse;
import com.application.freadom.modals.response.emailVerification.EmailVerificationRequest;
import com.application.freadom.modals.response.payment.PaymentRequest;
import com.application.freadom.modals.response.payment.SubscriptionRequest;
import com.application.freadom.modals.response.session.ChildSessionDetail;
import com.application.freadom.repository.AllFeedRepository;
import com.application.freadom.repository.AnalyticsRepository;
import com.application.freadom.repository.BaseRepository;
import com.application.freadom.repository.ChildDataRepository;
import com.application.freadom.repository.CmFluencyRepository;
import com.application.freadom.repository.FreadomFutureRepository;
import com.application.freadom.repository.GameRepository;
import com.application.freadom.repository.NewsFeedRepository;
import com.application.freadom.repository.QuizGameRepository;
import com.application.freadom.repository.StoryRepository;
import com.application.freadom.repository.TrialClassRepository;
import com.application.freadom.repository.UserRepository;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.JsonUtils;
import com.application.freadom.utils.NetworkUtils;
import com.application.freadom.utils.Prefs;
import com.application.freadom.utils.Utils;
import com.application.freadom.viewmodels.AssignmentsViewModel;
import com.application.freadom.viewmodels.BaseViewModel;
import com.application.freadom.viewmodels.Helper;
import com.application.freadom.viewmodels.Payment.PaymentViewModel;
import com.application.freadom.viewmodels.analytics.AnalyticsViewModel;
import com.application.freadom.viewmodels.freads.NewsFreadViewModel;
import com.application.freadom.viewmodels.home.HomeViewModel;
import com.application.freadom.viewmodels.home.MainViewModel;
import com.application.freadom.viewmodels.onboarding.UserViewModel;
import com.application.freadom.viewmodels.reading.ReadingViewModel;
import com.application.freadom.viewmodels.search.SearchViewModel;
import com.application.freadom.viewmodels.story.StoryViewModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkController {

    private static final String TAG = "NetworkController";

    /**
     * Retrofit-generated proxy that every request method below uses to build its Call or
     * Observable. It is set once per instance by the constructor's prepareRequest call, so its
     * base URL and interceptors are those of the instance that owns it.
     */
    public APIServices apiServices;
    /**
     * Kept after construction because the error paths ask it for a response-body converter. That
     * converter turns an error body into AbstractResponse with the same lenient Gson used for
     * successful bodies.
     */
    private Retrofit retrofit;
    /**
     * Cached instance returned by getInstance. getInstanceForExternalCalls sets it to null, so the
     * next getInstance call builds a fresh default client instead of reusing this one.
     */
    private static NetworkController controller;
    /**
     * Static and shared by all instances, and overwritten by every factory call. Strings, toasts,
     * broadcasts and the connectivity check therefore use whichever context was passed last. It
     * must be set before any request method or configureSSLCert runs.
     */
    private static Context context;

    /**
     * Builds the client for the fixed default host; reached only through getInstance.
     */
    private NetworkController() {
        prepareRequest();
    }

    /**
     * Builds a client for a caller-supplied base URL that sends only a Content-Type header;
     * reached only through getInstanceForExternalCalls.
     */
    private NetworkController(String baseUrl) {
        prepareRequest(baseUrl);
    }

    /**
     * Lazy singleton: the first call constructs the default client, and later calls return the
     * same object but still replace the static context. A screen that calls this with its own
     * context makes that context the one used by every request still in flight.
     */
    public static NetworkController getInstance(Context mCtx) {
        context = mCtx;
        if (controller == null) {
            controller = new NetworkController();
        }
        return controller;
    }

    /**
     * Returns a new controller for another base URL and does not cache it, so callers must keep
     * their own reference. Clearing the singleton means the next getInstance builds a new default
     * client. Any earlier default instance stays valid for whoever still holds it.
     */
    public static NetworkController getInstanceForExternalCalls(Context mCtx, String baseUrl) {
        context = mCtx;
        controller = null;
        return new NetworkController(baseUrl);
    }

    /**
     * Assembles the default client. Application interceptors run in the order they are added: the
     * header interceptor first, then the silent logger, then the host rewrite. The rewrite
     * therefore sees a request whose headers are already final.
     */
    private void prepareRequest() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        // Logging interceptor, kept silent
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // At level NONE the interceptor passes requests straight through. Raising the level here
        // turns on wire logging for this client only; the external client has its own logger.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Configuring timeout for OkHttpClient
        okHttpClientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
                .writeTimeout(5L, TimeUnit.MINUTES)
                .readTimeout(5L, TimeUnit.MINUTES);
        // Lets OkHttp retry connection-level failures such as an unreachable route on another
        // address. It does not repeat a request that already received an HTTP error status.
        okHttpClientBuilder.retryOnConnectionFailure(true);
        // A pool with zero idle connections and a one-nanosecond keep-alive evicts each connection
        // as soon as it goes idle, so every request opens a new connection and TLS handshake.
        okHttpClientBuilder.connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS));

        // Adding headers to OkHttpClient
        okHttpClientBuilder.addInterceptor(chain -> {
            Request original = chain.request();

            // header() replaces any Content-Type the call already set. OkHttp's bridge layer later
            // writes the body's own media type when the body declares one, so multipart uploads
            // still carry their boundary.
            Request.Builder requestBuilder = original.newBuilder()
                    .header("Content-Type", "application/json");
            // addHeader appends rather than replaces, so a call that already carries device-type,
            // app-version or api-version would send that header twice.
            requestBuilder.addHeader("device-type", "android");
            // The default client sends these three fixed header values on every call; the external
            // client sends none of them.
            requestBuilder.addHeader("app-version", "5.9.1.7");
            requestBuilder.addHeader("api-version", "1.1.0");

            // Re-applies the original method and body so that the rebuilt request differs from the
            // original only in its headers.
            requestBuilder.method(original.method(), original.body());

            Request request = requestBuilder.build();
            // proceed hands the rebuilt request to the next interceptor, which is the logger and
            // then the host rewrite.
            return chain.proceed(request);
        });

        // Adding logger interceptor
        okHttpClientBuilder.addInterceptor(logging);
        // Added after the header interceptor, so the rewrite changes only the scheme, host and
        // port of a request whose headers are already set.
        redirectToLocalBackend(okHttpClientBuilder);

        // Setting Gson for lenient parsing of payload
        Gson gson = new GsonBuilder().setLenient().create();

        // Configuring Retrofit for the requests to be sent
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.readerapp.example/api/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(okHttpClientBuilder.build())
                .build();

        // Preparing the actual calls from the Retrofit object
        apiServices = retrofit.create(APIServices.class);
    }

    /**
     * Same timeouts, pool, lenient Gson and host rewrite as the default client, but with the given
     * base URL and without the device and version headers. Retrofit rejects a base URL whose path
     * does not end in a slash, so callers must pass one that does. Here the Content-Type
     * interceptor is added after the host rewrite, so it runs last.
     */
    private void prepareRequest(String baseUrl) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        // Logging interceptor, kept silent
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Configuring timeout for OkHttpClient
        okHttpClientBuilder.connectTimeout(5L, TimeUnit.MINUTES)
                .writeTimeout(5L, TimeUnit.MINUTES)
                .readTimeout(5L, TimeUnit.MINUTES);
        okHttpClientBuilder.retryOnConnectionFailure(true);
        okHttpClientBuilder.connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS));

        // Adding logger interceptor
        okHttpClientBuilder.addInterceptor(logging);
        redirectToLocalBackend(okHttpClientBuilder);


        // Anonymous-class form of the default client's header interceptor, limited to
        // Content-Type. Because it runs after the rewrite, it sees the already-redirected URL but
        // leaves the URL alone.
        okHttpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                Request.Builder requestBuilder = original.newBuilder()
                        .header("Content-Type", "application/json");
                // Keeps the method and body so that only the Content-Type header changes.
                requestBuilder.method(original.method(), original.body());

                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });
        // Setting Gson for lenient parsing of payload
        Gson gson = new GsonBuilder().setLenient().create();

        // Configuring Retrofit for the requests to be sent
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(okHttpClientBuilder.build())
                .build();

        // Preparing the actual calls from the Retrofit object
        apiServices = retrofit.create(APIServices.class);
    }

    /**
     * With the setting freadom.api.url (e.g. http://127.0.0.1:8080/api/) every host this client calls
     * (the API, the fluency, booking and books hosts) is answered by the backend replacement at that
     * address on this machine; the paths stay as they are. Without it the fixed hosts are called.
     */
    private static void redirectToLocalBackend(OkHttpClient.Builder builder) {
        // Rebuilds every outgoing request with its URL passed through toLocalBackend. When the
        // setting is absent the URL comes back unchanged, so the request is rebuilt but otherwise
        // identical.
        builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(toLocalBackend(chain.request().url().toString())).build()));
    }

    /**
     * The address that answers a URL: with the setting freadom.api.url, the same path on the backend
     * replacement (also for the files the app downloads); without it, the URL itself.
     */
    public static String toLocalBackend(String url) {
        // Read on every request rather than once at build time, so setting or clearing the
        // property takes effect without rebuilding the client.
        String local = System.getProperty("freadom.api.url");
        // HttpUrl.parse returns null for text that is not an http or https URL, which lets such
        // input fall through unchanged below.
        HttpUrl from = url == null ? null : HttpUrl.parse(url);
        // The input comes back as it is when the setting is missing or empty or the URL could not
        // be parsed; a null url therefore yields null.
        if (local == null || local.isEmpty() || from == null) return url;
        // HttpUrl.get throws IllegalArgumentException for a malformed setting, so a bad value
        // makes every request fail instead of being ignored.
        HttpUrl to = HttpUrl.get(local);
        // Only the scheme, host and port come from the setting; the path and query come from the
        // original. For example, a setting with scheme http and port 8080 turns an https request
        // on port 443 into http on 8080, while the path /api/story/v1/ and the query offset=10
        // stay. Any path given in the setting itself, such as /api/, is ignored.
        return from.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    /*
     * Sets up the client to trust only the bundled certificate as its CA.
     * */
    private void configureSSLCert(OkHttpClient.Builder httpClientBuilder) {
        // loading CAs from an InputStream
        try {
            // X.509 is the certificate format expected in the bundled raw resource;
            // generateCertificate reads one certificate from the stream.
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // Depends on the static context, so this works only after a factory method has set it.
            InputStream caInput = context.getResources().openRawResource(R.raw.freadom_cert);
            Certificate ca;
            ca = cf.generateCertificate(caInput);
            caInput.close();

            // creating a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with a null stream creates an empty keystore. Without this initialisation
            // setCertificateEntry would throw KeyStoreException.
            keyStore.load(null, null);
            // This single entry, stored under the alias ca, becomes the only trust anchor, so a
            // server whose chain does not lead to this certificate fails the handshake.
            keyStore.setCertificateEntry("ca", ca);

            // creating a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf;
            tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // Initialising with this keystore, not with null, replaces the platform's default CA
            // list for any client given the resulting manager.
            tmf.init(keyStore);

            // picking the X509 trust manager
            final TrustManager[] trustManagers = tmf.getTrustManagers();
            // Assumes the first manager is an X509TrustManager. A ClassCastException here is not
            // among the caught exceptions and would propagate to the caller.
            final X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

            // Create an SSLSocketFactory that uses our TrustManager
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; null randomness lets the
            // provider choose its own source.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            // Set the built socket factory on the OkHttp client
            httpClientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
        } catch (CertificateException e) {
            // Each caught failure only prints the stack trace and returns. The builder is then
            // left with the platform's trust settings, so a client built from it still connects
            // but without the bundled-certificate restriction.
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback-style dispatch used by the listener-based methods; it returns nothing, so these
     * calls cannot be cancelled by the caller. enqueue runs the call on OkHttp's thread pool, and
     * Retrofit on Android posts onResponse and onFailure to the main thread.
     */
    private <T> void retroFitRequest(String endPoint, Call<T> retroFitRequest, final NetworkResponseListener mListener) {
        // Offline short-circuit: the call is never enqueued, and a non-null listener gets code 0
        // with the no-internet string.
        if (!NetworkUtils.isInternetConnected(context)) {
            if (mListener != null) {
                mListener.onError(endPoint,
                        0,
                        context.getString(R.string.error_internet));
            }
            return;
        }

        // calling the API
        retroFitRequest.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, retrofit2.Response<T> response) {
                // Every HTTP status arrives here, not just 2xx; parseRetrofitResponse separates
                // success from error.
                parseRetrofitResponse(response, mListener, endPoint);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // onFailure covers transport and conversion problems such as a timeout, a refused
                // connection or an unreadable body. The listener gets code 0 and the exception
                // message, which can itself be null.
                AppLog.e(TAG, "API Failure: " + t.getMessage());
                mListener.onError(endPoint,
                        0,
                        t.getMessage());
            }
        });
    }

    /**
     * Rx dispatch for repositories. The returned Disposable lets the caller cancel: disposing
     * before completion cancels the underlying HTTP call through the RxJava adapter, and no
     * repository callback runs afterwards.
     */
    private <T> Disposable retrofitObservableRequestThroughRepository(Observable<retrofit2.Response<T>> response, final String endPoint, BaseRepository baseRepository) {
        Log.v("Dev testing", "request made" + endPoint);
        if (!NetworkUtils.isInternetConnected(context)) {
            // When offline, an already-failed observable is subscribed so the caller still gets a
            // Disposable. The repository receives code ERROR_INTERNET_CONNECTION with a null
            // message, and a toast is shown.
            return Observable.error(new Throwable())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(mListener -> {
                    }, error -> {
                        baseRepository.onError(endPoint, Constants.StatusCodes.ERROR_INTERNET_CONNECTION, null);
                        Utils.showToast(context, context.getString(R.string.error_internet));
                    });
        }

        // subscribeOn(io) runs the HTTP call off the main thread, and observeOn(main) delivers
        // both consumers on the main thread. Repository callbacks therefore always run on the main
        // thread.
        return response
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    Log.v("Dev testing", "response received repo" + endPoint);
                    // A Response value is emitted for every HTTP status, so non-2xx replies also
                    // arrive in this consumer and are split inside the handler. The error consumer
                    // sees only transport or conversion failures.
                    handleObservableResponseThroughRepository(endPoint, baseRepository, data);
                }, error -> {
                    // Timeouts first get a weak-network message. The generic connection message
                    // below is then sent for every error, timeouts included, so for a timeout the
                    // repository's last handelError call carries the generic text.
                    if (error instanceof SocketTimeoutException || error instanceof TimeoutException) {
                        baseRepository.handelError(endPoint, new SocketTimeoutException("Network is too weak. Please try again with a strong network"));
                    }
                    AppLog.e(TAG, error.toString());
                    Log.v("Dev testing", "response error" + endPoint + error.getLocalizedMessage());
                    baseRepository.handelError(endPoint, new Throwable("There seems to be some issue in your internet connection.Please try again later!"));
                });
    }

    /**
     * Same offline handling and threading as the repository helper above. Non-2xx bodies go to the
     * raw-JSON handler below, which reads an error string or an errors.customer array. Every
     * transport failure, timeouts included, gets only the generic connection message.
     */
    private <T> Disposable retrofitObservableRequestThroughRepositoryForTimeKit(Observable<retrofit2.Response<T>> response, final String endPoint, BaseRepository baseRepository) {
        if (!NetworkUtils.isInternetConnected(context)) {
            return Observable.error(new Throwable())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(mListener -> {
                    }, error -> {
                        baseRepository.onError(endPoint, Constants.StatusCodes.ERROR_INTERNET_CONNECTION, null);
                        Utils.showToast(context, context.getString(R.string.error_internet));
                    });
        }

        return response
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    handleObservableResponseThroughRepositoryForTimeKit(endPoint, baseRepository, data);
                }, error -> {
                    baseRepository.handelError(endPoint, new Throwable("There seems to be some issue in your internet connection.Please try again later!"));
                });
    }

    /**
     * Same structure again, but non-2xx bodies go to the handler that reads a data.status object
     * instead of AbstractResponse. Several fluency, word-game and quiz calls below use it, some of
     * them sending the session token.
     */
    private <T> Disposable retrofitObservableRequestThroughRepositoryForCarnegie(Observable<retrofit2.Response<T>> response, final String endPoint, BaseRepository baseRepository) {
        Log.v("Dev testing", "requested......" + endPoint + "..." + baseRepository.hashCode());
        if (!NetworkUtils.isInternetConnected(context)) {
            return Observable.error(new Throwable())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(mListener -> {
                    }, error -> {
                        baseRepository.onError(endPoint, Constants.StatusCodes.ERROR_INTERNET_CONNECTION, null);
                        Utils.showToast(context, context.getString(R.string.error_internet));
                    });
        }

        return response
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    handleObservableResponseThroughRepositoryForCarnegie(endPoint, baseRepository, data);
                }, error -> {
                    baseRepository.handelError(endPoint, new Throwable("There seems to be some issue in your internet connection.Please try again later!"));
                });
    }

    /**
     * Maps a Retrofit response onto the listener. A 2xx response passes its body, which can be
     * null when the body is empty. A 401 never reaches the listener. Any other status first tries
     * the server's AbstractResponse error, and otherwise falls back to the HTTP code with the
     * general error string.
     */
    private <T> void parseRetrofitResponse(retrofit2.Response<T> response, NetworkResponseListener mListener, String endPoint) {
        AppLog.e(TAG, "API Response: " + response.code());
        if (response.isSuccessful()) {
            mListener.onSuccess(endPoint, response.body());
        } else {
            try {
                if (response.code() == 401) {
                    // When Helper's flag is false, the 401 is dropped with no toast, broadcast or
                    // listener call; when it is true, the session-expired path below runs instead.
                    if (!Helper.INSTANCE.getShouldLogoutOnUnAuthorisedError()) return;
                    Utils.showToast(context, "Your session has expired!");
                    Intent intent = new Intent("action_logout");
                    // A local broadcast reaches only receivers registered in this process through
                    // LocalBroadcastManager for the action_logout action.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    return;
                }
                // Uses the same Gson setup as successful bodies, so the error body must match
                // AbstractResponse's shape to yield a code and message.
                Converter<ResponseBody, AbstractResponse> converter =
                        retrofit.responseBodyConverter(AbstractResponse.class, AbstractResponse.class.getAnnotations());
                // Reading the error body consumes its stream, so it cannot be read a second time
                // after this conversion.
                AbstractResponse errorResponse = converter.convert(response.errorBody());

                if (errorResponse != null) {
                    // If getError() returns null, a NullPointerException is raised here, and the
                    // catch below turns it into the generic fallback.
                    AppLog.e(TAG, "API Error: " + errorResponse.getError().getErrorCode() + " - " + errorResponse.getError().getErrorMessage());
                    mListener.onError(endPoint, errorResponse.getError().getErrorCode(), errorResponse.getError().getErrorMessage());
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when conversion threw or returned null. For example, a 500 whose body is an
            // HTML page rather than JSON gives onError with the endpoint tag, 500 and the general
            // error string.
            mListener.onError(endPoint, response.code(), context.getString(R.string.error_general));
        }
    }

    /**
     * Rx dispatch for view models, the path most public methods use. Its offline behaviour and
     * threading match the repository helper, with the view model receiving
     * ERROR_INTERNET_CONNECTION and a null message.
     */
    private <T> Disposable retrofitObservableRequest(Observable<retrofit2.Response<T>> response, final String endPoint, BaseViewModel baseViewModel) {
        Log.v("Dev testing", "request made..." + endPoint);
        if (!NetworkUtils.isInternetConnected(context)) {
            return Observable.error(new Throwable())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(mListener -> {
                    }, error -> {
                        baseViewModel.onError(endPoint, Constants.StatusCodes.ERROR_INTERNET_CONNECTION, null);
                        Utils.showToast(context, context.getString(R.string.error_internet));
                    });
        }

        return response
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    // For a non-2xx response, data.body() is null, so this log prints null for
                    // errors.
                    Log.v("Debug Tag", "responseeee..." + data.body());
                    // Non-2xx statuses also arrive here, because Retrofit emits a Response for
                    // every status; handleObservableResponse separates them.
                    handleObservableResponse(endPoint, baseViewModel, data);
                }, error -> {
                    Log.v("Debug Tag", "error..." + error.getLocalizedMessage());
                    // Every transport failure, timeouts included, reaches the view model with one
                    // generic connection message; unlike the repository helper, there is no
                    // timeout-specific text.
                    baseViewModel.handelError(endPoint, new Throwable("There seems to be some issue in your internet connection.Please try again later!"));
                });
    }

    /**
     * View-model twin of parseRetrofitResponse with the same three cases: 2xx goes to onSuccess,
     * 401 is dropped or triggers logout, and other statuses try AbstractResponse before the
     * HTTP-code fallback.
     */
    private <T> void handleObservableResponse(String endPoint, BaseViewModel baseViewModel, retrofit2.Response<T> response) {
        Log.v("Dev testing", "response received..." + endPoint + " " + response.code() + " " + response.message() + " " + response.body());
        // jsonify runs on every response, on the main thread, only to build this verbose log line.
        Log.v("Dev testing", "response body" + JsonUtils.jsonify(response.body()));
        if (response.isSuccessful()) {
            baseViewModel.onSuccess(endPoint, response.body());
        } else {
            try {
                if (response.code() == 401) {
                    // With the flag off the 401 is swallowed, so a view model waiting on this call
                    // gets neither onSuccess nor onError.
                    if (!Helper.INSTANCE.getShouldLogoutOnUnAuthorisedError()) return;
                    Utils.showToast(context, "Your session has expired!");
                    Intent intent = new Intent("action_logout");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    return;
                }
                Converter<ResponseBody, AbstractResponse> converter =
                        retrofit.responseBodyConverter(AbstractResponse.class, AbstractResponse.class.getAnnotations());
                AppLog.i(TAG, "error response: " + JsonUtils.jsonify(response.errorBody()));
                AbstractResponse errorResponse = converter.convert(response.errorBody());

                if (errorResponse != null) {
                    AppLog.e(TAG, "API Error: " + errorResponse.getError().getErrorCode() + " - " + errorResponse.getError().getErrorMessage());
                    // Passes the code from the body, not the HTTP status, so receivers compare
                    // against the server's error codes here and against HTTP codes in the
                    // fallback.
                    baseViewModel.onError(endPoint, errorResponse.getError().getErrorCode(), errorResponse.getError().getErrorMessage());
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Fallback for a null conversion result or any exception above; here the code is the
            // HTTP status.
            baseViewModel.onError(endPoint, response.code(), context.getString(R.string.error_general));
        }
    }

    /**
     * Repository twin of handleObservableResponse with identical 401, AbstractResponse and
     * fallback rules; only the receiver type differs.
     */
    private <T> void handleObservableResponseThroughRepository(String endPoint, BaseRepository baseRepository, retrofit2.Response<T> response) {
        Log.v("Dev testing", "response body" + JsonUtils.jsonify(response.body()));
        if (response.isSuccessful()) {
            baseRepository.onSuccess(endPoint, response.body());
        } else {
            try {
                if (response.code() == 401) {
                    if (!Helper.INSTANCE.getShouldLogoutOnUnAuthorisedError()) return;
                    Utils.showToast(context, "Your session has expired!");
                    Intent intent = new Intent("action_logout");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    return;
                }
                Converter<ResponseBody, AbstractResponse> converter =
                        retrofit.responseBodyConverter(AbstractResponse.class, AbstractResponse.class.getAnnotations());
                AppLog.i(TAG, "error response: " + JsonUtils.jsonify(response.errorBody()));
                AbstractResponse errorResponse = converter.convert(response.errorBody());

                if (errorResponse != null) {
                    AppLog.e(TAG, "API Error: " + errorResponse.getError().getErrorCode() + " - " + errorResponse.getError().getErrorMessage());
                    // As in the view-model handler, the code passed on is the body's error code;
                    // the fallback below passes the HTTP status.
                    baseRepository.onError(endPoint, errorResponse.getError().getErrorCode(), errorResponse.getError().getErrorMessage());
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Fallback for a null conversion result or any exception above, carrying the HTTP
            // status and the general error string.
            baseRepository.onError(endPoint, response.code(), context.getString(R.string.error_general));
        }
    }

    /**
     * Handles error bodies that do not follow AbstractResponse, and always passes the HTTP status
     * rather than a code from the body. For example, a 422 with an error field "Slot unavailable"
     * gives onError with the tag, 422 and "Slot unavailable", while a 422 whose errors.customer
     * array starts with "Invalid email" gives "Invalid email". The 401 rules match the other
     * handlers.
     */
    private <T> void handleObservableResponseThroughRepositoryForTimeKit(String endPoint, BaseRepository baseRepository, retrofit2.Response<T> response) {
        if (response.isSuccessful()) {
            baseRepository.onSuccess(endPoint, response.body());
        } else {
            try {
                if (response.code() == 401) {
                    if (!Helper.INSTANCE.getShouldLogoutOnUnAuthorisedError()) return;
                    Utils.showToast(context, "Your session has expired!");
                    Intent intent = new Intent("action_logout");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    return;
                }


                // string() reads and consumes the error body; a body that is not a JSON object
                // throws JSONException and reaches the fallback in the catch.
                JSONObject jsonErrorObject = new JSONObject(response.errorBody().string());
                String errorMsg = "";
                if (jsonErrorObject.has("error")) {
                    errorMsg = jsonErrorObject.optString("error");
                }
                // An absent or empty error field falls through to the errors.customer array.
                if (!errorMsg.isEmpty()) {
                    baseRepository.onError(endPoint, response.code(), errorMsg);
                } else {
                    JSONObject errorsObj = jsonErrorObject.optJSONObject("errors");
                    // If errors or customer is missing, the resulting NullPointerException is
                    // caught; an empty array makes get(0) throw JSONException. Both cases end in
                    // the generic fallback.
                    JSONArray msgArray = errorsObj.optJSONArray("customer");
                    baseRepository.onError(endPoint, response.code(), msgArray.get(0).toString());
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Every parsing failure ends here with the HTTP status and the general error
                // string.
                baseRepository.onError(endPoint, response.code(), context.getString(R.string.error_general));
            }
        }
    }

    /**
     * Reads error bodies shaped as a data object carrying status and ExceptionMessage. For
     * example, a 400 whose data.status is "Error" and whose ExceptionMessage is "Audio too short"
     * gives onError with the tag, 400 and "Audio too short"; a missing ExceptionMessage becomes an
     * empty string. The 401 rules match the other handlers.
     */
    private <T> void handleObservableResponseThroughRepositoryForCarnegie(String endPoint, BaseRepository baseRepository, retrofit2.Response<T> response) {
        Log.v("Dev testing", " carnegie response..." + endPoint + "..." + response.code() + "....");
        if (response.isSuccessful()) {
            Log.v("Debug Tag", " carnegie response..." + response.body());
            baseRepository.onSuccess(endPoint, response.body());
        } else {
            try {
                Log.v("Dev testing", " carnegie response error..." + response.code());
                if (response.code() == 401) {
                    if (!Helper.INSTANCE.getShouldLogoutOnUnAuthorisedError()) return;
                    Utils.showToast(context, "Your session has expired!");
                    Intent intent = new Intent("action_logout");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    return;
                }

                // A body that is not a JSON object throws here and reaches the generic fallback in
                // the catch.
                JSONObject jsonErrorObject = new JSONObject(response.errorBody().string());

                if (jsonErrorObject.has("data")) {
                    JSONObject dataObject = jsonErrorObject.optJSONObject("data");

                    // optJSONObject returns null when data is not an object, which skips the
                    // status check.
                    if (dataObject != null) {
                        if (dataObject.has("status")) {
                            // The comparison is case-sensitive: only the exact text Error leads to
                            // onError. A body without a data object, or with another status,
                            // produces no repository call unless parsing threw.
                            if (dataObject.optString("status").equals("Error")) {
                                baseRepository.onError(endPoint, response.code(), dataObject.optString("ExceptionMessage"));
                            }
                        }

                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
                baseRepository.onError(endPoint, response.code(), context.getString(R.string.error_general));
            }
        }
    }

    /*
     * Method to fetch the child list for the parent
     * */
    public Disposable requestChildList(UserViewModel userViewModel) {
        // The tag string is what the view model receives in onSuccess and onError to tell calls
        // apart. It need not match the request path, which APIServices defines; here it is a plain
        // label.
        return retrofitObservableRequest(apiServices.requestChildList(Prefs.getAuthToken()), "child_list_api_identifier", userViewModel);
    }

    /*
     * Method to fetch the activity list for a grade
     * */
    public Disposable getActivityList(String gradeId, HomeViewModel viewModel) {
        // Tags such as activity/v1/ mirror a path but are still only labels, so any receiver that
        // checks a tag must change along with it.
        return retrofitObservableRequest(apiServices.getActivityList(Prefs.getAuthToken(), gradeId), "activity/v1/", viewModel);
    }

    public Disposable requestActivityDetail(String activityId, HomeViewModel viewModel) {
        // The braces in tags such as activity/v1/{id}/ are never filled in, so every activity id
        // produces the same tag.
        return retrofitObservableRequest(apiServices.getActivityDetail(Prefs.getAuthToken(), activityId), "activity/v1/{id}/", viewModel);
    }

    public Disposable getReadingChallengeList(String gradeId, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getReadingChallengeList(Prefs.getAuthToken(), gradeId), "reading/v1/", viewModel);
    }

    public Disposable requestReadingDetail(String readingId, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getReadingChallengeDetail(Prefs.getAuthToken(), readingId), "reading/v1/{id}/", viewModel);
    }

    public Disposable getActivityQuestionList(String activityId, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getActivityQuestionList(Prefs.getAuthToken(), activityId), "assessment/v1/activity/{id}/question", viewModel);
    }

    public Disposable getReadingQuestionList(String activityId, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getReadingQuestionList(Prefs.getAuthToken(), activityId), "reading-assessment/v1/reading/{id}/question", viewModel);
    }

    public Disposable requestGradeList(UserViewModel userViewModel) {
        // Sent without the auth token, as are the interest and testimonial lists below, so it
        // works before login.
        return retrofitObservableRequest(apiServices.getAllGrades(), "misc/v1/grade/", userViewModel);
    }

    public Disposable getChildAssignments(AssignmentsViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getChildAssignments(Prefs.getAuthToken()), "assignment/v1/child/", viewModel);
    }

    public Disposable getTeacherAssignments(AssignmentsViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getTeacherAssignments(Prefs.getAuthToken()), "assignment/v1/teacher/get", viewModel);
    }

    public Disposable updateChildAssignmentTask(AssignmentsViewModel viewModel, AssignmentTaskUpdateRequest request) {
        // Shares its tag with getChildAssignments, so a view model running both cannot tell their
        // replies apart by the tag alone.
        return retrofitObservableRequest(apiServices.updateChildAssignmentTask(Prefs.getAuthToken(), request), "assignment/v1/child/", viewModel);
    }

    public Disposable deleteTeacherAssignmentTask(AssignmentsViewModel assignmentsViewModel, String id, AssignmentDeletionRequest request) {
        return retrofitObservableRequest(apiServices.deleteTeacherAssignment(Prefs.getAuthToken(), id, request), "assignment/v1/teacher/{id}/", assignmentsViewModel);
    }

    public Disposable createAssignmentTeachers(AssignmentsViewModel assignmentsViewModel, AssignmentCreationRequest request) {
        return retrofitObservableRequest(apiServices.createAssignmentTeacher(Prefs.getAuthToken(), request), "assignment/v1/teacher/", assignmentsViewModel);
    }

    public Disposable getSchoolSectionClassmates(AssignmentsViewModel assignmentsViewModel) {
        return retrofitObservableRequest(apiServices.getSchoolClassmates(Prefs.getAuthToken()), "teacher/v1/school-class-children/", assignmentsViewModel);
    }

    public Disposable requestChildNextGrade(UserViewModel userViewModel, String appVersion, String deviceType) {
        // appVersion and deviceType come from the caller here, separately from the fixed headers
        // the default client adds.
        return retrofitObservableRequest(apiServices.getChildNextGrade(Prefs.getAuthToken(), appVersion, deviceType), "misc/v1/next-grade/", userViewModel);
    }

    public Disposable requestInterestList(UserViewModel userViewModel) {
        return retrofitObservableRequest(apiServices.getAllInterests(), "misc/v1/interest/", userViewModel);
    }

    public Disposable requestAssessmentQuestionList(HomeViewModel homeViewModel) {
        return retrofitObservableRequest(apiServices.getAllAssessmentQuestions(Prefs.getAuthToken()), "assessment/v1/level-test/", homeViewModel);
    }

    public Disposable requestCaseStudyList(UserViewModel userViewModel) {
        return retrofitObservableRequest(apiServices.getAllCaseStudy(), "misc/v1/testimonial/", userViewModel);
    }

    public Disposable getActivityPacks(String gradeId, String status, HomeViewModel viewModel, int offset) {
        // Passes null for the level; Retrofit leaves out a null query value, so only the overload
        // below sends a level.
        return retrofitObservableRequest(apiServices.getActivityPacks(Prefs.getAuthToken(), gradeId, status, null, offset), "activity/v1/pack/", viewModel);
    }

    public Disposable getActivityPacks(String gradeId, String status, String level, HomeViewModel viewModel, int offset) {
        return retrofitObservableRequest(
                apiServices.getActivityPacks(Prefs.getAuthToken(), gradeId, status, level, offset),
                "activity/v1/pack/",
                viewModel
        );
    }

    public Disposable getAllCompletedActivities(String status, HomeViewModel viewModel, int offset) {
        // Shares the activity/v1/pack/ tag with both getActivityPacks overloads, although it asks
        // for completed activities.
        return retrofitObservableRequest(apiServices.getAllCompletedActivities(Prefs.getAuthToken(), status, offset), "activity/v1/pack/", viewModel);
    }

    public Disposable requestActivityPackDetail(String packId, HomeViewModel homeViewModel) {
        return retrofitObservableRequest(apiServices.getActivityPackDetail(Prefs.getAuthToken(), packId), "activity/v1/pack/{id}/", homeViewModel);
    }

    public Disposable getNotificationList(int offset, MainViewModel mainViewModel) {
        return retrofitObservableRequest(apiServices.getNotificationList(Prefs.getAuthToken(), offset), "notification/v1/", mainViewModel);
    }

    public void checkAppUpdate(String versionCode, String deviceType, NetworkResponseListener listener) {
        // Listener-based and unauthenticated; no Disposable is returned, so the caller cannot
        // cancel it.
        retroFitRequest("misc/v1/app-version/", apiServices.checkAppUpdate(versionCode, deviceType), listener);
    }

    public Disposable syncChildProfile(String childId, UserViewModel userViewModel) {
        // sync_child_identifier is a plain label; syncChildProfileFromRepo below sends the same
        // call with the same label through the repository helper.
        return retrofitObservableRequest(apiServices.syncChildProfile(Prefs.getAuthToken(), childId), "sync_child_identifier", userViewModel);
    }

    public Disposable getChildProfile(String childId, AssignmentsViewModel assignmentsViewModel) {
        return retrofitObservableRequest(apiServices.getChildProfile(Prefs.getAuthToken(), childId), "user/v1/child/", assignmentsViewModel);
    }

    public Disposable syncChildProfileFromRepo(String childId, BaseRepository baseRepository) {
        return retrofitObservableRequestThroughRepository(apiServices.syncChildProfile(Prefs.getAuthToken(), childId), "sync_child_identifier", baseRepository);
    }

    public Disposable searchOfflineBooks(String query, ReadingViewModel readingViewModel, String apiKey) {
        // Sends the caller's apiKey and no session token. The tag is a full URL but is still only
        // a label, and when the local setting is present the host rewrite applies to this request
        // too, since it rewrites every host.
        return retrofitObservableRequest(apiServices.searchOfflineBooks(query, apiKey), "https://www.googleapis.com/books/v1/volumes", readingViewModel);
    }

    public Disposable requestAddBook(BookDetail bookDetail, ReadingViewModel readingViewModel) {
        // Shares the book-tracking/v1/book/ tag with requestBooksList, so adding a book and
        // listing books report under one label.
        return retrofitObservableRequest(apiServices.requestAddBook(Prefs.getAuthToken(), bookDetail), "book-tracking/v1/book/", readingViewModel);
    }

    public Disposable requestBooksList(String statusType, ReadingViewModel readingViewModel) {
        return retrofitObservableRequest(apiServices.requestBookList(Prefs.getAuthToken(), statusType), "book-tracking/v1/book/", readingViewModel);
    }

    public Disposable requestTopStoryList(String topStory, String gradeId, StoryViewModel storyViewModel, int offset) {
        // Six list methods in this class share the story/v1/ tag: top, loved, ongoing, both
        // tray-name variants and collection stories. A view model running several at once cannot
        // separate their replies by tag.
        return retrofitObservableRequest(apiServices.requestTopStoryList(Prefs.getAuthToken(), topStory, gradeId, offset), "story/v1/", storyViewModel);
    }

    public Disposable requestSimilarStoryList(String storyId, String trayName, StoryViewModel storyViewModel) {
        return retrofitObservableRequest(apiServices.requestSimilarStoryList(Prefs.getAuthToken(), storyId, trayName), "story/v1/similar-story/", storyViewModel);
    }

    public Disposable requestRecommendedStoryList(StoryViewModel storyViewModel, int offset) {
        return retrofitObservableRequest(apiServices.requestRecommendedStoryList(Prefs.getAuthToken(), offset), "story/v1/recommended-story/", storyViewModel);
    }

    public Disposable requestLovedStoryList(StoryViewModel storyViewModel, String status, int offset) {
        return retrofitObservableRequest(apiServices.requestLovedStoryList(Prefs.getAuthToken(), status, offset), "story/v1/", storyViewModel);
    }

    public Disposable requestOngoingStoryList(StoryViewModel storyViewModel, String status, String gradeId, int offset) {
        return retrofitObservableRequest(apiServices.requestOngoingStoryList(Prefs.getAuthToken(), status, gradeId, offset), "story/v1/", storyViewModel);
    }

    public Disposable requestStoriesByTrayName(StoryViewModel storyViewModel, String trayName, int offset) {
        return retrofitObservableRequest(apiServices.requestStoriesByTrayName(Prefs.getAuthToken(), trayName, offset), "story/v1/", storyViewModel);
    }

    public Disposable requestStoryByTrayName(StoryViewModel storyViewModel, String trayName, int offset) {
        return retrofitObservableRequest(apiServices.requestStoryByTrayName(Prefs.getAuthToken(), trayName, offset), "story/v1/", storyViewModel);
    }

    public Disposable requestStoryDetail(StoryViewModel storyViewModel, String storyId, String gradeId) {
        // The overloads choose the dispatch path by receiver type: a StoryViewModel goes through
        // the view-model helper, and a BaseRepository goes through the repository helper with its
        // timeout message.
        return retrofitObservableRequest(apiServices.requestStoryDetail(Prefs.getAuthToken(), storyId, gradeId), "story/v1/{story_id}/", storyViewModel);
    }

    public Disposable requestStoryDetail(BaseRepository repository, String storyId, String gradeId) {
        return retrofitObservableRequestThroughRepository(apiServices.requestStoryDetail(Prefs.getAuthToken(), storyId, gradeId), "story/v1/{story_id}/", repository);
    }

    public Disposable requestCollectionList(StoryViewModel storyViewModel) {
        return retrofitObservableRequest(apiServices.requestCollectionList(Prefs.getAuthToken()), "misc/v1/collection/", storyViewModel);
    }

    public Disposable requestCollectionList(StoryRepository repository) {
        return retrofitObservableRequestThroughRepository(apiServices.requestCollectionList(Prefs.getAuthToken()), "misc/v1/collection/", repository);
    }

    public Disposable getReadIndiaCollection(ReadIndiaRequest offset, StoryRepository repository) {
        // The ReadIndiaRequest object is passed as the request argument after the token.
        return retrofitObservableRequestThroughRepository(apiServices.getReadIndiaCollection(Prefs.getAuthToken(), offset), "misc/v1/read-india/collection/", repository);
    }

    public Disposable requestCollectionStory(StoryViewModel storyViewModel, String collectionId, String gradeId, int offset) {
        return retrofitObservableRequest(apiServices.requestCollectionStory(Prefs.getAuthToken(), collectionId, gradeId, offset), "story/v1/", storyViewModel);
    }

    public Disposable getStoryQuestionList(String storyId, StoryViewModel storyViewModel) {
        return retrofitObservableRequest(apiServices.getStoryQuestionList(Prefs.getAuthToken(), storyId), "story-assessment/v1/story/{id}/question/", storyViewModel);
    }

    public Disposable getStoryOfTheDay(String gradeId, StoryViewModel storyViewModel) {
        return retrofitObservableRequest(apiServices.getStoryOfTheDay(Prefs.getAuthToken(), gradeId), "story/v1/story-of-day/", storyViewModel);
    }

    public Disposable requestTodayNewsFreadList(String gradeId, NewsFreadViewModel newsFreadViewModel) {
        return retrofitObservableRequest(apiServices.requestTodayNewsFreadList(Prefs.getAuthToken(), gradeId), "news-fread/v1/", newsFreadViewModel);
    }

    public Disposable requestArchivedNewsFreadList(String gradeId, int offset, NewsFreadViewModel newsFreadViewModel) {
        // Always sends false for the last argument, while the repository overload below lets the
        // caller choose it and reports under a different tag.
        return retrofitObservableRequest(apiServices.requestArchivedNewsFreadList(Prefs.getAuthToken(), gradeId, offset, false), "news-fread/v1/archive/", newsFreadViewModel);
    }

    public Disposable requestArchivedNewsFeedList(String gradeId, int offset, boolean isAllNews, NewsFeedRepository repository) {
        // Uses the news-fread/v1/ tag shared with both detail methods, not the archive tag used by
        // the view-model version.
        return retrofitObservableRequestThroughRepository(apiServices.requestArchivedNewsFreadList(Prefs.getAuthToken(), gradeId, offset, isAllNews), "news-fread/v1/", repository);
    }

    public Disposable requestNewsFreadDetail(String freadId, NewsFreadViewModel newsFreadViewModel) {
        return retrofitObservableRequest(apiServices.requestNewsFreadDetail(Prefs.getAuthToken(), freadId), "news-fread/v1/", newsFreadViewModel);
    }

    public Disposable requestNewsFreadDetailFromSearch(String freadId, SearchViewModel searchViewModel) {
        // Same request as requestNewsFreadDetail, delivered to a SearchViewModel under the same
        // tag.
        return retrofitObservableRequest(apiServices.requestNewsFreadDetail(Prefs.getAuthToken(), freadId), "news-fread/v1/", searchViewModel);
    }

    public Disposable getFlashQuizQuestionList(String freadId, NewsFreadViewModel newsFreadViewModel) {
        return retrofitObservableRequest(apiServices.getFlashQuizQuestionList(Prefs.getAuthToken(), freadId), "news-fread-assessment/v1/news_fread/{id}/question/", newsFreadViewModel);
    }

    public Disposable getLeaderBoardList(String leaderBoardType, AnalyticsRepository analyticsRepository) {
        return retrofitObservableRequestThroughRepository(apiServices.getLeaderBoardList(Prefs.getAuthToken(), leaderBoardType), "analytics/v1/leaderboard/", analyticsRepository);
    }

    public Disposable getFreadomPointLeaderBoardList(String filterKey, AnalyticsRepository analyticsRepository) {
        // filterKey is passed through unchanged; the repository receives the fp-leaderboard tag,
        // which differs from the plain leaderboard call above.
        return retrofitObservableRequestThroughRepository(apiServices.getFreadomPointLeaderBoardList(Prefs.getAuthToken(), filterKey), "analytics/v1/fp-leaderboard/", analyticsRepository);
    }

    public Disposable getStreakStatus(String shouldAcknowledge, UserViewModel userViewModel) {
        // shouldAcknowledge is sent as a string, so the caller decides its exact text.
        return retrofitObservableRequest(apiServices.getStreakStatus(Prefs.getAuthToken(), shouldAcknowledge), "news-fread/v1/streak-status/", userViewModel);
    }

    public Disposable getChildProfileStats(String childId, UserViewModel userViewModel) {
        return retrofitObservableRequest(apiServices.getChildProfileStats(Prefs.getAuthToken(), childId), "analytics/v1/child-profile/", userViewModel);
    }

    public Disposable getChildProfileStats(String childId, AnalyticsRepository analyticsRepository) {
        // Repository overload of the view-model method above, with the same request and tag.
        return retrofitObservableRequestThroughRepository(apiServices.getChildProfileStats(Prefs.getAuthToken(), childId), "analytics/v1/child-profile/", analyticsRepository);
    }

    public Disposable requestParentProfileSync(UserViewModel userViewModel) {
        return retrofitObservableRequest(apiServices.requestParentProfileSync(Prefs.getAuthToken()), "user/v1/", userViewModel);
    }

    public Disposable requestPlanList(PaymentViewModel paymentViewModel) {
        return retrofitObservableRequest(apiServices.requestPlanList(Prefs.getAuthToken()), "payment/v1/plan/", paymentViewModel);
    }

    public Disposable getNotificationSettings(AnalyticsViewModel analyticsViewModel) {
        return retrofitObservableRequest(apiServices.getNotificationSetting(Prefs.getAuthToken()), "notification/v1/notification-preference/", analyticsViewModel);
    }

    public Disposable setNotificationSettingPreference(NotificationSettingPreference notificationSettingPreference, AnalyticsViewModel analyticsViewModel) {
        // Reading and writing notification preferences share one tag, so the view model sees both
        // under the same label.
        return retrofitObservableRequest(apiServices.setNotificationSettingPreference(Prefs.getAuthToken(), notificationSettingPreference), "notification/v1/notification-preference/", analyticsViewModel);
    }

    public Disposable getSkillTagList(AnalyticsViewModel analyticsViewModel) {
        return retrofitObservableRequest(apiServices.getSkillTagList(Prefs.getAuthToken()), "assessment/v1/skill-tag/", analyticsViewModel);
    }

    public Disposable getBookingSlots(TrialClassRepository repository, String basicAuth,
                                      String search, String include, String startAfter, String startBefore, String orderBy) {
        // Authenticates with the caller's basicAuth value instead of the session token. Errors go
        // through the raw-JSON handler, which reads an error string or an errors.customer array.
        return retrofitObservableRequestThroughRepositoryForTimeKit(apiServices.getChildBookingSlots(basicAuth, search, include, startAfter, startBefore, orderBy), "bookings/", repository);
    }

    public Disposable fetchBookedSlotDetail(TrialClassRepository trialClassRepository, Boolean upcomingSession) {
        // bookedTrialClassDetail is only a label; errors for this call also go through the
        // raw-JSON handler.
        return retrofitObservableRequestThroughRepositoryForTimeKit(apiServices.fetchBookedSlotDetail(Prefs.getAuthToken(), upcomingSession), "bookedTrialClassDetail", trialClassRepository);
    }

    public Disposable requestUpComingFliveClasses(TrialClassRepository trialClassRepository) {
        return retrofitObservableRequestThroughRepository(apiServices.getFliveUpComingClasses(Prefs.getAuthToken()), "misc/v1/upcoming-flive-classes/", trialClassRepository);
    }

    public Disposable requestAvailableSlots(TrialClassRepository repository, String selectedDate, String gradeId, String classType) {
        // This tag starts with /api/ unlike most others; it is still compared only as a label.
        return retrofitObservableRequestThroughRepository(apiServices.requestAvailableSlots(Prefs.getAuthToken(), selectedDate, gradeId, classType), "/api/live-classes/v1/booking-slot/", repository);
    }

    public Disposable requestChildFliveClassStatus(TrialClassRepository repository) {
        return retrofitObservableRequestThroughRepository(apiServices.requestChildFliveClassStatus(Prefs.getAuthToken()), "/api/live-classes/v1/live-classes-status/", repository);
    }

    public Disposable requestCmFluencyArticlesForFliveUser(CmFluencyRepository cmFluencyRepository, String passageId) {
        // The fluency passage and report calls send no session token, and their errors go through
        // the data.status handler.
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.getCmFluencyArticlesForFliveUser(passageId), "/cmfluency/fluencypassages_by_id", cmFluencyRepository);
    }

    public Disposable requestCmFluencyArticles(CmFluencyRepository cmFluencyRepository, String grade) {
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.getCmFluencyArticles(grade), "/cmfluency/fluencypassages", cmFluencyRepository);
    }

    public Disposable requestTestReports(CmFluencyRepository cmFluencyRepository, String id) {
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.getCmFluencyTestReports(id), "/cmfluency/fluencyreports", cmFluencyRepository);
    }

    public Disposable requestTestReports(BaseRepository baseRepository, String id) {
        // Accepts any BaseRepository so that callers other than CmFluencyRepository can fetch
        // reports, with the same tag and handler.
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.getCmFluencyTestReports(id), "/cmfluency/fluencyreports", baseRepository);
    }

    public Disposable requestFluencyDetailForUser(CmFluencyRepository cmFluencyRepository) {
        return retrofitObservableRequestThroughRepository(apiServices.requestFluencyDetailForUser(Prefs.getAuthToken()), "misc/v1/fluency/", cmFluencyRepository);
    }

    public Disposable requestCMFluencyReportProcessing(CmFluencyRepository cmFluencyRepository, String processId) {
        // Shares its tag with requestCmFluencyMetrics and requestReadAlongFluencyMetrics, although
        // the read-along call uses the view-model helper and AbstractResponse errors.
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.requestCMFluencyReportProcessing(processId), "/cmfluency/iitb_fluency", cmFluencyRepository);
    }

    public Disposable requestCMFModule(CmFluencyRepository cmFluencyRepository, String gradeId) {
        // Sends the session token but uses the data.status handler, and shares its tag with
        // updateFeatureCompleteCmFluency, which uses the AbstractResponse one.
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.requestCMFModule(Prefs.getAuthToken(), gradeId), "misc/v1/cmf-module/", cmFluencyRepository);
    }

    public Disposable requestLiveClassesEligibilityAPI(TrialClassRepository repository) {
        return retrofitObservableRequestThroughRepository(apiServices.requestLiveClassesEligibilityAPI(Prefs.getAuthToken()), "/api/live-classes/v1/booking-eligibility/", repository);
    }

    public Disposable requestWordGameAverageScore(GameRepository gameRepository, String gameSessionId) {
        // Word-game score and word lists go through the data.status handler without a session
        // token.
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.requestWordGameAverageScore(gameSessionId), "cmfluency/wordgame_result", gameRepository);
    }

    public Disposable getCTUTMParams(UserViewModel userViewModel) {
        return retrofitObservableRequest(apiServices.getCTUTMParams(Prefs.getAuthToken()), "misc/v1/clevertap-utm-params/", userViewModel);
    }

    public Disposable requestWordsForWordGame(GameRepository gameRepository, String grade, String gameLevel) {
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.requestWordsForWordGame(grade, gameLevel), "cmfluency/wordgame_words", gameRepository);
    }

    public Disposable requestQuizGameList(QuizGameRepository quizGameRepository, String gradeId, String quizType, String theme) {
        return retrofitObservableRequestThroughRepository(apiServices.requestQuizGameList(Prefs.getAuthToken(), gradeId, quizType, theme), "quiz/v1/list_by_category", quizGameRepository);
    }

    public Disposable requestQuizList(QuizGameRepository quizGameRepository, String gradeId, String header, String quizType) {
        return retrofitObservableRequestThroughRepository(apiServices.requestQuizList(Prefs.getAuthToken(), gradeId, header, quizType), "quiz/v1/list_by", quizGameRepository);
    }

    public Disposable requestQuizGameLink(QuizGameRepository quizGameRepository, String quizUrl, String appVersion, String deviceType) {
        // The tag quiz/v1/{quizURL} stays the same for every quiz URL, since the braces are never
        // filled.
        return retrofitObservableRequestThroughRepository(apiServices.requestQuizGameLink(Prefs.getAuthToken(), quizUrl, appVersion, deviceType), "quiz/v1/{quizURL}", quizGameRepository);
    }

    public Disposable requestQuizDetailsLink(QuizGameRepository quizGameRepository, String quizUrl) {
        return retrofitObservableRequestThroughRepository(apiServices.requestQuizGameDetailLink(Prefs.getAuthToken(), quizUrl), "quiz/v1/by_id/{quizID}", quizGameRepository);
    }

    public Disposable fetchDailyStreaks(UserViewModel userViewModel, String startDate, String endDate, String category) {
        return retrofitObservableRequest(apiServices.fetchDailyStreaks(Prefs.getAuthToken(), startDate, endDate, category), "user/v1/streak/", userViewModel);
    }

    public Disposable requestDataPoint(QuizGameRepository quizGameRepository, QuizDataPointRequest quizDataPointRequest) {
        // The quiz calls in this block use the AbstractResponse-based repository helper; result
        // and completion calls further down use the data.status one.
        return retrofitObservableRequestThroughRepository(apiServices.requestQuizDataPointLink(Prefs.getAuthToken(), quizDataPointRequest), "quiz/v1/quiz_response/", quizGameRepository);
    }

    //freadom future apis
    public Disposable fetchFreadomFutureUnits(FreadomFutureRepository freadomFutureRepository) {
        return retrofitObservableRequestThroughRepository(apiServices.fetchFreadomFutureUnits(Prefs.getAuthToken()), "freadom-future/v1/unit/", freadomFutureRepository);
    }

    public Disposable fetchGuidedPathUnits(FreadomFutureRepository freadomFutureRepository, String appVersion, String deviceType) {
        // Guided-path unit and task calls send the caller's appVersion and deviceType alongside
        // the token.
        return retrofitObservableRequestThroughRepository(apiServices.fetchGuidedPathUnits(Prefs.getAuthToken(), appVersion, deviceType), "guided-path/v1/unit/", freadomFutureRepository);
    }

    public Disposable fetchFreadomFutureUnitTasks(FreadomFutureRepository freadomFutureRepository, String freadomFutureUnitId) {
        return retrofitObservableRequestThroughRepository(apiServices.fetchFreadomFutureUnitTasks(Prefs.getAuthToken(), freadomFutureUnitId), "freadom-future/v1/task/", freadomFutureRepository);
    }

    public Disposable fetchGuidedPathUnitTasks(FreadomFutureRepository freadomFutureRepository, String guidedPathUnitId, String appVersion, String deviceType) {
        return retrofitObservableRequestThroughRepository(apiServices.fetchGuidedPathUnitTasks(Prefs.getAuthToken(), guidedPathUnitId, appVersion, deviceType), "guided-path/v1/task/", freadomFutureRepository);
    }

    /*
     * Method to request user login
     * */
    public void requestLogin(LoginRequest payload, NetworkResponseListener mListener) {
        // Listener-based login; requestLoginObservable below uses a different APIServices method
        // but reports under the same tag.
        retroFitRequest("user/v1/login/", apiServices.requestUserLogin(payload), mListener);
    }

    public Disposable requestLoginObservable(LoginRequest payload, UserViewModel userViewModel) {
        return retrofitObservableRequest(apiServices.requestUserLoginObservable(payload), "user/v1/login/", userViewModel);
    }

    public Disposable requestSendOtp(SendOtpRequest request, UserViewModel userViewModel) {
        // Shares the user/v1/otp/ tag with requestVerifyOtp, so sending and verifying an OTP
        // report under one label.
        return retrofitObservableRequest(apiServices.requestSendOtp(request), "user/v1/otp/", userViewModel);
    }

    /*
     * Method to create recording
     * */
    public Disposable requestCreateRecording(CreateRecordingRequest payload, BaseViewModel baseViewModel) {
        return retrofitObservableRequest(apiServices.requestRecording(Prefs.getAuthToken(), payload), "misc/v1/recording/", baseViewModel);
    }

    public Disposable requestForgetPasswordOTP(ForgetPasswordOtpRequest otpRequest, UserViewModel userViewModel) {
        // Sends a fixed key string in the token position instead of the session token.
        // submitForgetPasswordOTP uses the same key and tag, so replies to both share a label.
        return retrofitObservableRequest(apiServices.requestForgetPasswordOTP("YOUR_RESET_PASSWORD_KEY", otpRequest), "user/v1/reset-password-otp/", userViewModel);
    }

    public Disposable submitForgetPasswordOTP(ForgetPasswordOtpRequest otpRequest, UserViewModel userViewModel) {
        return retrofitObservableRequest(apiServices.submitForgetPasswordOTP("YOUR_RESET_PASSWORD_KEY", otpRequest), "user/v1/reset-password-otp/", userViewModel);
    }

    /*
    * Method to resend otp via call
    * */
    public Disposable requestOtpCall(SendOtpRequest request, UserViewModel userViewModel) {
        return retrofitObservableRequest(apiServices.requestOtpCall(request), "user/v1/resend-otp/", userViewModel);
    }

    /*
    * Method to select child
    * */
    public Disposable requestChildSelection(AbstractRequest request, MainViewModel mainViewModel) {
        // The request is whatever AbstractRequest the caller filled; nothing is set on it here.
        return retrofitObservableRequest(apiServices.requestChildSelection(Prefs.getAuthToken(), request), "user/v1/child-selector/", mainViewModel);
    }

    /*
    * Method to log out
    * */
    public Disposable requestLogout(BaseViewModel baseViewModel) {
        // Sends the logout request like any other call; the local action_logout broadcast is sent
        // only on a 401, not by this method.
        return retrofitObservableRequest(apiServices.logoutUser(Prefs.getAuthToken()), "user/v1/logout/", baseViewModel);
    }

    /*
    * Method to verify otp
    * */
    public Disposable requestVerifyOtp(VerifyOtpRequest request, UserViewModel userViewModel) {
        return retrofitObservableRequest(apiServices.requestVerifyOtp(request), "user/v1/otp/", userViewModel);
    }

    /*
    * Method to change password
    * */
    public Disposable requestChangePassword(ChangePasswordRequest request, String resetPasswordToken, UserViewModel userViewModel) {
        // Uses the reset token supplied by the caller, not the one stored in Prefs.
        return retrofitObservableRequest(apiServices.requestChangePassword(resetPasswordToken, request), "user/v1/reset-password/", userViewModel);
    }

    /*
    * Method to submit activity mcq answer
    * */
    public Disposable submitActivityMcqAnswer(SubmitMcqAnswer payload, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.submitActivityMcqAnswer(Prefs.getAuthToken(), payload), "assessment/v1/assessment/", viewModel);
    }

    public Disposable submitReadingMcqAnswer(SubmitMcqAnswer payload, HomeViewModel viewModel, String appVersion, String deviceType) {
        return retrofitObservableRequest(apiServices.submitReadingMcqAnswer(Prefs.getAuthToken(), payload, appVersion, deviceType), "reading-assessment/v1/answer/", viewModel);
    }

    /*
    * Method to submit assessment mcq answers
    * */
    public Disposable submitAssessmentAnswer(SubmitMcqAnswer payload, HomeViewModel viewModel) {
        // Shares the assessment/v1/level-test/ tag with requestAssessmentQuestionList, so fetching
        // and submitting level-test answers report under one label.
        return retrofitObservableRequest(apiServices.submitAssessmentAnswer(Prefs.getAuthToken(), payload), "assessment/v1/level-test/", viewModel);
    }

    /*
    * Method to get the assessment result
    * */
    public Disposable getAssessmentResult(HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getAssessmentResult(Prefs.getAuthToken()), "user/v1/child-level-result/", viewModel);
    }

    /*
    * Method to sign up a child
    * */
    public Disposable requestChildSignUp(ChildSignUpRequest request, UserViewModel userViewModel) {
        // add_child_identifier is a plain label that the user view model receives.
        return retrofitObservableRequest(apiServices.requestChildSignUp(Prefs.getAuthToken(), request), "add_child_identifier", userViewModel);
    }

    public Disposable schoolCodeLinkAPI(SchoolCodeLinkRequest request, UserViewModel userViewModel) {
        return retrofitObservableRequest(apiServices.schoolCodeLinkAPI(Prefs.getAuthToken(), request), "school/v1/link-school-code/", userViewModel);
    }

    /*
    * Method to sign up via multipart form
    * */
    public void requestSignUp(String fileParamKey, String filePath, HashMap<String, String> signUpMap, NetworkResponseListener mListener) {
        // Wraps each text field as a form part before the call is built; this happens even when
        // the device turns out to be offline.
        HashMap<String, RequestBody> partMap = prepareFormDataPart(signUpMap);
        // An empty path yields a null file part rather than a part with no content.
        MultipartBody.Part file = (Utils.isNotEmpty(filePath)) ? prepareFilePart(fileParamKey, filePath) : null;

        // Listener dispatch, so no Disposable is returned, and the offline check in
        // retroFitRequest runs only after the parts were built.
        retroFitRequest("user/v1/signup/", apiServices.requestUserSignUp(partMap, file), mListener);
    }

    /*
    * Method to sign up via request payload
    * */
    public Disposable requestSignUpObservable(ParentSignUpRequest request, UserViewModel userViewModel) {
        // Shares the user/v1/signup/ tag with the multipart signup and with
        // requestParentProfileUpdate.
        return retrofitObservableRequest(apiServices.requestUserSignUpObservable(request), "user/v1/signup/", userViewModel);
    }

    /*
    * Method to purchase activity pack
    * */
    public Disposable purchaseActivityPack(ActivityPackPurchaseRequest request, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.purchaseActivityPack(Prefs.getAuthToken(), request), "activity/v1/pack/purchase/", viewModel);
    }

    /*
    * Method to register fcm token
    * */
    public Disposable registerFCMToken(FCMTokenRequest request, BaseViewModel viewModel) {
        return retrofitObservableRequest(apiServices.registerFCMToken(Prefs.getAuthToken(), request), "user/v1/device/", viewModel);
    }

    public Disposable postMarketingCampaignData(MarketingCampaignData campaignData, BaseViewModel viewModel) {
        // Passes the literal application/json as the first APIServices argument and sends no
        // session token.
        return retrofitObservableRequest(apiServices.postMarketingCampaignData("application/json",campaignData), "marketing/v1/qrscandata/", viewModel);
    }

    /*
    * Method to share experience of an activity
    * */
    public Disposable shareActivityExperience(ShareExperienceRequest request, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.shareActivityExperience(Prefs.getAuthToken(), request), "experience/v1/", viewModel);
    }

    /*
    * Method to like an activity
    * */
    public Disposable requestLikeActivity(String activityId, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestLikeActivity(Prefs.getAuthToken(), activityId), "activity/v1/like/", viewModel);
    }

    /*
    * Method to share reading experience
    * */
    public Disposable shareReadingExperience(ShareExperienceRequest request, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.shareReadingExperience(Prefs.getAuthToken(), request), "experience/v1/reading/", viewModel);
    }

    /*
    * Method to share story experience
    * */
    public Disposable requestShareStoryExperience(ShareExperienceRequest request, HomeViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestShareStoryExperience(Prefs.getAuthToken(), request), "experience/v1/story/", viewModel);
    }

    /*
    * Method to add a reading session
    * */
    public Disposable requestAddSession(AddSessionRequest request, ReadingViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestAddSession(Prefs.getAuthToken(), request), "book-tracking/v1/session/", viewModel);
    }

    /*
    * Method to delete a book
    * */
    public Disposable requestDeleteBook(String bookId, ReadingViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestDeleteBook(Prefs.getAuthToken(), bookId), "book-tracking/v1/book/{id}/", viewModel);
    }

    /*
    * Method to delete a recording
    * */
    public Disposable requestDeleteRecording(String recordingId, DeleteRecordingRequest deleteRecordingRequest, BaseViewModel viewModel) {
        // The recording id is passed after the request body, matching the APIServices parameter
        // order; delete_identifier is a plain label.
        return retrofitObservableRequest(apiServices.requestDeleteRecording(Prefs.getAuthToken(), deleteRecordingRequest, recordingId), "delete_identifier", viewModel);
    }

    /*
    * Method to get a recording data
    * */
    public Disposable requestRecordingData(String contentId, String contentType, BaseViewModel viewModel) {
        // get_identifier is a plain label; contentId and contentType are passed straight through.
        return retrofitObservableRequest(apiServices.getRecordingData(Prefs.getAuthToken(), contentId, contentType), "get_identifier", viewModel);
    }

    /*
    * Method to get the book status
    * */
    public Disposable requestBookStatus(ReadingViewModel viewModel) {
        return retrofitObservableRequest(apiServices.requestBookStatus(Prefs.getAuthToken()), "book-tracking/v1/book-status/", viewModel);
    }

    public Disposable requestStartStory(StoryViewModel viewModel, String storyId) {
        // Builds an AbstractRequest carrying only the story id; requestPurchaseStory and
        // requestSkipStory build their bodies the same way.
        AbstractRequest request = new AbstractRequest();
        request.setStoryId(storyId);
        return retrofitObservableRequest(apiServices.requestStartStory(Prefs.getAuthToken(), request), "story/v1/progress/", viewModel);
    }

    public Disposable requestPurchaseStory(String storyId, StoryViewModel viewModel) {
        AbstractRequest request = new AbstractRequest();
        request.setStoryId(storyId);
        return retrofitObservableRequest(apiServices.requestPurchaseStory(Prefs.getAuthToken(), request), "story/v1/purchase/", viewModel);
    }

    public Disposable requestLikeStory(String storyId, StoryViewModel viewModel) {
        // Unlike start, purchase and skip, the like call passes the story id directly rather than
        // inside a request body.
        return retrofitObservableRequest(apiServices.requestLikeStory(Prefs.getAuthToken(), storyId), "story/v1/like/", viewModel);
    }

    public Disposable requestSkipStory(String storyId, StoryViewModel viewModel) {
        AbstractRequest request = new AbstractRequest();
        request.setStoryId(storyId);
        return retrofitObservableRequest(apiServices.requestSkipStory(Prefs.getAuthToken(), request), "story/v1/skip-story/", viewModel);
    }

    public Disposable rateContent(RateContentRequest payload, BaseViewModel storyViewModel) {
        // Accepts any BaseViewModel, so any screen can rate content under the rating tag.
        return retrofitObservableRequest(apiServices.rateContent(Prefs.getAuthToken(), payload), "rating/v1/rate-content/", storyViewModel);
    }

    public Disposable requestRecommendationSetting(StoryViewModel storyViewModel, RecommendationDetail recommendationDetail) {
        return retrofitObservableRequest(apiServices.requestRecommendationSetting(Prefs.getAuthToken(), recommendationDetail), "story/v1/recommendation/", storyViewModel);
    }

    public Disposable submitStoryMcqAnswer(SubmitMcqAnswer payload, StoryViewModel viewModel, String appVersion, String deviceType) {
        return retrofitObservableRequest(apiServices.submitStoryMcqAnswer(Prefs.getAuthToken(), payload, appVersion, deviceType), "story-assessment/v1/answer/", viewModel);
    }

    public Disposable requestCmFluencyMetrics(CmFluencyRepository cmFluencyRepository, CmFluencyMetricRequest cmFluencyMetricRequest) {
        // Goes through the data.status handler with no session token, and shares its tag with
        // report processing.
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.requestCmFluencyMetrices(cmFluencyMetricRequest), "/cmfluency/iitb_fluency", cmFluencyRepository);
    }

    public Disposable requestReadAlongFluencyMetrics(BaseViewModel baseViewModel, EpubReadAlongFluencyData epubReadAlongFluencyData) {
        // Goes through the view-model helper with AbstractResponse error parsing, even though its
        // tag matches the fluency calls that use the data.status handler.
        return retrofitObservableRequest(apiServices.requestReadAlongFluencyMetrices(Prefs.getAuthToken(), epubReadAlongFluencyData), "/cmfluency/iitb_fluency", baseViewModel);
    }


    public Disposable getSchoolDetail(String schoolCode, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.getSchoolDetail(Prefs.getAuthToken(), schoolCode), "misc/v1/validate-school-code/", viewModel);
    }

    public Disposable getSchoolDetailWithoutToken(String schoolCode, UserViewModel viewModel) {
        // Validation and class listing without a token let school details load before login.
        return retrofitObservableRequest(apiServices.getSchoolDetailWithoutToken(schoolCode), "school/v1/validate-school-code/", viewModel);
    }

    public Disposable fetchSchoolClassList(String schoolId, String gradeId, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.fetchSchoolClassList(schoolId, gradeId), "school/v1/list-school-classes/", viewModel);
    }

    public Disposable updateSchoolCode(UpdateSchoolCodeRequest request, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.updateSchoolCode(Prefs.getAuthToken(), request), "school/v1/update-school-code/", viewModel);
    }

    public Disposable updateSchoolForChild(SchoolUpdateRequest payload, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.updateSchoolForChild(Prefs.getAuthToken(), payload), "misc/v1/school-code/", viewModel);
    }

    public Disposable updateGeoLocation(GeoLocationUpdateRequest geoLocationUpdateRequest, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.updateGeoLocation(Prefs.getAuthToken(), geoLocationUpdateRequest), "misc/v1/geo-location/", viewModel);
    }

    public Disposable updateGeoLocation(GeoLocationUpdateRequest geoLocationUpdateRequest, BaseRepository baseRepository) {
        // Repository overload with the same request and tag as the view-model version above.
        return retrofitObservableRequestThroughRepository(apiServices.updateGeoLocation(Prefs.getAuthToken(), geoLocationUpdateRequest), "misc/v1/geo-location/", baseRepository);
    }

    public Disposable updateGeoLocationSetting(GeoLocationSettingUpdateRequest geoLocationUpdateRequest, UserViewModel viewModel) {
        return retrofitObservableRequest(apiServices.updateGeoLocationSetting(Prefs.getAuthToken(), geoLocationUpdateRequest), "misc/v1/geo-location-setting/", viewModel);
    }

    public Disposable submitFlashQuizMcqAnswer(SubmitMcqAnswer payload, NewsFreadViewModel viewModel, String appVersion, String deviceType) {
        return retrofitObservableRequest(apiServices.submitFlashQuizMcqAnswer(Prefs.getAuthToken(), payload, appVersion, deviceType), "news-fread-assessment/v1/answer/", viewModel);
    }

    public Disposable submitChildSession(ChildSessionDetail payload, BaseViewModel viewModel, String authToken) {
        // Uses the authToken passed in, not the one in Prefs.
        return retrofitObservableRequest(apiServices.submitChildSession(authToken, payload), "misc/v1/session/", viewModel);
    }

    public Disposable requestCreateSubscription(SubscriptionRequest subscriptionRequest, PaymentViewModel paymentViewModel) {
        // Subscription and payment creation report under separate tags to the same
        // PaymentViewModel.
        return retrofitObservableRequest(apiServices.requestCreateSubscription(Prefs.getAuthToken(), subscriptionRequest), "payment/v1/subscription/", paymentViewModel);
    }

    public Disposable requestCreatePayment(PaymentRequest paymentRequest, PaymentViewModel paymentViewModel) {
        return retrofitObservableRequest(apiServices.requestCreatePayment(Prefs.getAuthToken(), paymentRequest), "payment/v1/", paymentViewModel);
    }

    public Disposable getCommitmentQuestionList(HomeViewModel homeViewModel) {
        return retrofitObservableRequest(apiServices.getCommitmentQuestionList(Prefs.getAuthToken()), "commitment-assessment/v1/question/", homeViewModel);
    }

    public Disposable submitCommitmentAnswer(SubmitCommitmentAnswers payload, HomeViewModel viewModel, String appVersion, String deviceType) {
        // Passes the caller's appVersion and deviceType along with the answers.
        return retrofitObservableRequest(apiServices.submitCommitmentAnswer(Prefs.getAuthToken(), payload, appVersion, deviceType), "commitment-assessment/v1/answer/", viewModel);
    }

    /*
    * Method to submit feedback
    * */
    public Disposable postUserFeedback(FeedbackRequest feedbackRequest, UserViewModel viewModelUser) {
        return retrofitObservableRequest(apiServices.postUserAppFeedback(Prefs.getAuthToken(), feedbackRequest), "user/v1/feedback/", viewModelUser);
    }

    public Disposable createSlotBooking(TrialClassRepository repository, BookingTrialClassRequest payload) {
        // Sends the session token, but errors go through the raw-JSON handler like the other
        // booking calls.
        return retrofitObservableRequestThroughRepositoryForTimeKit(apiServices.createSlotBooking(Prefs.getAuthToken(), payload), "createBookingSlot", repository);
    }

    public Disposable requestChildInterestUpdate(ChildInterestRequest childInterestRequest, UserViewModel viewModelUser) {
        return retrofitObservableRequest(apiServices.requestChildInterestPost(Prefs.getAuthToken(), childInterestRequest), "misc/v1/child-interest/", viewModelUser);
    }

    public Disposable requestWordGameLink(GameRepository gameRepository, GameLinkRequest gameLinkRequest) {
        // The word-game link and speech metrics go through the data.status handler and send no
        // session token.
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.requestWordGameLink(gameLinkRequest), "cmfluency/wordgame_link", gameRepository);
    }

    public Disposable requestSpeechWordMetrics(GameRepository gameRepository, CarnegieMetricRequest carnegieMetricRequest) {
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.requestSpeechWordMetrics(carnegieMetricRequest), "cmfluency/wordgame_analytics_metrics", gameRepository);
    }

    public Disposable requestQuizResultLink(QuizGameRepository quizGameRepository, QuizGameResultRequest quizGameResultRequest) {
        // Quiz result and completion go through the data.status handler, whereas the other quiz
        // calls use the AbstractResponse one.
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.requestQuizGameResultLink(Prefs.getAuthToken(), quizGameResultRequest), "quiz/v1/result/", quizGameRepository);
    }

    public Disposable requestQuizCompletedLink(QuizGameRepository quizGameRepository, String quizId, String childId) {
        return retrofitObservableRequestThroughRepositoryForCarnegie(apiServices.requestQuizCompleted(Prefs.getAuthToken(), quizId, childId), "quiz/v1/completed/", quizGameRepository);
    }

    public Disposable updateDailyStreaks(UserViewModel userViewModel, AddStreaksRequest payload) {
        return retrofitObservableRequest(apiServices.updateDailyStreaks(Prefs.getAuthToken(), payload), "user/v1/streak/", userViewModel);
    }

    public Disposable requestZeeUserSignin(UserViewModel userViewModel, ZeeUserSignInRequest signInRequest) {
        // Sends no session token; the sign-in request alone authenticates the call.
        return retrofitObservableRequest(apiServices.requestZeeUserSignIn(signInRequest), "user/v1/zee-user-login/", userViewModel);
    }

    public Disposable updateFeatureCompleteCmFluency(CmFluencyRepository cmFluencyRepository, CmFluencyFeatureUpdateRequest cmFluencyFeatureUpdateRequest) {
        // Shares the misc/v1/cmf-module/ tag with requestCMFModule, which uses a different error
        // handler.
        return retrofitObservableRequestThroughRepository(apiServices.updateFeatureCompleteCmFluency(Prefs.getAuthToken(), cmFluencyFeatureUpdateRequest), "misc/v1/cmf-module/", cmFluencyRepository);
    }

    public Disposable requestCmfCommunication(CmFluencyRepository cmFluencyRepository) {
        return retrofitObservableRequestThroughRepository(apiServices.requestCmfCommunication(Prefs.getAuthToken()), "misc/v1/cmf-module/communication/", cmFluencyRepository);
    }

    public Disposable updateCMFProgress(CmFluencyRepository cmFluencyRepository, CMFProgressRequest cmfProgressRequest) {
        return retrofitObservableRequestThroughRepository(apiServices.updateCMFProgress(Prefs.getAuthToken(), cmfProgressRequest), "misc/v1/cmf-module/progress/", cmFluencyRepository);
    }

    public Disposable updateGuidedPathTaskProgress(FreadomFutureRepository freadomFutureRepository, GuidedPathTaskProgressRequest guidedPathTaskProgressRequest) {
        return retrofitObservableRequestThroughRepository(apiServices.updateGuidedPathTaskProgress(Prefs.getAuthToken(), guidedPathTaskProgressRequest), "guided-path/v1/task/progress/", freadomFutureRepository);
    }

    public Disposable updateChildProfile(EditChildInfoRequest childInfoUpdateRequest, String childId, BaseViewModel viewModel) {
        // update_child_identifier is a plain label; the child id is passed after the request body.
        return retrofitObservableRequest(apiServices.updateChildProfile(Prefs.getAuthToken(), childInfoUpdateRequest, childId), "update_child_identifier", viewModel);
    }

    public Disposable requestParentProfileUpdate(ParentSignUpRequest parentSignUpRequest, UserViewModel userViewModel) {
        // Shares the user/v1/signup/ tag with both signup methods, so a profile update reports
        // under the signup label.
        return retrofitObservableRequest(apiServices.updateParentProfile(Prefs.getAuthToken(),parentSignUpRequest), "user/v1/signup/", userViewModel);
    }

    public Disposable requestReportIssue(ReportIssueRequest request, UserViewModel userViewModel) {
        return retrofitObservableRequest(apiServices.requestReportIssue(Prefs.getAuthToken(), request), "report/v1/report-content/", userViewModel);
    }

    public Disposable requestFinishAndUpdateBook(BookDetail bookDetail, String bookId, ReadingViewModel readingViewModel) {
        // Shares the book-tracking/v1/book/{id}/ tag with requestDeleteBook.
        return retrofitObservableRequest(apiServices.requestFinishBook(Prefs.getAuthToken(), bookDetail, bookId), "book-tracking/v1/book/{id}/", readingViewModel);
    }

    public Disposable requestFinishStory(String storyId, StoryViewModel storyViewModel) {
        // Shares the story/v1/progress/ tag with requestStartStory, so starting and finishing a
        // story report under one label.
        return retrofitObservableRequest(apiServices.requestFinishStory(Prefs.getAuthToken(), storyId), "story/v1/progress/", storyViewModel);
    }

    public Disposable requestUpdateSession(SessionDataDetail sessionDataDetail, String bookId, ReadingViewModel readingViewModel) {
        // Shares the book-tracking/v1/session/ tag with requestAddSession.
        return retrofitObservableRequest(apiServices.requestUpdateSession(Prefs.getAuthToken(), sessionDataDetail, bookId), "book-tracking/v1/session/", readingViewModel);
    }

    public Disposable getHomeFeed(AllFeedRepository allFeedRepository, String appVersion, String deviceType) {
        return retrofitObservableRequestThroughRepository(apiServices.getHomeFeed(Prefs.getAuthToken(), appVersion, deviceType), "home/v1/home-content/", allFeedRepository);
    }

    public Disposable getHomeFeedFromSplashScreen(ChildDataRepository childDataRepository, String appVersion, String deviceType) {
        // Same request and tag as getHomeFeed, delivered to a ChildDataRepository instead.
        return retrofitObservableRequestThroughRepository(apiServices.getHomeFeed(Prefs.getAuthToken(), appVersion, deviceType), "home/v1/home-content/", childDataRepository);
    }

    public Disposable updateChildFreados(BaseRepository baseRepository, UpdateChildFreadosRequest updateChildFreadosRequest) {
        return retrofitObservableRequestThroughRepository(apiServices.updateChildFreados(Prefs.getAuthToken(), updateChildFreadosRequest), "misc/v1/award-freadom-point/", baseRepository);
    }

    public Disposable getBasicHomeFeed(AllFeedRepository allFeedRepository, String appVersion, String deviceType) {
        // A different APIServices call from getHomeFeed but the same tag, so an AllFeedRepository
        // running both cannot separate their replies by tag.
        return retrofitObservableRequestThroughRepository(apiServices.getBasicHomeFeed(Prefs.getAuthToken(), appVersion, deviceType), "home/v1/home-content/", allFeedRepository);
    }

    public Disposable requestPopularActivities(AllFeedRepository allFeedRepository) {
        return retrofitObservableRequestThroughRepository(apiServices.requestPopularActivities(Prefs.getAuthToken()), "home/v1/news-activity/", allFeedRepository);
    }

    public Disposable sendOtpForEmailVerification(EmailVerificationRequest payload, UserRepository repository) {
        return retrofitObservableRequestThroughRepository(apiServices.sendOtpForEmailVerification(Prefs.getAuthToken(), payload), "misc/v1/email-verify/", repository);
    }

    public Disposable verifyOtpForEmailVerification(EmailVerificationRequest payload, UserRepository repository) {
        // The tag here is a readable phrase rather than a path; it is still the key the repository
        // receives.
        return retrofitObservableRequestThroughRepository(apiServices.verifyOtpForEmailVerification(Prefs.getAuthToken(), payload), "Verify Email OTP", repository);
    }

    public Disposable cancelBooking(TrialClassRepository repository, CancelBookingSlotRequest cancelBookingRequest) {
        // Booking cancellation also uses the raw-JSON error handler; cancel_by_customer is only a
        // label.
        return retrofitObservableRequestThroughRepositoryForTimeKit(apiServices.cancelBooking(Prefs.getAuthToken(), cancelBookingRequest), "cancel_by_customer", repository);
    }

    public Disposable updateFluencyForUser(CmFluencyRepository cmFluencyRepository, CmFluencyCompleted isCompleted, String passageId) {
        // The passage id is passed before the completion object, matching the APIServices
        // parameter order.
        return retrofitObservableRequestThroughRepository(apiServices.updateFluencyForUser(Prefs.getAuthToken(), passageId, isCompleted), "misc/v1/fluency/{passageId}/", cmFluencyRepository);
    }

    /*
     * Method to upload a single file to the server
     * */
    public Disposable requestFileUpload(String fileParamKey, BaseViewModel baseViewModel, String filePath) {
        // prepareFilePart returns null for an empty path, and that null part is passed on to the
        // upload call unchanged.
        MultipartBody.Part file = prepareFilePart(fileParamKey, filePath);
        // Shares the misc/v1/media/ tag with requestFileUploadArray; the read-along upload below
        // has its own tag.
        return retrofitObservableRequest(apiServices.requestFileUpload(file), "misc/v1/media/", baseViewModel);
    }

    /*
     * Method to upload a single file to the server for read along
     * */
    public Disposable requestFileUploadReadAlong(String fileParamKey, BaseViewModel baseViewModel, String filePath) {
        MultipartBody.Part file = prepareFilePart(fileParamKey, filePath);
        return retrofitObservableRequest(apiServices.requestFileUploadReadAlong(file), "misc/v1/media-v2/", baseViewModel);
    }


    /*Upload array file*/
    public Disposable requestFileUploadArray(String fileParamKey, BaseViewModel baseViewModel, ArrayList<FileInfo> filePath) {
        // A null or empty list gives a null part list, which is passed on as it is.
        ArrayList<MultipartBody.Part> fileArray = prepareFilePartArray(fileParamKey, filePath);
        return retrofitObservableRequest(apiServices.requestFileUploadArray(fileArray), "misc/v1/media/", baseViewModel);
    }

    /*
     * Method to get search results
     * */
    public Disposable getSearchResultsForQuery(String query, String indexType, String offset, BaseViewModel baseViewModel) {
        // The offset is sent as a string, unlike the int offsets of the list methods above.
        return retrofitObservableRequest(apiServices.getSearchResultsForQuery(Prefs.getAuthToken(), query, indexType, offset), "global-search/v1/", baseViewModel);
    }

    /*
     * Method to get the meaning of a word selected
     * */
    public Disposable getDictionaryWordMeaning(String query, BaseViewModel baseViewModel) {
        return retrofitObservableRequest(apiServices.getDictionaryWordMeaning(Prefs.getAuthToken(), query), "misc/v1/dictionary", baseViewModel);
    }

    /*
        Method to track current live story details
     */
    public Disposable sendCurrentSessionDetails(CurrentSessionDetails currentSessionDetails, BaseRepository baseRepository) {
        // The tracking call goes through the repository helper, so a timeout reaches the
        // repository with both the weak-network and the generic messages.
        return retrofitObservableRequestThroughRepository(apiServices.trackCurrentSession(Prefs.getAuthToken(), currentSessionDetails), "story/v1/track-story/", baseRepository);
    }

    /*
     * Utility functions related to uploading files to server
     *
     * */

    //Preparing form parts from String data
    private HashMap<String, RequestBody> prepareFormDataPart(HashMap<String, String> paramsMap) {
        // A HashMap keeps no key order, so the form parts may be sent in any order.
        HashMap<String, RequestBody> partMap = new HashMap<>();
        Iterator it = paramsMap.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            // Each value becomes its own text part keyed by the same name as in the input map.
            partMap.put(key, createPartFromString(paramsMap.get(key)));
        }
        return partMap;
    }

    private RequestBody createPartFromString(String data) {
        // MultipartBody.FORM is the multipart/form-data media type, used here as the content type
        // of each text part.
        return RequestBody.create(MultipartBody.FORM, data);
    }

    private MultipartBody.Part prepareFilePart(String fileKey, String filePath) {
        // Guards against a null or empty path; the caller then receives null instead of a part.
        if (Utils.isNotEmpty(filePath)) {
            File file = new File(filePath);
            // The size and the two Uri forms below are only logged; none of them affects the part
            // that is built.
            AppLog.i(TAG, "file: " + file.length());
            AppLog.i(TAG, "file uri by parse method: " + Uri.parse(filePath));
            AppLog.i(TAG, "file uri by file method: " + Uri.fromFile(file));
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // The file name sent is the last segment of the path, taken from File.getName.
            return MultipartBody.Part.createFormData(fileKey, file.getName(), requestFile);
        }
        return null;
    }

    /*Prepare MultiPart array; the first part uses the key as is, later ones append their index*/
    private ArrayList<MultipartBody.Part> prepareFilePartArray(String fileKey, ArrayList<FileInfo> fileInfoList) {
        // A null or empty list returns null instead of an empty list.
        if (fileInfoList != null && fileInfoList.size() > 0) {
            MultipartBody.Part file;
            ArrayList<MultipartBody.Part> fileArrayList = new ArrayList<>();
            String nextKey = fileKey;

            for (int i = 0; i < fileInfoList.size(); i++) {
                File file1 = new File(fileInfoList.get(i).getFilePath());
                AppLog.i(TAG, "file: " + file1.length());
                AppLog.d(TAG, "filepath, " + nextKey + i + "  " + fileInfoList.get(i) + ", file name: " + file1.getName());
                RequestBody requestFile = RequestBody.create(MediaType.parse(fileInfoList.get(i).getFileType() + "/*"), file1);
                file = MultipartBody.Part.createFormData(nextKey, file1.getName(), requestFile);
                fileArrayList.add(file);
                // Keys run fileKey, fileKey1, fileKey2 and so on. With the key media and three
                // files, the parts are named media, media1 and media2.
                nextKey = fileKey + (i + 1);
            }

            return fileArrayList;
        }
        return null;
    }
}
