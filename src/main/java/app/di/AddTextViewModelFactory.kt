/*
 * Builds an AddTextViewModel for Koin from the scope's Application and MainApi plus a
 * caller-supplied Bundle.
 */
package app.di

import android.app.Application
import android.os.Bundle

import com.zalveria.szdq.module.book.text.AddTextViewModel
import com.zalveria.szdq.net.MainApi

import org.koin.core.parameter.DefinitionParameters

import org.koin.core.scope.Scope

object AddTextViewModelFactory : Function2<Scope, DefinitionParameters, AddTextViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AddTextViewModel {
        // Index 0 must hold a Bundle; a missing or differently typed first parameter makes this
        // lookup fail.
        val bundle: Bundle = params.elementAt(0, Bundle::class)
        return AddTextViewModel(scope.get(Application::class, null, null),scope.get(MainApi::class,null,null), bundle)
    }
}
