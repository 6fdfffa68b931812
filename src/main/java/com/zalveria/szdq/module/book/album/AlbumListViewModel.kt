/*
 * Holds the grid items and the current selection for AlbumListFragment, and loads the items
 * through AlbumUtils.loadPhotos in loadList.
 */
package com.zalveria.szdq.module.book.album

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import utils.AlbumUtils
import com.zalveria.szdq.data.bean.AlbumBean
import com.zalveria.szdq.module.base.MYBaseListViewModel
import com.zalveria.szdq.net.MainApi

class AlbumListViewModel(
    private val app: Application,
    private val bundle: Bundle,
    private val mainApi: MainApi
) : MYBaseListViewModel<AlbumBean>(app) {

    /**
     * Read once at construction; it is false when the launch bundle has no "intent_cutout" entry.
     */
    val isCutoutMode: Boolean = bundle.getBoolean("intent_cutout", false)
    val selectedAlbum = MutableLiveData<AlbumBean?>()
    private val selectedPath = MutableLiveData("")

    override suspend fun loadList(): List<AlbumBean> {
        return AlbumUtils.loadPhotos(app)
    }

}
