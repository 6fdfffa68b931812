/*
 * Builds an Emote2TabViewModel for Koin from the Application in the resolving scope, ignoring any
 * definition parameters.
 */
package app.di

import android.app.Application

import com.zalveria.szdq.module.market.list.emote2.Emote2TabViewModel

import org.koin.core.parameter.DefinitionParameters

import org.koin.core.scope.Scope

object Emote2TabViewModelFactory : Function2<Scope, DefinitionParameters, Emote2TabViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Emote2TabViewModel {
        // The null qualifier and null parameters resolve the unqualified Application binding.
        return Emote2TabViewModel(scope.get(Application::class,null,null))
    }
}
