/*
 * Wraps a single ClassToReload value in a data class marked @Keep.
 */
package com.dornerio.tbapp.models.exam.examScreen

import androidx.annotation.Keep

@Keep
data class RefreshFragment (val enum : ClassToReload)
