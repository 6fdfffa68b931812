/*
 * Builds an MBrushListViewModel for Koin from the scope's Application and MainApi plus a
 * caller-supplied Bundle.
 */
package app.di

import android.app.Application
import android.os.Bundle

import com.zalveria.szdq.module.market.list.MBrushListViewModel
import com.zalveria.szdq.net.MainApi

import org.koin.core.parameter.DefinitionParameters

import org.koin.core.scope.Scope

object MBrushListViewModelFactory : Function2<Scope, DefinitionParameters, MBrushListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MBrushListViewModel {
        // Reads parameter index 0 as the Bundle, so callers must pass it first.
        val bundle: Bundle = params.elementAt(0, Bundle::class)
        return MBrushListViewModel(scope.get(Application::class,null,null) , scope.get(MainApi::class,null,null), bundle)
    }
}
