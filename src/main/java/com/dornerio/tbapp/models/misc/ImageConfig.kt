/*
 * Carries an optional height and width, mapped by Gson from the keys of the same names, and passes
 * them between Android components as a Parcelable. createFromParcel must read fields in the exact
 * order writeToParcel writes them.
 */
package com.dornerio.tbapp.models.misc

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImageConfig(

	@SerializedName("height") val height: Int?,
	@SerializedName("width") val width: Int?
) : Cloneable, Parcelable {

	@Throws(CloneNotSupportedException::class)
	public override fun clone(): Any {
		return super.clone()
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		// Each nullable field is written as a 0/1 presence flag, followed by its value only when
		// the flag is 1.
		if (height == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(height)
		}
		if (width == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(width)
		}
	}

	class Creator : Parcelable.Creator<ImageConfig> {

		override fun createFromParcel(source: Parcel): ImageConfig {

			// A flag of 0 consumes no value, so null height then width 40 reads as 0, 1, 40.
			val height: Int? = if (source.readInt() == 0) null else source.readInt()
			val width: Int? = if (source.readInt() == 0) null else source.readInt()

			return ImageConfig(height, width)
		}

		override fun newArray(size: Int): Array<ImageConfig?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ImageConfig> = Creator()
	}
}
