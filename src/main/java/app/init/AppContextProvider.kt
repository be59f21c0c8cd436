/*
 * Koin definition lambda that ignores the scope and parameters and returns the captured App as a
 * Context. Every resolution yields the same instance.
 */
package app.init

import android.content.Context

import com.velsalix.stitchbluekoalapuzzle.App

import org.koin.core.parameter.DefinitionParameters
import app.runtime.LambdaBase
import org.koin.core.scope.Scope

class AppContextProvider(app: App) : LambdaBase<Context>(2),
    Function2<Scope, DefinitionParameters, Context> {

    private val app: Context = app

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Context {
        return app
    }
}
