package com.application.freadom.viewholder.home

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/** Holder for feed rows of a section type the feed does not draw; shows nothing. */
class EmptyHolderHolder(view: View) : RecyclerView.ViewHolder(view)
