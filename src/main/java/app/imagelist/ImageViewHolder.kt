/*
 * RecyclerView holder that exposes the item's view binding so the adapter can fill its views.
 */
package app.imagelist

import androidx.recyclerview.widget.RecyclerView
import com.velsalix.stitchbluekoalapuzzle.databinding.ItemImageBinding

class ImageViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root)
