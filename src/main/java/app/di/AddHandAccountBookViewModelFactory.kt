package app.di

import android.app.Application
import android.os.Bundle
import com.zalveria.szdq.module.book.AddHandAccoutBookViewModel
import com.zalveria.szdq.net.MainApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddHandAccountBookViewModelFactory : Function2<Scope, DefinitionParameters, AddHandAccoutBookViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AddHandAccoutBookViewModel {
        // A screen opened without arguments passes no Bundle or a null one: it gets an empty Bundle.
        val bundle: Bundle = params.getOrNull(Bundle::class) ?: Bundle()
        return AddHandAccoutBookViewModel(scope.get(Application::class, null, null), scope.get(MainApi::class, null, null), bundle)
    }
}
