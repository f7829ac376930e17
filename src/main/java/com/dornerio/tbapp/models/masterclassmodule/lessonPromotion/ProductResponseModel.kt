package com.dornerio.tbapp.models.masterclassmodule.lessonPromotion

import androidx.annotation.Keep

/**
 * The product a lesson's pitch promotes; its callers read nothing from it.
 */
@Keep
class ProductResponseModel
