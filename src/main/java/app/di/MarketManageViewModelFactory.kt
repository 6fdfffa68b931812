/*
 * Koin definition that builds MarketManageViewModel from the scope's Application and MainApi. It
 * needs no definition parameters.
 */
package app.di

import android.app.Application
import com.zalveria.szdq.module.market.MarketManageViewModel
import com.zalveria.szdq.net.MainApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MarketManageViewModelFactory : Function2<Scope, DefinitionParameters, MarketManageViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MarketManageViewModel {
        // Both lookups use no qualifier and no parameters.
        return MarketManageViewModel(scope.get(Application::class, null, null), scope.get(MainApi::class, null, null))
    }
}
