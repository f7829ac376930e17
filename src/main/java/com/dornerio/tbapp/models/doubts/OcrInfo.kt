package com.dornerio.tbapp.models.doubts

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * The OCR result the server sends with an uploaded doubt image. The app reads nothing from it:
 * it only hands it back in the doubt it posts, so it keeps the server's JSON as it came.
 */
@Keep
@JsonAdapter(OcrInfo.Adapter::class)
class OcrInfo(val json: JsonElement) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(json.toString())
    }

    override fun describeContents(): Int = 0

    class Adapter : TypeAdapter<OcrInfo>() {
        override fun write(out: JsonWriter, value: OcrInfo?) {
            if (value == null) out.nullValue() else Gson().toJson(value.json, out)
        }

        override fun read(reader: JsonReader): OcrInfo? {
            val json = JsonParser.parseReader(reader)
            return if (json.isJsonNull) null else OcrInfo(json)
        }
    }

    companion object CREATOR : Parcelable.Creator<OcrInfo> {
        override fun createFromParcel(parcel: Parcel): OcrInfo = OcrInfo(JsonParser.parseString(parcel.readString()))

        override fun newArray(size: Int): Array<OcrInfo?> = arrayOfNulls(size)
    }
}
