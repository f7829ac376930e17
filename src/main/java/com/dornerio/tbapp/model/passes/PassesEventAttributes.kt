/*
 * Holds mutable attributes for a passes event, defaulting to empty strings and false; @Keep keeps
 * the class through code shrinking.
 */
package com.dornerio.tbapp.model.passes

import androidx.annotation.Keep

@Keep
data class PassesEventAttributes(
    var productCategory: String = "",
    var module: String = "",
    var clickText: String = "",
    var isOnOffer: Boolean = false,
    var hasActiveCoursePass: Boolean = false,
    var hasExpiredCoursePass: Boolean = false
){
    companion object{
        /**
         * Kotlin callers read this as PassesEventAttributes.GLOBAL_PASS; Java callers need the
         * Companion getter.
         */
        val GLOBAL_PASS = "GlobalPass"
    }
}
