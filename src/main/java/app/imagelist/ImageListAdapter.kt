/*
 * Binds image entities to RecyclerView cards. Each card loads its image URL with Glide, sends
 * clicks through an EntityClickListener to the supplied handler, and tints three stars from the
 * entity's levelAchieved.
 */
package app.imagelist

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velsalix.stitchbluekoalapuzzle.R
import com.velsalix.stitchbluekoalapuzzle.databinding.ItemImageBinding
import com.velsalix.stitchbluekoalapuzzle.domain.entity.ImageEntity
import com.velsalix.stitchbluekoalapuzzle.ui.imagelist.ImageClickHandler
import viewutil.show

class ImageListAdapter(private val listener: ImageClickHandler) :
	RecyclerView.Adapter<ImageViewHolder>() {
	/**
	 * Assigning a new list does not refresh the rows, so callers must notify the adapter
	 * afterwards, as ImagesLoadedHandler does.
	 */
	var items: List<ImageEntity> = emptyList()

	override fun getItemCount(): Int = items.size

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
		ImageViewHolder(
			ItemImageBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
		)

	override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
		val entity = items[position]
		holder.binding.let { itemBinding: ItemImageBinding ->
			Glide.with(itemBinding.image.context)
				.load(entity.imageUrl)
				.into(itemBinding.image)
			itemBinding.card.setOnClickListener(EntityClickListener(entity, listener))
			// The star row is made visible only for a positive level; at 0 this code leaves its
			// visibility unchanged.
			if (entity.levelAchieved > 0) {
				itemBinding.layoutStar.show()
			}
			// Each star turns orange once levelAchieved reaches its rank. For example, a level of
			// 2 makes easy (2 ≥ 1) and medium (2 ≥ 2) orange and leaves hard (2 < 3) grey.
			val easyColor: Int =
				if (entity.levelAchieved < 1) R.color.grey_700 else R.color.orange_600
			// SRC_IN keeps the icon's shape but replaces its pixels' color with the resolved tint.
			itemBinding.starEasy.setColorFilter(
				ContextCompat.getColor(itemBinding.image.context, easyColor), PorterDuff.Mode.SRC_IN
			)

			val mediumColor: Int =
				if (entity.levelAchieved < 2) R.color.grey_700 else R.color.orange_600
			itemBinding.starMedium.setColorFilter(
				ContextCompat.getColor(itemBinding.image.context, mediumColor), PorterDuff.Mode.SRC_IN
			)

			val hardColor: Int =
				if (entity.levelAchieved < 3) R.color.grey_700 else R.color.orange_600
			itemBinding.starHard.setColorFilter(
				ContextCompat.getColor(itemBinding.image.context, hardColor), PorterDuff.Mode.SRC_IN
			)
		}
	}
}
