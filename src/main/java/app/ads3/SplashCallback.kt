package app.ads3

import com.google.android.play.core.appupdate.AppUpdateInfo as FlowStatus
import com.google.android.play.core.appupdate.AppUpdateManager as FlowLauncher
import com.google.android.play.core.install.model.AppUpdateType
import app.runtime.LambdaBase
import com.velsalix.stitchbluekoalapuzzle.ui.splash.SplashActivity

/**
 * Arity 1 matches the single FlowStatus argument taken by invoke.
 */
class SplashCallback(
    private val router: FlowLauncher,
    private val activity: SplashActivity
) : LambdaBase<Unit>(1), Function1<FlowStatus, Unit> {

    override fun invoke(result: FlowStatus) {
        // Status 2 is handed to the launcher with the activity's request code
        if (result.updateAvailability() == 2) {
            router.startUpdateFlowForResult(result, AppUpdateType.IMMEDIATE, activity, activity.requestCode)
        } else {
            // Any status other than 2 skips the launcher and goes straight to the remote config
            // check.
            activity.checkRemoteConfig()
        }
    }
}
