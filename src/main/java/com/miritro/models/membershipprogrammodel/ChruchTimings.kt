/*
 * Makes one nullable Services into a Parcelable. The Parcel constructor reads back the single
 * typed object that writeToParcel writes, and it rebuilds that object through Services.CREATOR.
 */
package com.miritro.models.membershipprogrammodel

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds only the services; services may be null.
 */
data class ChruchTimings(
    val services: Services?
) : Parcelable {
    /**
     * Must read exactly what writeToParcel writes, in the same order. Any extra field added later
     * needs a matching read here and a matching write below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readTypedObject(Services.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null services reads back as null.
        parcel.writeTypedObject(services, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's CREATOR to rebuild it. newArray gives an array of nulls for
     * the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<ChruchTimings> {
        override fun createFromParcel(parcel: Parcel): ChruchTimings {
            return ChruchTimings(parcel)
        }

        override fun newArray(size: Int): Array<ChruchTimings?> {
            return arrayOfNulls(size)
        }
    }
}
