/*
 * Builds AddBookPageViewModel through Koin on each call, from the fragment, an optional qualifier,
 * an owner supplier and a parameter supplier.
 */
package com.zalveria.szdq.module.book

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ViewModelOwner

class AddBookPageViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: () -> DefinitionParameters,
) : () -> AddBookPageViewModel {
    override fun invoke(): AddBookPageViewModel {
        // Both suppliers are handed over unevaluated, so Koin calls them only at resolution time.
        return this.fragment.getViewModel(
            this.qualifier,
            null,
            this.owner,
            AddBookPageViewModel::class,
            this.parameters
        )
    }
}
