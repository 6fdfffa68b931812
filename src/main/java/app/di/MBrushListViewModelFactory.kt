package app.di

import android.app.Application
import android.os.Bundle

import com.zalveria.szdq.module.market.list.MBrushListViewModel
import com.zalveria.szdq.net.MainApi

import org.koin.core.parameter.DefinitionParameters

import org.koin.core.scope.Scope

object MBrushListViewModelFactory : Function2<Scope, DefinitionParameters, MBrushListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MBrushListViewModel {
        // A screen opened without arguments passes no Bundle or a null one: it gets an empty Bundle.
        val bundle: Bundle = params.getOrNull(Bundle::class) ?: Bundle()
        return MBrushListViewModel(scope.get(Application::class,null,null) , scope.get(MainApi::class,null,null), bundle)
    }
}
