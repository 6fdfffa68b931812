package app.di

import android.app.Application
import android.os.Bundle
import com.zalveria.szdq.module.market.list.MCoverListViewModel
import com.zalveria.szdq.net.MainApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MCoverListViewModelFactory : Function2<Scope, DefinitionParameters, MCoverListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MCoverListViewModel {
        // A screen opened without arguments passes no Bundle or a null one: it gets an empty Bundle.
        val bundle: Bundle = params.getOrNull(Bundle::class) ?: Bundle()
        return MCoverListViewModel(scope.get(Application::class, null, null), scope.get(MainApi::class, null, null), bundle)
    }
}
