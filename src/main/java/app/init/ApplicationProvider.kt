/*
 * Koin definition lambda that ignores the scope and parameters and returns the captured App as an
 * Application.
 */
package app.init

import android.app.Application
import android.content.Context

import com.velsalix.stitchbluekoalapuzzle.App

import org.koin.core.parameter.DefinitionParameters
import app.runtime.LambdaBase
import org.koin.core.scope.Scope

class ApplicationProvider(app: App) : LambdaBase<Application>(2),
    Function2<Scope, DefinitionParameters, Application> {

    private val app: Context = app

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Application {
        // The field is typed Context, so it is cast back to Application on every call.
        return app as Application
    }
}
