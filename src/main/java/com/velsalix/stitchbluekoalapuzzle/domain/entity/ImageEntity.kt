/*
 * Holds one puzzle image's id, URL, achieved level and album, and makes it Parcelable by writing
 * the four fields in a fixed order that the nested Creator reads back in the same order.
 */
package com.velsalix.stitchbluekoalapuzzle.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class ImageEntity(
    val id: String = "",
    val imageUrl: String = "",
    var levelAchieved: Int = 3,
    val album: String = ""
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
       out.writeString(id)
       out.writeString(imageUrl)
       out.writeInt(levelAchieved)
       out.writeString(album)

    }

    class Creator : Parcelable.Creator<ImageEntity> {
       /**
        * Reads must mirror writeToParcel's order (string, string, int, string); a null string read
        * fails at !!.
        */
       override fun createFromParcel(parcel: Parcel): ImageEntity = ImageEntity(
           parcel.readString()!!,
           parcel.readString()!!,
           parcel.readInt(),
           parcel.readString()!!
       )
        override fun newArray(size: Int): Array<ImageEntity?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageEntity> = Creator()
    }
}
