/*
 * Provides the puzzle screen's view binding by inflating ActivityPuzzleBinding from whatever
 * LayoutInflater it is given.
 */
package com.velsalix.stitchbluekoalapuzzle.ui.puzzle

import android.view.LayoutInflater
import com.velsalix.stitchbluekoalapuzzle.databinding.ActivityPuzzleBinding

internal object BindingInflater : (LayoutInflater) -> ActivityPuzzleBinding {

    override fun invoke(inflater: LayoutInflater) = ActivityPuzzleBinding.inflate(inflater)
}
