/*
 * Describes one quick-navigation entry for a goal, typed by QuickNavEnum; resource ids and color
 * default to 0, liveDot to false, buy-again ids to null.
 */
package com.dornerio.tbapp.models.tb_super.postPurchase

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class QuickNavUIComponent(
    val type : QuickNavEnum,
    val goalId : String,
    val goalName : String,

    // incomplete goal enteries.
    @DrawableRes val title: Int = 0,
    @DrawableRes val img : Int = 0,
    @ColorInt  val bgColor: Int = 0,
    val liveDot : Boolean=false,

    // buy again card data
     val transactionId :String ?= null,
    val bookId : String ?= null,
)
