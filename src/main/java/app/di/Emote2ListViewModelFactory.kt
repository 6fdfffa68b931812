package app.di

import android.app.Application
import android.os.Bundle

import com.zalveria.szdq.module.market.list.emote2.Emote2ListViewModel

import org.koin.core.parameter.DefinitionParameters

import org.koin.core.scope.Scope

object Emote2ListViewModelFactory : Function2<Scope, DefinitionParameters, Emote2ListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Emote2ListViewModel {
        // A screen opened without arguments passes no Bundle or a null one: it gets an empty Bundle.
        val bundle: Bundle = params.getOrNull(Bundle::class) ?: Bundle()
        return Emote2ListViewModel(scope.get(Application::class, null, null), bundle)
    }
}
