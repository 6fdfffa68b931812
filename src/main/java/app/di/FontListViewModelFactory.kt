package app.di

import android.app.Application
import android.os.Bundle
import com.zalveria.szdq.module.market.list.font.FontListViewModel
import com.zalveria.szdq.net.MainApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FontListViewModelFactory : Function2<Scope, DefinitionParameters, FontListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FontListViewModel {
        // A screen opened without arguments passes no Bundle or a null one: it gets an empty Bundle.
        val bundle: Bundle = params.getOrNull(Bundle::class) ?: Bundle()
        return FontListViewModel(scope.get(Application::class, null, null), bundle, scope.get(MainApi::class, null, null))
    }
}
