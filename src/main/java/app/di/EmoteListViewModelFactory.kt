package app.di

import android.app.Application
import android.os.Bundle

import com.zalveria.szdq.module.book.emote.EmoteListViewModel

import org.koin.core.parameter.DefinitionParameters

import org.koin.core.scope.Scope

object EmoteListViewModelFactory : Function2<Scope, DefinitionParameters, EmoteListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): EmoteListViewModel {
        // A screen opened without arguments passes no Bundle or a null one: it gets an empty Bundle.
        val bundle: Bundle = params.getOrNull(Bundle::class) ?: Bundle()
        return EmoteListViewModel(scope.get(Application::class,null,null) , bundle)
    }
}
