/*
 * Carries ten string fields, each defaulting to empty, as a Parcelable so they can pass between
 * Android components. writeToParcel and the nested Creator form a matched pair that must agree on
 * field order, and CREATOR exposes that Creator where the framework looks for it.
 */
package com.dornerio.tbapp.models.params

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BlogPostActivityParams(
        val id: String = "",
        val title: String = "",
        val categoryId : String = "",
        val content : String = "",
        val wordCount : String = "",
        val date : String = "",
        val previousActivity : String = "",
        val ttId : String = "",
        val categoryName : String = "",
        val slug : String = ""
) : Parcelable {
        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Parcel stores values by position, not by name, so this write order is the format.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(id)
                out.writeString(title)
                out.writeString(categoryId)
                out.writeString(content)
                out.writeString(wordCount)
                out.writeString(date)
                out.writeString(previousActivity)
                out.writeString(ttId)
                out.writeString(categoryName)
                out.writeString(slug)
        }

        class Creator : Parcelable.Creator<BlogPostActivityParams> {
                /**
                 * Reads the strings back in the same order writeToParcel wrote them; a null read
                 * throws at !! rather than building a partial object.
                 */
                override fun createFromParcel(source: Parcel): BlogPostActivityParams = BlogPostActivityParams(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!
                )

                override fun newArray(size: Int): Array<BlogPostActivityParams?> = arrayOfNulls(size)
        }

        companion object {
                const val FROM_VAULT = 0
                const val FROM_READ = 1
                const val FROM_DASHBOARD = 3
                const val FROM_LIBRARY = 4

                @JvmField
                val CREATOR: Parcelable.Creator<BlogPostActivityParams> = Creator()
        }
}
