/*
 * Builds a BackdropListViewModel for Koin from the scope's Application and MainApi, ignoring any
 * definition parameters.
 */
package app.di

import android.app.Application

import com.zalveria.szdq.module.book.backdrop.BackdropListViewModel
import com.zalveria.szdq.net.MainApi

import org.koin.core.parameter.DefinitionParameters

import org.koin.core.scope.Scope

object BackdropListViewModelFactory : Function2<Scope, DefinitionParameters, BackdropListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): BackdropListViewModel {
        // The two nulls in each lookup mean no qualifier and no extra parameters.
        return BackdropListViewModel(scope.get(Application::class,null,null) , scope.get(MainApi::class,null,null))
    }
}
