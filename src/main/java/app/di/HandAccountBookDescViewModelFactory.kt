package app.di

import android.app.Application
import android.os.Bundle
import com.zalveria.szdq.module.book.HandAccoutBookDescViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HandAccountBookDescViewModelFactory : Function2<Scope, DefinitionParameters, HandAccoutBookDescViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): HandAccoutBookDescViewModel {
        // A screen opened without arguments passes no Bundle or a null one: it gets an empty Bundle.
        val bundle: Bundle = params.getOrNull(Bundle::class) ?: Bundle()
        return HandAccoutBookDescViewModel(scope.get(Application::class, null, null), bundle)
    }
}
