/*
 * Koin definition that builds SelectHandAccountViewModel from the scope's Application alone. It
 * needs no definition parameters.
 */
package app.di

import android.app.Application
import com.zalveria.szdq.module.book.SelectHandAccountViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SelectHandAccountViewModelFactory : Function2<Scope, DefinitionParameters, SelectHandAccountViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SelectHandAccountViewModel {
        // Resolves the Application without a qualifier or parameters.
        return SelectHandAccountViewModel(scope.get(Application::class, null, null))
    }
}
