/*
 * Mutable docId, collection and type strings; @Keep guards them from shrinking.
 */
package com.dornerio.tbapp.android.brisaZo

import androidx.annotation.Keep

@Keep
class FeedbackFormRequestParams {
    var docId: String = ""
    var collection: String = ""
    var type: String = ""
}
