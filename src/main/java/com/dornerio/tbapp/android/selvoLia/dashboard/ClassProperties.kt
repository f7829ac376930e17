/*
 * Wraps one optional ClassType, so its type string can be absent at either level.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

data class ClassProperties (
        val classType : ClassType?
)
