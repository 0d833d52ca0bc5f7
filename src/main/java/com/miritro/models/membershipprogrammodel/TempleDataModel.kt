/*
 * Holds one temple record and makes it Parcelable, so it can travel in an Android Intent or
 * Bundle. writeToParcel flattens the fields in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.miritro.models.membershipprogrammodel

import android.os.Parcel
import android.os.Parcelable

data class TempleDataModel(
    val __v: Int,
    val _id: String?,
    val coordinates: List<Double>,
    val createdAt: String?,
    val isAdded: Boolean,
    val location: String?,
    val members: String?,
    val picture: String?,
    val prayer: ArrayList<Prayer>?,
    val title: String?,
    val updatedAt: String?
) : Parcelable {
    /**
     * Each read must match the type and position of its write in writeToParcel, or every later
     * field is read from the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.createDoubleArray()!!.toList(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(Prayer.CREATOR),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(__v)
        parcel.writeString(_id)
        parcel.writeDoubleArray(coordinates.toDoubleArray())
        parcel.writeString(createdAt)
        // The Boolean is stored as a single byte, 1 or 0, and the constructor turns any nonzero
        // byte back into true.
        parcel.writeByte(if (isAdded) 1 else 0)
        parcel.writeString(location)
        parcel.writeString(members)
        parcel.writeString(picture)
        parcel.writeTypedList(prayer)
        parcel.writeString(title)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TempleDataModel> {
        override fun createFromParcel(parcel: Parcel): TempleDataModel {
            return TempleDataModel(parcel)
        }

        override fun newArray(size: Int): Array<TempleDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
