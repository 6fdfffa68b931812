/*
 * Koin definition that builds DrawViewModel from the scope's Application and MainApi, plus a
 * Bundle given at injection time.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.zalveria.szdq.module.book.draw.DrawViewModel
import com.zalveria.szdq.net.MainApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DrawViewModelFactory : Function2<Scope, DefinitionParameters, DrawViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DrawViewModel {
        // The Bundle is read from position 0, so callers must pass it as the first injection
        // parameter.
        val bundle: Bundle = params.elementAt(0, Bundle::class)
        // The constructor order is Application, MainApi, then the Bundle. Both lookups use no
        // qualifier and no parameters.
        return DrawViewModel(scope.get(Application::class, null, null), scope.get(MainApi::class, null, null), bundle)
    }
}
