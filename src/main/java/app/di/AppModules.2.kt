package app.di

import android.os.Bundle
import app.net.MainApiProvider
import com.zalveria.szdq.module.book.AddBookPageViewModel
import com.zalveria.szdq.module.book.AddHandAccoutBookViewModel
import com.zalveria.szdq.module.book.HandAccoutBookDescViewModel
import com.zalveria.szdq.module.book.SelectHandAccountViewModel
import com.zalveria.szdq.module.book.cover.CoverListViewModel
import com.zalveria.szdq.module.book.cover.CoverManageViewModel
import com.zalveria.szdq.module.market.MarketManageViewModel
import com.zalveria.szdq.module.market.list.MCoverListViewModel
import com.zalveria.szdq.module.market.list.font.FontTabViewModel
import com.zalveria.szdq.module.set.about.AboutUsViewModel
import com.zalveria.szdq.module.set.accout.AccoutManageViewModel
import com.zalveria.szdq.module.set.feedback.FeedbackViewModel
import com.zalveria.szdq.net.MainApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
    val networkModule: Module = module {

        // single keeps one MainApi for the whole Koin container, so every get() for MainApi
        // returns the same instance.
        single<MainApi> { MainApiProvider().createMainApi() }
    }

    /**
     * Each get() is resolved by type when the ViewModel is created, so networkModule and any other
     * providers must be loaded alongside this module.
     */
    val viewModelModule: Module = module {

        viewModel { MarketManageViewModel(get(), get()) }
        viewModel { FeedbackViewModel(get(), get()) }
        viewModel { AboutUsViewModel(get()) }
        viewModel { AccoutManageViewModel(get()) }
        // These factories take a parameter, so callers must pass one through parametersOf; a null
        // Bundle is accepted, but resolving with no parameter fails.
        viewModel { (savedState: Bundle?) -> AddHandAccoutBookViewModel(get(), get(), savedState) }
        viewModel { (savedState: Bundle?) -> HandAccoutBookDescViewModel(get(), savedState) }
        viewModel { CoverManageViewModel(get()) }
        viewModel { (savedState: Bundle?) -> AddBookPageViewModel(get(), get(), savedState) }
        viewModel { (savedState: Bundle?) -> CoverListViewModel(get(), get(), savedState) }
        viewModel { SelectHandAccountViewModel(get()) }
        viewModel { (savedState: Bundle?) -> MCoverListViewModel(get(), get(), savedState) }
        viewModel { FontTabViewModel(get()) }
    }
}
