/*
 * Wraps the list of ChildPage entries, read from the "childPages" key, that arrives in the
 * response's data field.
 */
package com.dornerio.tbapp.models.examPages.recentUpdates

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.models.examPages.childInfo.ChildPage

@Keep
data class LatestExamsUpdateData(

    @SerializedName("childPages")
    val childPages: List<ChildPage>
)
