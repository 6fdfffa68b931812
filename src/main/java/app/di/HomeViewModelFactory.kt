/*
 * Builds a HomeViewModel for Koin, resolving only the unqualified Application from the scope and
 * ignoring definition parameters.
 */
package app.di

import android.app.Application

import com.zalveria.szdq.module.main.HomeViewModel

import org.koin.core.parameter.DefinitionParameters

import org.koin.core.scope.Scope

object HomeViewModelFactory : Function2<Scope, DefinitionParameters, HomeViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeViewModel {
        return HomeViewModel(scope.get(Application::class,null,null))
    }
}
