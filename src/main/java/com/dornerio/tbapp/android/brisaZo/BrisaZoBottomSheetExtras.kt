package com.dornerio.tbapp.android.brisaZo

import androidx.annotation.Keep

/**
 * Keep stops shrinking from renaming these fields, which serialization reads by name.
 */
@Keep
class BrisaZoBottomSheetExtras {

    var rating: Int = 0
    var brisaZoExtras: BrisaZoExtras? = null
    /** The sheet was opened by the video screen's back press; after submitting it navigates back. */
    var isFromVideoBackPress: Boolean = false
}
