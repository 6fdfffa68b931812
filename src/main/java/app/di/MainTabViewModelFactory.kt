package app.di

import android.app.Application

import com.zalveria.szdq.module.main.MainTabViewModel

import parameters.InjectionParameters

import org.koin.core.scope.Scope

object MainTabViewModelFactory : Function2<Scope, InjectionParameters, MainTabViewModel> {
    override fun invoke(scope: Scope, params: InjectionParameters): MainTabViewModel {
        // Ignores injection parameters and resolves Application with no qualifier and no
        // parameters.
        return MainTabViewModel(scope.get(Application::class,null,null))
    }
}
