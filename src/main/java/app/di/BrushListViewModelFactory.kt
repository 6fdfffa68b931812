/*
 * Builds a BrushListViewModel for Koin from the scope's Application and MainApi plus a Bundle
 * passed by the caller.
 */
package app.di

import android.app.Application
import android.os.Bundle

import com.zalveria.szdq.module.book.brush.BrushListViewModel
import com.zalveria.szdq.net.MainApi

import org.koin.core.parameter.DefinitionParameters

import org.koin.core.scope.Scope

object BrushListViewModelFactory : Function2<Scope, DefinitionParameters, BrushListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): BrushListViewModel {
        // The Bundle must be the first definition parameter, or this lookup fails.
        val bundle: Bundle = params.elementAt(0, Bundle::class)
        return BrushListViewModel(scope.get(Application::class,null,null) , scope.get(MainApi::class,null,null), bundle)
    }
}
