/*
 * Exposes story collections from StoryRepository: a one-time Single fetch from the server, a
 * Flowable over the stored list, and a Read India request.
 */
package com.application.freadom.viewmodels;

import android.app.Application;

import com.application.freadom.controller.database.entity.Story.CollectionDetail;
import com.application.freadom.modals.request.ReadIndiaRequest;
import com.application.freadom.modals.response.storyResponse.CollectionResponseWrapper;
import com.application.freadom.modals.response.storyResponse.StoryResponse;
import com.application.freadom.repository.StoryRepository;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

/**
 * Story collections (all collections from the server, the stored ones) and the Read India
 * collection, through StoryRepository.
 */
public class CollectionViewModel extends BaseViewModel {

    private final StoryRepository repository;

    public CollectionViewModel(Application application) {
        super(application);
        // The repository must exist before linkBaseRepository is called, so the constructor builds
        // it first.
        repository = new StoryRepository(application);
        linkBaseRepository(repository);
    }

    /** Fetches all collections; the repository stores them. */
    public Single<CollectionResponseWrapper> getAllCollectionList() {
        return repository.getAllCollectionList();
    }

    /**
     * Returns a Flowable, so the caller may receive more than one list, unlike the single result
     * of getAllCollectionList.
     */
    public Flowable<List<CollectionDetail>> getCollectionsList() {
        return repository.getCollectionsList();
    }

    /**
     * Sends the request object to the repository as it is.
     */
    public Single<StoryResponse> getReadIndiaCollection(ReadIndiaRequest request) {
        return repository.getReadIndiaCollection(request);
    }
}
