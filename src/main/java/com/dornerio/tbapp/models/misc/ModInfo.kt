/*
 * Holds a list of possibly null Answers and a feedbackOn string, mapped from JSON by Gson and
 * passed between Android components as a Parcelable. The reader mirrors the writer's order, so
 * both must change together.
 */
package com.dornerio.tbapp.models.misc

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class ModInfo(

		@SerializedName("answers") val answers: List<Answers?>,
		@SerializedName("feedbackOn") val feedbackOn: String
) : Cloneable, Parcelable {

	@Throws(CloneNotSupportedException::class)
	public override fun clone(): Any {
		return super.clone()
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		// The size goes first so the reader knows how many entries follow; each entry then gets a
		// 0/1 null flag, and Answers writes its own fields.
		out.writeInt(answers.size)
		for (answers1 in answers) {
			if (answers1==null) {
				out.writeInt(0)
			} else {
				out.writeInt(1)
				answers1.writeToParcel(out, flags)
			}
		}
		out.writeString(feedbackOn)
	}

	class Creator : Parcelable.Creator<ModInfo> {

		override fun createFromParcel(source: Parcel): ModInfo {
			val size = source.readInt()
			val answers = ArrayList<Answers?>(size)
			var i = 0
			// Reads exactly size entries, so feedbackOn is read only after every entry is
			// consumed; a 0 flag yields a null entry.
			while (i != size) {
				answers.add(if (source.readInt() == 0) null else Answers.CREATOR.createFromParcel(source))
				i++
			}
			val feedbackOn: String = source.readString()!!
			return ModInfo(answers, feedbackOn)
		}

		override fun newArray(size: Int): Array<ModInfo?> = arrayOfNulls(size)

	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ModInfo> = Creator()
	}
}
