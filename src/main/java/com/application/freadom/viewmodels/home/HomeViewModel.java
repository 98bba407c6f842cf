/*
 * Keeps process-wide in-memory stores of activities, liked ids, reading challenges and activity
 * packs in static maps. Whenever a store changes, a new value is pushed into CHANGES, and every
 * Flowable getter re-reads its store in response. Server answers reach onSuccess and onError by
 * request code. List answers fill the stores, while single requests are answered through one
 * SingleEmitter field per kind, set when the Single is subscribed. Pack list requests pass through
 * packRequests: only the head is in flight, and each answer stores that request's packs, answers
 * it and sends the next.
 */
package com.application.freadom.viewmodels.home;

import android.app.Application;

import com.application.freadom.controller.database.AppDatabase;
import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.controller.database.entity.home.ActivityPack;
import com.application.freadom.controller.database.entity.home.AssessmentResultDetail;
import com.application.freadom.controller.database.entity.home.QuestionDetail;
import com.application.freadom.controller.database.entity.home.ReadingDetail;
import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.modals.request.ActivityPackPurchaseRequest;
import com.application.freadom.modals.request.ShareExperienceRequest;
import com.application.freadom.modals.request.SubmitCommitmentAnswers;
import com.application.freadom.modals.request.SubmitMcqAnswer;
import com.application.freadom.modals.response.home.QuestionListResponseWrapper;
import com.application.freadom.modals.response.AbstractResponse;
import com.application.freadom.modals.response.MCQResponseWrapper;
import com.application.freadom.modals.response.QuestionListResponse;
import com.application.freadom.modals.response.home.ActivityDetailResponse;
import com.application.freadom.modals.response.home.ActivityExperienceDataWrapper;
import com.application.freadom.modals.response.home.ActivityListResponse;
import com.application.freadom.modals.response.home.ActivityPackDetailResponse;
import com.application.freadom.modals.response.home.ActivityPackResponse;
import com.application.freadom.modals.response.home.ReadingDetailResponse;
import com.application.freadom.modals.response.home.ReadingListResponse;
import com.application.freadom.modals.response.loginSignUpResponse.AssessmentResultResponseWrapper;
import com.application.freadom.utils.customexceptions.ApiFailureException;
import com.application.freadom.viewmodels.BaseViewModel;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.processors.BehaviorProcessor;

/**
 * Activities, activity packs, reading challenges and their quizzes, and the level assessment.
 * <p>
 * Fetched activities, packs (by status; "locked:Hard" for the hard locked packs) and reading
 * challenges are kept for the whole process and observed by the to-do screens; the liked
 * activities are the ones the server marks liked, then as each like answer says. The pack lists share the request code
 * "activity/v1/pack/", so they are sent one at a time and each answer goes to the oldest pack
 * request waiting.
 */
public class HomeViewModel extends BaseViewModel {

    /** Number of items a home tray shows. */
    private static final int HOME_TRAY_SIZE = 10;

    /**
     * LinkedHashMap keeps server order for the lists. synchronizedMap guards single calls, but
     * iterating it needs synchronized(ACTIVITIES), as the getters do.
     */
    private static final Map<String, ActivityDetail> ACTIVITIES = Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * Liked ids are kept apart from the activity objects. getLikedActivities filters by this set,
     * and the like answer reads it.
     */
    private static final Set<String> LIKED = Collections.synchronizedSet(new HashSet<>());
    private static final Map<String, ReadingDetail> READINGS = Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * A plain map, so every access is made inside synchronized(PACKS). Keys are a status,
     * "status:level", "completed", or "all" for packs with no status.
     */
    private static final Map<String, List<ActivityPack>> PACKS = new LinkedHashMap<>();
    /**
     * A BehaviorProcessor replays its latest value to each new subscriber, so every store Flowable
     * emits its current snapshot at once. Mappers ignore the value; only its arrival counts.
     */
    private static final BehaviorProcessor<Long> CHANGES = BehaviorProcessor.createDefault(0L);

