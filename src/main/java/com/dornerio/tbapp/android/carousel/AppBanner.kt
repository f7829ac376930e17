/*
 * Parcelable model of one carousel banner: text, image, deeplink, a show window and optional
 * countdown timer settings. writeToParcel and CREATOR.createFromParcel must handle the constructor
 * fields in the same order; the mutable goal and product properties are not written, so they come
 * back null after a round trip.
 */
package com.dornerio.tbapp.android.carousel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AppBanner (
    val id: String,
    val key: String?,
    val title: String?,
    val image_url: String?,
    val deeplink: String?,
    val show_from: String?,
    val show_till: String?,
    val enable_timer: Boolean?,
    val timer_starttime: String?,
    val timer_endtime: String?,
    val timer_text: String?
) : Parcelable{

    /** The goal page the banner is shown on, set by the goal landing page (not parcelled). */
    var goalID: String? = null
    var goalTitle: String? = null
    /** The product the banner promotes and the promotion's type, when the server sends them (not parcelled). */
    var product_id: String? = null
    var product_name: String? = null
    var promotion_type: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(key)
        parcel.writeString(title)
        parcel.writeString(image_url)
        parcel.writeString(deeplink)
        parcel.writeString(show_from)
        parcel.writeString(show_till)
        // Presence marker for the nullable flag, followed by its value
        if (enable_timer != null)
            parcel.writeInt(1)
        // When enable_timer is null only a single 0 is written, otherwise two ints: true writes 1,
        // 1 and false writes 1, 0.
        parcel.writeInt(if (enable_timer != null) {
            if (enable_timer)
                1
            else
                0
        } else
            0 )
        parcel.writeString(timer_starttime)
        parcel.writeString(timer_endtime)
        parcel.writeString(timer_text)
    }

    companion object CREATOR : Parcelable.Creator<AppBanner> {
        override fun createFromParcel(parcel: Parcel): AppBanner {
            // id is read with !!, which relies on writeToParcel having put the non-null id in this
            // first slot; a null string here throws a NullPointerException.
            return AppBanner(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // A nonzero marker means a value int follows; a zero marker yields null
                        // without reading further, matching the single int written for null.
                        parcel.readInt() != 0
                    } else {
                        null
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AppBanner?> {
            return arrayOfNulls(size)
        }
    }
}
