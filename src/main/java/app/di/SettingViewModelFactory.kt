/*
 * Builds a SettingViewModel for Koin from the Application bound in the resolving scope; definition
 * parameters are ignored.
 */
package app.di

import android.app.Application

import com.zalveria.szdq.module.set.SettingViewModel

import org.koin.core.parameter.DefinitionParameters

import org.koin.core.scope.Scope

object SettingViewModelFactory : Function2<Scope, DefinitionParameters, SettingViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SettingViewModel {
        return SettingViewModel(scope.get(Application::class,null,null))
    }
}