    /** A pack list request on "activity/v1/pack/": where its packs go and who waits for it. */
    private static final class PackRequest {
        /**
         * A null key means each pack of the answer is stored under its own status. A null emitter
         * means no Single is waiting and only the store is filled.
         */
        final String key;
        final int offset;
        final Runnable send;
        final SingleEmitter<ActivityPackResponse> emitter;

        PackRequest(String key, int offset, Runnable send, SingleEmitter<ActivityPackResponse> emitter) {
            this.key = key;
            this.offset = offset;
            this.send = send;
            this.emitter = emitter;
        }
    }

    /**
     * The head is the request in flight and stays in the queue until its answer. The queue is
     * guarded by synchronized(packRequests).
     */
    private final ArrayDeque<PackRequest> packRequests = new ArrayDeque<>();
    private final AppDatabase appDatabase;

    /**
     * Each emitter field holds the latest subscriber of its kind. A second call before the answer
     * replaces the first, and onSuccess then answers only the newer one.
     */
    private SingleEmitter<ActivityDetail> activityDetailEmitter;
    private SingleEmitter<ActivityPack> packDetailEmitter;
    private SingleEmitter<ReadingDetail> readingDetailEmitter;
    private SingleEmitter<List<QuestionDetail>> activityQuestionEmitter;
    private SingleEmitter<List<QuestionDetail>> readingQuestionEmitter;
    private SingleEmitter<MCQResponseWrapper> activityAnswerEmitter;
    private SingleEmitter<MCQResponseWrapper> readingAnswerEmitter;
    private SingleEmitter<AssessmentResultDetail> assessmentResultEmitter;
    private SingleEmitter<Boolean> purchaseEmitter;
    private SingleEmitter<Boolean> likeEmitter;
    private SingleEmitter<List<QuestionDetail>> levelTestQuestionEmitter;
    private SingleEmitter<Boolean> levelTestAnswerEmitter;
    private SingleEmitter<ActivityExperienceDataWrapper> shareExperienceEmitter;
    private SingleEmitter<List<QuestionDetail>> commitmentQuestionEmitter;
    private SingleEmitter<Boolean> commitmentAnswerEmitter;
    /**
     * The id of the last like request, read when its answer arrives.
     */
    private String likeActivityId;

    public HomeViewModel(Application application) {
        super(application);
        appDatabase = AppDatabase.getInstance(application);
    }

    private static void changed() {
        // Any new value makes every store Flowable re-read its store.
        CHANGES.onNext(System.nanoTime());
    }

    // ------------------------------------------------------------------ local store

    public Flowable<List<ActivityDetail>> getIndividualActivityList() {
        return CHANGES.map(c -> {
            synchronized (ACTIVITIES) {
                // The list is copied under the lock, so subscribers get a snapshot that later puts
                // do not change.
                return new ArrayList<>(ACTIVITIES.values());
            }
        });
    }

    public Flowable<List<ActivityDetail>> getLikedActivities(boolean isLiked, boolean isHome) {
        return CHANGES.map(c -> {
            List<ActivityDetail> list = new ArrayList<>();
            synchronized (ACTIVITIES) {
                for (ActivityDetail a : ACTIVITIES.values()) {
                    // Keeps activities whose liked state equals isLiked, in store order. With
                    // isHome, it stops at HOME_TRAY_SIZE; for example, 25 liked activities give
                    // the first 10.
                    if (LIKED.contains(a.getId()) == isLiked) list.add(a);
                    if (isHome && list.size() == HOME_TRAY_SIZE) break;
                }
            }
            return list;
        });
    }

    /** The stored activity, following its updates. */
    public Flowable<ActivityDetail> getActivity(String activityId) {
        // The filter holds back emissions until the id is stored, because a null from map would
        // fail the Flowable.
        return CHANGES.filter(c -> ACTIVITIES.containsKey(activityId)).map(c -> ACTIVITIES.get(activityId));
    }

