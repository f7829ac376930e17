/*
 * Payload read from the response's data key. Gson fills it from four nested JSON objects, each
 * typed by a class from another package.
 */
package com.dornerio.tbapp.models.course.cytaNoInfo

import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoInfo.BasicClassInfo
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoInfo.Module
import com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoInfo.Practice
import com.dornerio.tbapp.model.ixbeVex.model.NextActivity

data class Data(
    @SerializedName("basicClassInfo")
    var basicClassInfo: BasicClassInfo,
    @SerializedName("module")
    var `module`: Module,
    @SerializedName("nextActivity")
    var nextActivity: NextActivity,
    @SerializedName("practice")
    var practice: Practice
)
