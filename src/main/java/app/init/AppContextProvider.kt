package app.init

import android.content.Context

import com.velsalix.stitchbluekoalapuzzle.App

import org.koin.core.parameter.DefinitionParameters as InjectionParameters
import app.runtime.LambdaBase
import org.koin.core.scope.Scope as DependencyScope

class AppContextProvider(app: App) : LambdaBase<Context>(2),
    Function2<DependencyScope, InjectionParameters, Context> {

    private val app: Context = app

    /**
     * Ignores scope and parameters; every call returns the same App given at construction.
     */
    override fun invoke(p1: DependencyScope, p2: InjectionParameters): Context {
        return app
    }
}
