package com.dornerio.tbapp.calnotor.talnevik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.dornerio.tbapp.R
import com.dornerio.tbapp.calnotor.braritix.BrariTixFragment

/**
 * The pass pro (talneVik) page of TalneVikActivity. The page itself is the pass page's talneVik
 * form (BrariTixFragment over BrariTixViewModel), opened with the screen, UI type and coupon given.
 */
class TalneVikFragment : Fragment() {

    private val passPage: BrariTixFragment?
        get() = childFragmentManager.findFragmentById(R.id.fragmentContainer) as? BrariTixFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply { id = R.id.fragmentContainer }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) return
        val args = requireArguments()
        // "pass_pro_ui_pro_only" shows the pass pro plans alone; the comparison UIs open the tabbed page.
        val productType = when (val ui = args.getString("pass_page_ui", "")) {
            "pass_pro_ui_pro_only" -> "combined-talnevik-only"
            "combined-pass" -> ui
            else -> "combined-talnevik"
        }
        val page = BrariTixFragment.newInstance(
            previousPageName = args.getString("previous_page", ""),
            defaultProductType = productType,
            talneVikCouponCode = args.getString("coupon_code", "")
        )
        childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, page).commit()
    }

    /** After the payment was cancelled with a coupon applied: the plans are fetched again at their own prices. */
    fun resetCouponState() {
        passPage?.refreshPasses()
    }

    companion object {
        fun newInstance(
            isFullPageUi: Boolean = false,
            passIds: String? = null,
            referrer: String? = null,
            from: String? = null,
            cta: String? = null,
            passPageUI: String = "",
            previousScreen: String = "",
            source: String? = null,
            isFromHamburger: Boolean = false,
            couponCode: String = ""
        ) = TalneVikFragment().apply {
            arguments = Bundle().apply {
                putBoolean("is_full_page_ui", isFullPageUi)
                putString("pass_ids", passIds)
                putString("referrer", referrer)
                putString("from", from)
                putString("cta", cta)
                putString("pass_page_ui", passPageUI)
                putString("previous_page", previousScreen)
                putString("source", source)
                putBoolean("is_from_hamburger", isFromHamburger)
                putString("coupon_code", couponCode)
            }
        }
    }
}
