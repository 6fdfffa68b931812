/*
 * Builds an EmoteTabViewModel for Koin from the Application in the resolving scope; it does not
 * read any parameters passed by the caller.
 */
package app.di

import android.app.Application

import com.zalveria.szdq.module.book.emote.EmoteTabViewModel

import org.koin.core.parameter.DefinitionParameters

import org.koin.core.scope.Scope

object EmoteTabViewModelFactory : Function2<Scope, DefinitionParameters, EmoteTabViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): EmoteTabViewModel {
        return EmoteTabViewModel(scope.get(Application::class,null,null))
    }
}
