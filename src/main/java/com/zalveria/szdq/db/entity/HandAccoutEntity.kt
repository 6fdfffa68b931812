/*
 * Stores one book row through Room and parcels it between screens. writeToParcel writes the eight
 * constructor properties, and createFromParcel passes them back positionally, so the write order
 * must match the parameter order. select is not written and returns as a new unset
 * ObservableBoolean.
 */
package com.zalveria.szdq.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A hand-account book. icon is a cover url or a mipmap name; isHandAccount is false only for the
 * "add" tile; index orders the list (the top row holds the highest index).
 */
@Entity
data class HandAccoutEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var icon: String? = null,
    var iconName: String? = null,
    var name: String? = null,
    var time: String? = null,
    var remark: String? = null,
    var isHandAccount: Boolean? = true,
    var index: Long = 0
) : Parcelable {

    /** Selection mark of the picker list; neither stored nor parcelled. */
    @Ignore
    var select = ObservableBoolean()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(icon)
        parcel.writeString(iconName)
        parcel.writeString(name)
        parcel.writeString(time)
        parcel.writeString(remark)
        parcel.writeValue(isHandAccount)
        // index is non-null, so it uses writeLong, paired with readLong as the last read.
        parcel.writeLong(index)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HandAccoutEntity> {
        /**
         * Arguments are positional, so reordering either the constructor or the writes silently
         * swaps string fields such as name and time.
         */
        override fun createFromParcel(parcel: Parcel) = HandAccoutEntity(
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<HandAccoutEntity>(size)
    }
}
