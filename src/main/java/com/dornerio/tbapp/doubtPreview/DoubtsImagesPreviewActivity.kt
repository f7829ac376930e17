/*
 * Hosts the doubt image preview. launch packs an ImagePreviewStartExtras into the intent, and
 * onCreate sets the layout and passes the same parcel to a DoubtImagesFragment placed in
 * fragmentContainer. ImagePreviewStartExtras implements Parcelable by hand: it writes its fields
 * in a fixed order, and ExtrasCreator reads them back in that same order.
 */
package com.dornerio.tbapp.doubtPreview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

class DoubtsImagesPreviewActivity: BaseActivity() {
    companion object {
        private const val EXTRAS_KEY = "start_extras"

        fun launch(context: Context, extras: ImagePreviewStartExtras) {
            val intent = Intent(context, DoubtsImagesPreviewActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(getExtrasKey(), extras)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        fun getExtrasKey() = EXTRAS_KEY
    }

    @Keep
    data class ImagePreviewStartExtras(
            var activePosition: Int,
            var images: MutableList<String>,
            var doubtId: String,
            var allowAnswering: Boolean,
            var productId: String?
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The field order here must match the reads in createFromParcel exactly. The Boolean is
         * written as an Int, 1 for true and 0 for false.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(activePosition)
            dest.writeStringList(images)
            dest.writeString(doubtId)
            dest.writeInt(if (allowAnswering) 1 else 0)
            dest.writeString(productId)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<ImagePreviewStartExtras> = ExtrasCreator()
        }

        private class ExtrasCreator : Parcelable.Creator<ImagePreviewStartExtras> {
            override fun createFromParcel(source: Parcel): ImagePreviewStartExtras {
                return with(source) {
                    // Named arguments do not change the read order: the reads run top to bottom,
                    // matching the write order. images and doubtId are asserted non-null, while
                    // productId may come back null.
                    ImagePreviewStartExtras(
                            activePosition = readInt(),
                            images = createStringArrayList()!!,
                            doubtId = readString()!!,
                            allowAnswering = readInt() != 0,
                            productId = readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<ImagePreviewStartExtras?> = arrayOfNulls(size)
        }
    }

    private fun init() {
        if (intent != null) {
            // extras may be null if the intent lacks them. It is passed on anyway, and the
            // fragment treats null as no images and no answering.
            val extras = intent.getParcelableExtra<ImagePreviewStartExtras>(getExtrasKey())
            val args = Bundle()
            args.putParcelable(DoubtImagesFragment.getExtrasKey(), extras)

            // This runs on every onCreate, including after a configuration change, when the system
            // also restores the fragment it added before; only a missing fragment is added.
            if (supportFragmentManager.findFragmentByTag("DoubtImagePreviewFragment") == null) {
                val t = supportFragmentManager.beginTransaction()
                t.add(R.id.fragmentContainer, DoubtImagesFragment.newInstance(args), "DoubtImagePreviewFragment")
                t.commit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doubts_images_preview)
        init()
    }
}
