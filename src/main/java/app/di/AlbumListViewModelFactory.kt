/*
 * Koin definition that builds AlbumListViewModel from the scope's Application, a Bundle given at
 * injection time, and MainApi.
 */
package app.di

import android.app.Application
import android.os.Bundle
import com.zalveria.szdq.module.book.album.AlbumListViewModel
import com.zalveria.szdq.net.MainApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AlbumListViewModelFactory : Function2<Scope, DefinitionParameters, AlbumListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AlbumListViewModel {
        // The Bundle is read from position 0, so callers must pass it as the first injection
        // parameter.
        val bundle: Bundle = params.elementAt(0, Bundle::class)
        // Here the Bundle goes second, before MainApi, as this constructor expects. The lookups
        // use no qualifier.
        return AlbumListViewModel(scope.get(Application::class, null, null), bundle, scope.get(MainApi::class, null, null))
    }
}
