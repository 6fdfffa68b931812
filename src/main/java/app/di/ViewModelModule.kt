package app.di

import com.zalveria.szdq.module.book.AddBookPageViewModel
import com.zalveria.szdq.module.book.AddHandAccoutBookViewModel
import com.zalveria.szdq.module.book.HandAccoutBookDescViewModel
import com.zalveria.szdq.module.book.LookPhotoViewModel
import com.zalveria.szdq.module.book.SelectHandAccountViewModel
import com.zalveria.szdq.module.book.album.AlbumListViewModel
import com.zalveria.szdq.module.book.album.CutoutImageViewModel
import com.zalveria.szdq.module.book.backdrop.BackdropListViewModel
import com.zalveria.szdq.module.book.brush.BrushListViewModel
import com.zalveria.szdq.module.book.brush.BrushManageViewModel
import com.zalveria.szdq.module.book.cover.CoverListViewModel
import com.zalveria.szdq.module.book.cover.CoverManageViewModel
import com.zalveria.szdq.module.book.draw.DrawViewModel
import com.zalveria.szdq.module.book.emote.EmoteListViewModel
import com.zalveria.szdq.module.book.emote.EmoteTabViewModel
import com.zalveria.szdq.module.book.paster.PasterListViewModel
import com.zalveria.szdq.module.book.text.AddTextViewModel
import com.zalveria.szdq.module.main.HomeViewModel
import com.zalveria.szdq.module.main.MainTabViewModel
import com.zalveria.szdq.module.market.MarketManageViewModel
import com.zalveria.szdq.module.market.list.MBackdropListViewModel
import com.zalveria.szdq.module.market.list.MBrushListViewModel
import com.zalveria.szdq.module.market.list.MCoverListViewModel
import com.zalveria.szdq.module.market.list.MPasterListViewModel
import com.zalveria.szdq.module.market.list.emote2.Emote2ListViewModel
import com.zalveria.szdq.module.market.list.emote2.Emote2TabViewModel
import com.zalveria.szdq.module.market.list.font.FontListViewModel
import com.zalveria.szdq.module.market.list.font.FontTabViewModel
import com.zalveria.szdq.module.set.SettingViewModel
import com.zalveria.szdq.module.set.about.AboutUsViewModel
import com.zalveria.szdq.module.set.accout.AccoutManageViewModel
import com.zalveria.szdq.module.set.feedback.FeedbackViewModel
import com.zalveria.szdq.module.vip.MemberViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Implements Function1 over Module, so this object can be passed anywhere a module declaration
 * is expected. invoke is the only entry point and just forwards to defineViewModels.
 */
internal object ViewModelModule : Function1<Module, Unit> {

    /**
     * Registers all 33 ViewModel classes imported above, one block per class, and each class
     * appears exactly once, as a view-model factory definition built by its factory object.
     */
    fun defineViewModels(definition: Module) {
        // Font Tab
        definition.viewModel(definition = FontTabViewModelFactory)
        // font List
        definition.viewModel(definition = FontListViewModelFactory)
        // emote2 List
        definition.viewModel(definition = Emote2ListViewModelFactory)
        // emote2 Tab
        definition.viewModel(definition = Emote2TabViewModelFactory)
        // emote List
        definition.viewModel(definition = EmoteListViewModelFactory)
        // emote Tab
        definition.viewModel(definition = EmoteTabViewModelFactory)
        // home
        definition.viewModel(definition = HomeViewModelFactory)
        // main tab
        definition.viewModel(definition = MainTabViewModelFactory)
        // setting
        definition.viewModel(definition = SettingViewModelFactory)
        // feedback
        definition.viewModel(definition = FeedbackViewModelFactory)
        // about us viewmodel
        definition.viewModel(definition = AboutUsViewModelFactory)
        // accout manage viewmodel
        definition.viewModel(definition = AccountManageViewModelFactory)
        // add hand account book viewmodel
        definition.viewModel(definition = AddHandAccountBookViewModelFactory)
        // market manage viewmodel
        definition.viewModel(definition = MarketManageViewModelFactory)
        // hand account book detail viewmodel
        definition.viewModel(definition = HandAccountBookDescViewModelFactory)
        // cover manage viewmodel
        definition.viewModel(definition = CoverManageViewModelFactory)
        // cover list viewmodel
        definition.viewModel(definition = CoverListViewModelFactory)
        // add book page view model
        definition.viewModel(definition = AddBookPageViewModelFactory)
        // select hand account  view model
        definition.viewModel(definition = SelectHandAccountViewModelFactory)
        // 封面 list view model
        definition.viewModel(definition = MCoverListViewModelFactory)
        // 背景 list view model
        definition.viewModel(definition = MBackdropListViewModelFactory)
        // brush list view model
        definition.viewModel(definition = MBrushListViewModelFactory)
        // paster list view model
        definition.viewModel(definition = MPasterListViewModelFactory)
        // brush manage view model
        definition.viewModel(definition = BrushManageViewModelFactory)
        // brush list view model
        definition.viewModel(definition = BrushListViewModelFactory)
        // 背景使用 list view model
        definition.viewModel(definition = BackdropListViewModelFactory)
        // add text view model
        definition.viewModel(definition = AddTextViewModelFactory)
        // album list
        definition.viewModel(definition = AlbumListViewModelFactory)
        // 贴纸 list view model
        definition.viewModel(definition = PasterListViewModelFactory)
        // draw
        definition.viewModel(definition = DrawViewModelFactory)
        // look photo
        definition.viewModel(definition = LookPhotoViewModelFactory)
        // cutout image viewModel
        definition.viewModel(definition = CutoutImageViewModelFactory)
        // member view model
        definition.viewModel(definition = MemberViewModelFactory)
    }

    /**
     * Receives the same Module that defineViewModels works on, so all registrations go
     * through that one object.
     */
    override fun invoke(p1: Module) {
        defineViewModels(p1)
    }
}
