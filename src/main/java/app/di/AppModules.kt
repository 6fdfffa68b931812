/*
 * Declares the Koin modules that build the app's network singletons and its view models.
 * networkModule supplies one MainApi, one Moshi and one AhzyApi, and the view model factories fill
 * their constructor arguments by type with get(). These modules must therefore be loaded together
 * for those lookups to resolve. Factories that take a Bundle read it from the parameters passed at
 * injection time.
 */
package app.di

import android.os.Bundle
import app.net.MainApiProvider
import app.network.NetworkClient
import com.squareup.moshi.Moshi
import com.welsalia.common.net.AhzyApi
import com.zalveria.szdq.module.book.AddBookPageViewModel
import com.zalveria.szdq.module.book.AddHandAccoutBookViewModel
import com.zalveria.szdq.module.book.HandAccoutBookDescViewModel
import com.zalveria.szdq.module.book.LookPhotoViewModel
import com.zalveria.szdq.module.book.SelectHandAccountViewModel
import com.zalveria.szdq.module.book.album.AlbumListViewModel
import com.zalveria.szdq.module.book.brush.BrushManageViewModel
import com.zalveria.szdq.module.book.cover.CoverListViewModel
import com.zalveria.szdq.module.book.cover.CoverManageViewModel
import com.zalveria.szdq.module.book.draw.DrawViewModel
import com.zalveria.szdq.module.market.MarketManageViewModel
import com.zalveria.szdq.module.market.list.MCoverListViewModel
import com.zalveria.szdq.module.market.list.font.FontListViewModel
import com.zalveria.szdq.module.market.list.font.FontTabViewModel
import com.zalveria.szdq.module.set.about.AboutUsViewModel
import com.zalveria.szdq.module.set.accout.AccoutManageViewModel
import com.zalveria.szdq.module.set.feedback.FeedbackViewModel
import com.zalveria.szdq.module.vip.MemberViewModel
import com.zalveria.szdq.net.MainApi
import network.AhzyNetworkConfig
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each factory here destructures a non-null Bundle, so callers must pass one as the first
 * injection parameter or resolution fails.
 */
val viewModelModule = module {

    viewModel { (bundle: Bundle) -> DrawViewModel(get(), get(), bundle) }
    viewModel { (bundle: Bundle) -> LookPhotoViewModel(get(), bundle) }
    viewModel { (bundle: Bundle) -> BrushManageViewModel(get(), get(), bundle) }
    viewModel { (bundle: Bundle) -> FontListViewModel(get(), bundle, get()) }
    viewModel { (bundle: Bundle) -> AlbumListViewModel(get(), bundle, get()) }
    viewModel { (bundle: Bundle) -> MemberViewModel(get(), bundle) }

}

object AppModules {
    val networkModule: Module = module {

        // single builds the MainApi on first request and reuses it for every later get().
        single<MainApi> { MainApiProvider().createMainApi() }
        single<Moshi> { NetworkClient.moshi }
        single<AhzyApi> { AhzyNetworkConfig().api }
    }

    /**
     * It shares its name with the top-level viewModelModule, so callers must refer to this one as
     * AppModules.viewModelModule.
     */
    val viewModelModule: Module = module {

        viewModel { MarketManageViewModel(get(), get()) }
        viewModel { FeedbackViewModel(get(), get()) }
        viewModel { AboutUsViewModel(get()) }
        viewModel { AccoutManageViewModel(get()) }
        // A nullable Bundle is accepted here, and null becomes an empty Bundle, so the view model
        // always gets a non-null argument.
        viewModel { (savedState: Bundle?) -> AddHandAccoutBookViewModel(get(), get(), savedState ?: Bundle()) }
        viewModel { (savedState: Bundle?) -> HandAccoutBookDescViewModel(get(), savedState ?: Bundle()) }
        viewModel { CoverManageViewModel(get()) }
        viewModel { (savedState: Bundle?) -> AddBookPageViewModel(get(), get(), savedState ?: Bundle()) }
        viewModel { (savedState: Bundle?) -> CoverListViewModel(get(), get(), savedState ?: Bundle()) }
        viewModel { SelectHandAccountViewModel(get()) }
        viewModel { (savedState: Bundle?) -> MCoverListViewModel(get(), get(), savedState ?: Bundle()) }
        viewModel { FontTabViewModel(get()) }
    }
}
