package app.init

import android.app.Application
import android.content.Context

import com.velsalix.stitchbluekoalapuzzle.App

import org.koin.core.parameter.DefinitionParameters as InjectionParameters
import app.runtime.LambdaBase
import org.koin.core.scope.Scope as DependencyScope

class ApplicationProvider(app: App) : LambdaBase<Application>(2),
    Function2<DependencyScope, InjectionParameters,  Application> {

    private val app: Context = app

    override fun invoke(p1: DependencyScope, p2: InjectionParameters): Application {
        // Returns the App given at construction on every call; the cast throws if that App is not
        // an Application.
        return app as Application
    }
}
