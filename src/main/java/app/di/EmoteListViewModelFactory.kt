/*
 * Builds an EmoteListViewModel for Koin from the scope's Application and a caller-supplied Bundle.
 */
package app.di

import android.app.Application
import android.os.Bundle

import com.zalveria.szdq.module.book.emote.EmoteListViewModel

import org.koin.core.parameter.DefinitionParameters

import org.koin.core.scope.Scope

object EmoteListViewModelFactory : Function2<Scope, DefinitionParameters, EmoteListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): EmoteListViewModel {
        // Callers must put a Bundle first in the parameters, or resolution fails here.
        val bundle: Bundle = params.elementAt(0, Bundle::class)
        return EmoteListViewModel(scope.get(Application::class,null,null) , bundle)
    }
}
