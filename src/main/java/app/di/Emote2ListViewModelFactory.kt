/*
 * Builds an Emote2ListViewModel for Koin from the scope's Application and a Bundle the caller
 * passes in.
 */
package app.di

import android.app.Application
import android.os.Bundle

import com.zalveria.szdq.module.market.list.emote2.Emote2ListViewModel

import org.koin.core.parameter.DefinitionParameters

import org.koin.core.scope.Scope

object Emote2ListViewModelFactory : Function2<Scope, DefinitionParameters, Emote2ListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Emote2ListViewModel {
        // Only index 0 is read, and it must be a Bundle.
        val bundle: Bundle = params.elementAt(0, Bundle::class)
        return Emote2ListViewModel(scope.get(Application::class, null, null), bundle)
    }
}
