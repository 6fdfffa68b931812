/*
 * Koin definition that builds FeedbackViewModel from the scope's Application and MainApi. It needs
 * no definition parameters.
 */
package app.di

import android.app.Application
import com.zalveria.szdq.module.set.feedback.FeedbackViewModel
import com.zalveria.szdq.net.MainApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FeedbackViewModelFactory : Function2<Scope, DefinitionParameters, FeedbackViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FeedbackViewModel {
        // Both lookups use no qualifier and no parameters.
        return FeedbackViewModel(scope.get(Application::class, null, null), scope.get(MainApi::class, null, null))
    }
}
