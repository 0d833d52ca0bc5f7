/*
 * Makes up to four service time strings into a Parcelable. writeToParcel and the Parcel
 * constructor have to handle the four strings in the same order, or the values land in the wrong
 * fields.
 */
package com.miritro.models.membershipprogrammodel

import android.os.Parcel
import android.os.Parcelable

/**
 * Up to four service times as raw strings; any of them may be null or empty.
 */
data class Services(
    val firstService: String?,
    val fourthService: String?,
    val secondService: String?,
    val thirdService: String?
) : Parcelable {
    /**
     * Reads the strings in the order they were written: first, fourth, second, third. That order
     * also matches the primary constructor's parameters, so each string lands in its own field.
     * Reordering either side alone would swap the services.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstService)
        parcel.writeString(fourthService)
        parcel.writeString(secondService)
        parcel.writeString(thirdService)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel hands the Parcel to the constructor above, so that constructor decides the
     * read order.
     */
    companion object CREATOR : Parcelable.Creator<Services> {
        override fun createFromParcel(parcel: Parcel): Services {
            return Services(parcel)
        }

        override fun newArray(size: Int): Array<Services?> {
            return arrayOfNulls(size)
        }
    }
}
