/*
 * Koin definition that builds FontTabViewModel from the scope's Application alone. It needs no
 * definition parameters.
 */
package app.di

import android.app.Application
import com.zalveria.szdq.module.market.list.font.FontTabViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FontTabViewModelFactory : Function2<Scope, DefinitionParameters, FontTabViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FontTabViewModel {
        // Resolves the Application without a qualifier or parameters.
        return FontTabViewModel(scope.get(Application::class, null, null))
    }
}
