package app.di

import android.app.Application
import android.os.Bundle

import com.zalveria.szdq.module.book.album.CutoutImageViewModel

import parameters.InjectionParameters

import org.koin.core.scope.Scope

object CutoutImageViewModelFactory : Function2<Scope, InjectionParameters, CutoutImageViewModel> {
    override fun invoke(scope: Scope, params: InjectionParameters): CutoutImageViewModel {
        // Callers must pass the Bundle first in the injection parameters; only Application comes
        // from the scope.
        val bundle: Bundle = params.elementAt(0, Bundle::class)
        return CutoutImageViewModel(scope.get(Application::class,null,null) , bundle)
    }
}
