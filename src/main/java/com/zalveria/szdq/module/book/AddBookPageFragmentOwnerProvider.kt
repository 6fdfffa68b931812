/*
 * Supplies Koin with the fragment as view-model owner, so resolved view models are scoped to that
 * fragment.
 */
package com.zalveria.szdq.module.book

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class AddBookPageFragmentOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(this.fragment)
    }
}
