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

import o000Ooo0.OooO0o_2

import oooo00o.o00O0O_2
import oooo00o.o0OoOo0_2

import org.koin.core.definition.Kind

/**
 * Implements Function1 over o0OoOo0_2, so this object can be passed anywhere a lambda of that type
 * is expected. invoke is the only entry point and just forwards to defineViewModels.
 */
internal object ViewModelModule : Function1<o0OoOo0_2, Unit> {

    /**
     * Registers all 33 ViewModel classes imported above, one block per class, and each class
     * appears exactly once. Every block follows the same three steps: take values from definition,
     * build a bean, then hand that bean to o00O0O_2.OooO00o and OooO0o_2.OooO00o in that order. To
     * add a ViewModel, copy a whole block and change every name in it.
     */
    fun defineViewModels(definition: o0OoOo0_2) {
        // Font Tab
        val fontTabFactory = definition.OooO0O0()
        // Each block makes its own calls to definition.OooO0O0() and definition.OooO0o(false)
        // instead of reusing the first block's results. Every block passes false here.
        val fontTabOptions = definition.OooO0o(false)
        // The type argument and the ::class argument name the same class in every block, so keep
        // them matched when copying one. Kind.Factory is Koin's per-request kind, so each lookup
        // of this ViewModel builds a new instance rather than sharing one. Every block below uses
        // Kind.Factory, none Kind.Single, and each passes null and emptyList() in the same
        // positions.
        val fontTabBean = o000o00.OooO0OO_2<FontTabViewModel>(
            fontTabFactory,
            FontTabViewModel::class,
            null,
            FontTabViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            fontTabOptions
        )
        // By this point the bean is complete, since it is a val and is not changed after
        // construction. The result of definition.OooO00o() is fetched again for each block rather
        // than stored once.
        o00O0O_2.OooO00o(definition.OooO00o(), fontTabBean)
        // This is the same bean object that went to the call above, so both calls see identical
        // data.
        OooO0o_2.OooO00o(fontTabBean)

        // font List
        val fontListFactory = definition.OooO0O0()
        val fontListOptions = definition.OooO0o(false)
        val fontListBean = o000o00.OooO0OO_2<FontListViewModel>(
            fontListFactory,
            FontListViewModel::class,
            null,
            FontListViewModelFactory.INSTANCE,
            Kind.Factory,
            emptyList(),
            fontListOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), fontListBean)
        OooO0o_2.OooO00o(fontListBean)

