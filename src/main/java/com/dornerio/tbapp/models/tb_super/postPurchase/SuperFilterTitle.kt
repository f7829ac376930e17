/*
 * Holds one mutable string-resource id, kept from code shrinking by @Keep.
 */
package com.dornerio.tbapp.models.tb_super.postPurchase

import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
data class SuperFilterTitle(
    @StringRes var title: Int
)
