/*
 * Shows a subscription pitch box inside a RecyclerView row by hosting Compose content in a
 * data-binding layout. `create` inflates the layout and wraps it in the holder. `bind` then sets
 * Compose content that observes the view model's `pageResult`. While loading it shows a shimmer,
 * on error it shows nothing, and on success it draws the pitch box over a theme-dependent
 * gradient. The box's switch-plan, downgrade and buy-now callbacks are forwarded to the view model
 * through its pitch interface.
 */
package talnevik.pitch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ComposeBindingBase
import app.talnevik.header.TalneVikPitchSubscriptionBox
import app.talnevik.header.TalneVikScreenLoadingShimmer
import app.ui.theme.TbAppTheme
import com.dornerio.tbapp.android.meldavex.talnevik.TalneVikPitchSubscriptionInterface
import com.dornerio.tbapp.android.meldavex.talnevik.TalneVikViewModel
import com.dornerio.tbapp.calnotor.R
import com.dornerio.tbapp.models.pageScreen.PassesPageData
import com.dornerio.tbapp.network.RequestResult
import components.isDarkMode

class TalneVikPitchSubscriptionBoxVH(private val binding: ComposeBindingBase) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        talneVikViewModel: TalneVikViewModel,
        openFromEntityType: String,
    ) {
        // `setContent` replaces whatever this recycled holder showed before, so each `bind` fully
        // swaps in the new view model and entity type.
        binding.composeView.setContent {
            TbAppTheme {
                // The view model also implements the pitch box callbacks
                val pitchInterface = talneVikViewModel as TalneVikPitchSubscriptionInterface
                // `observeAsState` yields null until the LiveData first emits, and null falls into
                // the `else` branch, so the row stays empty until then.
                val pageResult = talneVikViewModel.pageResult.observeAsState().value

                when (pageResult) {
                    is RequestResult.Error -> {}
                    is RequestResult.Loading -> TalneVikScreenLoadingShimmer()
                    is RequestResult.Success -> {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = if (openFromEntityType == "TestAnalysis") 48.dp else 0.dp)
                                .background(
                                    backgroundBrush(isDarkMode())
                                )
                        ) {
                            TalneVikPitchSubscriptionBox(
                                talneVikViewModel = talneVikViewModel,
                                pageResponse = pageResult.data as PassesPageData,
                                actionID = "pass_pro_ui_pro_only",
                                isFaBoxImageEnable = true,
                                isProCardEnable = true,
                                switchPlanEventFlow = { pitchInterface.onSwitchPlan(it) },
                                downgradeCareerPeferenceId = { pitchInterface.onDowngradeCareerPreference() },
                                buyNowClickUiEventFlow = { pitchInterface.onBuyNow(it) },
                                openFromEntityType = openFromEntityType
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The stops are fractions of the box height. In light mode the first color holds down to 45%,
     * blends into opaque white by 66%, and stays white to the bottom. In dark mode a translucent
     * color (alpha 0x5E) holds to 30% and fades to fully transparent (alpha 0x00) by 70%.
     */
    fun backgroundBrush(isDarkMode: Boolean) = when (isDarkMode) {
        false -> {
            Brush.verticalGradient(
                colorStops = arrayOf(
                    0.45f to Color(0xFFFFF8D1),
                    0.66f to Color(0xFFFFFFFF)
                )
            )
        }
        true -> {
            Brush.verticalGradient(
                colorStops = arrayOf(
                    0.30f to Color(0x5EAC9C43),
                    0.70f to Color(0x00FFFFFF)
                )
            )
        }
    }

    companion object {
        @LayoutRes
        val layoutRes = R.layout.item_pass_pro_pitch_subscription_box

        fun create(inflater: LayoutInflater, parent: ViewGroup): TalneVikPitchSubscriptionBoxVH {
            // The parent is passed so the layout params resolve, but `false` keeps it unattached,
            // because RecyclerView attaches item views itself.
            val binding = DataBindingUtil.inflate<ComposeBindingBase>(
                inflater,
                layoutRes,
                parent,
                false
            )
            return TalneVikPitchSubscriptionBoxVH(binding)
        }
    }
}
