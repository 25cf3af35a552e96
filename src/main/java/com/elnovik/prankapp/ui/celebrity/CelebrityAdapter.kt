/*
 * Renders DataApp entries as cards with a name and an avatar in a RecyclerView grid, and reports
 * taps through a listener that the host sets. ListAdapter uses the DiffUtil callback to work out
 * updates: two entries count as the same item when name, imageUrl and videoUrl all match.
 * GridSpacingItemDecoration splits one spacing value across the columns so every cell keeps an
 * equal width. The listeners are mutable properties read at tap time, so they can be set after the
 * adapter is built.
 */
package com.elnovik.prankapp.ui.celebrity

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elnovik.prankapp.databinding.ItemFakeNewBinding
import com.elnovik.prankapp.model.DataApp

class CelebrityAdapter : ListAdapter<DataApp, CelebrityAdapter.ItemCelebrityViewHolder>(object :
    DiffUtil.ItemCallback<DataApp>() {
    override fun areItemsTheSame(oldItem: DataApp, newItem: DataApp): Boolean {
        return oldItem.name == newItem.name && oldItem.imageUrl == newItem.imageUrl && oldItem.videoUrl == newItem.videoUrl
    }

    override fun areContentsTheSame(oldItem: DataApp, newItem: DataApp): Boolean {
        // Relies on DataApp's equals to decide whether a row needs to be rebound.
        return oldItem == newItem
    }
}) {
    // Both listeners are nullable, so a tap does nothing while they are unset.
    var clickListener: ((DataApp) -> Unit)? = null
    var iconClickListener: ((DataApp) -> Unit)? = null
    var type = ""

    class GridSpacingItemDecoration(
        private val spanCount: Int,
        private val spacing: Int,
        private val includeEdge: Boolean
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // The column is the position modulo spanCount; for example, position 4 with spanCount
            // 3 is column 1.
            val column = position % spanCount
            if (includeEdge) {
                // With spanCount 3 and spacing 24, the left and right insets are 24/8, 16/16 and
                // 8/24 for columns 0, 1 and 2. Each cell loses 32 in total, and each inner gap is
                // 24.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                // Only the first row gets a top inset; later rows are separated by the bottom
                // inset of the row above.
                if (position < spanCount) {
                    outRect.top = spacing
                }
                outRect.bottom = spacing
            } else {
                // With spanCount 3 and spacing 24, the left and right insets are 0/16, 8/8 and
                // 16/0. Each cell loses 16, and each inner gap is 24, with no space at the outer
                // edges.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position >= spanCount) {
                    outRect.top = spacing
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ItemCelebrityViewHolder {
        return ItemCelebrityViewHolder(
            ItemFakeNewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemCelebrityViewHolder, position: Int) {
        val data = getItem(position)
        holder.onBind(data, position)
    }

    // An inner class, so the bound click handlers can read the adapter's current listeners.
    inner class ItemCelebrityViewHolder(private val binding: ItemFakeNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(dataApp: DataApp, position: Int) {
            binding.run {
                tvName.text = dataApp.name

                // Glide caches the fetched source data on disk but skips the memory cache, so each
                // bind decodes the image again from disk or the network.
                Glide.with(root.context)
                    .load(dataApp.urlImage)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(true)
                    .into(ivAvatar)

                val layoutParams = root.layoutParams as RecyclerView.LayoutParams

                root.layoutParams = layoutParams

                viewContent.setOnClickListener {
                    clickListener?.invoke(dataApp)
                }


                // A tap on viewContent passes the bound entry to iconClickListener, which the
                // activity uses to open the call settings.
                viewContent.setOnClickListener {
                    iconClickListener?.invoke(
                        dataApp
                    )
                }
            }
        }
    }
}
