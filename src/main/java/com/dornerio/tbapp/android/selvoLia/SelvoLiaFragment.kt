/*
 * Shows the course title read from its arguments and places the course schedule as a child
 * fragment beneath it. The schedule is added on first creation and replaced on each refresh, and
 * newInstance is the only shown way to build the arguments that courseBundle needs.
 */
package com.dornerio.tbapp.android.selvoLia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.android.selvoLia.schedule.SelvoLiaScheduleFragment

/**
 * The purchased course screen hosted by SelvoLiaActivity, opened with the course bundle and the
 * course's access state: the course's name over its schedule (its sections, each with the
 * student's progress in it).
 */
class SelvoLiaFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.selvo_lia_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title comes from the arguments on every view creation, so it survives recreation
        // without saved state.
        view.findViewById<TextView>(R.id.selvo_lia_title_tv)!!.text = courseBundle().title
        // On recreation the child fragment manager restores the schedule fragment itself; adding
        // it again here would build a second copy.
        if (savedInstanceState == null) showSchedule()
    }

    /** Called by the activity to reload the course: the schedule is loaded again. */
    fun refresh() {
        // childFragmentManager throws while the fragment is not attached, so a refresh called
        // before attach or after detach does nothing.
        if (isAdded) showSchedule()
    }

    private fun showSchedule() {
        val bundle = courseBundle()
        // replace swaps out the current schedule fragment, so each refresh starts a fresh one;
        // commit runs later and must come before the host saves its state.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.selvo_lia_schedule_container,
                SelvoLiaScheduleFragment.newInstance(bundle.courseId ?: "", bundle.title ?: "")
            )
            .commit()
    }

    /**
     * requireArguments throws without arguments and the !! throws without the bundle, so this
     * fragment must be created through newInstance.
     */
    private fun courseBundle(): SelvoLiaBundle =
        requireArguments().getParcelable("selvoLiaBundle")!!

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
            // These keys must match the ones read back from the arguments, such as
            // "selvoLiaBundle" in courseBundle.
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
