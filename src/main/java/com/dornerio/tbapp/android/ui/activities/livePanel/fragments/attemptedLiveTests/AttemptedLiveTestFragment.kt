/*
 * Shows a list of attempted tests from a ViewModel shared with the host activity, switching
 * between the RecyclerView and an empty-state view. onViewCreated wires everything in order. It
 * gets the shared ViewModel and observes its test list for the view's lifetime. Then it prepares
 * the list and adapter, and binds the take-test button to start a live panel load on the shared
 * ViewModel.
 */
package com.dornerio.tbapp.android.ui.activities.livePanel.fragments.attemptedLiveTests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.ui.activities.livePanel.fragments.LivePanelSharedViewModel
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.TestSeriesSectionTest
import com.dornerio.tbapp.utils.ListDividerDecoration
import kotlinx.android.synthetic.main.fragment_attempted_live_test.*

class AttemptedLiveTestFragment : BaseFragment()
{


    lateinit var adapter: AttemptedTestAdapter
    lateinit var sharedViewModel: LivePanelSharedViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View?
    {
        return inflater.inflate(R.layout.fragment_attempted_live_test, container, false)
    }

    // initViewModel must run before initViewModelObservers because the observer reads the lateinit
    // sharedViewModel. The adapter can be created afterwards because LiveData only delivers values
    // once the view lifecycle owner is started.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initViewModelObservers()
        initRV()
        setupAdapter()
        setupTakeTestButton()
    }

    private fun setupAdapter()
    {
        adapter = AttemptedTestAdapter()
        testlist_rv.adapter = adapter
    }

    private fun showTestList(list: List<TestSeriesSectionTest>?)
    {
        // A null list and an empty list both hide the RecyclerView and show the empty state;
        // otherwise the list goes to the adapter.
        if (list.isNullOrEmpty())
        {
            testlist_rv.visibility = View.GONE
            empty_state.visibility = View.VISIBLE

        } else
        {
            empty_state.visibility = View.GONE
            testlist_rv.visibility = View.VISIBLE
            adapter.submitList(list)
        }
    }

    private fun setupTakeTestButton()
    {
        txtTakeLiveTest.setOnClickListener {

            sharedViewModel.loadLivePanel()
        }
    }

    private fun initRV()
    {
        activity?.let {
            testlist_rv.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            testlist_rv.addItemDecoration(ListDividerDecoration(it))
        }

        (testlist_rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    private fun initViewModel()
    {
        if (activity != null) {
            // Scoping to the activity gives this fragment the same instance as other users of that
            // activity.
            sharedViewModel = ViewModelProviders
                .of(activity!!)
                .get(LivePanelSharedViewModel::class.java)
        }
    }

    private fun initViewModelObservers()
    {
        sharedViewModel
            .getTestList()
            .observe(viewLifecycleOwner, Observer { list ->
                showTestList(list)
                adapter.submitList(list)
            })

    }
}
