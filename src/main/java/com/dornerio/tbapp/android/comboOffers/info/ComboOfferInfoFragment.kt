/*
 * Shows two vertical lists, how-it-works steps and FAQs, under the activity's toolbar titled with
 * the information string. Once the activity exists, onActivityCreated sets up the toolbar, swaps
 * in the view model scoped to the host activity, and then builds each list from items that view
 * model returns for the current context. The view model must be swapped before either list is
 * built, because both adapters take their items from it.
 */
package com.dornerio.tbapp.android.comboOffers.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.comboOffers.dashboard.ComboOfferDashboardViewModel
import kotlinx.android.synthetic.main.fragment_combo_info.*

class ComboOfferInfoFragment : BaseFragment() {

    /*
    2 Views :
        1. How It Works
        2. FAQs
     */

    companion object {
        fun newInstance(): ComboOfferInfoFragment {
            return ComboOfferInfoFragment()
        }
    }

    // Starts as a fresh instance; initViewModel replaces it with the one held for the host
    // activity, which outlives this fragment's view.
    private var viewModel = ComboOfferDashboardViewModel()
    private lateinit var howItWorksAdapter: HowItWorksAdapter
    private lateinit var faqAdapter: FaqAdapter

    private fun initViewModel() {
        // The !! throws if the fragment is not attached to an activity.
        viewModel = activity?.let {
            ViewModelProviders.of(it).get(ComboOfferDashboardViewModel::class.java)
        }!!
    }

    private fun setupFaqList() {
        // Each adapter gets its item list once at setup; context!! throws when the fragment is
        // detached.
        faqAdapter = FaqAdapter(viewModel.getFaqItems(context!!))
        faqs_rv.adapter = faqAdapter
        val linearLayoutManager = LinearLayoutManager(
            context!!, LinearLayoutManager.VERTICAL, false
        )
        faqs_rv.layoutManager = linearLayoutManager
    }

    private fun setupHowItWorks() {
        howItWorksAdapter = HowItWorksAdapter(viewModel.getHowItWorksItems(context!!))
        how_it_works_rv.adapter = howItWorksAdapter
        val linearLayoutManager = LinearLayoutManager(
            context!!, LinearLayoutManager.VERTICAL, false
        )

        how_it_works_rv.layoutManager = linearLayoutManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_combo_info, container, false)
    }

    private fun setupToolbar() {
        // The cast throws if the activity is missing or lacks a Toolbar with this id; a later cast
        // also requires the host to be a BaseActivity.
        val toolbar = activity?.findViewById(R.id.toolbar) as Toolbar
        toolbar.findViewById<TextView>(R.id.toolbar_title_tv).text = getString(R.string.information)
        toolbar.findViewById<View>(R.id.toolbar_navigation_iv).setOnClickListener {
            // For handling back press
            activity?.onBackPressed()
        }
        (activity as BaseActivity).setSupportActionBar(toolbar)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar()
        // Must run before setupHowItWorks and setupFaqList, which read items from this view model.
        initViewModel()
        setupHowItWorks()
        setupFaqList()
    }

    // Only calls the superclass; no adapters or list views are released here.
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
