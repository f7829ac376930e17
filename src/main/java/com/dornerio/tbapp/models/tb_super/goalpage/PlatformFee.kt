package com.dornerio.tbapp.models.tb_super.goalpage

import oo.c_2

/**
 * One fee entry. All three fields are non-null, and value is an Int.
 */
data class PlatformFee (
    @c_2("type")
    var type:String,
    @c_2("productType")
    var productType:String,
    @c_2("value")
    var value:Int,
)
