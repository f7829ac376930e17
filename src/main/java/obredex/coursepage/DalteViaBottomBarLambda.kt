/*
 * Draws the course page's bottom bar from the current screen state, but only once that state is a
 * success. Course flags in the loaded model choose between two bars. The pre-purchase bar gets
 * several state holders filled elsewhere, plus the buy and primary-action callbacks. The
 * post-purchase bar gets an action that opens the course dashboard. Each branch runs in its own
 * replaceable group, so switching branches swaps the composed content instead of reusing its
 * slots.
 */
package obredex.coursepage

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.garrirex.mivero.DalteViaViewModel
import com.dornerio.tbapp.models.dynamicCoupons.ObreDexDiscountOfferCouponModel
import com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems
import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia
import com.dornerio.tbapp.models.tb_super.goalpage.PaymentPartnerInfo
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.renroTro.SuperBuyClickBundle
import coursestate.CourseScreenState

class DalteViaBottomBarLambda(
    private val screenState: CourseScreenState,
    private val onBuyClick: Function1<SuperBuyClickBundle, Unit>,
    private val onPrimaryAction: Function0<Unit>,
    private val outerChanged: Int,
    private val outerChanged1: Int,
    private val goalId: String,
    private val context: Context,
    private val viewModel: DalteViaViewModel,
    private val searchTextState: MutableState<String>,
    private val alnoLiaState: MutableState<AlnoLia?>,
    private val bottomStickyDataState: MutableState<GoalBottomStickyData?>,
    private val componentStateItems: State<ComponentStateItems?>,
    private val discountCouponState: MutableState<ObreDexDiscountOfferCouponModel?>,
    private val stringState: State<String>,
    private val paymentPartnersState: MutableState<List<PaymentPartnerInfo>?>,
) {
    @Composable
    operator fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val value = p2
        // When the change flags show no changed input and the composer allows skipping, the
        // previous output is kept and nothing is recomposed.
        if ((value and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Loading and error states give a null model, so no bar is drawn at all.
        val model = (screenState as? CourseScreenState.Success)?.data
        if (model != null) {
            // Both flags are nullable and anything but true counts as off, so
            // showGoToCourseDashBoard=null with showEnrollNow=false still selects the pre-purchase
            // bar.
            if (model.showGoToCourseDashBoard != true && model.showEnrollNow != true) {
                composer.startReplaceableGroup(1470899254)
                val alnoLia = getAlnoLiaValue(alnoLiaState)
                val bottomStickyData = getBottomStickyDataValue(bottomStickyDataState)
                val items = getComponentStateValue(componentStateItems)
                // The visibility argument comes from the component state item and is false when
                // that item is null.
                PrePurchaseCourseBottomTabs(
                    alnoLia,
                    bottomStickyData,
                    items != null && items.isVisible,
                    getDiscountCouponValue(discountCouponState),
                    getStringValue(stringState),
                    getSearchText(searchTextState),
                    getPaymentPartners(paymentPartnersState),
                    onBuyClick,
                    onPrimaryAction,
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1470898212)
                PostPurchaseCourseBottomTabs(
                    model.showGoToCourseDashBoard == true,
                    GoToCourseDashboardAction(model, goalId, context, viewModel, searchTextState),
                )
                composer.endReplaceableGroup()
            }
        }
    }
}
