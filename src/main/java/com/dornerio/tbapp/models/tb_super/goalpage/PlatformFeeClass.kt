package com.dornerio.tbapp.models.tb_super.goalpage

import java.util.ArrayList

import oo.c_2

/**
 * fees is a mutable java.util.ArrayList, so any holder can change the list in place.
 */
data class PlatformFeeClass(
    @c_2("_id")
    var id:String,
    @c_2("aboveMinCost")
    var aboveMinCost:Int,
    @c_2("fee")
    var fees:ArrayList<PlatformFee>,
    @c_2("type")
    var type:String,
)