        // emote2 List
        val emote2ListFactory = definition.OooO0O0()
        val emote2ListOptions = definition.OooO0o(false)
        val emote2ListBean = o000o00.OooO0OO_2<Emote2ListViewModel>(
            emote2ListFactory,
            Emote2ListViewModel::class,
            null,
            Emote2ListViewModelFactory.INSTANCE,
            Kind.Factory,
            emptyList(),
            emote2ListOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), emote2ListBean)
        OooO0o_2.OooO00o(emote2ListBean)

        // emote2 Tab
        val emote2TabFactory = definition.OooO0O0()
        val emote2TabOptions = definition.OooO0o(false)
        val emote2TabBean = o000o00.OooO0OO_2<Emote2TabViewModel>(
            emote2TabFactory,
            Emote2TabViewModel::class,
            null,
            Emote2TabViewModelFactory.INSTANCE,
            Kind.Factory,
            emptyList(),
            emote2TabOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), emote2TabBean)
        OooO0o_2.OooO00o(emote2TabBean)

        // emote List
        val emoteListFactory = definition.OooO0O0()
        val emoteListOptions = definition.OooO0o(false)
        val emoteListBean = o000o00.OooO0OO_2<EmoteListViewModel>(
            emoteListFactory,
            EmoteListViewModel::class,
            null,
            EmoteListViewModelFactory.INSTANCE,
            Kind.Factory,
            emptyList(),
            emoteListOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), emoteListBean)
        OooO0o_2.OooO00o(emoteListBean)

        // emote Tab
        val emoteTabFactory = definition.OooO0O0()
        val emoteTabOptions = definition.OooO0o(false)
        val emoteTabBean = o000o00.OooO0OO_2<EmoteTabViewModel>(
            emoteTabFactory,
            EmoteTabViewModel::class,
            null,
            EmoteTabViewModelFactory.INSTANCE,
            Kind.Factory,
            emptyList(),
            emoteTabOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), emoteTabBean)
        OooO0o_2.OooO00o(emoteTabBean)

        // home
        val homeFactory = definition.OooO0O0()
        val homeOptions = definition.OooO0o(false)
        val homeBean = o000o00.OooO0OO_2<HomeViewModel>(
            homeFactory,
            HomeViewModel::class,
            null,
            HomeViewModelFactory.INSTANCE,
            Kind.Factory,
            emptyList(),
            homeOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), homeBean)
        OooO0o_2.OooO00o(homeBean)

        // main tab
        val mainTabFactory = definition.OooO0O0()
        val mainTabOptions = definition.OooO0o(false)
        val mainTabBean = o000o00.OooO0OO_2<MainTabViewModel>(
            mainTabFactory,
            MainTabViewModel::class,
            null,
            MainTabViewModelFactory.INSTANCE,
            Kind.Factory,
            emptyList(),
            mainTabOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), mainTabBean)
        OooO0o_2.OooO00o(mainTabBean)

        // setting
        val settingFactory = definition.OooO0O0()
        val settingOptions = definition.OooO0o(false)
        val settingBean = o000o00.OooO0OO_2<SettingViewModel>(
            settingFactory,
            SettingViewModel::class,
            null,
            SettingViewModelFactory.INSTANCE,
            Kind.Factory,
            emptyList(),
            settingOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), settingBean)
        OooO0o_2.OooO00o(settingBean)

        // feedback
        val feedbackFactory = definition.OooO0O0()
        val feedbackOptions = definition.OooO0o(false)
        // From here through the cover and select blocks the factory objects use instance; from the
        // 背景 block onward they use INSTANCE.
        val feedbackBean = o000o00.OooO0OO_2<FeedbackViewModel>(
            feedbackFactory,
            FeedbackViewModel::class,
            null,
            FeedbackViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            feedbackOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), feedbackBean)
        OooO0o_2.OooO00o(feedbackBean)

        // about us viewmodel
        val aboutUsFactory = definition.OooO0O0()
        val aboutUsOptions = definition.OooO0o(false)
        val aboutUsBean = o000o00.OooO0OO_2<AboutUsViewModel>(
            aboutUsFactory,
            AboutUsViewModel::class,
            null,
            AboutUsViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            aboutUsOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), aboutUsBean)
        OooO0o_2.OooO00o(aboutUsBean)

        // accout manage viewmodel
        val accoutManageFactory = definition.OooO0O0()
        val accoutManageOptions = definition.OooO0o(false)
        // The ViewModel class is spelled AccoutManageViewModel, but its factory object is
        // AccountManageViewModelFactory. Search for each by its own spelling.
        val accoutManageBean = o000o00.OooO0OO_2<AccoutManageViewModel>(
            accoutManageFactory,
            AccoutManageViewModel::class,
            null,
            AccountManageViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            accoutManageOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), accoutManageBean)
        OooO0o_2.OooO00o(accoutManageBean)

        // add hand account book viewmodel
        val addHandAccountBookFactory = definition.OooO0O0()
        val addHandAccountBookOptions = definition.OooO0o(false)
        // This is another class whose name uses Accout while its factory uses Account. The same
        // holds for HandAccoutBookDescViewModel and HandAccountBookDescViewModelFactory below.
        val addHandAccountBookBean = o000o00.OooO0OO_2<AddHandAccoutBookViewModel>(
            addHandAccountBookFactory,
            AddHandAccoutBookViewModel::class,
            null,
            AddHandAccountBookViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            addHandAccountBookOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), addHandAccountBookBean)
        OooO0o_2.OooO00o(addHandAccountBookBean)

        // market manage viewmodel
        val marketManageFactory = definition.OooO0O0()
        val marketManageOptions = definition.OooO0o(false)
        val marketManageBean = o000o00.OooO0OO_2<MarketManageViewModel>(
            marketManageFactory,
            MarketManageViewModel::class,
            null,
            MarketManageViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            marketManageOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), marketManageBean)
        OooO0o_2.OooO00o(marketManageBean)

        // hand account book detail viewmodel
        val handAccountBookDescFactory = definition.OooO0O0()
        val handAccountBookDescOptions = definition.OooO0o(false)
        val handAccountBookDescBean = o000o00.OooO0OO_2<HandAccoutBookDescViewModel>(
            handAccountBookDescFactory,
            HandAccoutBookDescViewModel::class,
            null,
            HandAccountBookDescViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            handAccountBookDescOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), handAccountBookDescBean)
        OooO0o_2.OooO00o(handAccountBookDescBean)

        // cover manage viewmodel
        val coverManageFactory = definition.OooO0O0()
        val coverManageOptions = definition.OooO0o(false)
        val coverManageBean = o000o00.OooO0OO_2<CoverManageViewModel>(
            coverManageFactory,
            CoverManageViewModel::class,
            null,
            CoverManageViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            coverManageOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), coverManageBean)
        OooO0o_2.OooO00o(coverManageBean)

        // cover list viewmodel
        val coverListFactory = definition.OooO0O0()
        val coverListOptions = definition.OooO0o(false)
        val coverListBean = o000o00.OooO0OO_2<CoverListViewModel>(
            coverListFactory,
            CoverListViewModel::class,
            null,
            CoverListViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            coverListOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), coverListBean)
        OooO0o_2.OooO00o(coverListBean)

        // add book page view model
        val addBookPageFactory = definition.OooO0O0()
        val addBookPageOptions = definition.OooO0o(false)
        val addBookPageBean = o000o00.OooO0OO_2<AddBookPageViewModel>(
            addBookPageFactory,
            AddBookPageViewModel::class,
            null,
            AddBookPageViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            addBookPageOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), addBookPageBean)
        OooO0o_2.OooO00o(addBookPageBean)

        // select hand account  view model
        val selectHandAccountFactory = definition.OooO0O0()
        val selectHandAccountOptions = definition.OooO0o(false)
        val selectHandAccountBean = o000o00.OooO0OO_2<SelectHandAccountViewModel>(
            selectHandAccountFactory,
            SelectHandAccountViewModel::class,
            null,
            SelectHandAccountViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            selectHandAccountOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), selectHandAccountBean)
        OooO0o_2.OooO00o(selectHandAccountBean)

        // 封面 list view model
        val mCoverListFactory = definition.OooO0O0()
        val mCoverListOptions = definition.OooO0o(false)
        // MCoverListViewModel in the market list package and CoverListViewModel in the book cover
        // package are separate classes, each with its own factory object. Both are registered, and
        // changing one block does not affect the other.
        val mCoverListBean = o000o00.OooO0OO_2<MCoverListViewModel>(
            mCoverListFactory,
            MCoverListViewModel::class,
            null,
            MCoverListViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            mCoverListOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), mCoverListBean)
        OooO0o_2.OooO00o(mCoverListBean)

        // 背景 list view model
        val mBackdropListFactory = definition.OooO0O0()
        val mBackdropListOptions = definition.OooO0o(false)
        // MBackdropListViewModel is a separate class from BackdropListViewModel, which is
        // registered further down under the 背景使用 comment.
        val mBackdropListBean = o000o00.OooO0OO_2<MBackdropListViewModel>(
            mBackdropListFactory,
            MBackdropListViewModel::class,
            null,
            MBackdropListViewModelFactory.INSTANCE,
            Kind.Factory,
            emptyList(),
            mBackdropListOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), mBackdropListBean)
        OooO0o_2.OooO00o(mBackdropListBean)

        // brush list view model
        val mBrushListFactory = definition.OooO0O0()
        val mBrushListOptions = definition.OooO0o(false)
        // This comment matches the one on the BrushListViewModel block below, but this block
        // registers MBrushListViewModel from the market list package. The two are different
        // classes with different factory objects.
        val mBrushListBean = o000o00.OooO0OO_2<MBrushListViewModel>(
            mBrushListFactory,
            MBrushListViewModel::class,
            null,
            MBrushListViewModelFactory.INSTANCE,
            Kind.Factory,
            emptyList(),
            mBrushListOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), mBrushListBean)
        OooO0o_2.OooO00o(mBrushListBean)

        // paster list view model
        val mPasterListFactory = definition.OooO0O0()
        val mPasterListOptions = definition.OooO0o(false)
        // MPasterListViewModel is a separate class from PasterListViewModel, which is registered
        // further down under the 贴纸 comment.
        val mPasterListBean = o000o00.OooO0OO_2<MPasterListViewModel>(
            mPasterListFactory,
            MPasterListViewModel::class,
            null,
            MPasterListViewModelFactory.INSTANCE,
            Kind.Factory,
            emptyList(),
            mPasterListOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), mPasterListBean)
        OooO0o_2.OooO00o(mPasterListBean)

        // brush manage view model
        val brushManageFactory = definition.OooO0O0()
        val brushManageOptions = definition.OooO0o(false)
        val brushManageBean = o000o00.OooO0OO_2<BrushManageViewModel>(
            brushManageFactory,
            BrushManageViewModel::class,
            null,
            BrushManageViewModelFactory.INSTANCE,
            Kind.Factory,
            emptyList(),
            brushManageOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), brushManageBean)
        OooO0o_2.OooO00o(brushManageBean)

        // brush list view model
        val brushListFactory = definition.OooO0O0()
        val brushListOptions = definition.OooO0o(false)
        // This is BrushListViewModel from the book brush package, not the MBrushListViewModel
        // registered above.
        val brushListBean = o000o00.OooO0OO_2<BrushListViewModel>(
            brushListFactory,
            BrushListViewModel::class,
            null,
            BrushListViewModelFactory.INSTANCE,
            Kind.Factory,
            emptyList(),
            brushListOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), brushListBean)
        OooO0o_2.OooO00o(brushListBean)

        // 背景使用 list view model
        val backdropListFactory = definition.OooO0O0()
        val backdropListOptions = definition.OooO0o(false)
        val backdropListBean = o000o00.OooO0OO_2<BackdropListViewModel>(
            backdropListFactory,
            BackdropListViewModel::class,
            null,
            BackdropListViewModelFactory.INSTANCE,
            Kind.Factory,
            emptyList(),
            backdropListOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), backdropListBean)
        OooO0o_2.OooO00o(backdropListBean)

        // add text view model
        val addTextFactory = definition.OooO0O0()
        val addTextOptions = definition.OooO0o(false)
        val addTextBean = o000o00.OooO0OO_2<AddTextViewModel>(
            addTextFactory,
            AddTextViewModel::class,
            null,
            AddTextViewModelFactory.INSTANCE,
            Kind.Factory,
            emptyList(),
            addTextOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), addTextBean)
        OooO0o_2.OooO00o(addTextBean)

        // album list
        val albumListFactory = definition.OooO0O0()
        val albumListOptions = definition.OooO0o(false)
        val albumListBean = o000o00.OooO0OO_2<AlbumListViewModel>(
            albumListFactory,
            AlbumListViewModel::class,
            null,
            AlbumListViewModelFactory.INSTANCE,
            Kind.Factory,
            emptyList(),
            albumListOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), albumListBean)
        OooO0o_2.OooO00o(albumListBean)

        // 贴纸 list view model
        val pasterListFactory = definition.OooO0O0()
        val pasterListOptions = definition.OooO0o(false)
        val pasterListBean = o000o00.OooO0OO_2<PasterListViewModel>(
            pasterListFactory,
            PasterListViewModel::class,
            null,
            PasterListViewModelFactory.INSTANCE,
            Kind.Factory,
            emptyList(),
            pasterListOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), pasterListBean)
        OooO0o_2.OooO00o(pasterListBean)

        // draw
        val drawFactory = definition.OooO0O0()
        val drawOptions = definition.OooO0o(false)
        val drawBean = o000o00.OooO0OO_2<DrawViewModel>(
            drawFactory,
            DrawViewModel::class,
            null,
            DrawViewModelFactory.INSTANCE,
            Kind.Factory,
            emptyList(),
            drawOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), drawBean)
        OooO0o_2.OooO00o(drawBean)

        // look photo
        val lookPhotoFactory = definition.OooO0O0()
        val lookPhotoOptions = definition.OooO0o(false)
        val lookPhotoBean = o000o00.OooO0OO_2<LookPhotoViewModel>(
            lookPhotoFactory,
            LookPhotoViewModel::class,
            null,
            LookPhotoViewModelFactory.INSTANCE,
            Kind.Factory,
            emptyList(),
            lookPhotoOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), lookPhotoBean)
        OooO0o_2.OooO00o(lookPhotoBean)

        // cutout image viewModel
        val cutoutImageFactory = definition.OooO0O0()
        val cutoutImageOptions = definition.OooO0o(false)
        val cutoutImageBean = o000o00.OooO0OO_2<CutoutImageViewModel>(
            cutoutImageFactory,
            CutoutImageViewModel::class,
            null,
            CutoutImageViewModelFactory.INSTANCE,
            Kind.Factory,
            emptyList(),
            cutoutImageOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), cutoutImageBean)
        OooO0o_2.OooO00o(cutoutImageBean)

        // member view model
        val memberFactory = definition.OooO0O0()
        val memberOptions = definition.OooO0o(false)
        val memberBean = o000o00.OooO0OO_2<MemberViewModel>(
            memberFactory,
            MemberViewModel::class,
            null,
            MemberViewModelFactory.INSTANCE,
            Kind.Factory,
            emptyList(),
            memberOptions
        )
        o00O0O_2.OooO00o(definition.OooO00o(), memberBean)
        OooO0o_2.OooO00o(memberBean)
    }

    /**
     * Receives the same o0OoOo0_2 value that defineViewModels works on, so all registrations go
     * through that one object.
     */
    override fun invoke(p1: o0OoOo0_2) {
        defineViewModels(p1)
    }
}
