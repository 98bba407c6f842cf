/*
 * Keeps stories in process-wide static maps and hands them out as RxJava Flowables, while network
 * answers arriving in onSuccess and onError complete per-request Singles. A request method sends a
 * NetworkController call with this view model as listener. The answer's request code picks a case
 * that stores stories and completes the waiting emitter. Storing replaces a tray's id list, pushes
 * it to that tray's processor and ticks STORY_CHANGES, and observeTray then rebuilds its story
 * list from both. List requests, which share one answer code, pass through a FIFO queue so only
 * its head is ever in flight.
 */
package com.application.freadom.viewmodels.story;

import android.app.Application;

import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.Story.CollectionDetail;
import com.application.freadom.controller.database.entity.Story.RecommendationDetail;
import com.application.freadom.controller.database.entity.Story.StoryDetail;
import com.application.freadom.controller.database.entity.Story.StoryStatusDetail;
import com.application.freadom.controller.database.entity.home.QuestionDetail;
import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.modals.request.SubmitMcqAnswer;
import com.application.freadom.modals.response.AbstractResponse;
import com.application.freadom.modals.response.MCQResponseWrapper;
import com.application.freadom.modals.response.QuestionListResponse;
import com.application.freadom.modals.response.storyResponse.CollectionResponseWrapper;
import com.application.freadom.modals.response.storyResponse.GetStoryDetailResponseWrapper;
import com.application.freadom.modals.response.storyResponse.PurchaseDetail;
import com.application.freadom.modals.response.storyResponse.PurchaseStoryResponseWrapper;
import com.application.freadom.modals.response.storyResponse.StoryResponse;
import com.application.freadom.modals.response.storyResponse.StoryStatusResponseWrapper;
import com.application.freadom.utils.customexceptions.ApiFailureException;
import com.application.freadom.viewmodels.BaseViewModel;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.processors.BehaviorProcessor;

/**
 * Stories: the lists (top, on-going, liked, recommended, by tray, of a collection), a story's
 * detail, start/finish/skip/like/purchase, its quiz, and the collections.
 * <p>
 * The fetched lists are kept per tray ("top", "on_going", "liked", "recommended" or the tray name)
 * for the whole process, so every screen observing a tray sees the latest page set; the app's
 * database has no story table. Collections go to the CollectionDetail table.
 * <p>
 * The list calls share the request code "story/v1/", so they are sent one at a time and each
 * answer goes to the oldest list request waiting.
 */
public class StoryViewModel extends BaseViewModel {

    /** Number of stories a home tray shows. */
    private static final int HOME_TRAY_SIZE = 10;

    /**
     * Maps a story id to its latest StoryDetail, shared by every tray. The synchronized wrapper
     * makes each get or put atomic, since observeTray and getStory read it without the TRAYS lock.
     */
    private static final Map<String, StoryDetail> STORIES = Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * Maps a tray name to its ordered story ids, guarded by synchronizing on this map. Each list
     * is replaced and never changed in place, so an id list already emitted stays as it was.
     */
    private static final Map<String, List<String>> TRAYS = new HashMap<>();
    /**
     * One processor per tray, created together with the tray's TRAYS entry. A BehaviorProcessor
     * replays the last id list to each new subscriber.
     */
    private static final Map<String, BehaviorProcessor<List<String>>> TRAY_PROCESSORS = new HashMap<>();
    /**
     * Ticks with System.nanoTime() on every change. The value is only a signal, and the default 0
     * lets combineLatest emit as soon as a tray has its list.
     */
    private static final BehaviorProcessor<Long> STORY_CHANGES = BehaviorProcessor.createDefault(0L);

