/*
 * Lists referral earnings in a recycler view and lets the user remind pending conversions. The
 * adapter shares the items list, so each incoming list is copied into it and the adapter is
 * notified. A map from sid to reminded flag, kept in RemindPrefs, is merged into each Conversion
 * when a list arrives and updated when a reminder is saved. The presenter must be attached through
 * attachPresenter before onViewCreated, because that method builds the list and prefs and then
 * calls presenter.start().
 */
package com.dornerio.tbapp.android.referral.earnings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.android.savedArticlesFilter.SavedArticlesFilterActivity
import com.dornerio.tbapp.models.referral.Conversion
import com.dornerio.tbapp.ui.R
import app.referral.mvp.ReferralConversionView
import app.referral.mvp.ReferralView
import app.databinding2.SwipeRecyclerBinding
import app.analytics.events.ScreenViewEvent
import app.config.RemindPrefs

class ReferralsFragment : Fragment(), ReferralView, View.OnClickListener, ReferralEarningsAdapter.ReferralListener {

    private lateinit var presenter: ReferralConversionView
    private lateinit var adapter: ReferralEarningsAdapter
    private lateinit var binding: SwipeRecyclerBinding
    /**
     * The adapter was built with this same instance, so it is only cleared and refilled, never
     * reassigned; reassigning it would leave the adapter showing the old list.
     */
    private var items: ArrayList<Any> = arrayListOf()
    /**
     * Maps sid to reminded flag and is read from prefs in initSharedPrefs; while it is null,
     * lookups and updates are skipped.
     */
    private var remindedMap: HashMap<String?, Boolean>? = null
    lateinit var referralSharedPrefs: RemindPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate<SwipeRecyclerBinding>(
            inflater,
            com.dornerio.tbapp.R.layout.fragment_earnings,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Throws if attachPresenter was never called, since presenter is lateinit.
        presenter.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs first so the adapter and the reminded map exist before start() can deliver a
        // list.
        init()
        presenter.start()
    }

    fun init() {
        setupRecyclerView()
        setupSwipeRefresh()
        bindRetryButtons()
        initSharedPrefs()
    }

    private fun setupRecyclerView() {
        adapter = ReferralEarningsAdapter(requireActivity(), items, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    private fun initSharedPrefs() {
        referralSharedPrefs = RemindPrefs(activity as Context)
        remindedMap = referralSharedPrefs.remindMap
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setColorSchemeResources(
            com.dornerio.tbapp.analytics.R.color.testbook_blue,
            com.dornerio.tbapp.resource_module.R.color.swipe_refresh_color_1,
            com.dornerio.tbapp.resource_module.R.color.swipe_refresh_color_2
        )
        binding.swipeRefresh.setOnRefreshListener { presenter.start() }
        // The refresh listener reruns start(), but the gesture is turned off here, so it only
        // fires if isEnabled is set to true later.
        binding.swipeRefresh.isEnabled = false
    }

    override fun setReferralList(items: ArrayList<Any>) {
        items.forEach {
            if (it is Conversion) {

                // cleaning up shared prefs
                if (it.stage != null && it.stage.equals("success", ignoreCase = true)) {
                    remindedMap?.remove(it.sid)
                    return@forEach
                }

                // For any other conversion, a stored flag overrides the item's reminded value; a
                // sid not in the map leaves the value unchanged.
                remindedMap?.get(it.sid)?.let { status ->
                    it.reminded = status
                }
            }
        }
        // The pruned map is written back before the list is shown, so entries for successful
        // conversions do not come back on the next load.
        referralSharedPrefs.setRemindMap(remindedMap)
        this.items.clear()
        this.items.addAll(items)
        adapter.notifyDataSetChanged()

        showContent()
    }

    override fun setConversionList(items: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(items)
        adapter.notifyDataSetChanged()

        showContent()
    }

    override fun onResume() {
        super.onResume()
        Analytics.trackScreen(ScreenViewEvent("ReferralInvited"), activity)
    }

    override fun showLoading(show: Boolean) {
        view?.findViewById<View>(R.id.progress_bar)?.visibility = if (show) View.VISIBLE else View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        // While loading, the list is hidden, and both empty-state containers are hidden whatever
        // the value of show.
        binding.swipeRefresh.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun showContent() {
        view?.findViewById<View>(R.id.progress_bar)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_error_container)?.visibility = View.GONE
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.visibility = View.GONE
        binding.swipeRefresh.visibility = View.VISIBLE
        binding.swipeRefresh.isRefreshing = false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_saved_articles, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_filter) {
            val intent = Intent(activity, SavedArticlesFilterActivity::class.java)
            startActivityForResult(intent, SavedArticlesFilterActivity.DEFAULT_LIMIT)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun bindRetryButtons() {
        // Lookups go through view, which is set by the time init runs from onViewCreated; a
        // missing container just skips its listener.
        view?.findViewById<View>(R.id.empty_state_no_network_container)?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)?.setOnClickListener(this)
        view?.findViewById<View>(R.id.empty_state_error_container)?.findViewById<TextView>(com.dornerio.tbapp.R.id.retry)?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
        }
    }

    companion object {
        fun newInstance(): ReferralsFragment {
            return ReferralsFragment()
        }
    }

    override fun attachPresenter(presenter: ReferralConversionView) {
        this.presenter = presenter
    }

    override fun onRemindConversion(conversion: Conversion) {
        presenter.showConversion(conversion)
    }

    override fun onConversionSaved(conversion: Conversion) {
        // The guard skips the update once the fragment is no longer added, when its adapter and
        // view may be gone.
        if (isAdded) {
            conversion.reminded = true
            // The conversion is stored as reminded by sid, so the flag is kept across reloads.
            remindedMap?.put(conversion.sid, true)
            referralSharedPrefs.setRemindMap(remindedMap)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onConversionFailed(conversion: Conversion) {
        // Do nothing
    }

    /**
     * Reports active only while the fragment is added to its activity.
     */
    override fun isActive(): Boolean = isAdded
}
