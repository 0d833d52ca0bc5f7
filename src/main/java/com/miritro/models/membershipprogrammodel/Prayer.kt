package com.miritro.models.membershipprogrammodel

import android.os.Parcel
import android.os.Parcelable

/**
 * One prayer of a temple: its title and its church timings. Both may be null.
 */
data class Prayer(
    val chruchTimings: ChruchTimings?,
    val title: String?
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; change both together or later
     * fields misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.readTypedObject(ChruchTimings.CREATOR),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null chruchTimings reads back as null.
        parcel.writeTypedObject(chruchTimings, flags)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<Prayer> {
        override fun createFromParcel(parcel: Parcel): Prayer {
            return Prayer(parcel)
        }

        override fun newArray(size: Int): Array<Prayer?> {
            return arrayOfNulls(size)
        }
    }
}
