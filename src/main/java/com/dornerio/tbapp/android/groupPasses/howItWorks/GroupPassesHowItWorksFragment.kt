/*
 * Shows the group pass FAQ content inside a host activity's toolbar layout. onCreateView only
 * inflates the layout. onViewCreated then reaches into the host's toolbar to make its image
 * container go back and to swap the navigation icon for a close icon, and then fills the faqs_list
 * container through FaqsListBinder. These steps run in onViewCreated because setupFaqs calls
 * requireView(), which throws until a view exists.
 */
package com.dornerio.tbapp.android.groupPasses.howItWorks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.android.base.BaseFragment

class GroupPassesHowItWorksFragment: BaseFragment() {
    private fun setupFaqs() {
        // Called only from onViewCreated, where requireView() is guaranteed to return the inflated
        // layout.
        FaqsListBinder(requireView().findViewById<LinearLayout>(ViewIds.faqs_list)).bind()
    }

    // The toolbar belongs to the host activity
    private fun setupNavigation() {
        // The safe calls skip each step silently when the fragment has no activity or the activity
        // lacks the view id.
        activity?.findViewById<ConstraintLayout>(R.id.image_container)?.setOnClickListener {
            activity?.onBackPressed()
        }
        activity?.findViewById<ImageView>(R.id.toolbar_navigation_iv)?.setImageResource(R.drawable.ic_close_svg_design)
    }

    companion object {
        fun newInstance(): GroupPassesHowItWorksFragment {
            // No arguments bundle is set, so nothing has to be read back after recreation.
            val fragment = GroupPassesHowItWorksFragment()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view: View = inflater.inflate(R.layout.fragment_group_passes_how_it_works, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigation()
        setupFaqs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
