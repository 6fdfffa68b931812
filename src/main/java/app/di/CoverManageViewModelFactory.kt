/*
 * Koin definition that builds CoverManageViewModel from the scope's Application alone. It needs no
 * definition parameters.
 */
package app.di

import android.app.Application
import com.zalveria.szdq.module.book.cover.CoverManageViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CoverManageViewModelFactory : Function2<Scope, DefinitionParameters, CoverManageViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CoverManageViewModel {
        // Resolves the Application without a qualifier or parameters.
        return CoverManageViewModel(scope.get(Application::class, null, null))
    }
}
