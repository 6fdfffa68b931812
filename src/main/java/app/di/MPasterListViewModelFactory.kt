/*
 * Builds an MPasterListViewModel for Koin from the scope's Application and MainApi plus a Bundle
 * from the call's parameters.
 */
package app.di

import android.app.Application
import android.os.Bundle

import com.zalveria.szdq.module.market.list.MPasterListViewModel
import com.zalveria.szdq.net.MainApi

import org.koin.core.parameter.DefinitionParameters

import org.koin.core.scope.Scope

object MPasterListViewModelFactory : Function2<Scope, DefinitionParameters, MPasterListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MPasterListViewModel {
        // A missing or non-Bundle first parameter makes this lookup fail.
        val bundle: Bundle = params.elementAt(0, Bundle::class)
        return MPasterListViewModel(scope.get(Application::class,null,null) , scope.get(MainApi::class,null,null), bundle)
    }
}
