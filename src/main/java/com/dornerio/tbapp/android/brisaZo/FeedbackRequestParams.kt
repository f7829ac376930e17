/*
 * Holds docId, collection, type and innerType strings, each defaulting to empty.
 */
package com.dornerio.tbapp.android.brisaZo

import androidx.annotation.Keep

@Keep
class FeedbackRequestParams {
    var docId: String = ""
    var collection: String = ""
    var type:String = ""
    var innerType: String = ""
}
