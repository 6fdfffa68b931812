package app.di

import android.app.Application
import android.os.Bundle
import com.zalveria.szdq.module.book.LookPhotoViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LookPhotoViewModelFactory : Function2<Scope, DefinitionParameters, LookPhotoViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LookPhotoViewModel {
        // A screen opened without arguments passes no Bundle or a null one: it gets an empty Bundle.
        val bundle: Bundle = params.getOrNull(Bundle::class) ?: Bundle()
        return LookPhotoViewModel(scope.get(Application::class, null, null), bundle)
    }
}
