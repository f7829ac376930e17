/*
 * Combines the best coupon for a goal with that goal's promotion state into a bottom-curtain UI
 * state. Both lookups run one after the other, and a state is returned only when a coupon exists
 * and a visible passUserBottomCurtain component is found; otherwise the result is null.
 */
package coupon2

import com.dornerio.tbapp.base_tb_super.coupon.TestSeriesBottomCurtainUiState
import com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems
import com.dornerio.tbapp.repo.repositories.tb_super.SuperCommonRepo
import coupon.ui.GetBestCouponUseCase

class GetTestSeriesBottomCurtainUseCase(private val bestCouponUseCase: GetBestCouponUseCase,
                                        private val superCommonRepo: SuperCommonRepo) {

    suspend fun execute(goalSlug: String): TestSeriesBottomCurtainUiState? {
        val coupon = bestCouponUseCase.invoke(goalSlug)
        val promotion = superCommonRepo.getGoalPromotionState(goalSlug)
        var configuration: ComponentStateItems? = null
        // The type match ignores case, and the first visible match wins; a null component list
        // leaves configuration null.
        promotion.data.promotionState.componentState?.find {
            it.type.equals("passUserBottomCurtain", true) && it.isVisible
        }?.let {
            configuration = it
        }

        return coupon?.let { coupon ->
            configuration?.let { configuration ->
                TestSeriesBottomCurtainUiState(
                    coupon = coupon,
                    componentState = configuration
                )
            }
        }

    }
}