    /** A list request on "story/v1/": which tray it fills and who waits for it. */
    private static final class ListRequest {
        /**
         * A null tray means the page is only handed to the caller and stored nowhere.
         */
        final String tray;
        /**
         * A value above 0 appends the page to the tray, while 0 replaces the tray's list.
         */
        final int offset;
        /**
         * Sends the network call. sendNext runs it only once this request is at the head of the
         * queue.
         */
        final Runnable send;
        final SingleEmitter<StoryResponse> emitter;

        ListRequest(String tray, int offset, Runnable send, SingleEmitter<StoryResponse> emitter) {
            this.tray = tray;
            this.offset = offset;
            this.send = send;
            this.emitter = emitter;
        }
    }

    /**
     * FIFO of list requests. The head is the request in flight, and it is removed only when its
     * answer or error arrives.
     */
    private final ArrayDeque<ListRequest> listRequests = new ArrayDeque<>();
    private final AppDatabase appDatabase;

    /**
     * There is one emitter per request kind, set when the Single is subscribed and read by
     * onSuccess or onError. A new request of the same kind before the answer replaces it.
     */
    private SingleEmitter<StoryResponse> recommendedEmitter;
    /**
     * Offset of the last recommended request, read when the answer arrives to choose between
     * appending and replacing.
     */
    private int recommendedOffset;
    private SingleEmitter<StoryResponse> similarEmitter;
    private SingleEmitter<StoryDetail> storyDetailEmitter;
    private SingleEmitter<StoryStatusDetail> startEmitter;
    private SingleEmitter<StoryStatusDetail> finishEmitter;
    private SingleEmitter<Boolean> skipEmitter;
    private SingleEmitter<Boolean> likeEmitter;
    /**
     * Story of the last like request. Its stored like state decides the value onSuccess answers
     * with.
     */
    private String likeStoryId;
    private SingleEmitter<PurchaseDetail> purchaseEmitter;
    private SingleEmitter<List<StoryDetail>> recommendationEmitter;
    private SingleEmitter<List<QuestionDetail>> questionListEmitter;
    private SingleEmitter<MCQResponseWrapper> submitQuestionEmitter;

    public StoryViewModel(Application application) {
        super(application);
        // Room database singleton, used here only for the CollectionDetail table.
        appDatabase = AppDatabase.getInstance(application);
    }

    // ------------------------------------------------------------------ local store

    private static BehaviorProcessor<List<String>> tray(String name) {
        // Both maps change under this one lock, so a tray's processor and its id list are always
        // created together, which deleteStories relies on.
        synchronized (TRAYS) {
            BehaviorProcessor<List<String>> p = TRAY_PROCESSORS.get(name);
            if (p == null) {
                // A new tray starts with an empty list, so an observer gets an empty list at once
                // instead of nothing.
                p = BehaviorProcessor.createDefault(new ArrayList<>());
                TRAY_PROCESSORS.put(name, p);
                TRAYS.put(name, new ArrayList<>());
            }
            return p;
        }
    }

    private static void saveStories(String trayName, List<StoryDetail> stories, boolean append) {
        // Called first only to make sure the tray exists, so TRAYS.get below never returns null.
        BehaviorProcessor<List<String>> p = tray(trayName);
        synchronized (TRAYS) {
            // For example, a tray holding [a, b] given a page [b, c] becomes [a, b, c] when
            // appending and [b, c] when not. Copying keeps the list emitted earlier unchanged.
            List<String> ids = append ? new ArrayList<>(TRAYS.get(trayName)) : new ArrayList<>();
            if (stories != null) {
                for (StoryDetail s : stories) {
                    // Stories without an id are skipped. A repeated id updates the stored story
                    // but keeps its first position in the tray.
                    if (s == null || s.getStoryId() == null) continue;
                    STORIES.put(s.getStoryId(), s);
                    if (!ids.contains(s.getStoryId())) ids.add(s.getStoryId());
                }
            }
            TRAYS.put(trayName, ids);
            // Emitting inside the lock means subscribers receive id lists in the order they were
            // stored.
            p.onNext(ids);
        }
        // Ticks even when only story contents changed, so other trays holding the same ids rebuild
        // their lists.
        STORY_CHANGES.onNext(System.nanoTime());
    }

