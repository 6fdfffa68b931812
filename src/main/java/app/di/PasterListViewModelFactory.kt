/*
 * Builds a PasterListViewModel for Koin from the scope's Application and MainApi plus a Bundle the
 * caller passes.
 */
package app.di

import android.app.Application
import android.os.Bundle

import com.zalveria.szdq.module.book.paster.PasterListViewModel
import com.zalveria.szdq.net.MainApi

import org.koin.core.parameter.DefinitionParameters

import org.koin.core.scope.Scope

object PasterListViewModelFactory : Function2<Scope, DefinitionParameters, PasterListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PasterListViewModel {
        // Index 0 must hold the Bundle; a missing parameter or another type there fails the
        // lookup.
        val bundle: Bundle = params.elementAt(0, Bundle::class)
        return PasterListViewModel(scope.get(Application::class, null, null),scope.get(MainApi::class,null,null), bundle)
    }
}
