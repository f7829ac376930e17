/*
 * Wraps a nullable list of menu strings, marked @Keep so build shrinking leaves it in place.
 */
package com.dornerio.tbapp.models.tb_super.menu

import androidx.annotation.Keep

@Keep
data class SuperMenuData(
    var menu: ArrayList<String>? = null
)
