/*
 * Bundles one activity's AdMob, StartApp and Unity ad controllers with its page click store. All
 * four are created together when AdComponents is constructed.
 */
package app.ads2

import android.app.Activity
import app.prefs.PageClickStore

class AdComponents(activity: Activity) {
    val adManager: AdManager = AdManager(activity)
    val startAppManager: StartAppManager = StartAppManager(activity)
    val unityManager: UnityAdController = UnityAdController(activity)
    val pageClickStore: PageClickStore = PageClickStore(activity)
}
