/*
 * Stores one page row through Room and carries it between screens as a Parcelable. writeToParcel
 * writes seven fields, and createFromParcel reads them back in the same order. The ids and pageNum
 * use boxed values, so null survives the trip. showFlag and selected are not written, so a
 * parcelled page comes back with both false.
 */
package com.zalveria.szdq.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A page of a hand-account book: accoutId is the book's id, path the rendered page image, resJson
 * the page's stickers (Gson), resourceInfoId the background resource and pageNum the number of
 * extra background body copies. showFlag and selected are list state only.
 */
@Entity
data class HandAccountDescEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var accoutId: Long? = null,
    var name: String? = null,
    var path: String? = null,
    @Ignore
    var showFlag: Boolean = false,
    @Ignore
    var selected: Boolean = false,
    var resJson: String? = null,
    var resourceInfoId: Long? = null,
    var pageNum: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps null distinct from zero for the boxed fields, and the reader must
        // follow this exact order.
        parcel.writeValue(id)
        parcel.writeValue(accoutId)
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeString(resJson)
        parcel.writeValue(resourceInfoId)
        parcel.writeValue(pageNum)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HandAccountDescEntity> {
        override fun createFromParcel(parcel: Parcel): HandAccountDescEntity {
            val loader = Long::class.java.classLoader
            // Named arguments place each value regardless of the constructor's order, while the
            // two flags take their defaults.
            return HandAccountDescEntity(
                id = parcel.readValue(loader) as Long?,
                accoutId = parcel.readValue(loader) as Long?,
                name = parcel.readString(),
                path = parcel.readString(),
                resJson = parcel.readString(),
                resourceInfoId = parcel.readValue(loader) as Long?,
                pageNum = parcel.readValue(loader) as Int?
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<HandAccountDescEntity>(size)
    }
}
