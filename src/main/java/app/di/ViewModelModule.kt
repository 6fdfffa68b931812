// Koin 2.2.3 marks rootScope and definitions @PublishedApi: public in the jar, internal to Kotlin.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

import org.koin.androidx.viewmodel.dsl.setIsViewModel

import org.koin.core.module.addDefinition
import org.koin.core.module.Module

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind

/**
 * Implements Function1 over Module, so this object can be passed anywhere a lambda of that type
 * is expected. invoke is the only entry point and just forwards to defineViewModels.
 */
internal object ViewModelModule : Function1<Module, Unit> {

    /**
     * Registers all 33 ViewModel classes imported above, one block per class, and each class
     * appears exactly once. Every block follows the same three steps: take values from definition,
     * build a bean, then hand that bean to addDefinition and setIsViewModel in that order. To
     * add a ViewModel, copy a whole block and change every name in it.
     */
    fun defineViewModels(definition: Module) {
        // Font Tab
        val fontTabScope = definition.rootScope
        // Each block makes its own calls to definition.rootScope and definition.makeOptions(false)
        // instead of reusing the first block's results. Every block passes false here.
        val fontTabOptions = definition.makeOptions(false)
        // The arguments follow Koin's BeanDefinition order. First comes the scope qualifier taken
        // from rootScope. Then the primary type, which is the lookup key, and null, meaning no
        // named qualifier. Then the factory that builds the instance, and Kind.Factory, so every
        // resolution runs the factory again instead of reusing a cached instance. Last come an
        // empty secondary-type list, so the bean is found only by FontTabViewModel::class and
        // never by a supertype, and the options from the line above.
        val fontTabBean = BeanDefinition<FontTabViewModel>(
            fontTabScope,
            FontTabViewModel::class,
            null,
            FontTabViewModelFactory,
            Kind.Factory,
            emptyList(),
            fontTabOptions
        )
        // By this point the bean is complete, since it is a val and is not changed after
        // construction. The result of definition.definitions is fetched again for each block rather
        // than stored once.
        definition.definitions.addDefinition(fontTabBean)
        // setIsViewModel marks the same object that addDefinition just stored in the set, so
        // marking it after insertion still reaches the stored entry. The mark goes into the bean's
        // properties, which are not part of its equality or hash, so changing it does not disturb
        // the set.
        fontTabBean.setIsViewModel()

        // font List
        val fontListScope = definition.rootScope
        // makeOptions ORs its argument with the module's own flags. Passing false therefore leaves
        // override and created-at-start as the module was built with, rather than forcing either
        // on for this bean.
        val fontListOptions = definition.makeOptions(false)
        // The type argument and the class literal must name the same ViewModel, and the factory is
        // typed by that T. So FontListViewModelFactory must produce a FontListViewModel for this
        // to compile.
        val fontListBean = BeanDefinition<FontListViewModel>(
            fontListScope,
            FontListViewModel::class,
            null,
            FontListViewModelFactory,
            Kind.Factory,
            emptyList(),
            fontListOptions
        )
        // The set treats beans with the same primary type, qualifier and scope qualifier as equal.
        // A second FontListViewModel bean in the root scope with no qualifier is not added, and
        // unless the options allow overriding, addDefinition throws instead of keeping either one
        // silently.
        definition.definitions.addDefinition(fontListBean)
        // This mark is the only step that sets the bean apart from a plain Koin factory
        // definition. The scope, key, kind and options are built just as for an ordinary factory.
        fontListBean.setIsViewModel()

        // emote2 List
        val emote2ListScope = definition.rootScope
        val emote2ListOptions = definition.makeOptions(false)
        // Emote2ListViewModel and EmoteListViewModel are different classes, so their keys differ
        // and both beans live in the set without clashing.
        val emote2ListBean = BeanDefinition<Emote2ListViewModel>(
            emote2ListScope,
            Emote2ListViewModel::class,
            null,
            Emote2ListViewModelFactory,
            Kind.Factory,
            emptyList(),
            emote2ListOptions
        )
        definition.definitions.addDefinition(emote2ListBean)
        emote2ListBean.setIsViewModel()

        // emote2 Tab
        val emote2TabScope = definition.rootScope
        val emote2TabOptions = definition.makeOptions(false)
        // Emote2TabViewModel sits in the root scope, so it resolves from the global container
        // without any custom scope being opened first.
        val emote2TabBean = BeanDefinition<Emote2TabViewModel>(
            emote2TabScope,
            Emote2TabViewModel::class,
            null,
            Emote2TabViewModelFactory,
            Kind.Factory,
            emptyList(),
            emote2TabOptions
        )
        definition.definitions.addDefinition(emote2TabBean)
        emote2TabBean.setIsViewModel()

        // emote List
        val emoteListScope = definition.rootScope
        val emoteListOptions = definition.makeOptions(false)
        // With null as the qualifier, a request must not name a qualifier to reach
        // EmoteListViewModel; a request with a named qualifier would miss this bean.
        val emoteListBean = BeanDefinition<EmoteListViewModel>(
            emoteListScope,
            EmoteListViewModel::class,
            null,
            EmoteListViewModelFactory,
            Kind.Factory,
            emptyList(),
            emoteListOptions
        )
        definition.definitions.addDefinition(emoteListBean)
        emoteListBean.setIsViewModel()

        // emote Tab
        val emoteTabScope = definition.rootScope
        val emoteTabOptions = definition.makeOptions(false)
        // EmoteTabViewModelFactory runs on every resolution because of Kind.Factory, so any reuse
        // of an EmoteTabViewModel instance has to come from the caller.
        val emoteTabBean = BeanDefinition<EmoteTabViewModel>(
            emoteTabScope,
            EmoteTabViewModel::class,
            null,
            EmoteTabViewModelFactory,
            Kind.Factory,
            emptyList(),
            emoteTabOptions
        )
        definition.definitions.addDefinition(emoteTabBean)
        emoteTabBean.setIsViewModel()

        // home
        val homeScope = definition.rootScope
        val homeOptions = definition.makeOptions(false)
        // HomeViewModel has no secondary types, so a request for an interface or base class it
        // extends will not find this bean.
        val homeBean = BeanDefinition<HomeViewModel>(
            homeScope,
            HomeViewModel::class,
            null,
            HomeViewModelFactory,
            Kind.Factory,
            emptyList(),
            homeOptions
        )
        definition.definitions.addDefinition(homeBean)
        homeBean.setIsViewModel()

        // main tab
        val mainTabScope = definition.rootScope
        val mainTabOptions = definition.makeOptions(false)
        // MainTabViewModel follows the shared pattern: root scope, no qualifier, factory kind and
        // module-level options.
        val mainTabBean = BeanDefinition<MainTabViewModel>(
            mainTabScope,
            MainTabViewModel::class,
            null,
            MainTabViewModelFactory,
            Kind.Factory,
            emptyList(),
            mainTabOptions
        )
        definition.definitions.addDefinition(mainTabBean)
        mainTabBean.setIsViewModel()

        // setting
        val settingScope = definition.rootScope
        val settingOptions = definition.makeOptions(false)
        // SettingViewModelFactory is the only way this bean builds a SettingViewModel; Koin does
        // not inspect the class constructor here.
        val settingBean = BeanDefinition<SettingViewModel>(
            settingScope,
            SettingViewModel::class,
            null,
            SettingViewModelFactory,
            Kind.Factory,
            emptyList(),
            settingOptions
        )
        definition.definitions.addDefinition(settingBean)
        settingBean.setIsViewModel()

        // feedback
        val feedbackScope = definition.rootScope
        val feedbackOptions = definition.makeOptions(false)
        // FeedbackViewModel is registered under its own class only, so renaming or moving the
        // class changes the key that callers resolve.
        val feedbackBean = BeanDefinition<FeedbackViewModel>(
            feedbackScope,
            FeedbackViewModel::class,
            null,
            FeedbackViewModelFactory,
            Kind.Factory,
            emptyList(),
            feedbackOptions
        )
        definition.definitions.addDefinition(feedbackBean)
        feedbackBean.setIsViewModel()

        // about us viewmodel
        val aboutUsScope = definition.rootScope
        val aboutUsOptions = definition.makeOptions(false)
        // AboutUsViewModel gets fresh options from makeOptions(false), so a module built with
        // override enabled lets this definition replace an earlier one with the same key.
        val aboutUsBean = BeanDefinition<AboutUsViewModel>(
            aboutUsScope,
            AboutUsViewModel::class,
            null,
            AboutUsViewModelFactory,
            Kind.Factory,
            emptyList(),
            aboutUsOptions
        )
        definition.definitions.addDefinition(aboutUsBean)
        aboutUsBean.setIsViewModel()

        // accout manage viewmodel
        val accoutManageScope = definition.rootScope
        val accoutManageOptions = definition.makeOptions(false)
        // The factory is AccountManageViewModelFactory, while the class is AccoutManageViewModel.
        // A search based only on the class name will not find the factory.
        val accoutManageBean = BeanDefinition<AccoutManageViewModel>(
            accoutManageScope,
            AccoutManageViewModel::class,
            null,
            AccountManageViewModelFactory,
            Kind.Factory,
            emptyList(),
            accoutManageOptions
        )
        definition.definitions.addDefinition(accoutManageBean)
        accoutManageBean.setIsViewModel()

        // add hand account book viewmodel
        val addHandAccountBookScope = definition.rootScope
        val addHandAccountBookOptions = definition.makeOptions(false)
        // AddHandAccountBookViewModelFactory builds AddHandAccoutBookViewModel; the two names are
        // spelled differently, so search by both when changing either.
        val addHandAccountBookBean = BeanDefinition<AddHandAccoutBookViewModel>(
            addHandAccountBookScope,
            AddHandAccoutBookViewModel::class,
            null,
            AddHandAccountBookViewModelFactory,
            Kind.Factory,
            emptyList(),
            addHandAccountBookOptions
        )
        definition.definitions.addDefinition(addHandAccountBookBean)
        addHandAccountBookBean.setIsViewModel()

        // market manage viewmodel
        val marketManageScope = definition.rootScope
        val marketManageOptions = definition.makeOptions(false)
        // MarketManageViewModel, from the market package, is keyed separately from the book-module
        // ViewModels, so similar names across packages do not collide.
        val marketManageBean = BeanDefinition<MarketManageViewModel>(
            marketManageScope,
            MarketManageViewModel::class,
            null,
            MarketManageViewModelFactory,
            Kind.Factory,
            emptyList(),
            marketManageOptions
        )
        definition.definitions.addDefinition(marketManageBean)
        marketManageBean.setIsViewModel()

        // hand account book detail viewmodel
        val handAccountBookDescScope = definition.rootScope
        val handAccountBookDescOptions = definition.makeOptions(false)
        // HandAccountBookDescViewModelFactory builds HandAccoutBookDescViewModel; the spelling
        // differs between factory and class.
        val handAccountBookDescBean = BeanDefinition<HandAccoutBookDescViewModel>(
            handAccountBookDescScope,
            HandAccoutBookDescViewModel::class,
            null,
            HandAccountBookDescViewModelFactory,
            Kind.Factory,
            emptyList(),
            handAccountBookDescOptions
        )
        definition.definitions.addDefinition(handAccountBookDescBean)
        handAccountBookDescBean.setIsViewModel()

        // cover manage viewmodel
        val coverManageScope = definition.rootScope
        val coverManageOptions = definition.makeOptions(false)
        // CoverManageViewModel is a separate key from CoverListViewModel below, so registering
        // both here adds two entries to the set.
        val coverManageBean = BeanDefinition<CoverManageViewModel>(
            coverManageScope,
            CoverManageViewModel::class,
            null,
            CoverManageViewModelFactory,
            Kind.Factory,
            emptyList(),
            coverManageOptions
        )
        definition.definitions.addDefinition(coverManageBean)
        coverManageBean.setIsViewModel()

        // cover list viewmodel
        val coverListScope = definition.rootScope
        val coverListOptions = definition.makeOptions(false)
        // CoverListViewModel from the book cover package is distinct from MCoverListViewModel
        // further down, so both resolve independently.
        val coverListBean = BeanDefinition<CoverListViewModel>(
            coverListScope,
            CoverListViewModel::class,
            null,
            CoverListViewModelFactory,
            Kind.Factory,
            emptyList(),
            coverListOptions
        )
        definition.definitions.addDefinition(coverListBean)
        coverListBean.setIsViewModel()

        // add book page view model
        val addBookPageScope = definition.rootScope
        val addBookPageOptions = definition.makeOptions(false)
        // AddBookPageViewModelFactory is created per request under Kind.Factory, so nothing is
        // built here at registration time.
        val addBookPageBean = BeanDefinition<AddBookPageViewModel>(
            addBookPageScope,
            AddBookPageViewModel::class,
            null,
            AddBookPageViewModelFactory,
            Kind.Factory,
            emptyList(),
            addBookPageOptions
        )
        definition.definitions.addDefinition(addBookPageBean)
        addBookPageBean.setIsViewModel()

        // select hand account  view model
        val selectHandAccountScope = definition.rootScope
        val selectHandAccountOptions = definition.makeOptions(false)
        // SelectHandAccountViewModel resolves only from the root scope with no qualifier, like
        // every other bean in this method.
        val selectHandAccountBean = BeanDefinition<SelectHandAccountViewModel>(
            selectHandAccountScope,
            SelectHandAccountViewModel::class,
            null,
            SelectHandAccountViewModelFactory,
            Kind.Factory,
            emptyList(),
            selectHandAccountOptions
        )
        definition.definitions.addDefinition(selectHandAccountBean)
        selectHandAccountBean.setIsViewModel()

        // 封面 list view model
        val mCoverListScope = definition.rootScope
        val mCoverListOptions = definition.makeOptions(false)
        // MCoverListViewModel lives in the market list package. Its key differs from
        // CoverListViewModel's, so both cover list beans coexist in the set.
        val mCoverListBean = BeanDefinition<MCoverListViewModel>(
            mCoverListScope,
            MCoverListViewModel::class,
            null,
            MCoverListViewModelFactory,
            Kind.Factory,
            emptyList(),
            mCoverListOptions
        )
        definition.definitions.addDefinition(mCoverListBean)
        mCoverListBean.setIsViewModel()

        // 背景 list view model
        val mBackdropListScope = definition.rootScope
        val mBackdropListOptions = definition.makeOptions(false)
        // MBackdropListViewModel and BackdropListViewModel are different classes, so both backdrop
        // list beans coexist without triggering the duplicate check.
        val mBackdropListBean = BeanDefinition<MBackdropListViewModel>(
            mBackdropListScope,
            MBackdropListViewModel::class,
            null,
            MBackdropListViewModelFactory,
            Kind.Factory,
            emptyList(),
            mBackdropListOptions
        )
        definition.definitions.addDefinition(mBackdropListBean)
        mBackdropListBean.setIsViewModel()

        // brush list view model
        val mBrushListScope = definition.rootScope
        val mBrushListOptions = definition.makeOptions(false)
        // The comment above reads like the later brush list block, but this bean is
        // MBrushListViewModel from the market list package, a different key from
        // BrushListViewModel.
        val mBrushListBean = BeanDefinition<MBrushListViewModel>(
            mBrushListScope,
            MBrushListViewModel::class,
            null,
            MBrushListViewModelFactory,
            Kind.Factory,
            emptyList(),
            mBrushListOptions
        )
        definition.definitions.addDefinition(mBrushListBean)
        mBrushListBean.setIsViewModel()

        // paster list view model
        val mPasterListScope = definition.rootScope
        val mPasterListOptions = definition.makeOptions(false)
        // MPasterListViewModel is the market counterpart of PasterListViewModel; as separate
        // classes, they need separate blocks and separate factories.
        val mPasterListBean = BeanDefinition<MPasterListViewModel>(
            mPasterListScope,
            MPasterListViewModel::class,
            null,
            MPasterListViewModelFactory,
            Kind.Factory,
            emptyList(),
            mPasterListOptions
        )
        definition.definitions.addDefinition(mPasterListBean)
        mPasterListBean.setIsViewModel()

        // brush manage view model
        val brushManageScope = definition.rootScope
        val brushManageOptions = definition.makeOptions(false)
        // BrushManageViewModelFactory is passed as an object reference, so the same factory object
        // serves every resolution of BrushManageViewModel.
        val brushManageBean = BeanDefinition<BrushManageViewModel>(
            brushManageScope,
            BrushManageViewModel::class,
            null,
            BrushManageViewModelFactory,
            Kind.Factory,
            emptyList(),
            brushManageOptions
        )
        definition.definitions.addDefinition(brushManageBean)
        brushManageBean.setIsViewModel()

        // brush list view model
        val brushListScope = definition.rootScope
        val brushListOptions = definition.makeOptions(false)
        // This block registers BrushListViewModel from the book brush package. If
        // MBrushListViewModel above is ever replaced by this class, the duplicate check in
        // addDefinition would reject the second entry.
        val brushListBean = BeanDefinition<BrushListViewModel>(
            brushListScope,
            BrushListViewModel::class,
            null,
            BrushListViewModelFactory,
            Kind.Factory,
            emptyList(),
            brushListOptions
        )
        definition.definitions.addDefinition(brushListBean)
        brushListBean.setIsViewModel()

        // 背景使用 list view model
        val backdropListScope = definition.rootScope
        val backdropListOptions = definition.makeOptions(false)
        // BackdropListViewModel is the book-module backdrop list, keyed apart from
        // MBackdropListViewModel.
        val backdropListBean = BeanDefinition<BackdropListViewModel>(
            backdropListScope,
            BackdropListViewModel::class,
            null,
            BackdropListViewModelFactory,
            Kind.Factory,
            emptyList(),
            backdropListOptions
        )
        definition.definitions.addDefinition(backdropListBean)
        backdropListBean.setIsViewModel()

        // add text view model
        val addTextScope = definition.rootScope
        val addTextOptions = definition.makeOptions(false)
        // AddTextViewModel has no secondary types, so it can only be requested as AddTextViewModel
        // itself.
        val addTextBean = BeanDefinition<AddTextViewModel>(
            addTextScope,
            AddTextViewModel::class,
            null,
            AddTextViewModelFactory,
            Kind.Factory,
            emptyList(),
            addTextOptions
        )
        definition.definitions.addDefinition(addTextBean)
        addTextBean.setIsViewModel()

        // album list
        val albumListScope = definition.rootScope
        val albumListOptions = definition.makeOptions(false)
        // AlbumListViewModel comes from the album package, but the package plays no part in the
        // key beyond the class itself.
        val albumListBean = BeanDefinition<AlbumListViewModel>(
            albumListScope,
            AlbumListViewModel::class,
            null,
            AlbumListViewModelFactory,
            Kind.Factory,
            emptyList(),
            albumListOptions
        )
        definition.definitions.addDefinition(albumListBean)
        albumListBean.setIsViewModel()

        // 贴纸 list view model
        val pasterListScope = definition.rootScope
        val pasterListOptions = definition.makeOptions(false)
        // PasterListViewModel is the book-module paster list, distinct from MPasterListViewModel
        // in the market package.
        val pasterListBean = BeanDefinition<PasterListViewModel>(
            pasterListScope,
            PasterListViewModel::class,
            null,
            PasterListViewModelFactory,
            Kind.Factory,
            emptyList(),
            pasterListOptions
        )
        definition.definitions.addDefinition(pasterListBean)
        pasterListBean.setIsViewModel()

        // draw
        val drawScope = definition.rootScope
        val drawOptions = definition.makeOptions(false)
        // DrawViewModelFactory is invoked anew for each DrawViewModel request because the kind is
        // Factory, not Single.
        val drawBean = BeanDefinition<DrawViewModel>(
            drawScope,
            DrawViewModel::class,
            null,
            DrawViewModelFactory,
            Kind.Factory,
            emptyList(),
            drawOptions
        )
        definition.definitions.addDefinition(drawBean)
        drawBean.setIsViewModel()

        // look photo
        val lookPhotoScope = definition.rootScope
        val lookPhotoOptions = definition.makeOptions(false)
        // LookPhotoViewModel is registered in the root scope with module-level options, the same
        // as every other bean here.
        val lookPhotoBean = BeanDefinition<LookPhotoViewModel>(
            lookPhotoScope,
            LookPhotoViewModel::class,
            null,
            LookPhotoViewModelFactory,
            Kind.Factory,
            emptyList(),
            lookPhotoOptions
        )
        definition.definitions.addDefinition(lookPhotoBean)
        lookPhotoBean.setIsViewModel()

        // cutout image viewModel
        val cutoutImageScope = definition.rootScope
        val cutoutImageOptions = definition.makeOptions(false)
        // CutoutImageViewModel shares the album package with AlbumListViewModel but has its own
        // key, so both are kept.
        val cutoutImageBean = BeanDefinition<CutoutImageViewModel>(
            cutoutImageScope,
            CutoutImageViewModel::class,
            null,
            CutoutImageViewModelFactory,
            Kind.Factory,
            emptyList(),
            cutoutImageOptions
        )
        definition.definitions.addDefinition(cutoutImageBean)
        cutoutImageBean.setIsViewModel()

        // member view model
        val memberScope = definition.rootScope
        val memberOptions = definition.makeOptions(false)
        // MemberViewModel is the last block. Once it is added and marked, the module holds all the
        // beans this method creates.
        val memberBean = BeanDefinition<MemberViewModel>(
            memberScope,
            MemberViewModel::class,
            null,
            MemberViewModelFactory,
            Kind.Factory,
            emptyList(),
            memberOptions
        )
        definition.definitions.addDefinition(memberBean)
        memberBean.setIsViewModel()
    }

    /**
     * Receives the same Module value that defineViewModels works on, so all registrations go
     * through that one object.
     */
    override fun invoke(module: Module) {
        // Each call adds every bean again to the module passed in. Calling it twice on one module
        // hits the duplicate check on the first bean, FontTabViewModel, which throws unless the
        // module allows overriding.
        defineViewModels(module)
    }
}
