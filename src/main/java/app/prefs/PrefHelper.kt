/*
 * Opens the app's private shared preferences file, named my_app.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

class PrefHelper(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("my_app", Context.MODE_PRIVATE)
}
