/*
 * Maps Android layout resource ids to data-binding classes and back, for the data binding
 * library's lookups. getDataBinder turns a layout id into a local number from 1 to 59 through
 * layoutCodes. For a known layout it rejects a view without a tag, then uses (number - 1) / 50 to
 * pick one of two switch helpers, whose case builds the binding only when the view's tag equals
 * that layout's tag string. getLayoutId goes the other way, from a tag string to a layout id, and
 * convertBrIdToString turns a numeric variable id into its name; both read tables in nested
 * classes that fill them on first use. collectDependencies hands back one further mapper from the
 * library's base adapters package.
 */
package com.zalveria.szdq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalveria.szdq.databinding.ActivityBaseListWithHeaderBindingImpl;
import com.zalveria.szdq.databinding.ActivityUserLoginBindingImpl;
import com.zalveria.szdq.databinding.DialogDeleteBookBindingImpl;
import com.zalveria.szdq.databinding.DialogSortLayoutBindingImpl;
import com.zalveria.szdq.databinding.Emote2FragmentListBindingImpl;
import com.zalveria.szdq.databinding.EmoteFragmentListBindingImpl;
import com.zalveria.szdq.databinding.FontFragmentListBindingImpl;
import com.zalveria.szdq.databinding.FragmentAboutUsBindingImpl;
import com.zalveria.szdq.databinding.FragmentAccoutManageBindingImpl;
import com.zalveria.szdq.databinding.FragmentAddBookPageBindingImpl;
import com.zalveria.szdq.databinding.FragmentAddHandAccoutBookBindingImpl;
import com.zalveria.szdq.databinding.FragmentAddTextBindingImpl;
import com.zalveria.szdq.databinding.FragmentAlbumListviewBindingImpl;
import com.zalveria.szdq.databinding.FragmentBackdropListviewBindingImpl;
import com.zalveria.szdq.databinding.FragmentBrushListviewBindingImpl;
import com.zalveria.szdq.databinding.FragmentBrushManageBindingImpl;
import com.zalveria.szdq.databinding.FragmentCoverListBindingImpl;
import com.zalveria.szdq.databinding.FragmentCoverManageBindingImpl;
import com.zalveria.szdq.databinding.FragmentCutoutImageBindingImpl;
import com.zalveria.szdq.databinding.FragmentDrawViewBindingImpl;
import com.zalveria.szdq.databinding.FragmentEmote2TabBindingImpl;
import com.zalveria.szdq.databinding.FragmentEmoteTabBindingImpl;
import com.zalveria.szdq.databinding.FragmentFeedbackBindingImpl;
import com.zalveria.szdq.databinding.FragmentFontTabBindingImpl;
import com.zalveria.szdq.databinding.FragmentHandAccoutBookDescBindingImpl;
import com.zalveria.szdq.databinding.FragmentLookPhotoBindingImpl;
import com.zalveria.szdq.databinding.FragmentMainTabBindingImpl;
import com.zalveria.szdq.databinding.FragmentMarketBackdropListviewBindingImpl;
import com.zalveria.szdq.databinding.FragmentMarketBrushListviewBindingImpl;
import com.zalveria.szdq.databinding.FragmentMarketCoverListviewBindingImpl;
import com.zalveria.szdq.databinding.FragmentMarketManageBindingImpl;
import com.zalveria.szdq.databinding.FragmentMarketPasterListviewBindingImpl;
import com.zalveria.szdq.databinding.FragmentMemberBindingImpl;
import com.zalveria.szdq.databinding.FragmentPasterListviewBindingImpl;
import com.zalveria.szdq.databinding.FragmentSelectHandAccountBindingImpl;
import com.zalveria.szdq.databinding.FragmentSettingBindingImpl;
import com.zalveria.szdq.databinding.FragmentTabHomeBindingImpl;
import com.zalveria.szdq.databinding.ItemAddHandAccountBookBindingImpl;
import com.zalveria.szdq.databinding.ItemAlbumBindingImpl;
import com.zalveria.szdq.databinding.ItemBackdropListviewBindingImpl;
import com.zalveria.szdq.databinding.ItemBrushTypeBindingImpl;
import com.zalveria.szdq.databinding.ItemEmote2BindingImpl;
import com.zalveria.szdq.databinding.ItemEmoteBindingImpl;
import com.zalveria.szdq.databinding.ItemFontBindingImpl;
import com.zalveria.szdq.databinding.ItemFontColorBindingImpl;
import com.zalveria.szdq.databinding.ItemFontGridviewBindingImpl;
import com.zalveria.szdq.databinding.ItemFontSizeBindingImpl;
import com.zalveria.szdq.databinding.ItemHandAccountBookBindingImpl;
import com.zalveria.szdq.databinding.ItemHandAccountBookDescBindingImpl;
import com.zalveria.szdq.databinding.ItemMarketBackdropBindingImpl;
import com.zalveria.szdq.databinding.ItemMarketBrushBindingImpl;
import com.zalveria.szdq.databinding.ItemMarketCoverBindingImpl;
import com.zalveria.szdq.databinding.ItemPageBrushBindingImpl;
import com.zalveria.szdq.databinding.ItemPasterBindingImpl;
import com.zalveria.szdq.databinding.ItemPasterDescListviewBindingImpl;
import com.zalveria.szdq.databinding.ItemPasterTypeListviewBindingImpl;
import com.zalveria.szdq.databinding.ItemSelectHandAccountBookBindingImpl;
import com.zalveria.szdq.databinding.ItemSortBindingImpl;
import com.zalveria.szdq.databinding.ItemVipPriceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 59 layouts appears in three places that must agree. One is a layoutCodes entry
 * giving its local number, another a switch case with that number that checks the tag string and
 * names the binding class, and the third an InnerLayoutIdLookup entry mapping the same tag string
 * back to the layout id. Changing one without the others makes getDataBinder throw or build the
 * wrong binding class, or makes getLayoutId return a layout that no case builds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout resource ids and values are the local numbers 1 to 59. SparseIntArray.get
     * returns 0 for a key it does not hold, so 0 is kept free to mean that the layout has no
     * binding here, which is why numbering starts at 1. The 59 passed to the constructor is only
     * an initial capacity; a further put grows the array.
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(59);

    static {
        // Numbers run from 1 to 59 without gaps, each used once. A number picks both the switch
        // case and, through (number - 1) / 50, the helper that holds it, so renumbering an entry
        // means moving its case as well; here 1 gives (1 - 1) / 50 = 0, the first helper.
        layoutCodes.put(R.layout.activity_base_list_with_header, 1);
        layoutCodes.put(R.layout.activity_user_login, 2);
        layoutCodes.put(R.layout.dialog_delete_book, 3);
        layoutCodes.put(R.layout.dialog_sort_layout, 4);
        layoutCodes.put(R.layout.emote2_fragment_list, 5);
        layoutCodes.put(R.layout.emote_fragment_list, 6);
        layoutCodes.put(R.layout.font_fragment_list, 7);
        layoutCodes.put(R.layout.fragment_about_us, 8);
        layoutCodes.put(R.layout.fragment_accout_manage, 9);
        layoutCodes.put(R.layout.fragment_add_book_page, 10);
        layoutCodes.put(R.layout.fragment_add_hand_accout_book, 11);
        layoutCodes.put(R.layout.fragment_add_text, 12);
        layoutCodes.put(R.layout.fragment_album_listview, 13);
        layoutCodes.put(R.layout.fragment_backdrop_listview, 14);
        layoutCodes.put(R.layout.fragment_brush_listview, 15);
        layoutCodes.put(R.layout.fragment_brush_manage, 16);
        layoutCodes.put(R.layout.fragment_cover_list, 17);
        layoutCodes.put(R.layout.fragment_cover_manage, 18);
        layoutCodes.put(R.layout.fragment_cutout_image, 19);
        layoutCodes.put(R.layout.fragment_draw_view, 20);
        layoutCodes.put(R.layout.fragment_emote2_tab, 21);
        layoutCodes.put(R.layout.fragment_emote_tab, 22);
        layoutCodes.put(R.layout.fragment_feedback, 23);
        layoutCodes.put(R.layout.fragment_font_tab, 24);
        layoutCodes.put(R.layout.fragment_hand_accout_book_desc, 25);
        layoutCodes.put(R.layout.fragment_look_photo, 26);
        layoutCodes.put(R.layout.fragment_main_tab, 27);
        layoutCodes.put(R.layout.fragment_market_backdrop_listview, 28);
        layoutCodes.put(R.layout.fragment_market_brush_listview, 29);
        layoutCodes.put(R.layout.fragment_market_cover_listview, 30);
        layoutCodes.put(R.layout.fragment_market_manage, 31);
        layoutCodes.put(R.layout.fragment_market_paster_listview, 32);
        layoutCodes.put(R.layout.fragment_member, 33);
        layoutCodes.put(R.layout.fragment_paster_listview, 34);
        layoutCodes.put(R.layout.fragment_select_hand_account, 35);
        layoutCodes.put(R.layout.fragment_setting, 36);
        layoutCodes.put(R.layout.fragment_tab_home, 37);
        layoutCodes.put(R.layout.item_add_hand_account_book, 38);
        layoutCodes.put(R.layout.item_album, 39);
        layoutCodes.put(R.layout.item_backdrop_listview, 40);
        layoutCodes.put(R.layout.item_brush_type, 41);
        layoutCodes.put(R.layout.item_emote, 42);
        layoutCodes.put(R.layout.item_emote2, 43);
        layoutCodes.put(R.layout.item_font, 44);
        layoutCodes.put(R.layout.item_font_color, 45);
        layoutCodes.put(R.layout.item_font_gridview, 46);
        layoutCodes.put(R.layout.item_font_size, 47);
        layoutCodes.put(R.layout.item_hand_account_book, 48);
        layoutCodes.put(R.layout.item_hand_account_book_desc, 49);
        // 50 is the last number the first helper handles, since (50 - 1) / 50 = 0 under integer
        // division.
        layoutCodes.put(R.layout.item_market_backdrop, 50);
        // 51 is the first number sent to the second helper, as (51 - 1) / 50 = 1.
        layoutCodes.put(R.layout.item_market_brush, 51);
        layoutCodes.put(R.layout.item_market_cover, 52);
        layoutCodes.put(R.layout.item_page_brush, 53);
        layoutCodes.put(R.layout.item_paster, 54);
        layoutCodes.put(R.layout.item_paster_desc_listview, 55);
        layoutCodes.put(R.layout.item_paster_type_listview, 56);
        layoutCodes.put(R.layout.item_select_hand_account_book, 57);
        layoutCodes.put(R.layout.item_sort, 58);
        // 59 is the highest number in use. A layout added as 60 would give (60 - 1) / 50 = 1 and
        // so needs its case in the second helper; numbers from 101 up give 2, which getDataBinder
        // does not route anywhere and answers with null.
        layoutCodes.put(R.layout.item_vip_price, 59);
    }

    /**
     * Handles local numbers 1 to 50. For each of them it either constructs the layout's binding
     * class from the component and view it was given, or throws IllegalArgumentException. The
     * check calls equals on the string literal, so a tag that is a different string or not a
     * String at all fails the same way and is never cast; the caller has already ruled out a null
     * tag.
     */
    private final ViewDataBinding createBindingFromFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case 1: {
                // For a view from activity_base_list_with_header the tag must equal
                // "layout/activity_base_list_with_header_0" exactly, including case and the _0
                // ending; the same string is the key that InnerLayoutIdLookup maps back to this
                // layout.
                if ("layout/activity_base_list_with_header_0".equals(tag)) {
                    return new ActivityBaseListWithHeaderBindingImpl(component, view);
                }
                // Reached for any non-matching tag; the message names the expected layout and
                // appends the received tag through string concatenation, which uses the tag's
                // toString.
                throw new IllegalArgumentException("The tag for activity_base_list_with_header is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_user_login_0".equals(tag)) {
                    return new ActivityUserLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_login is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/dialog_delete_book_0".equals(tag)) {
                    return new DialogDeleteBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_delete_book is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/dialog_sort_layout_0".equals(tag)) {
                    return new DialogSortLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sort_layout is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/emote2_fragment_list_0".equals(tag)) {
                    return new Emote2FragmentListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for emote2_fragment_list is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/emote_fragment_list_0".equals(tag)) {
                    return new EmoteFragmentListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for emote_fragment_list is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/font_fragment_list_0".equals(tag)) {
                    return new FontFragmentListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for font_fragment_list is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/fragment_about_us_0".equals(tag)) {
                    return new FragmentAboutUsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/fragment_accout_manage_0".equals(tag)) {
                    return new FragmentAccoutManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_accout_manage is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/fragment_add_book_page_0".equals(tag)) {
                    return new FragmentAddBookPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_book_page is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/fragment_add_hand_accout_book_0".equals(tag)) {
                    return new FragmentAddHandAccoutBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_hand_accout_book is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/fragment_add_text_0".equals(tag)) {
                    return new FragmentAddTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_text is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/fragment_album_listview_0".equals(tag)) {
                    return new FragmentAlbumListviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_album_listview is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/fragment_backdrop_listview_0".equals(tag)) {
                    return new FragmentBackdropListviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_backdrop_listview is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/fragment_brush_listview_0".equals(tag)) {
                    return new FragmentBrushListviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_brush_listview is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/fragment_brush_manage_0".equals(tag)) {
                    return new FragmentBrushManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_brush_manage is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/fragment_cover_list_0".equals(tag)) {
                    return new FragmentCoverListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cover_list is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/fragment_cover_manage_0".equals(tag)) {
                    return new FragmentCoverManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cover_manage is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/fragment_cutout_image_0".equals(tag)) {
                    return new FragmentCutoutImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cutout_image is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/fragment_draw_view_0".equals(tag)) {
                    return new FragmentDrawViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_draw_view is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/fragment_emote2_tab_0".equals(tag)) {
                    return new FragmentEmote2TabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_emote2_tab is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/fragment_emote_tab_0".equals(tag)) {
                    return new FragmentEmoteTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_emote_tab is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/fragment_feedback_0".equals(tag)) {
                    return new FragmentFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/fragment_font_tab_0".equals(tag)) {
                    return new FragmentFontTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_font_tab is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/fragment_hand_accout_book_desc_0".equals(tag)) {
                    return new FragmentHandAccoutBookDescBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hand_accout_book_desc is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/fragment_look_photo_0".equals(tag)) {
                    return new FragmentLookPhotoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_look_photo is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/fragment_main_tab_0".equals(tag)) {
                    return new FragmentMainTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_tab is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/fragment_market_backdrop_listview_0".equals(tag)) {
                    return new FragmentMarketBackdropListviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_backdrop_listview is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/fragment_market_brush_listview_0".equals(tag)) {
                    return new FragmentMarketBrushListviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_brush_listview is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/fragment_market_cover_listview_0".equals(tag)) {
                    return new FragmentMarketCoverListviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_cover_listview is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/fragment_market_manage_0".equals(tag)) {
                    return new FragmentMarketManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_manage is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/fragment_market_paster_listview_0".equals(tag)) {
                    return new FragmentMarketPasterListviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_market_paster_listview is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/fragment_member_0".equals(tag)) {
                    return new FragmentMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/fragment_paster_listview_0".equals(tag)) {
                    return new FragmentPasterListviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_paster_listview is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/fragment_select_hand_account_0".equals(tag)) {
                    return new FragmentSelectHandAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_hand_account is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/fragment_setting_0".equals(tag)) {
                    return new FragmentSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/fragment_tab_home_0".equals(tag)) {
                    return new FragmentTabHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/item_add_hand_account_book_0".equals(tag)) {
                    return new ItemAddHandAccountBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_add_hand_account_book is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/item_album_0".equals(tag)) {
                    return new ItemAlbumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/item_backdrop_listview_0".equals(tag)) {
                    return new ItemBackdropListviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_backdrop_listview is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/item_brush_type_0".equals(tag)) {
                    return new ItemBrushTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_brush_type is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/item_emote_0".equals(tag)) {
                    return new ItemEmoteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_emote is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/item_emote2_0".equals(tag)) {
                    return new ItemEmote2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_emote2 is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/item_font_0".equals(tag)) {
                    return new ItemFontBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_font is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/item_font_color_0".equals(tag)) {
                    return new ItemFontColorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_font_color is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/item_font_gridview_0".equals(tag)) {
                    return new ItemFontGridviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_font_gridview is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/item_font_size_0".equals(tag)) {
                    return new ItemFontSizeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_font_size is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/item_hand_account_book_0".equals(tag)) {
                    return new ItemHandAccountBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_hand_account_book is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/item_hand_account_book_desc_0".equals(tag)) {
                    return new ItemHandAccountBookDescBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_hand_account_book_desc is invalid. Received: " + tag);
            }
            case 50: {
                if ("layout/item_market_backdrop_0".equals(tag)) {
                    return new ItemMarketBackdropBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_market_backdrop is invalid. Received: " + tag);
            }
            // Not reached from getDataBinder, which passes only 1 to 50 here, and each of those
            // has a case; any other number returns null rather than throwing.
            default:
                return null;
        }
    }

    /**
     * Handles local numbers 51 to 59 under the same contract as the first helper: build the
     * binding when the tag string matches, throw IllegalArgumentException when it does not.
     * getDataBinder routes 51 to 100 here, and only 51 to 59 have cases.
     */
    private final ViewDataBinding createBindingFromSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // item_market_brush, local number 51, is the first case here; a view from it tagged
            // with anything but its own tag string throws instead of falling back to null.
            case 51: {
                if ("layout/item_market_brush_0".equals(tag)) {
                    return new ItemMarketBrushBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_market_brush is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/item_market_cover_0".equals(tag)) {
                    return new ItemMarketCoverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_market_cover is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/item_page_brush_0".equals(tag)) {
                    return new ItemPageBrushBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_page_brush is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/item_paster_0".equals(tag)) {
                    return new ItemPasterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_paster is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/item_paster_desc_listview_0".equals(tag)) {
                    return new ItemPasterDescListviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_paster_desc_listview is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/item_paster_type_listview_0".equals(tag)) {
                    return new ItemPasterTypeListviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_paster_type_listview is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/item_select_hand_account_book_0".equals(tag)) {
                    return new ItemSelectHandAccountBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_hand_account_book is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/item_sort_0".equals(tag)) {
                    return new ItemSortBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
            }
            // 59, item_vip_price, is the last case; a layout numbered 60 to 100 would get its case
            // after this one.
            case 59: {
                if ("layout/item_vip_price_0".equals(tag)) {
                    return new ItemVipPriceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vip_price is invalid. Received: " + tag);
            }
            // Reached for 60 to 100, which getDataBinder can route here but no layout uses, so
            // those give null.
            default:
                return null;
        }
    }

    /**
     * Looks up the layout's local number, requires the view to carry a tag, and picks the helper
     * from the number. Returns null only for a layout with no entry in layoutCodes or a number
     * above 100; for a known layout it either returns a new binding or throws. Example: item_sort
     * is 58, (58 - 1) / 50 = 1, so the second helper builds ItemSortBindingImpl if the tag equals
     * "layout/item_sort_0".
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id missing from the table yields 0 from SparseIntArray.get, which the test
        // below turns into a null result.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so a view from an unmapped layout
            // may have no tag without causing an exception.
            Object tag = view.getTag();
            if (tag == null) {
                // A null tag throws RuntimeException here, before any helper runs, so the helpers
                // never see null; a non-null tag that does not match throws
                // IllegalArgumentException inside the helper instead.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into groups of 50 per helper method
            int methodIndex = (localizedLayoutId - 1) / 50;
            // methodIndex 0 covers 1 to 50; for 50, 49 / 50 = 0.
            if (methodIndex == 0) {
                return createBindingFromFirstGroup(component, view, localizedLayoutId, tag);
            }
            // methodIndex 1 covers 51 to 100; the second helper returns null for any of these
            // without a case.
            if (methodIndex == 1) {
                return createBindingFromSecondGroup(component, view, localizedLayoutId, tag);
            }
        }
        // Also reached when methodIndex is 2 or more, since neither branch above matches it.
        return null;
    }

    /**
     * Multi-view overload. A null or empty array returns null before any lookup. For a layout in
     * layoutCodes it requires the first view to carry a tag and throws RuntimeException if not;
     * every path that does not throw returns null, as no helper is called from here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] is read; the tags of later views are not checked.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Turns a tag string into an R.layout id, the reverse of the tag check, with 0 meaning no
     * match, the same value that layoutCodes gives for a missing key.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the nested lookup class is touched, so this call alone does
        // not fill its table.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys runs that class's static block and fills the
        // map. The match is exact: "layout/item_sort_0" gives R.layout.item_sort, while the same
        // text without "_0" or in other case gives null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only after the null check, so an unknown tag returns 0 rather than
        // throwing NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a numeric variable id into its name by reading InnerBrLookup, which is filled on the
     * first call. SparseArray.get returns null for a key it does not hold, so 7 gives "viewModel"
     * while 8 or any negative id gives null, and that null reaches the caller unchanged, unlike
     * getLayoutId's 0 default.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Each call builds a new list and a new mapper instance, so a caller that changes the returned
     * list does not change what later calls return.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 equals the number of mappers added below. Adding a dependency needs
        // only another add call, since the list grows as needed. The maker's libraries
        // (com.welsalia.*, com.rainy.dialog) have no binding layouts here, so no mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper is the only entry; its full class name is written out because
        // it shares the simple name DataBinderMapperImpl with this class, which rules out
        // importing it.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table for convertBrIdToString. As a nested static class it is
     * initialized, and its static block run, the first time sKeys is read, not when the outer
     * class loads.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 8 matches the ids 0 to 7 put below; it is a starting size, not a limit.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(8);

        static {
            // Ids run from 0 to 7 without gaps; 0 is "_all", and 1 to 7 follow the alphabetical
            // order of their names.
            sKeys.put(0, "_all");
            sKeys.put(1, "loadMoreState");
            sKeys.put(2, "onClickBack");
            sKeys.put(3, "onClickJump");
            sKeys.put(4, "onItemClickListener");
            sKeys.put(5, "page");
            sKeys.put(6, "url");
            sKeys.put(7, "viewModel");
        }
    }

    /**
     * Maps each tag string to its R.layout id for getLayoutId, and nothing else in this class
     * reads it. Each key is the same string that the matching switch case compares against, so a
     * round trip holds: getLayoutId of a case's tag string gives a layout id whose layoutCodes
     * number selects that same case.
     */
    private static class InnerLayoutIdLookup {
        /**
         * 59 entries, one per layout in layoutCodes; the number passed is an initial capacity and
         * does not cap the size.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

        static {
            // Round trip for the first layout: "layout/activity_base_list_with_header_0" maps to
            // R.layout.activity_base_list_with_header, layoutCodes turns that into 1, and case 1
            // checks the same string before building ActivityBaseListWithHeaderBindingImpl.
            sKeys.put("layout/activity_base_list_with_header_0", R.layout.activity_base_list_with_header);
            sKeys.put("layout/activity_user_login_0", R.layout.activity_user_login);
            sKeys.put("layout/dialog_delete_book_0", R.layout.dialog_delete_book);
            sKeys.put("layout/dialog_sort_layout_0", R.layout.dialog_sort_layout);
            sKeys.put("layout/emote2_fragment_list_0", R.layout.emote2_fragment_list);
            sKeys.put("layout/emote_fragment_list_0", R.layout.emote_fragment_list);
            sKeys.put("layout/font_fragment_list_0", R.layout.font_fragment_list);
            sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
            sKeys.put("layout/fragment_accout_manage_0", R.layout.fragment_accout_manage);
            sKeys.put("layout/fragment_add_book_page_0", R.layout.fragment_add_book_page);
            sKeys.put("layout/fragment_add_hand_accout_book_0", R.layout.fragment_add_hand_accout_book);
            sKeys.put("layout/fragment_add_text_0", R.layout.fragment_add_text);
            sKeys.put("layout/fragment_album_listview_0", R.layout.fragment_album_listview);
            sKeys.put("layout/fragment_backdrop_listview_0", R.layout.fragment_backdrop_listview);
            sKeys.put("layout/fragment_brush_listview_0", R.layout.fragment_brush_listview);
            sKeys.put("layout/fragment_brush_manage_0", R.layout.fragment_brush_manage);
            sKeys.put("layout/fragment_cover_list_0", R.layout.fragment_cover_list);
            sKeys.put("layout/fragment_cover_manage_0", R.layout.fragment_cover_manage);
            sKeys.put("layout/fragment_cutout_image_0", R.layout.fragment_cutout_image);
            sKeys.put("layout/fragment_draw_view_0", R.layout.fragment_draw_view);
            sKeys.put("layout/fragment_emote2_tab_0", R.layout.fragment_emote2_tab);
            sKeys.put("layout/fragment_emote_tab_0", R.layout.fragment_emote_tab);
            sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
            sKeys.put("layout/fragment_font_tab_0", R.layout.fragment_font_tab);
            sKeys.put("layout/fragment_hand_accout_book_desc_0", R.layout.fragment_hand_accout_book_desc);
            sKeys.put("layout/fragment_look_photo_0", R.layout.fragment_look_photo);
            sKeys.put("layout/fragment_main_tab_0", R.layout.fragment_main_tab);
            sKeys.put("layout/fragment_market_backdrop_listview_0", R.layout.fragment_market_backdrop_listview);
            sKeys.put("layout/fragment_market_brush_listview_0", R.layout.fragment_market_brush_listview);
            sKeys.put("layout/fragment_market_cover_listview_0", R.layout.fragment_market_cover_listview);
            sKeys.put("layout/fragment_market_manage_0", R.layout.fragment_market_manage);
            sKeys.put("layout/fragment_market_paster_listview_0", R.layout.fragment_market_paster_listview);
            sKeys.put("layout/fragment_member_0", R.layout.fragment_member);
            sKeys.put("layout/fragment_paster_listview_0", R.layout.fragment_paster_listview);
            sKeys.put("layout/fragment_select_hand_account_0", R.layout.fragment_select_hand_account);
            sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
            sKeys.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
            sKeys.put("layout/item_add_hand_account_book_0", R.layout.item_add_hand_account_book);
            sKeys.put("layout/item_album_0", R.layout.item_album);
            sKeys.put("layout/item_backdrop_listview_0", R.layout.item_backdrop_listview);
            sKeys.put("layout/item_brush_type_0", R.layout.item_brush_type);
            sKeys.put("layout/item_emote_0", R.layout.item_emote);
            sKeys.put("layout/item_emote2_0", R.layout.item_emote2);
            sKeys.put("layout/item_font_0", R.layout.item_font);
            sKeys.put("layout/item_font_color_0", R.layout.item_font_color);
            sKeys.put("layout/item_font_gridview_0", R.layout.item_font_gridview);
            sKeys.put("layout/item_font_size_0", R.layout.item_font_size);
            sKeys.put("layout/item_hand_account_book_0", R.layout.item_hand_account_book);
            sKeys.put("layout/item_hand_account_book_desc_0", R.layout.item_hand_account_book_desc);
            sKeys.put("layout/item_market_backdrop_0", R.layout.item_market_backdrop);
            sKeys.put("layout/item_market_brush_0", R.layout.item_market_brush);
            sKeys.put("layout/item_market_cover_0", R.layout.item_market_cover);
            sKeys.put("layout/item_page_brush_0", R.layout.item_page_brush);
            sKeys.put("layout/item_paster_0", R.layout.item_paster);
            sKeys.put("layout/item_paster_desc_listview_0", R.layout.item_paster_desc_listview);
            sKeys.put("layout/item_paster_type_listview_0", R.layout.item_paster_type_listview);
            sKeys.put("layout/item_select_hand_account_book_0", R.layout.item_select_hand_account_book);
            sKeys.put("layout/item_sort_0", R.layout.item_sort);
            // The last entry, item_vip_price, pairs with local number 59 and the final case of the
            // second helper; a new layout needs an entry here as well as in layoutCodes and a
            // switch case.
            sKeys.put("layout/item_vip_price_0", R.layout.item_vip_price);
        }
    }
}