    private static Flowable<List<StoryDetail>> observeTray(String trayName, boolean isHome) {
        // Rebuilds the list whenever the tray's ids change or any story changes, including a
        // change made for an unrelated tray.
        return Flowable.combineLatest(tray(trayName), STORY_CHANGES, (ids, change) -> {
            List<StoryDetail> list = new ArrayList<>();
            for (String id : ids) {
                StoryDetail s = STORIES.get(id);
                // Ids whose story is no longer stored are skipped, so the list can be shorter than
                // the ids.
                if (s != null) list.add(s);
                // A home tray stops after HOME_TRAY_SIZE stories found; for example, 25 stored ids
                // give 10 stories. Other screens get all of them.
                if (isHome && list.size() == HOME_TRAY_SIZE) break;
            }
            return list;
        });
    }

    public Flowable<List<StoryDetail>> getAllTopStories(boolean isTopStory, boolean isHome) {
        // With false, this observes the tray named "all", the same one getAllLikedStory(false)
        // observes.
        return observeTray(isTopStory ? "top" : "all", isHome);
    }

    public Flowable<List<StoryDetail>> getAllOnGoingStories(String status, boolean isHome) {
        // The status string itself is the tray name, just as requestOnGoingStories stores under
        // status.
        return observeTray(status, isHome);
    }

    public Flowable<List<StoryDetail>> getAllLikedStory(boolean isLiked, boolean isHome) {
        return observeTray(isLiked ? "liked" : "all", isHome);
    }

    public Flowable<List<StoryDetail>> getRecommendedStories(boolean isHome) {
        return observeTray("recommended", isHome);
    }

    public Flowable<List<StoryDetail>> getStoriesByTrayName(boolean isHome, String trayName) {
        return observeTray(trayName, isHome);
    }

    /** The story as stored, following its updates. */
    public Flowable<StoryDetail> getStory(String storyId) {
        // Emits on every tick while the story is stored, including ticks from unrelated changes,
        // and reads the map again each time. It stays silent while the story is absent.
        return STORY_CHANGES.filter(c -> STORIES.containsKey(storyId)).map(c -> STORIES.get(storyId));
    }

    public StoryDetail getStoryDetail(String storyId) {
        // A null id or an unknown story gives null.
        return storyId == null ? null : STORIES.get(storyId);
    }

    public void updateStoryDetail(StoryDetail storyDetail) {
        if (storyDetail == null || storyDetail.getStoryId() == null) return;
        // Replaces the whole stored object. Trays keep their ids, so every tray that holds this
        // story shows the new version on the tick.
        STORIES.put(storyDetail.getStoryId(), storyDetail);
        STORY_CHANGES.onNext(System.nanoTime());
    }

    /** Sets the stored like state of a story and returns it; the liked tray follows. */
    public boolean updateStoryLike(String storyId, boolean isLiked) {
        StoryDetail story = STORIES.get(storyId);
        if (story != null) {
            // Changes the stored object in place, so lists already emitted that hold it see the
            // new state too.
            story.setLiked(isLiked);
        }
        synchronized (TRAYS) {
            BehaviorProcessor<List<String>> p = tray("liked");
            // tray("liked") has just created the entry if it was missing, so this get is never
            // null.
            List<String> ids = new ArrayList<>(TRAYS.get("liked"));
            ids.remove(storyId);
            // A like moves the story to the front, while an unlike or a story that isn't stored
            // only removes it. For example, [x, y] after liking y becomes [y, x].
            if (isLiked && story != null) ids.add(0, storyId);
            TRAYS.put("liked", ids);
            p.onNext(ids);
        }
        STORY_CHANGES.onNext(System.nanoTime());
        // Returns the requested state as given, whether or not the story was stored.
        return isLiked;
    }

