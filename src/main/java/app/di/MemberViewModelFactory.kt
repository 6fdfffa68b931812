/*
 * Koin definition that builds MemberViewModel from the scope's Application and a Bundle given at
 * injection time. It needs no MainApi.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.zalveria.szdq.module.vip.MemberViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MemberViewModelFactory : Function2<Scope, DefinitionParameters, MemberViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MemberViewModel {
        // The Bundle is read from position 0, so callers must pass it as the first injection
        // parameter.
        val bundle: Bundle = params.elementAt(0, Bundle::class)
        // The Bundle follows the Application in the constructor.
        return MemberViewModel(scope.get(Application::class, null, null), bundle)
    }
}