    /** The stored activity, or null. */
    public ActivityDetail getActivityDetail(String activityId) {
        return activityId == null ? null : ACTIVITIES.get(activityId);
    }

    public void saveActivity(ActivityDetail activityDetail) {
        // Activities without an id are skipped, since the id is the key. LIKED then follows the
        // activity's own flag, replacing any earlier like state for it.
        if (activityDetail == null || activityDetail.getId() == null) return;
        ACTIVITIES.put(activityDetail.getId(), activityDetail);
        if (activityDetail.isLiked()) LIKED.add(activityDetail.getId()); else LIKED.remove(activityDetail.getId());
        changed();
    }

    public void updateActivity(ActivityDetail activityDetail) {
        saveActivity(activityDetail);
    }

    public void updateActivityLike(String activityId, boolean isLiked) {
        if (activityId == null) return;
        // LIKED changes even when the activity is not stored yet. A later saveActivity or activity
        // list answer resets it from the activity's flag.
        if (isLiked) LIKED.add(activityId); else LIKED.remove(activityId);
        ActivityDetail stored = ACTIVITIES.get(activityId);
        if (stored != null) stored.setLiked(isLiked);
        changed();
    }

    public void deleteActivities() {
        // Clears the memory store, tells subscribers, and then empties the database's activity
        // table.
        ACTIVITIES.clear();
        changed();
        appDatabase.getActivityDao().deleteActivities();
    }

    public Flowable<List<ActivityPack>> getActivityPacks(String status) {
        return packs(status);
    }

    public Flowable<List<ActivityPack>> getActivityPacks(String status, String level) {
        // For example, ("locked", "Hard") reads the "locked:Hard" list that
        // getLockedHardPacksFromServer fills.
        return packs(status + ":" + level);
    }

    private static Flowable<List<ActivityPack>> packs(String key) {
        return CHANGES.map(c -> {
            synchronized (PACKS) {
                List<ActivityPack> list = PACKS.get(key);
                // A missing key gives an empty list, so subscribers get an empty list before any
                // fetch.
                return list == null ? new ArrayList<>() : new ArrayList<>(list);
            }
        });
    }

    /** The stored pack, following its updates. */
    public Flowable<ActivityPack> getActivityPackDetail(String packId) {
        // Searches every list in key order, and the first pack with that id wins.
        return CHANGES.filter(c -> findPack(packId) != null).map(c -> findPack(packId));
    }

    private static ActivityPack findPack(String packId) {
        synchronized (PACKS) {
            for (List<ActivityPack> list : PACKS.values()) {
                for (ActivityPack p : list) {
                    if (p.getId() != null && p.getId().equals(packId)) return p;
                }
            }
        }
        return null;
    }