    /** Empties one tray, or every tray and story for null (child switch). */
    public void deleteStories(String trayName) {
        synchronized (TRAYS) {
            // Only trays already created are emptied. Their processors stay, so current observers
            // receive the empty list.
            for (String name : new ArrayList<>(TRAYS.keySet())) {
                if (trayName == null || trayName.equals(name)) {
                    TRAYS.put(name, new ArrayList<>());
                    TRAY_PROCESSORS.get(name).onNext(new ArrayList<>());
                }
            }
            // STORIES is cleared only for null. Emptying a single tray leaves its stories stored
            // for other trays.
            if (trayName == null) STORIES.clear();
        }
        STORY_CHANGES.onNext(System.nanoTime());
    }

    public Flowable<List<CollectionDetail>> getCollectionsList() {
        // Room's Flowable emits again whenever the CollectionDetail table changes.
        return appDatabase.getCollectionDao().getCollectionsList();
    }

    /**
     * Empties the CollectionDetail table (CollectionsDao has no delete); in a transaction, so Room
     * tells the observers of getCollectionsList.
     */
    public void deleteCollectionList() {
        appDatabase.runInTransaction(() ->
                appDatabase.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM CollectionDetail"));
    }

    // ------------------------------------------------------------------ list requests

    /** Sent at once (callers that only want the tray filled don't subscribe); the Single gives its answer. */
    private Single<StoryResponse> listRequest(String trayName, int offset, Runnable send) {
        // started() subscribes once, so the request is queued now. Later subscribers get the
        // cached answer.
        return started(Single.create(emitter -> {
            ListRequest request = new ListRequest(trayName, offset, send, emitter);
            boolean idle;
            synchronized (listRequests) {
                // A request sends itself only when the queue was empty; otherwise it is sent when
                // the one ahead finishes. For example, with A in flight and B added, B waits until
                // A's answer removes A and sendNext runs B.
                idle = listRequests.isEmpty();
                listRequests.add(request);
            }
            if (idle) sendNext();
        }));
    }

    private static <T> Single<T> started(Single<T> request) {
        // cache() makes the create block run at most once and replays its single result or error
        // to every later subscriber.
        Single<T> answer = request.cache();
        // The empty error handler keeps a failure nobody subscribed to from going to
        // RxJavaPlugins' global error handler.
        answer.subscribe(r -> { }, e -> { });
        return answer;
    }

    private void sendNext() {
        ListRequest next;
        synchronized (listRequests) {
            // Peek rather than poll: the head stays queued while in flight, so its answer can find
            // it.
            next = listRequests.peek();
        }
        if (next == null) return;
        try {
            // Runs outside the lock, so a slow send doesn't block callers adding requests.
            next.send.run();
        } catch (Exception e) {
            // A send that throws fails its own request and moves on to the next one.
            finishListRequest(null, e);
        }
    }

    private void finishListRequest(StoryResponse response, Throwable error) {
        ListRequest done;
        synchronized (listRequests) {
            // Removes the head, which is the request this answer belongs to, since only the head
            // is ever sent.
            done = listRequests.poll();
        }
        if (done != null) {
            if (response != null) {
                // Stored before the emitter fires, so a subscriber already finds the page in the
                // tray's observers.
                if (done.tray != null) saveStories(done.tray, response.getResult(), done.offset > 0);
                done.emitter.onSuccess(response);
            } else {
                // tryOnError, because the Single may already be disposed. The error is either the
                // exception from the send or the ApiFailureException from onError.
                done.emitter.tryOnError(error);
            }
        }
        // Runs after every finish, success or failure, so one failed page doesn't hold back the
        // requests behind it.
        sendNext();
    }

    public Single<StoryResponse> requestTopStories(String topStory, String gradeId) {
        return requestTopStories(topStory, gradeId, 0);
    }

    public Single<StoryResponse> requestTopStories(String topStory, String gradeId, int offset) {
        // Stored under "top" whatever topStory holds, so all topStory values share one tray.
        return listRequest("top", offset, () -> getNetworkDisposable().add(
                NetworkController.getInstance(getContext()).requestTopStoryList(topStory, gradeId, this, offset)));
    }

    public Single<StoryResponse> requestOnGoingStories(String status, String gradeId) {
        return requestOnGoingStories(status, gradeId, 0);
    }

    public Single<StoryResponse> requestOnGoingStories(String status, String gradeId, int offset) {
        return listRequest(status, offset, () -> getNetworkDisposable().add(
                NetworkController.getInstance(getContext()).requestOngoingStoryList(this, status, gradeId, offset)));
    }

    public Single<StoryResponse> requestLikedStories(String like) {
        return requestLikedStories(like, 0);
    }

    public Single<StoryResponse> requestLikedStories(String like, int offset) {
        // Stored under "liked", the tray updateStoryLike also edits.
        return listRequest("liked", offset, () -> getNetworkDisposable().add(
                NetworkController.getInstance(getContext()).requestLovedStoryList(this, like, offset)));
    }

    /** The tray's stories from the story list; apiAction names the screen's request. */
    public Single<StoryResponse> requestStoriesByTrayName(String trayName, String apiAction, int offset) {
        // Stored under the tray name itself, so it shares its tray with requestStoryByTrayName for
        // the same name. Only the NetworkController call differs.
        return listRequest(trayName, offset, () -> getNetworkDisposable().add(
                NetworkController.getInstance(getContext()).requestStoriesByTrayName(this, trayName, offset)));
    }

    /** The tray's stories from the home see-all list; apiAction names the screen's request. */
    public Single<StoryResponse> requestStoryByTrayName(String trayName, String apiAction, int offset) {
        return listRequest(trayName, offset, () -> getNetworkDisposable().add(
                NetworkController.getInstance(getContext()).requestStoryByTrayName(this, trayName, offset)));
    }

    public Single<StoryResponse> requestCollectionStory(String collectionId, String gradeId, int offset) {
        // With a null tray the page goes only to the caller's Single, and no tray is filled.
        return listRequest(null, offset, () -> getNetworkDisposable().add(
                NetworkController.getInstance(getContext()).requestCollectionStory(this, collectionId, gradeId, offset)));
    }

    public Single<StoryResponse> requestRecommendedStories() {
        return requestRecommendedStories(0);
    }

    public Single<StoryResponse> requestRecommendedStories(int offset) {
        // Not queued, since its answer has its own request code. It can run alongside list
        // requests, but only the latest emitter and offset are kept.
        return started(Single.create(emitter -> {
            recommendedEmitter = emitter;
            recommendedOffset = offset;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestRecommendedStoryList(this, offset));
        }));
    }

