/*
 * Binds each collection to a simple row showing its thumbnail URL and name, with no subtitle. Rows
 * without a thumbnail hide the picture.
 */
package com.application.freadom.adapters

import com.application.freadom.controller.database.entity.Story.CollectionDetail

/** The collections a story belongs to, each shown with its picture and name. */
class CollectionEmojiAdapter :
    SimpleRowAdapter<CollectionDetail>({ holder, item, _ -> holder.showUrl(item.collectionThumbnail, item.collectionName) }) {
    // A null list clears the rows.
    fun updateList(list: List<CollectionDetail>?) = replaceItems(list)
}
