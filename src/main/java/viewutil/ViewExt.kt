/*
 * View helpers: a click listener taken from a lambda, and making a view visible.
 */
package viewutil

import android.view.View

fun View.onClick(action: () -> Unit) = setOnClickListener { action() }

fun View.show() {
    visibility = View.VISIBLE
}
