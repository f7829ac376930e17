/*
 * Wraps a single key string that defaults to "file" when omitted.
 */
package com.dornerio.tbapp.select.assignmentModule.data.model

import androidx.annotation.Keep

@Keep
data class FileModel(val key: String = "file")
