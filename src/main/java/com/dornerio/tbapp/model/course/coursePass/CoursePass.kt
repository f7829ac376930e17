/*
 * Holds one course pass's pricing, coupon, selection and offer state as mutable fields. Each field
 * starts as an empty string, zero, false or a new object, so a pass is usable before any data is
 * filled in. Only expiry may be null. getExpiryDate parses that string through Common.parseIsoDate
 * each time it is called, so nothing parsed is stored.
 */
package com.dornerio.tbapp.model.course.coursePass

import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.model.course.CoursePassOffersMetadata
import java.util.Date

class CoursePass {
    var passId: String = ""
    var title: String= ""
    var type: String = ""
    var newPricePerMonth: Int = 0
    var newFullPrice: Int = 0
    var oldFullPrice: Int = 0
    var durationInDays: Int = 0
    var oldPricePerMonth: Int = 0
    var isSelected: Boolean = false
    var isCouponApplied: Boolean = false
    var couponAppliedText: String = ""
    /**
     * Set to the moment the object is constructed, not the moment it is read.
     */
    var currentTime: Date = Date()
    var couponCode: String = ""
    var offerType: String = ""
    var isTheOnlyCoursePass: Boolean = false
    var coursePassOffersMetadata: CoursePassOffersMetadata = CoursePassOffersMetadata()
    var clickText : String = ""
    var module :String = ""
    var paymentMethod: String = ""
    var expiry:String? = ""

    /**
     * Returns null only when expiry is null; an empty expiry string is still passed to
     * Common.parseIsoDate.
     */
    fun getExpiryDate():Date?{
        return expiry?.let { Common.parseIsoDate(it) }
    }

    var validity: Long = 0
    var stopEvents: Boolean = false

    /**
     * Leaves out clickText, module, paymentMethod, expiry, validity and stopEvents, so passes
     * differing only in those fields print the same.
     */
    override fun toString(): String {
        return "CoursePass(passId='$passId', title='$title', type='$type', newPricePerMonth=$newPricePerMonth, newFullPrice=$newFullPrice, oldFullPrice=$oldFullPrice, durationInDays=$durationInDays, oldPricePerMonth=$oldPricePerMonth, isSelected=$isSelected, isCouponApplied=$isCouponApplied, couponAppliedText='$couponAppliedText', currentTime=$currentTime, couponCode='$couponCode', offerType='$offerType', isTheOnlyCoursePass=$isTheOnlyCoursePass, coursePassOffersMetadata=$coursePassOffersMetadata)"
    }

}
