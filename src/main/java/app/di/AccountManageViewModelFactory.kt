/*
 * Koin definition that builds AccoutManageViewModel from the scope's Application alone. It needs
 * no definition parameters.
 */
package app.di

import android.app.Application
import com.zalveria.szdq.module.set.accout.AccoutManageViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AccountManageViewModelFactory : Function2<Scope, DefinitionParameters, AccoutManageViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AccoutManageViewModel {
        // Resolves the Application without a qualifier or parameters.
        return AccoutManageViewModel(scope.get(Application::class, null, null))
    }
}
