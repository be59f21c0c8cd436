package app.ads3

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import app.runtime.LambdaBase
import com.velsalix.stitchbluekoalapuzzle.ui.splash.SplashActivity

/**
 * Arity 1 matches the single AppUpdateInfo argument taken by invoke.
 */
class SplashCallback(
    private val updateManager: AppUpdateManager,
    private val activity: SplashActivity
) : LambdaBase<Unit>(1), Function1<AppUpdateInfo, Unit> {

    override fun invoke(result: AppUpdateInfo) {
        // An available update is handed to the update manager with the activity's request code
        if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            updateManager.startUpdateFlowForResult(result, AppUpdateType.IMMEDIATE, activity, activity.requestCode)
        } else {
            // Any other status skips the update and goes straight to the remote config check.
            activity.checkRemoteConfig()
        }
    }
}
