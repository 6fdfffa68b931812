package app.di

import android.app.Application
import android.os.Bundle
import com.zalveria.szdq.module.book.album.AlbumListViewModel
import com.zalveria.szdq.net.MainApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AlbumListViewModelFactory : Function2<Scope, DefinitionParameters, AlbumListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AlbumListViewModel {
        // A screen opened without arguments passes no Bundle or a null one: it gets an empty Bundle.
        val bundle: Bundle = params.getOrNull(Bundle::class) ?: Bundle()
        return AlbumListViewModel(scope.get(Application::class, null, null), bundle, scope.get(MainApi::class, null, null))
    }
}
