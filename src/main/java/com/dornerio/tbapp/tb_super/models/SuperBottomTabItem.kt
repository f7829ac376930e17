/*
 * Holds one bottom tab's action, title and icon resource and writes it to a Parcel by hand: the
 * action goes as its enum name, then the title, then the icon, and CREATOR reads them back in that
 * same order.
 */
package com.dornerio.tbapp.tb_super.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.catalogue.CatalogueAction

@Keep
data class SuperBottomTabItem(val id: CatalogueAction, val title: String, val iconRes: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperBottomTabItem> = object : Parcelable.Creator<SuperBottomTabItem> {
            override fun createFromParcel(parcel: Parcel): SuperBottomTabItem {
                return SuperBottomTabItem(
                    CatalogueAction.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SuperBottomTabItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id.name)
        out.writeString(title)
        out.writeInt(iconRes)
    }

}
