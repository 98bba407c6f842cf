/*
 * Callback that receives the whole tapped collection object rather than a list position.
 */
package com.application.freadom.adapters

import com.application.freadom.controller.database.entity.Story.CollectionDetail

/**
 * Tap on a collection card of the home feed.
 */
interface HomeCollectionClickListener {
    fun onHomeCollectionClicked(collectionDetail: CollectionDetail)
}
