/*
 * Builds a CutoutImageViewModel for Koin from the scope's Application and a caller-supplied
 * Bundle; no MainApi is resolved here.
 */
package app.di

import android.app.Application
import android.os.Bundle

import com.zalveria.szdq.module.book.album.CutoutImageViewModel

import org.koin.core.parameter.DefinitionParameters

import org.koin.core.scope.Scope

object CutoutImageViewModelFactory : Function2<Scope, DefinitionParameters, CutoutImageViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CutoutImageViewModel {
        // Requires a Bundle at parameter index 0.
        val bundle: Bundle = params.elementAt(0, Bundle::class)
        return CutoutImageViewModel(scope.get(Application::class,null,null) , bundle)
    }
}
