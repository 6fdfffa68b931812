package app.di

import android.app.Application
import android.os.Bundle

import com.zalveria.szdq.module.book.album.CutoutImageViewModel

import org.koin.core.parameter.DefinitionParameters

import org.koin.core.scope.Scope

object CutoutImageViewModelFactory : Function2<Scope, DefinitionParameters, CutoutImageViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CutoutImageViewModel {
        // A screen opened without arguments passes no Bundle or a null one: it gets an empty Bundle.
        val bundle: Bundle = params.getOrNull(Bundle::class) ?: Bundle()
        return CutoutImageViewModel(scope.get(Application::class,null,null) , bundle)
    }
}
