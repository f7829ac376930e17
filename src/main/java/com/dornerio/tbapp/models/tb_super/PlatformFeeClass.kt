package com.dornerio.tbapp.models.tb_super

import oo.c_2

/**
 * A single integer fee. This is a different type from the goalpage PlatformFeeClass with the same
 * name.
 */
data class PlatformFeeClass(
    @c_2("platformFee")
    var platformFee:Int
)