    public Single<StoryResponse> requestSimilarStories(String storyId, String trayName) {
        // Not passed through started(), so nothing is sent until the caller subscribes. Each
        // subscription sends again and replaces the emitter, as with every single-story request
        // below.
        return Single.create(emitter -> {
            similarEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestSimilarStoryList(storyId, trayName, this));
        });
    }

    /** Fetches the collections into the CollectionDetail table (observed through getCollectionsList). */
    public void requestCollectionList() {
        // No Single: onSuccess saves the answer, and callers see it through getCollectionsList.
        getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestCollectionList(this));
    }

    // ------------------------------------------------------------------ one story

    public Single<StoryDetail> requestStoryDetails(String storyId, String gradeId) {
        return Single.create(emitter -> {
            storyDetailEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestStoryDetail(this, storyId, gradeId));
        });
    }

    public Single<StoryStatusDetail> requestStartStory(String storyId) {
        return Single.create(emitter -> {
            // Start and finish share the answer code "story/v1/progress/". onSuccess gives each
            // answer to a pending finish before a pending start.
            startEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestStartStory(this, storyId));
        });
    }

    public Single<StoryStatusDetail> requestFinishStory(String storyId) {
        return Single.create(emitter -> {
            finishEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestFinishStory(storyId, this));
        });
    }

    public Single<Boolean> requestSkipStory(String storyId) {
        return Single.create(emitter -> {
            skipEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestSkipStory(storyId, this));
        });
    }

    /**
     * Toggles the like of a story; answers with the new like state (the opposite of the stored one).
     */
    public Single<Boolean> requestStoryLike(String storyId) {
        return Single.create(emitter -> {
            // The id is kept so the answer can be judged against this story's stored state.
            likeEmitter = emitter;
            likeStoryId = storyId;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestLikeStory(storyId, this));
        });
    }

    public Single<PurchaseDetail> requestPurchaseStory(String storyId) {
        return Single.create(emitter -> {
            purchaseEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestPurchaseStory(storyId, this));
        });
    }

    public Single<List<StoryDetail>> requestRecommendationSetting(RecommendationDetail recommendationDetail) {
        return Single.create(emitter -> {
            recommendationEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestRecommendationSetting(this, recommendationDetail));
        });
    }

    public Single<List<QuestionDetail>> getStoryQuestionList(String storyId) {
        return Single.create(emitter -> {
            questionListEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).getStoryQuestionList(storyId, this));
        });
    }

    public Single<MCQResponseWrapper> requestSubmitStoryQuestion(SubmitMcqAnswer answer, String appVersion, String deviceType) {
        return Single.create(emitter -> {
            submitQuestionEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).submitStoryMcqAnswer(answer, this, appVersion, deviceType));
        });
    }

    // ------------------------------------------------------------------ answers

    @Override
    public void onSuccess(String reqCode, Object responseObject) {
        super.onSuccess(reqCode, responseObject);
        // A null code is ignored, so the switch on a String doesn't throw.
        if (reqCode == null) return;
        switch (reqCode) {
            case "story/v1/":
                // Every "story/v1/" answer belongs to the head of the list-request queue.
                finishListRequest((StoryResponse) responseObject, null);
                break;
            case "story/v1/recommended-story/": {
                StoryResponse response = (StoryResponse) responseObject;
                // The offset of the last recommended request decides whether to append or replace.
                saveStories("recommended", response.getResult(), recommendedOffset > 0);
                if (recommendedEmitter != null) recommendedEmitter.onSuccess(response);
                break;
            }
            case "story/v1/similar-story/":
                if (similarEmitter != null) similarEmitter.onSuccess((StoryResponse) responseObject);
                break;
            case "misc/v1/collection/": {
                List<CollectionDetail> list = ((CollectionResponseWrapper) responseObject).getResult();
                // A null result saves nothing and leaves the old rows in place.
                if (list != null) appDatabase.getCollectionDao().saveCollectionList(list);
                break;
            }
            case "story/v1/{story_id}/": {
                StoryDetail story = ((GetStoryDetailResponseWrapper) responseObject).getResult();
                if (story != null) {
                    // Stored before the emitter fires, so the subscriber already finds it through
                    // getStoryDetail and getStory.
                    updateStoryDetail(story);
                    if (storyDetailEmitter != null) storyDetailEmitter.onSuccess(story);
                } else if (storyDetailEmitter != null) {
                    storyDetailEmitter.tryOnError(new Throwable("No story"));
                }
                break;
            }
            case "story/v1/progress/": {
                StoryStatusDetail status = ((StoryStatusResponseWrapper) responseObject).getResult();
                // Only one emitter is consumed per answer. For example, with both finish and start
                // pending, the first answer goes to finish and clears it, and the next goes to
                // start.
                SingleEmitter<StoryStatusDetail> emitter = finishEmitter != null ? finishEmitter : startEmitter;
                if (finishEmitter != null) finishEmitter = null; else startEmitter = null;
                if (emitter != null) {
                    if (status != null) emitter.onSuccess(status);
                    else emitter.tryOnError(new Throwable("No story status"));
                }
                break;
            }
            case "story/v1/skip-story/":
                if (skipEmitter != null) skipEmitter.onSuccess(((AbstractResponse) responseObject).isSuccess());
                break;
            case "story/v1/like/":
                if (likeEmitter != null) {
                    StoryDetail story = STORIES.get(likeStoryId);
                    // The stored state is not changed here, so it still holds the old value when
                    // this runs. A story that isn't stored answers true.
                    likeEmitter.onSuccess(story == null || !story.isLiked());
                }
                break;
            case "story/v1/purchase/": {
                PurchaseDetail detail = ((PurchaseStoryResponseWrapper) responseObject).getResult();
                if (purchaseEmitter != null) {
                    if (detail != null) purchaseEmitter.onSuccess(detail);
                    else purchaseEmitter.tryOnError(new Throwable("No purchase"));
                }
                break;
            }
            case "story/v1/recommendation/": {
                List<StoryDetail> list = ((StoryResponse) responseObject).getResult();
                // Always replaces the recommended tray, whatever offset the last recommended
                // request had.
                saveStories("recommended", list, false);
                // A null result becomes an empty list, because a Single cannot emit null.
                if (recommendationEmitter != null) recommendationEmitter.onSuccess(list != null ? list : new ArrayList<>());
                break;
            }
            case "story-assessment/v1/story/{id}/question/": {
                List<QuestionDetail> list = ((QuestionListResponse) responseObject).getResult();
                if (questionListEmitter != null) questionListEmitter.onSuccess(list != null ? list : new ArrayList<>());
                break;
            }
            case "story-assessment/v1/answer/":
                if (submitQuestionEmitter != null) submitQuestionEmitter.onSuccess((MCQResponseWrapper) responseObject);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String reqCode, int errorCode, String responseObject) {
        super.onError(reqCode, errorCode, responseObject);
        // One ApiFailureException carrying the code and body serves every case below.
        ApiFailureException error = new ApiFailureException(errorCode, responseObject);
        switch (reqCode) {
            case "story/v1/":
                // Fails the head of the queue and still sends the next queued request.
                finishListRequest(null, error);
                break;
            case "story/v1/recommended-story/":
                if (recommendedEmitter != null) recommendedEmitter.tryOnError(error);
                break;
            case "story/v1/similar-story/":
                if (similarEmitter != null) similarEmitter.tryOnError(error);
                break;
            case "story/v1/{story_id}/":
                if (storyDetailEmitter != null) storyDetailEmitter.tryOnError(error);
                break;
            case "story/v1/progress/": {
                // The same pairing as in onSuccess: finish first, otherwise start.
                SingleEmitter<StoryStatusDetail> emitter = finishEmitter != null ? finishEmitter : startEmitter;
                if (finishEmitter != null) finishEmitter = null; else startEmitter = null;
                if (emitter != null) emitter.tryOnError(error);
                break;
            }
            case "story/v1/skip-story/":
                if (skipEmitter != null) skipEmitter.tryOnError(error);
                break;
            case "story/v1/like/":
                if (likeEmitter != null) likeEmitter.tryOnError(error);
                break;
            case "story/v1/purchase/":
                if (purchaseEmitter != null) purchaseEmitter.tryOnError(error);
                break;
            case "story/v1/recommendation/":
                if (recommendationEmitter != null) recommendationEmitter.tryOnError(error);
                break;
            case "story-assessment/v1/story/{id}/question/":
                if (questionListEmitter != null) questionListEmitter.tryOnError(error);
                break;
            case "story-assessment/v1/answer/":
                if (submitQuestionEmitter != null) submitQuestionEmitter.tryOnError(error);
                break;
            default:
                break;
        }
    }
}
