/*
 * Holds an upload's image strings, their ImageConfig and OCR info, read by Gson field names and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must keep one order: first the string list, then for imageConfig and for ocrInfo an int flag,
 * followed by that object's parcel data when the flag is 1.
 */
package com.dornerio.tbapp.models.doubts

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.misc.ImageConfig

@Keep
data class UploadedImageData (
    @SerializedName("images")
    val images: List<String>? = null,
    @SerializedName("imageConfig")
    val imageConfig : ImageConfig? = null,
    @SerializedName("ocrInfo")
    var ocrInfo : OcrInfo?
): Parcelable, Cloneable {

    /**
     * Object.clone makes a shallow copy, so the list and nested objects stay shared with the
     * original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    // Equality and hash only consider the image list
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UploadedImageData) return false

        if (images != other.images) return false

        return true
    }

    override fun hashCode(): Int {
        // Null images hash to 0, which agrees with equals treating two null lists as equal.
        return images?.hashCode() ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeStringList(images)
        // A 0 marks null, and the reader then skips createFromParcel for this object.
        if (imageConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            imageConfig.writeToParcel(parcel, p1)
        }
        if (ocrInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ocrInfo!!.writeToParcel(parcel, p1)
        }
    }

    class Creator : Parcelable.Creator<UploadedImageData> {
        override fun createFromParcel(parcel: Parcel): UploadedImageData {
            return UploadedImageData(
                images = parcel.createStringArrayList(),
                imageConfig = if (parcel.readInt() == 0) null else ImageConfig.CREATOR.createFromParcel(parcel),
                ocrInfo = if (parcel.readInt() == 0) null else OcrInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(i: Int): Array<UploadedImageData?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadedImageData> = Creator()
    }

}
