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
        // User is not Parcelable, so each user's fields are written after the count (-1 for null).
        parcel.writeInt(users?.size ?: -1)
        users?.forEach {
            parcel.writeString(it.id)
            parcel.writeString(it.name)
            parcel.writeString(it.image)
        }
    }

    class DoubtDescriptionCreator : Parcelable.Creator<DoubtDescription> {
        /**
         * Arguments follow the write order, description then hint, and the users are read after
         * them; a null string fails at the non-null assertion.
         */
        override fun createFromParcel(src: Parcel) = DoubtDescription(src.readString()!!, src.readString()!!).apply {
            val count = src.readInt()
            if (count >= 0) {
                users = ArrayList<com.dornerio.tbapp.models.misc.User>().apply {
                    repeat(count) { add(com.dornerio.tbapp.models.misc.User(src.readString(), src.readString(), src.readString())) }
                }
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<DoubtDescription>(size)
    }

    companion object {
        @JvmField
        val CREATOR = DoubtDescriptionCreator()
    }
}
