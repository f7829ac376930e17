/*
 * Holds a doubt post: ids, entity type, nested details and doubt text, picked tags, goal id and a
 * mentorship flag. String fields default to empty.
 */
package com.dornerio.tbapp.models.doubts

import androidx.annotation.Keep

@Keep
data class PostDoubtBody(
    var entityId : String? = "",
    var subjectId : String? = "",
    var entityType : String?  = "",
    var details: PostDoubtDetails? = null,
    var doubt: PostDoubtDoubt? = null,
    var tags: ArrayList<SelectedDoubtTag>? = null,
    var goalId : String? = "",
    var isMentorship : Boolean? = false
)
