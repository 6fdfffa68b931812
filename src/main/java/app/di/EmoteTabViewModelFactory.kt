package app.di

import android.app.Application

import com.zalveria.szdq.module.book.emote.EmoteTabViewModel

import parameters.InjectionParameters

import org.koin.core.scope.Scope

object EmoteTabViewModelFactory : Function2<Scope, InjectionParameters, EmoteTabViewModel> {
    override fun invoke(scope: Scope, params: InjectionParameters): EmoteTabViewModel {
        // Injection parameters are ignored; Application is looked up with no qualifier or
        // parameters.
        return EmoteTabViewModel(scope.get(Application::class,null,null))
    }
}
