package com.dornerio.tbapp.android.selvoLia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle

/**
 * The purchased course screen hosted by SelvoLiaActivity, opened with the course bundle and the
 * course's access state.
 */
class SelvoLiaFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(inflater.context)

    /** Called by the activity to reload the course; this screen holds nothing loaded yet. */
    fun refresh() {
    }

    companion object {
        fun newInstance(
            selvoLiaBundle: SelvoLiaBundle,
            hasAccess: Boolean,
            isSubscribed: Boolean,
            dateIfFromDailyPlanDeepLink: String?,
            isDalteVia: Boolean,
            goalId: String?,
            goalTitle: String?,
            isFree: Boolean,
            openIntercom: Boolean
        ): SelvoLiaFragment {
            val bundle = Bundle()
            bundle.putParcelable("selvoLiaBundle", selvoLiaBundle)
            bundle.putBoolean("hasAccess", hasAccess)
            bundle.putBoolean("isSubscribed", isSubscribed)
            bundle.putString("dateIfFromDailyPlanDeepLink", dateIfFromDailyPlanDeepLink)
            bundle.putBoolean("isDalteVia", isDalteVia)
            bundle.putString("goalId", goalId)
            bundle.putString("goalTitle", goalTitle)
            bundle.putBoolean("isFree", isFree)
            bundle.putBoolean("openIntercom", openIntercom)
            return SelvoLiaFragment().apply { arguments = bundle }
        }
    }
}
