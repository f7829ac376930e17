package com.dornerio.tbapp.calnotor.talnevik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.models.bundles.TalneVikBottomSheetBundle
import dashboard.TalneVikUiResolver

/** The pass-pro subscription offer as a bottom sheet; its bundle says where it was opened from. */
class TalneVikBottomSheet : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The offer's page as TalneVikActivity hosts it, in the UI the remote config gives the student's
        // pass state; after recreation the child fragment manager restores it.
        if (savedInstanceState == null) {
            val args = requireArguments()
            val page = TalneVikFragment.newInstance(
                referrer = args.getString(REFERRER), from = args.getString(FROM), cta = args.getString(CTA),
                passPageUI = TalneVikUiResolver.INSTANCE.talneVikUiType, previousScreen = args.getString(FROM_SCREEN) ?: "TalneVikPage"
            )
            childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, page).commit()
        }
        return inflater.inflate(R.layout.fragment_pass_pro_subscription_bottom_sheet, container, false)
    }

    companion object {
        const val FROM_SCREEN = "from_screen"
        const val FROM = "from"
        const val REFERRER = "referrer"
        const val CTA = "cta"

        fun newInstance(bundle: TalneVikBottomSheetBundle) = TalneVikBottomSheet().apply {
            arguments = Bundle().apply {
                putString(FROM_SCREEN, bundle.fromScreen)
                putString(FROM, bundle.from)
                putString(REFERRER, bundle.referrer)
                putString(CTA, bundle.cta)
            }
        }
    }
}
