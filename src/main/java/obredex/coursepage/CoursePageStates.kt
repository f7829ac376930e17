/*
 * Thin top-level helpers that read or write the value of a Compose State or MutableState passed in
 * by the caller. They keep no state of their own: the caller owns each holder, and every setter
 * only assigns .value. Compose records that assignment, so composables that read the same holder
 * through a getter recompose with the new value.
 */
package obredex.coursepage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.selectcourse.FacultyPromotedMedia
import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinCoursesItem
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems
import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData
import com.dornerio.tbapp.models.tb_super.goalpage.PaymentPartnerInfo
import com.dornerio.tbapp.models.tb_super.postPurchase.course.CourseRedirectionModel

/**
 * Readers and setters of the course page's remembered states (header height, bar colours,
 * promoted faculty list, redirection, flags, the goal's plan, sticky strip, coupon, payment partners,
 * course name and selected course), as the page's effects, handlers and scaffold bodies call them.
 */
fun setDpValueState(dpState: MutableState<Dp>, dpValue: Dp) {
    // Assigning the same Dp again leaves readers as they are; a different value recomposes every
    // composable that read dpState.
    dpState.value = dpValue
}

/**
 * The body is the same as setColorValue, so either can be used for any Color state.
 */
fun setColorFlag(colorFlag: MutableState<Color>, colorValue: Color) {
    colorFlag.value = colorValue
}

fun setColorValue(colorState: MutableState<Color>, colorValue: Color) {
    colorState.value = colorValue
}

/**
 * Returns null while no list has been set, which callers must tell apart from an empty list.
 */
fun getCourseListValue(facultyList: State<List<FacultyPromotedMedia>?>): List<FacultyPromotedMedia>? =
    facultyList.value

/**
 * Null until a redirection model has been stored in the holder.
 */
fun getRedirectionModel(redirection: State<CourseRedirectionModel?>): CourseRedirectionModel? =
    redirection.value

/**
 * Any MutableState<Boolean> can be passed; the caller decides which flag it stands for.
 */
fun setBooleanValue(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

/**
 * A read inside composition subscribes the calling composable to later changes of the flag.
 */
fun getBooleanValue(flag: State<Boolean>): Boolean = flag.value

fun getSearchText(searchText: State<String>): String = searchText.value

fun setSearchText(searchText: MutableState<String>, value: String) {
    searchText.value = value
}

/**
 * Passing null puts the holder back into the not-loaded state that getCourseListValue reports.
 */
fun setCourseListValue(facultyList: MutableState<List<FacultyPromotedMedia>?>, value: List<FacultyPromotedMedia>?) {
    facultyList.value = value
}

fun getAlnoLiaValue(alnoLia: State<AlnoLia?>): AlnoLia? = alnoLia.value

/**
 * Null clears the stored plan.
 */
fun setAlnoLiaValue(alnoLia: MutableState<AlnoLia?>, value: AlnoLia?) {
    alnoLia.value = value
}

fun getBottomStickyDataValue(bottomStickyData: State<GoalBottomStickyData?>): GoalBottomStickyData? =
    bottomStickyData.value

fun setBottomStickyDataValue(bottomStickyData: MutableState<GoalBottomStickyData?>, value: GoalBottomStickyData?) {
    bottomStickyData.value = value
}

/**
 * Read-only: this file has no setter for the component state, so the caller must write the holder
 * directly.
 */
fun getComponentStateValue(componentState: State<ComponentStateItems?>): ComponentStateItems? = componentState.value

fun getDiscountCouponValue(coupon: State<ObreDexDiscountOfferCouponModel?>): ObreDexDiscountOfferCouponModel? =
    coupon.value

fun setDiscountCouponValue(coupon: MutableState<ObreDexDiscountOfferCouponModel?>, value: ObreDexDiscountOfferCouponModel?) {
    coupon.value = value
}

/**
 * Same read as getSearchText, for any String state.
 */
fun getStringValue(text: State<String>): String = text.value

fun getPaymentPartners(partners: State<List<PaymentPartnerInfo>?>): List<PaymentPartnerInfo>? = partners.value

fun setPaymentPartners(partners: MutableState<List<PaymentPartnerInfo>?>, value: List<PaymentPartnerInfo>?) {
    partners.value = value
}

/**
 * Null when no course has been selected.
 */
fun getSelectedCourse(selectedCourse: State<SyriLinCoursesItem?>): SyriLinCoursesItem? = selectedCourse.value
