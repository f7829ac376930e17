package com.dornerio.tbapp.models.tb_super.goalpage

import androidx.annotation.Keep

/**
 * The coupon a game campaign hands out ("coupon"); no field of it is read.
 */
@Keep
class CgCouponDetails
