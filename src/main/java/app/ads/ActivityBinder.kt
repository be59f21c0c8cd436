/*
 * Declares a single bind operation that receives an Android Activity.
 */
package app.ads

import android.app.Activity

interface ActivityBinder {
    fun bind(activity: Activity)
}
