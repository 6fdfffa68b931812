package app.di

import android.app.Application
import android.os.Bundle

import com.zalveria.szdq.module.book.paster.PasterListViewModel
import com.zalveria.szdq.net.MainApi

import org.koin.core.parameter.DefinitionParameters

import org.koin.core.scope.Scope

object PasterListViewModelFactory : Function2<Scope, DefinitionParameters, PasterListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PasterListViewModel {
        // A screen opened without arguments passes no Bundle or a null one: it gets an empty Bundle.
        val bundle: Bundle = params.getOrNull(Bundle::class) ?: Bundle()
        return PasterListViewModel(scope.get(Application::class, null, null),scope.get(MainApi::class,null,null), bundle)
    }
}
