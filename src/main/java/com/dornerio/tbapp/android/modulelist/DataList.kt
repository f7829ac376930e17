/*
 * Wraps a reassignable list of Data sections, used as ModuleListResponse's payload.
 */
package com.dornerio.tbapp.android.modulelist

data class DataList(
        var data: ArrayList<Data>
)
