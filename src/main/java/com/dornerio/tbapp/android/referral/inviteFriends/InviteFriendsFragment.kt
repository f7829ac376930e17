/*
 * Lists phone contacts and lets the user invite them one at a time or all at once, remembering
 * across sessions who was invited. A presenter passed in through setPresenter loads contacts and
 * performs invites, and results arrive through the InviteFriendsView callbacks. Those callbacks
 * set PhoneContact.invited flags, persist them in ReferralSharedPrefs keyed by each contact's
 * toString(), and refresh the adapter. An "invite all" button shows how many remain uninvited and
 * is hidden while the soft keyboard covers more than 15% of the screen.
 */
package com.dornerio.tbapp.android.referral.inviteFriends

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.savedArticles.InviteFriendsView
import com.dornerio.tbapp.android.savedArticles.PresenterContract
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent
import com.dornerio.tbapp.model.referral.PhoneContact

class InviteFriendsFragment : BaseFragment(), InviteFriendsView, View.OnClickListener, InviteFriendsAdapter.ContactClickListener {

    /**
     * Assigned only in setPresenter; onViewCreated and onDestroy read it, so it must be set before
     * the view is created or the lateinit access throws.
     */
    private lateinit var presenter: PresenterContract
    private lateinit var adapter: InviteFriendsAdapter
    /**
     * Backing list handed to the adapter; typed Any, so items other than PhoneContact may appear,
     * and only PhoneContact entries get an invited flag.
     */
    private val contacts = ArrayList<Any>()
    lateinit var referralSharedPrefs: ReferralSharedPrefs
    /**
     * Maps a contact's toString() to its invited state, loaded in initSharedPrefs; while null,
     * lookups, puts and the count update are all skipped.
     */
    private var invitedContacts: HashMap<String, Boolean?>? = null
    /**
     * Kept so onDestroyView can remove the same listener instance that was registered.
     */
    private var keypadListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_invite_friends, container, false)
    }

    override fun onDestroyView() {
        view?.viewTreeObserver?.let { if (it.isAlive) it.removeOnGlobalLayoutListener(keypadListener) }
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }



    override fun onResume() {
        super.onResume()
        Analytics.trackScreenChange(ScreenChangeEvent("ReferralContacts"), activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views, adapter and the saved invited map must exist before loadContacts, because
        // showContacts uses all of them.
        initViews()
        presenter.loadContacts()
    }

    private fun initViews() {
        // setupRecyclerView must run before contacts arrive; the keypad listener and button click
        // both read the adapter it creates.
        setupInviteAllButton()
        setupRecyclerView()
        setupEmptyStateRetry()
        setupKeypadListener()
        initSharedPrefs()
    }

    private fun initSharedPrefs() {
        referralSharedPrefs = ReferralSharedPrefs(activity as Context)
        invitedContacts = referralSharedPrefs.getInvitedContacts()
    }

    private fun setupKeypadListener() {
        // Fires on every layout pass and infers the keyboard from how far the visible frame's
        // bottom sits above the root view's bottom.
        keypadListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            // r will be populated with the coordinates of your view that area still visible.
            view!!.getWindowVisibleDisplayFrame(r)
            val screenHeight = view!!.rootView.height
            val heightDiff: Int = screenHeight - r.bottom
            Log.d(TAG, "keypadHeight = $heightDiff")
            // Example: root height 2000 and visible bottom 1400 give a difference of 600, above
            // 300 (15%), so the button hides.
            if (heightDiff > screenHeight * 0.15) { // if more than 15% of the screen, its probably a keyboard...
                hideInviteAllButton()
            }
            else{
                showInviteAllButton()
            }
        }
        view?.viewTreeObserver?.addOnGlobalLayoutListener(keypadListener)
    }

    private fun setupInviteAllButton() {
        // The button starts hidden; only the keypad listener's show path makes it visible.
        requireView().findViewById<Button>(ViewIds.inviteAllBtn).visibility = View.GONE
        requireView().findViewById<Button>(ViewIds.inviteAllBtn).setOnClickListener {
            // Sends the adapter's full PhoneContact list, including already-invited contacts.
            val list = adapter.getPhoneContacts()
            presenter.inviteAllContacts(list)
        }
    }
    private fun setupEmptyStateRetry() {
        // Both retry labels route to onClick, which does nothing here.
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).findViewById<TextView>(R.id.retry).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).findViewById<TextView>(R.id.retry).setOnClickListener(this)
    }

    private fun setupRecyclerView() {
        adapter = InviteFriendsAdapter(activity!!, contacts, this)
        requireView().findViewById<RecyclerView>(ViewIds.inviteFriendsRV).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.inviteFriendsRV).adapter = adapter
    }

    /**
     * Sets each contact's flag and map entry, then saves the whole map once per call.
     */
    private fun markContactsInvited(list: List<PhoneContact>) {
        for (phoneContact in list) {
            phoneContact.invited = true
            // The key must match the toString() lookup in showContacts, or the saved state is not
            // restored.
            invitedContacts?.put(phoneContact.toString(), true)
        }
        referralSharedPrefs.saveInvitedContacts(invitedContacts)
    }

    override fun onInviteContact(phoneContact: PhoneContact) {
        presenter.inviteContact(phoneContact)
    }

    override fun onContactInvited(phoneContact: PhoneContact) {
        // After a single invite the count and list are refreshed so that row shows as invited.
        markContactsInvited(listOf(phoneContact))
        updateInviteAllCount()
        adapter.notifyDataSetChanged()
    }

    override fun onInvitedStateReset() {
        // Tests the fragment's own contacts list, not the adapter's; with more than one entry all
        // adapter contacts are marked invited, and the button hides in every case.
        if (contacts.size > 1) {
            markContactsInvited(adapter.getPhoneContacts())
            adapter.notifyDataSetChanged()
        }
        requireView().findViewById<Button>(ViewIds.inviteAllBtn).visibility = View.GONE
    }

    override fun onSelectionChanged(selectedItemsCount: Int) {

    }

    /**
     * The parameter shadows the field; saved invited flags are restored on these items before they
     * reach the adapter, e.g. a contact whose key maps to true shows as invited.
     */
    override fun showContacts(contacts: ArrayList<Any>) {
        for (contact in contacts) {
            if (contact is PhoneContact) {
                if (invitedContacts?.get(contact.toString()) == true) {
                    contact.invited = true
                }
            }
        }
        adapter.updateContacts(contacts)
        adapter.notifyDataSetChanged()
        updateInviteAllCount()
        // Hides the progress views and reveals the list once contacts are shown.
        showLoading(false)
    }

    private fun showInviteAllButton() {
        // With fewer than two contacts, or none left to invite, the button never appears, even after the keyboard closes.
        if (adapter.getPhoneContacts().size > 1 && adapter.getPhoneContacts().any { it.invited != true }) {
            if(requireView().findViewById<Button>(ViewIds.inviteAllBtn).visibility == View.GONE){
                // Becomes visible after 10 ms, posted on a Handler bound to the current thread's
                // looper.
                Handler().postDelayed({
                    requireView().findViewById<Button>(ViewIds.inviteAllBtn).visibility = View.VISIBLE
                }, 10)
            }
        }
    }

    private fun hideInviteAllButton() {
        if (requireView().findViewById<Button>(ViewIds.inviteAllBtn).visibility == View.VISIBLE){
            requireView().findViewById<Button>(ViewIds.inviteAllBtn).visibility = View.GONE
        }
    }

    // Shows how many contacts are still left to invite on the "invite all" button
    private fun updateInviteAllCount() {
        val invitedContactsCount = invitedContacts?.size
        // The count is only used as a null check: updates happen only once the saved map has
        // loaded.
        if (invitedContactsCount != null) {
            val contactsSize = adapter.getPhoneContacts().size
            // With zero or one phone contact the button is hidden instead of relabelled.
            if (contactsSize > 1) {
                // Counts only contacts in this list that are not yet invited. Example: 10 contacts
                // and 3 invited give 7.
                val inviteAllCount = adapter.getPhoneContacts().count { it.invited != true }
                adapter.setInviteAllCount(inviteAllCount)
                // Label is the string resource followed directly by the count, e.g. the resource
                // text then 7.
                requireView().findViewById<Button>(ViewIds.inviteAllBtn).text = "${getString(R.string.invite_all_space)}${inviteAllCount}"
            } else {
                requireView().findViewById<Button>(ViewIds.inviteAllBtn).visibility = View.GONE
            }
        }
    }

    override fun onDataRefreshed() {

    }

    override fun onNetworkRestored() {

    }

    override fun onContactsEmpty() {

    }

    override fun showLoading(show: Boolean) {
        // Both branches hide the two empty-state containers, so neither branch ever reveals them.
        if (show) {
            requireView().findViewById<ProgressBar>(ViewIds.progress_bar).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.GONE
            requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.GONE
            requireView().findViewById<RecyclerView>(ViewIds.inviteFriendsRV).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.progressBarText).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.progressBarText).text = getString(R.string.fetching_your_contacts_it_will_take_some_time)
        } else {
            requireView().findViewById<ProgressBar>(ViewIds.progress_bar).visibility = View.GONE
            requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility = View.GONE
            requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility = View.GONE
            requireView().findViewById<RecyclerView>(ViewIds.inviteFriendsRV).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.progressBarText).visibility = View.GONE
        }
    }

    override fun showError(errorMessage: String) {

    }

    override fun onClick(v: View?) {
    }

    override fun setPresenter(presenter: PresenterContract?) {
        // Throws if given null, since the field is a non-null lateinit.
        this.presenter = presenter!!
    }

    companion object {
        private val TAG = javaClass.simpleName
            fun newInstance() : InviteFriendsFragment {
                return InviteFriendsFragment()
            }
    }
}
