package com.dornerio.tbapp.android.brisaZo

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops shrinking from renaming these fields, which serialization reads by name.
 * The smart rating sheet gets it in its arguments, so it is parcelable.
 */
@Keep
@Parcelize
class BrisaZoBottomSheetExtras(

    var rating: Int = 0,
    var brisaZoExtras: BrisaZoExtras? = null,
    /** The sheet was opened by the video screen's back press; after submitting it navigates back. */
    var isFromVideoBackPress: Boolean = false
) : Parcelable
