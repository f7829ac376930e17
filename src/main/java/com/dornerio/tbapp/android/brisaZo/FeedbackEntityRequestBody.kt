/*
 * Mutable request body holding a rating, comment, identifiers and a string list, defaulting empty.
 */
package com.dornerio.tbapp.android.brisaZo

import androidx.annotation.Keep

@Keep
class FeedbackEntityRequestBody {
    var rating: Int = 0
    var docId: String = ""
    var collection: String = ""
    var comment: String = ""
    var ffId: String = ""
    var pId: String = ""
    var mo: ArrayList<String> = ArrayList()
}
