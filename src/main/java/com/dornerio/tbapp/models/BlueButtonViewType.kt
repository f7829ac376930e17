/*
 * Holds a call-to-action label, given either as a string resource id or as literal text.
 */
package com.dornerio.tbapp.models

import android.content.Context

data class BlueButtonViewType(
        val ctaResId: Int = Int.MAX_VALUE,
        val ctaString: String = "",
        val any: Any? = null
){
    fun getCta(context: Context): String {
        // Int.MAX_VALUE means no resource is set; a set resource id wins over ctaString, and if
        // neither is set the result is empty.
        return if(ctaResId != Int.MAX_VALUE)
            context.getString(ctaResId)
        else if(ctaString.isNotEmpty())
            ctaString
        else
            ""
    }
}