    /** Stores the pack under its status (leaving the list of its former status). */
    public void upsertActivityPack(ActivityPack activityPack) {
        if (activityPack == null || activityPack.getId() == null) return;
        // A pack with no status is stored under "all".
        String key = activityPack.getStatus() != null ? activityPack.getStatus() : "all";
        synchronized (PACKS) {
            for (Map.Entry<String, List<ActivityPack>> e : PACKS.entrySet()) {
                List<ActivityPack> list = e.getValue();
                // Walks backward so that removing an entry does not skip the next one. Level lists
                // ("status:level") replace the pack in place. Other lists drop it unless they are
                // its new status. For example, p1 held in "locked" and "locked:Hard" that arrives
                // as "unlocked" leaves "locked", is replaced in "locked:Hard" and is appended to
                // "unlocked".
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (!activityPack.getId().equals(list.get(i).getId())) continue;
                    if (e.getKey().contains(":")) list.set(i, activityPack);
                    else if (!e.getKey().equals(key)) list.remove(i);
                }
            }
            List<ActivityPack> list = PACKS.get(key);
            if (list == null) {
                list = new ArrayList<>();
                PACKS.put(key, list);
            }
            boolean replaced = false;
            // Replaces every copy already in its status list and appends only when there is none.
            for (int i = 0; i < list.size(); i++) {
                if (activityPack.getId().equals(list.get(i).getId())) {
                    list.set(i, activityPack);
                    replaced = true;
                }
            }
            if (!replaced) list.add(activityPack);
        }
        changed();
    }

    public void updateActivityPackDetails(ActivityPack activityPack) {
        upsertActivityPack(activityPack);
    }

    /** Empties the packs of one status, or all packs for null. */
    public void deleteActivityPacks(String status) {
        synchronized (PACKS) {
            // A null status clears every list and, after subscribers are told, the database's pack
            // table. A single status is removed only from memory.
            if (status == null) PACKS.clear(); else PACKS.remove(status);
        }
        changed();
        if (status == null) appDatabase.getActivityPackDao().deleteActivityPacks();
    }

    /** A null key stores each pack under its own status. */
    private static void savePacks(String key, List<ActivityPack> list, boolean append) {
        synchronized (PACKS) {
            // A null key groups the packs by status, and each group replaces its status's whole
            // list; statuses missing from the answer keep their lists.
            if (key == null) {
                Map<String, List<ActivityPack>> byStatus = new LinkedHashMap<>();
                if (list != null) {
                    for (ActivityPack p : list) {
                        String status = p.getStatus() != null ? p.getStatus() : "all";
                        List<ActivityPack> l = byStatus.get(status);
                        if (l == null) {
                            l = new ArrayList<>();
                            byStatus.put(status, l);
                        }
                        l.add(p);
                    }
                }
                PACKS.putAll(byStatus);
            } else {
                // Appending keeps the existing list; otherwise a new one starts, so an offset-0
                // page replaces and a later page adds.
                List<ActivityPack> target = append && PACKS.get(key) != null ? PACKS.get(key) : new ArrayList<>();
                if (list != null) {
                    for (ActivityPack p : list) {
                        boolean present = false;
                        for (ActivityPack q : target) {
                            if (q.getId() != null && q.getId().equals(p.getId())) present = true;
                        }
                        // A pack whose id is already in the target is skipped, so a repeated page
                        // adds no duplicates.
                        if (!present) target.add(p);
                    }
                }
                PACKS.put(key, target);
            }
        }
        changed();
    }

    public Flowable<List<ReadingDetail>> getReadingList() {
        return CHANGES.map(c -> {
            synchronized (READINGS) {
                return new ArrayList<>(READINGS.values());
            }
        });
    }

    /** The stored reading challenge, following its updates. */
    public Flowable<ReadingDetail> getReadingChallenge(String readingId) {
        return CHANGES.filter(c -> READINGS.containsKey(readingId)).map(c -> READINGS.get(readingId));
    }

    /** The stored reading challenge, or null. */
    public ReadingDetail getReadingChallengeDetail(String readingId) {
        return readingId == null ? null : READINGS.get(readingId);
    }

    private static void saveReadings(List<ReadingDetail> list, boolean replace) {
        synchronized (READINGS) {
            // A full list answer clears the store first. A single detail is merged into what is
            // there. Readings without an id are skipped.
            if (replace) READINGS.clear();
            if (list != null) {
                for (ReadingDetail r : list) {
                    if (r.getId() != null) READINGS.put(r.getId(), r);
                }
            }
        }
        changed();
    }

    // ------------------------------------------------------------------ requests

    /** Fetches the grade's activities into the store. */
    public void getActivityListFromServer(String gradeId) {
        // No Single is returned; the result appears only through the store when the "activity/v1/"
        // answer arrives.
        getNetworkDisposable().add(NetworkController.getInstance(getContext()).getActivityList(gradeId, this));
    }

    public Single<ActivityDetail> requestActivityDetail(String activityId) {
        return Single.create(emitter -> {
            activityDetailEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestActivityDetail(activityId, this));
        });
    }

    /** Toggles the like of an activity; answers with the new like state. */
    public Single<Boolean> requestActivityLike(String activityId) {
        // Like every Single here, nothing is sent until subscription. The id is recorded so the
        // answer can be judged against LIKED.
        return Single.create(emitter -> {
            likeEmitter = emitter;
            likeActivityId = activityId;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestLikeActivity(activityId, this));
        });
    }

    /** Fetches the grade's reading challenges into the store. */
    public void requestReadingChallenge(String gradeId) {
        getNetworkDisposable().add(NetworkController.getInstance(getContext()).getReadingChallengeList(gradeId, this));
    }

    public Single<ReadingDetail> requestReadingChallengeDetail(String readingId) {
        return Single.create(emitter -> {
            readingDetailEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestReadingDetail(readingId, this));
        });
    }

    public Single<List<QuestionDetail>> getActivityQuestionList(String activityId) {
        return Single.create(emitter -> {
            activityQuestionEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).getActivityQuestionList(activityId, this));
        });
    }

    public Single<List<QuestionDetail>> getReadingQuestionList(String readingId) {
        return Single.create(emitter -> {
            readingQuestionEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).getReadingQuestionList(readingId, this));
        });
    }

    public Single<List<QuestionDetail>> getCommitmentQuestionList() {
        return Single.create(emitter -> {
            commitmentQuestionEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).getCommitmentQuestionList(this));
        });
    }

    public Single<Boolean> submitCommitmentAnswer(SubmitCommitmentAnswers answers, String appVersion, String deviceType) {
        return Single.create(emitter -> {
            commitmentAnswerEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).submitCommitmentAnswer(answers, this, appVersion, deviceType));
        });
    }

    public Single<MCQResponseWrapper> requestSubmitActivityQuestion(SubmitMcqAnswer answer) {
        return Single.create(emitter -> {
            activityAnswerEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).submitActivityMcqAnswer(answer, this));
        });
    }

    public Single<MCQResponseWrapper> requestSubmitReadingQuestion(SubmitMcqAnswer answer, String appVersion, String deviceType) {
        return Single.create(emitter -> {
            readingAnswerEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext())
                    .submitReadingMcqAnswer(answer, this, appVersion, deviceType));
        });
    }

    /** The level test's questions (GET "assessment/v1/level-test/"). */
    public Single<List<QuestionDetail>> requestAssessmentQuestionList() {
        return Single.create(emitter -> {
            levelTestQuestionEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestAssessmentQuestionList(this));
        });
    }

    /** One level test answer (POST on the same path); answers with the server's success flag. */
    public Single<Boolean> requestSubmitAssessmentAnswer(SubmitMcqAnswer answer) {
        return Single.create(emitter -> {
            levelTestAnswerEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).submitAssessmentAnswer(answer, this));
        });
    }

    /**
     * Shares an experience of a story ("exp_story"), a reading challenge ("exp_reading") or an
     * activity; answers with the experiences shared so far.
     */
    public Single<ActivityExperienceDataWrapper> requestShareExperience(String shareExperienceType, ShareExperienceRequest request) {
        // Any type other than the two named ones goes to the activity experience request.
        return Single.create(emitter -> {
            shareExperienceEmitter = emitter;
            NetworkController controller = NetworkController.getInstance(getContext());
            if ("exp_story".equals(shareExperienceType)) {
                getNetworkDisposable().add(controller.requestShareStoryExperience(request, this));
            } else if ("exp_reading".equals(shareExperienceType)) {
                getNetworkDisposable().add(controller.shareReadingExperience(request, this));
            } else {
                getNetworkDisposable().add(controller.shareActivityExperience(request, this));
            }
        });
    }

    public Single<AssessmentResultDetail> requestAssessmentResult() {
        return Single.create(emitter -> {
            assessmentResultEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).getAssessmentResult(this));
        });
    }

    public Single<Boolean> purchaseActivityPack(ActivityPackPurchaseRequest request) {
        return Single.create(emitter -> {
            purchaseEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).purchaseActivityPack(request, this));
        });
    }

    public Single<ActivityPack> requestActivityPackDetail(String packId) {
        return Single.create(emitter -> {
            packDetailEmitter = emitter;
            getNetworkDisposable().add(NetworkController.getInstance(getContext()).requestActivityPackDetail(packId, this));
        });
    }

    public Single<ActivityPackResponse> requestActivityPacks(String gradeId, String status, String level, int offset) {
        // The key is status, or "status:level" when a level is given. For example, "locked" with
        // "Easy" stores under "locked:Easy". An offset above 0 appends the page to that list.
        return Single.create(emitter -> queuePackRequest(new PackRequest(level == null ? status : status + ":" + level, offset,
                () -> getNetworkDisposable().add(level == null
                        ? NetworkController.getInstance(getContext()).getActivityPacks(gradeId, status, this, offset)
                        : NetworkController.getInstance(getContext()).getActivityPacks(gradeId, status, level, this, offset)),
                emitter)));
    }

    public Single<ActivityPackResponse> requestAllCompletedActivityPacks(String status, int offset) {
        // Always stores under "completed", whatever status is sent.
        return Single.create(emitter -> queuePackRequest(new PackRequest("completed", offset,
                () -> getNetworkDisposable().add(NetworkController.getInstance(getContext()).getAllCompletedActivities(status, this, offset)),
                emitter)));
    }

    /** All packs of the grade, each stored under its own status. */
    public void getAllActivityPacksFromServer(String gradeId) {
        // The packs are split by status into the store, and no Single waits.
        queuePackRequest(new PackRequest(null, 0,
                () -> getNetworkDisposable().add(NetworkController.getInstance(getContext()).getActivityPacks(gradeId, null, this, 0)),
                null));
    }

    public void getLockedHardPacksFromServer(String gradeId, int offset) {
        queuePackRequest(new PackRequest("locked:Hard", offset,
                () -> getNetworkDisposable().add(NetworkController.getInstance(getContext()).getActivityPacks(gradeId, "locked", "Hard", this, offset)),
                null));
    }

    private void queuePackRequest(PackRequest request) {
        // The empty check and the add happen under one lock, so two callers cannot both send. A
        // request is sent only when the queue was empty, because otherwise the head is still in
        // flight.
        boolean idle;
        synchronized (packRequests) {
            idle = packRequests.isEmpty();
            packRequests.add(request);
        }
        if (idle) sendNextPackRequest();
    }

    private void sendNextPackRequest() {
        PackRequest next;
        synchronized (packRequests) {
            // peek, not poll: the head stays in the queue until its answer, so finishPackRequest
            // can match the answer to it.
            next = packRequests.peek();
        }
        if (next == null) return;
        try {
            next.send.run();
        } catch (Exception e) {
            // A request that throws while sending counts as failed, so the queue moves on.
            finishPackRequest(null, e);
        }
    }

    private void finishPackRequest(ActivityPackResponse response, Throwable error) {
        PackRequest done;
        synchronized (packRequests) {
            // The answer always belongs to the head, since only the head is ever sent.
            done = packRequests.poll();
        }
        if (done != null) {
            if (response != null) {
                // Packs are stored before the emitter is answered, so the store already holds them
                // when the subscriber runs.
                savePacks(done.key, response.getResult(), done.offset > 0);
                if (done.emitter != null) done.emitter.onSuccess(response);
            } else if (done.emitter != null) {
                done.emitter.tryOnError(error);
            }
        }
        // Sends the next queued request, if any. A send that throws comes back here, so the
        // recursion goes no deeper than the queue.
        sendNextPackRequest();
    }

    // ------------------------------------------------------------------ answers

    @Override
    public void onSuccess(String reqCode, Object responseObject) {
        super.onSuccess(reqCode, responseObject);
        // A Java switch on a null String throws, so a null code is ignored.
        if (reqCode == null) return;
        switch (reqCode) {
            case "commitment-assessment/v1/question/": {
                if (commitmentQuestionEmitter != null) {
                    List<QuestionDetail> questions = ((QuestionListResponse) responseObject).getResult();
                    commitmentQuestionEmitter.onSuccess(questions != null ? questions : new ArrayList<>());
                }
                break;
            }
            case "commitment-assessment/v1/answer/": {
                if (commitmentAnswerEmitter != null) commitmentAnswerEmitter.onSuccess(((AbstractResponse) responseObject).isSuccess());
                break;
            }
            case "activity/v1/": {
                List<ActivityDetail> list = ((ActivityListResponse) responseObject).getResult();
                synchronized (ACTIVITIES) {
                    // A full list replaces the store, and LIKED is set again from each activity's
                    // own flag.
                    ACTIVITIES.clear();
                    if (list != null) {
                        for (ActivityDetail a : list) {
                            if (a.getId() == null) continue;
                            ACTIVITIES.put(a.getId(), a);
                            if (a.isLiked()) LIKED.add(a.getId()); else LIKED.remove(a.getId());
                        }
                    }
                }
                changed();
                break;
            }
            case "activity/v1/{id}/": {
                ActivityDetail activity = ((ActivityDetailResponse) responseObject).getResult();
                // A null result fails the waiting Single with "No activity".
                if (activityDetailEmitter != null) {
                    if (activity != null) activityDetailEmitter.onSuccess(activity);
                    else activityDetailEmitter.tryOnError(new Throwable("No activity"));
                }
                break;
            }
            case "activity/v1/like/":
                // The answer is the opposite of the state LIKED holds when it arrives: a liked id
                // gives false. This answer leaves LIKED as it is; updateActivityLike records a new
                // state.
                if (likeEmitter != null) likeEmitter.onSuccess(!LIKED.contains(likeActivityId));
                break;
            case "reading/v1/":
                saveReadings(((ReadingListResponse) responseObject).getResult(), true);
                break;
            case "reading/v1/{id}/": {
                ReadingDetail reading = ((ReadingDetailResponse) responseObject).getResult();
                if (reading != null) {
                    List<ReadingDetail> one = new ArrayList<>();
                    one.add(reading);
                    // The detail is also stored, so getReadingChallenge subscribers see it.
                    saveReadings(one, false);
                    if (readingDetailEmitter != null) readingDetailEmitter.onSuccess(reading);
                } else if (readingDetailEmitter != null) {
                    readingDetailEmitter.tryOnError(new Throwable("No reading challenge"));
                }
                break;
            }
            case "assessment/v1/activity/{id}/question": {
                List<QuestionDetail> list = ((QuestionListResponse) responseObject).getResult();
                if (activityQuestionEmitter != null) activityQuestionEmitter.onSuccess(list != null ? list : new ArrayList<>());
                break;
            }
            case "reading-assessment/v1/reading/{id}/question": {
                List<QuestionDetail> list = ((QuestionListResponse) responseObject).getResult();
                if (readingQuestionEmitter != null) readingQuestionEmitter.onSuccess(list != null ? list : new ArrayList<>());
                break;
            }
            case "assessment/v1/assessment/":
                if (activityAnswerEmitter != null) activityAnswerEmitter.onSuccess((MCQResponseWrapper) responseObject);
                break;
            case "reading-assessment/v1/answer/":
                if (readingAnswerEmitter != null) readingAnswerEmitter.onSuccess((MCQResponseWrapper) responseObject);
                break;
            case "assessment/v1/level-test/":
                // The GET and the POST share this code; the answer type tells them apart.
                if (responseObject instanceof QuestionListResponseWrapper) {
                    List<QuestionDetail> questions = ((QuestionListResponseWrapper) responseObject).getResult();
                    if (levelTestQuestionEmitter != null) levelTestQuestionEmitter.onSuccess(questions != null ? questions : new ArrayList<>());
                } else if (levelTestAnswerEmitter != null) {
                    levelTestAnswerEmitter.onSuccess(((AbstractResponse) responseObject).isSuccess());
                }
                break;
            // The three experience codes share one emitter, so only the latest share is answered.
            case "experience/v1/":
            case "experience/v1/reading/":
            case "experience/v1/story/":
                if (shareExperienceEmitter != null) shareExperienceEmitter.onSuccess((ActivityExperienceDataWrapper) responseObject);
                break;
            case "user/v1/child-level-result/": {
                AssessmentResultDetail result = ((AssessmentResultResponseWrapper) responseObject).getResult();
                if (assessmentResultEmitter != null) {
                    if (result != null) assessmentResultEmitter.onSuccess(result);
                    else assessmentResultEmitter.tryOnError(new Throwable("No result"));
                }
                break;
            }
            case "activity/v1/pack/purchase/":
                if (purchaseEmitter != null) purchaseEmitter.onSuccess(((AbstractResponse) responseObject).isSuccess());
                break;
            case "activity/v1/pack/":
                // A pack list answer finishes the queue's head and sends the next request.
                finishPackRequest((ActivityPackResponse) responseObject, null);
                break;
            case "activity/v1/pack/{id}/": {
                ActivityPack pack = ((ActivityPackDetailResponse) responseObject).getResult();
                if (packDetailEmitter != null) {
                    if (pack != null) packDetailEmitter.onSuccess(pack);
                    else packDetailEmitter.tryOnError(new Throwable("No activity pack"));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onError(String reqCode, int errorCode, String responseObject) {
        super.onError(reqCode, errorCode, responseObject);
        // One exception is built from the error code and body. The chosen emitter is failed once
        // at the end with tryOnError, which does nothing if that Single has already ended.
        ApiFailureException error = new ApiFailureException(errorCode, responseObject);
        SingleEmitter<?> emitter = null;
        switch (reqCode) {
            case "activity/v1/{id}/": emitter = activityDetailEmitter; break;
            case "activity/v1/like/": emitter = likeEmitter; break;
            case "commitment-assessment/v1/question/": emitter = commitmentQuestionEmitter; break;
            case "commitment-assessment/v1/answer/": emitter = commitmentAnswerEmitter; break;
            case "reading/v1/{id}/": emitter = readingDetailEmitter; break;
            case "assessment/v1/activity/{id}/question": emitter = activityQuestionEmitter; break;
            case "reading-assessment/v1/reading/{id}/question": emitter = readingQuestionEmitter; break;
            case "assessment/v1/assessment/": emitter = activityAnswerEmitter; break;
            case "reading-assessment/v1/answer/": emitter = readingAnswerEmitter; break;
            case "user/v1/child-level-result/": emitter = assessmentResultEmitter; break;
            case "assessment/v1/level-test/":
                // Only one of the two is waiting at a time: the questions load before any answer.
                emitter = levelTestAnswerEmitter != null && !levelTestAnswerEmitter.isDisposed() ? levelTestAnswerEmitter : levelTestQuestionEmitter;
                break;
            case "experience/v1/":
            case "experience/v1/reading/":
            case "experience/v1/story/": emitter = shareExperienceEmitter; break;
            case "activity/v1/pack/purchase/": emitter = purchaseEmitter; break;
            case "activity/v1/pack/{id}/": emitter = packDetailEmitter; break;
            case "activity/v1/pack/":
                // The head fails, and the next queued pack request is sent.
                finishPackRequest(null, error);
                break;
            // List fetches with no Single, such as "activity/v1/" and "reading/v1/", fall through
            // here, and their stores keep what they held.
            default:
                break;
        }
        if (emitter != null) emitter.tryOnError(error);
    }
}
