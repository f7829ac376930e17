/*
 * Holds the nullable isAsm flag that Gson reads from key isAsm.
 */
package com.dornerio.tbapp.models.tests.asm.asmStatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("isAsm")
    var isAsm: Boolean?
)
