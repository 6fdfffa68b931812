package app.di

import android.os.Bundle
import com.zalveria.szdq.module.book.LookPhotoViewModel
import com.zalveria.szdq.module.book.album.AlbumListViewModel
import com.zalveria.szdq.module.book.brush.BrushManageViewModel
import com.zalveria.szdq.module.book.draw.DrawViewModel
import com.zalveria.szdq.module.market.list.font.FontListViewModel
import com.zalveria.szdq.module.vip.MemberViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Every ViewModel here needs a Bundle passed as a Koin parameter when injected; the remaining
 * arguments are resolved by type.
 */
val viewModelModule = module {

    viewModel { (bundle: Bundle) -> DrawViewModel(get(), get(), bundle) }
    viewModel { (bundle: Bundle) -> LookPhotoViewModel(get(), bundle) }
    viewModel { (bundle: Bundle) -> BrushManageViewModel(get(), get(), bundle) }
    // Bundle is the second argument here, unlike the entries above.
    viewModel { (bundle: Bundle) -> FontListViewModel(get(), bundle, get()) }
    viewModel { (bundle: Bundle) -> AlbumListViewModel(get(), bundle, get()) }
    viewModel { (bundle: Bundle) -> MemberViewModel(get(), bundle) }

}
