/*
 * A DismissListener that does nothing when onDismissed is called.
 */
package com.velsalix.stitchbluekoalapuzzle.ui.puzzle

import ads.DismissListener

internal class EmptyHintCallback : DismissListener {

    override fun onDismissed() {
    }

}
