package com.zalveria.szdq.module.book

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ext.android.OooO0O0_2
import org.koin.core.parameter.ParametersHolder
import qualifier.Qualifier
import viewmodel.ViewModelOwner

class AddBookPageViewModelProvider(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: () -> ParametersHolder,
) : () -> AddBookPageViewModel {
    /**
     * Owner and parameters stay as functions and are handed on unevaluated; the class key fixes
     * which view model type comes back.
     */
    override fun invoke(): AddBookPageViewModel {
        return OooO0O0_2.OooO00o(
            this.thisViewModel,
            this.qualifier,
            this.owner,
            AddBookPageViewModel::class,
            this.parameters
        )
    }
}
