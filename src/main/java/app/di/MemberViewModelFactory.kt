package app.di

import android.app.Application
import android.os.Bundle
import com.zalveria.szdq.module.vip.MemberViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MemberViewModelFactory : Function2<Scope, DefinitionParameters, MemberViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MemberViewModel {
        // A screen opened without arguments passes no Bundle or a null one: it gets an empty Bundle.
        val bundle: Bundle = params.getOrNull(Bundle::class) ?: Bundle()
        return MemberViewModel(scope.get(Application::class, null, null), bundle)
    }
}
