/*
 * Groups a posted doubt's entity, subject, nested details and doubt objects, and tags, which may
 * be null or hold null entries.
 */
package com.dornerio.tbapp.addDoubtCategory.model

import androidx.annotation.Keep
import com.dornerio.tbapp.models.doubts.SelectedDoubtTag

@Keep
data class PostDoubtBody(
    var entityId: String,
    var subjectId: String,
    var entityType: String,
    var details: PostDoubtDetails,
    var doubt: PostDoubtDoubt,
    var tags: ArrayList<SelectedDoubtTag?>?
)
