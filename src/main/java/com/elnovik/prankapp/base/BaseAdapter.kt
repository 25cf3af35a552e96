/*
 * Base RecyclerView adapter that keeps the context it was built with for subclasses and declares a
 * per-item click callback.
 */
package com.elnovik.prankapp.base

import android.content.Context
import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<VH : BaseViewHolder>(context: Context) : RecyclerView.Adapter<VH>() {

    private var mContext: Context? = context

    protected val context: Context?
        get() = mContext

    /**
     * Reads through the held context with a non-null assertion, so it fails if that context is
     * null.
     */
    protected val resources: Resources
        get() = mContext!!.resources

    interface OnBaseAdapterListen {
        fun onItemClick(position: Int, view: View?)
    }
}
