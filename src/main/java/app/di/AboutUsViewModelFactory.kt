/*
 * Koin definition that builds AboutUsViewModel from the scope's Application alone. It needs no
 * definition parameters.
 */
package app.di

import android.app.Application
import com.zalveria.szdq.module.set.about.AboutUsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AboutUsViewModelFactory : Function2<Scope, DefinitionParameters, AboutUsViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AboutUsViewModel {
        // The two nulls mean no qualifier and no parameters.
        return AboutUsViewModel(scope.get(Application::class, null, null))
    }
}
