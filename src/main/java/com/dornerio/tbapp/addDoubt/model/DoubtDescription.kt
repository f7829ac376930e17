package com.dornerio.tbapp.addDoubt.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class DoubtDescription (
        internal var description: String = "",
        var hint: String
) : Parcelable  {
    /** The people the text box can @-mention, when the page has them. */
    var users: ArrayList<com.dornerio.tbapp.models.misc.User>? = null

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(hint)
    }

    class DoubtDescriptionCreator : Parcelable.Creator<DoubtDescription> {
        /**
         * Arguments follow the write order, description then hint; a null string fails at the
         * non-null assertion.
         */
        override fun createFromParcel(src: Parcel) = DoubtDescription(src.readString()!!, src.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<DoubtDescription>(size)
    }

    companion object {
        @JvmField
        val CREATOR = DoubtDescriptionCreator()
    }
}
