/*
 * Builds a MainTabViewModel for Koin from the unqualified Application in the resolving scope,
 * without reading definition parameters.
 */
package app.di

import android.app.Application

import com.zalveria.szdq.module.main.MainTabViewModel

import org.koin.core.parameter.DefinitionParameters

import org.koin.core.scope.Scope

object MainTabViewModelFactory : Function2<Scope, DefinitionParameters, MainTabViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MainTabViewModel {
        return MainTabViewModel(scope.get(Application::class,null,null))
    }
}
