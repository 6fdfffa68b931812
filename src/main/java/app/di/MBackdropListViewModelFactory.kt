/*
 * Builds an MBackdropListViewModel for Koin from the scope's Application and MainApi plus a Bundle
 * the caller supplies.
 */
package app.di

import android.app.Application
import android.os.Bundle

import com.zalveria.szdq.module.market.list.MBackdropListViewModel
import com.zalveria.szdq.net.MainApi

import org.koin.core.parameter.DefinitionParameters

import org.koin.core.scope.Scope

object MBackdropListViewModelFactory : Function2<Scope, DefinitionParameters, MBackdropListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MBackdropListViewModel {
        // The Bundle has to be the first definition parameter; a missing parameter or any other
        // type there breaks the lookup.
        val bundle: Bundle = params.elementAt(0, Bundle::class)
        return MBackdropListViewModel(scope.get(Application::class,null,null) , scope.get(MainApi::class,null,null), bundle)
    }
}
