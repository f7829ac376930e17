/*
 * Shows a list of referral conversions and acts as the view a presenter drives. The presenter is
 * injected through setPresenter, started once the view exists and again on pull-to-refresh, and
 * stopped in onDestroy. Loaded items pass through onConversionsLoaded, which merges a per-sid
 * reminded flag kept in ReferralSharedPrefs before copying them into the list the adapter reads.
 * The progress bar, the error and no-network states and the refreshable content are toggled by the
 * show methods. Contacts permission requests and their results are handed to
 * ReferralsFragmentPermissions along with this fragment.
 */
package com.dornerio.tbapp.android.savedArticles

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.dornerio.tbapp.R
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.android.referral.inviteFriends.InviteFriendsActivity
import com.dornerio.tbapp.android.referral.inviteFriends.ReferralSharedPrefs
import com.dornerio.tbapp.android.savedArticlesFilter.SavedArticlesFilterActivity
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.base.utils.AnimUtils as ViewUtils
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent
import com.dornerio.tbapp.models.referral.Conversion

import kotlinx.android.synthetic.main.dialog_contacts_permission_denied.*
import kotlinx.android.synthetic.main.fragment_earnings.*

class ReferralsFragment : Fragment(), InviteFriendsView,
    View.OnClickListener, ConversionsAdapter.Listener {
    // Must be set through setPresenter before onViewCreated, because onViewCreated calls
    // presenter.start() and an unset lateinit throws.
    private lateinit var presenter: PresenterContract
    private lateinit var adapter: ConversionsAdapter
    // Backing list shared with the adapter. It is refilled in place with clear and addAll, so the
    // adapter keeps the same reference and only needs notifyDataSetChanged.
    private val items: ArrayList<Any> = ArrayList()
    lateinit var referralSharedPrefs: ReferralSharedPrefs
    // Maps a conversion sid to its reminded flag. It stays null until initSharedPrefs runs, and
    // the ?. calls below do nothing on it while it is null.
    private var remindedMap: HashMap<String, Boolean>? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_earnings, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before start so the adapter, refresh listener and prefs exist before the
        // presenter can deliver results.
        init()
        presenter.start()
    }

    override fun setPresenter(presenter: PresenterContract) {
        this.presenter = presenter
    }

    override fun isActive(): Boolean {
        return this.isAdded
    }

    private fun init() {
        initRecyclerView()
        initSwipeRefresh()
        setRetryListeners()
        // referralSharedPrefs is lateinit, so markReminded or onConversionsLoaded would throw if
        // they ran before this.
        initSharedPrefs()
    }

    private fun initSharedPrefs() {
        referralSharedPrefs = ReferralSharedPrefs(activity as Context)
        remindedMap = referralSharedPrefs.loadRemindedMap()
    }

    private fun initSwipeRefresh() {
        pull_to_refresh_container.setColorSchemeResources(
            R.color.testbook_blue,
            R.color.swipe_refresh_color_1, R.color.swipe_refresh_color_2
        )
        pull_to_refresh_container.setOnRefreshListener { presenter.start() }
        // Refresh is disabled here, so the listener above only fires if something enables the
        // container again.
        pull_to_refresh_container.isEnabled = false
    }

    private fun initRecyclerView() {
        adapter = ConversionsAdapter(activity!!, items, this)
        referralsRV.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        referralsRV.adapter = adapter
    }

    private fun setRetryListeners() {
        empty_state_no_network_container.findViewById<TextView>(R.id.retry).setOnClickListener(this)
        empty_state_error_container.findViewById<TextView>(R.id.retry).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    // Copies the items straight in without applying the stored reminded flags, unlike
    // onConversionsLoaded.
    override fun showItems(items: java.util.ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(items)
        adapter.notifyDataSetChanged()
        showContent()
    }

    override fun onConversionAction(conversion: Conversion) {
        presenter.onConversionAction(conversion)
    }

    override fun onConversionClicked(conversion: Conversion) {

    }

    override fun onSyncStateChanged(syncState: Int) {

    }

    // When true, only the progress bar shows. When false, the content container shows but its
    // isRefreshing state is left unchanged.
    override fun showLoading(loading: Boolean) {
        if (loading) {
            progress_bar.visibility = View.VISIBLE
            empty_state_error_container.visibility = View.GONE
            empty_state_no_network_container.visibility = View.GONE
            pull_to_refresh_container.visibility = View.GONE
        } else {
            progress_bar.visibility = View.GONE
            empty_state_error_container.visibility = View.GONE
            empty_state_no_network_container.visibility = View.GONE
            pull_to_refresh_container.visibility = View.VISIBLE
        }
    }


    override fun showError() {
        progress_bar.visibility = View.GONE
        empty_state_error_container.visibility = View.VISIBLE
        empty_state_no_network_container.visibility = View.GONE
        pull_to_refresh_container.visibility = View.GONE
        ViewUtils.animateShow(empty_state_error_container)
    }

    override fun showNoNetwork() {
        progress_bar.visibility = View.GONE
        empty_state_error_container.visibility = View.GONE
        empty_state_no_network_container.visibility = View.VISIBLE
        pull_to_refresh_container.visibility = View.GONE
        ViewUtils.animateShow(empty_state_no_network_container)
    }

    fun showContent() {
        progress_bar.visibility = View.GONE
        empty_state_error_container.visibility = View.GONE
        empty_state_no_network_container.visibility = View.GONE
        pull_to_refresh_container.visibility = View.VISIBLE
        // Also stops the pull-to-refresh spinner, so a refresh started by the user ends when
        // content arrives.
        pull_to_refresh_container.isRefreshing = false
    }

    override fun showToast(message: String) {
        Common.showToast(activity, message)
    }

    fun openInviteFriends() {
        startActivity(Intent(activity, InviteFriendsActivity::class.java))
    }

    override fun markReminded(conversion: Conversion) {
        // The presenter may reply after the fragment is detached, so changes are skipped when it
        // is not added.
        if (this.isAdded) {
            conversion.reminded = true
            // If the map is null the write is skipped, but saveRemindedMap is still called with
            // null.
            remindedMap?.set(conversion.sid, true)
            referralSharedPrefs.saveRemindedMap(remindedMap)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_saved_articles, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_filter) {
            startActivityForResult(
                Intent(activity, SavedArticlesFilterActivity::class.java),
                SavedArticlesFilterActivity.REQUEST_CODE_FILTER
            )
        }
        // Calls super even after launching the filter screen, so the result is whatever the
        // superclass returns.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onResume() {
        super.onResume()

        Analytics.trackScreenChange(ScreenChangeEvent("ReferralInvited"), activity)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The presenter is stopped only here and not in onDestroyView, so it outlives view
        // recreation.
        presenter.stop()
    }

    override fun requestContactsPermission() {
        ReferralsFragmentPermissions.requestContactsPermission(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is passed to the helper together with this fragment, which decides what to do
        // next.
        ReferralsFragmentPermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    // Builds a dialog whose button opens this app's system details page, using a package URI built
    // from the activity's package name. Clicking the button does not dismiss the dialog.
    fun showSettingsDialog() {
        val openSettingsDialog = Dialog(activity!!)
        openSettingsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        openSettingsDialog.setContentView(R.layout.dialog_contacts_permission_denied)
        openSettingsDialog.main_text.text = getString(R.string.permission_contacts_never_ask_again)
        val openSettingsButton = openSettingsDialog.dialog_continue
        openSettingsButton.text = "Open Settings"
        openSettingsButton.setOnClickListener {
            val permissionsIntent = Intent()
            permissionsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            permissionsIntent.data = Uri.fromParts("package", activity!!.packageName, null)
            startActivity(permissionsIntent)
        }
        openSettingsDialog.show()
    }

    fun showPermissionDeniedDialog() {
        val permissionDeniedDialog = Dialog(activity!!)
        permissionDeniedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        permissionDeniedDialog.setContentView(R.layout.dialog_contacts_permission_denied)
        // Dismisses first and then asks for the permission again, so the system prompt is not
        // shown over this dialog.
        permissionDeniedDialog.dialog_continue.setOnClickListener {
            permissionDeniedDialog.dismiss()
            ReferralsFragmentPermissions.requestContactsPermission(this)
        }
        permissionDeniedDialog.show()
    }

    fun proceedWithRequest(request: i.a.b) {
        request.b()
    }

    companion object {
        /**
         * Takes no arguments and sets nothing; the presenter must be attached separately through
         * setPresenter.
         */
        fun create(): ReferralsFragment {
            return ReferralsFragment()
        }
    }

    // Reconciles the stored flags with fresh data. For example, sid "a" with stage "SUCCESS"
    // matches case-insensitively, so its entry is removed. Sid "b" with any other stage and a
    // stored value of true gets reminded = true. A sid with no entry keeps the reminded value it
    // arrived with.
    override fun onConversionsLoaded(items: ArrayList<Any>) {
        for (item in items) {
            if (item is Conversion) {
                if (item.stage.equals("success", true)) {
                    remindedMap?.remove(item.sid)
                } else {
                    val isReminded = remindedMap?.get(item.sid)
                    if (isReminded != null) item.reminded = isReminded
                }
            }
        }
        // The map is saved after the loop, so entries removed for successful conversions are
        // persisted too.
        referralSharedPrefs.saveRemindedMap(remindedMap)
        this.items.clear()
        this.items.addAll(items)
        adapter.notifyDataSetChanged()
        showContent()

    }
}
