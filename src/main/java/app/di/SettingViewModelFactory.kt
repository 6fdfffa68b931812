package app.di

import android.app.Application

import com.zalveria.szdq.module.set.SettingViewModel

import parameters.InjectionParameters

import org.koin.core.scope.Scope

object SettingViewModelFactory : Function2<Scope, InjectionParameters, SettingViewModel> {
    override fun invoke(scope: Scope, params: InjectionParameters): SettingViewModel {
        // Any injection parameters are ignored; Application is resolved with no qualifier or
        // parameters.
        return SettingViewModel(scope.get(Application::class,null,null))
    }
}
