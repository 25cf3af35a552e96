/*
 * Binds each Language to a row that shows its flag, name, radio state and selected background, and
 * passes row taps to the listener unless isLoading is set. The adapter only reads the caller's
 * list and never changes a selection itself; the activity sets isSelected and then calls notify
 * methods so the rows are bound again.
 */
package com.elnovik.prankapp.ui.language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.elnovik.prankapp.R
import com.elnovik.prankapp.base.BaseAdapter
import com.elnovik.prankapp.base.BaseViewHolder
import com.elnovik.prankapp.model.Language
import com.elnovik.prankapp.widget.setOnSingleClickListener

class LanguageAdapter(
    private val list: List<Language>,
    context: Context,
    private val listener: BaseAdapter.OnBaseAdapterListen
) : BaseAdapter<BaseViewHolder>(context) {

    /**
     * The activity sets this while an ad is loading. It is read when a row is tapped, not when it
     * is bound, so changing it needs no rebind.
     */
    var isLoading: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ContentViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_list_language, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val viewHolder = holder as ContentViewHolder
        val item = list[position]

        viewHolder.mImgFlag.setImageResource(item.flag)
        viewHolder.mTvLanguage.text = item.name

        // Recycled rows keep the previous item's state, so the radio button and background are set
        // again from the item on every bind.
        viewHolder.mRadioLanguage.isChecked = false
        viewHolder.mRadioLanguage.isChecked = item.isSelected == true

        // The position is captured at bind time, and the activity redraws rows through notify
        // calls after each change.
        viewHolder.mView.setOnSingleClickListener {
            if (isLoading) return@setOnSingleClickListener
            listener.onItemClick(position, viewHolder.mTvLanguage)
        }

        if (item.isSelected == true) {
            viewHolder.mViewContainer.setBackgroundResource(R.drawable.bg_item_list_language_selected)
        } else {
            // Resource 0 removes any background left on a recycled row.
            viewHolder.mViewContainer.setBackgroundResource(0)
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * The child views are looked up once per inflated row and reused on every later bind.
     */
    class ContentViewHolder(v: View) : BaseViewHolder(v) {
        val mImgFlag: AppCompatImageView = v.findViewById(R.id.mImgFlag)
        val mTvLanguage: TextView = v.findViewById(R.id.mTvLanguage)
        val mRadioLanguage: RadioButton = v.findViewById(R.id.mRadioLanguage)
        val mViewContainer: RelativeLayout = v.findViewById(R.id.mViewContainer)
        val mView: View = v.findViewById(R.id.mView)

        override fun clear() {}
    }

}
