/*
 * Holds the position last passed to onBind and calls the subclass's clear hook right after storing
 * it.
 */
package com.elnovik.prankapp.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var mCurrentPosition = 0
    fun onBind(position: Int) {
        mCurrentPosition = position
        clear()
    }

    protected abstract fun clear()
    fun getCurrentPosition(): Int {
        return mCurrentPosition
    }
}
