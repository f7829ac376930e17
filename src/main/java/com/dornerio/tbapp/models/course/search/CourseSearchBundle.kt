/*
 * Passes course search context between Android components as a Parcelable: course id and name, an
 * optional module list bundle and a search tab. writeToParcel and createFromParcel must use the
 * same order of two strings, an int presence marker, the nested bundle when present, then the tab.
 */
package com.dornerio.tbapp.models.course.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dornerio.tbapp.models.moduleList.ModuleListBundle

@Keep
data class CourseSearchBundle(
    var courseId: String = "",
    var courseName: String = "",
    var moduleListBundle: ModuleListBundle? = null,
    var searchTab: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseSearchBundle> = Creator()
    }

    class Creator : Parcelable.Creator<CourseSearchBundle> {
        override fun createFromParcel(source: Parcel): CourseSearchBundle {
            return source.run {
                CourseSearchBundle(
                    readString()!!,
                    readString()!!,
                    if (readInt() == 0) null else
                        ModuleListBundle.CREATOR.createFromParcel(this),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<CourseSearchBundle?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(courseId)
            writeString(courseName)
            // 0 means the bundle is absent and 1 means its data follows, so createFromParcel reads
            // the marker first.
            if (moduleListBundle == null) writeInt(0) else {
                writeInt(1)
                moduleListBundle?.writeToParcel(this, flags)
            }
            writeString(searchTab)
        }
    }
}
