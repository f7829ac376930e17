/*
 * Gson payload nesting class info, module, next activity and practice; Gson does not enforce
 * Kotlin non-null types, so an absent key can leave null here.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.models.cytaNoInfo

import com.google.gson.annotations.SerializedName
import com.dornerio.tbapp.model.ixbeVex.model.NextActivity

data class Data(
        @SerializedName("basicClassInfo")   var basicClassInfo: BasicClassInfo,
        @SerializedName("module")            var module: Module,
        @SerializedName("nextActivity")      var nextActivity: NextActivity,
        @SerializedName("practice")          var practice: Practice
)
