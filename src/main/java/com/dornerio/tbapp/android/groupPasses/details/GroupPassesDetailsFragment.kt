/*
 * Shows a user's group passes in a RecyclerView and keeps the screen in one of several states:
 * loading, list, no group passes, no network or server error. Once the view exists, it gets a
 * GroupPassDetailsViewModel scoped to this fragment, observes its LiveData for loading, the user
 * list, join errors, added-user and confirmed-user results and the empty case, and then calls
 * loadData. Each list that arrives is stored in items and submitted to the adapter. Added-user and
 * confirmed-user results rewrite one assigned-user slot of the matching pass inside items and
 * submit the result again.
 */
package com.dornerio.tbapp.android.groupPasses.details

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.groupPasses.details.models.addUser.ExistingUserResponse
import com.dornerio.tbapp.android.groupPasses.details.models.confirmUser.ConfirmUserResponse
import com.dornerio.tbapp.android.groupPasses.details.models.groupDetails.AssignedUser
import com.dornerio.tbapp.android.groupPasses.details.models.groupDetails.GroupPassDetails
import com.dornerio.tbapp.android.groupPasses.passes.GroupPassesActivity
import com.dornerio.tbapp.base.SmoothScrollLayoutManager
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.base.utils.AnimUtils as ViewUtils
import app.errors.NetworkUtils

class GroupPassesDetailsFragment : BaseFragment() {

    /**
     * Null until the first user list arrives and again after onDestroyView, so each new view gets
     * an adapter bound to its own RecyclerView.
     */
    private var adapter: GroupPassesAdapter? = null
    /**
     * The list last given to the adapter. Both response handlers walk it to find the pass to
     * patch.
     */
    private var items = ArrayList<Any>()

    lateinit var viewModel: GroupPassDetailsViewModel

    /**
     * The views are looked up in the host activity, not in this fragment's view. If the activity
     * lacks them, the safe calls make this do nothing. Both the image container and the navigation
     * icon act as back, and the icon is swapped for a close drawable.
     */
    private fun initToolbarListeners() {
        activity?.findViewById<ConstraintLayout>(R.id.image_container)?.setOnClickListener { activity?.onBackPressed() }
        activity?.findViewById<ImageView>(R.id.toolbar_navigation_iv)?.setOnClickListener { activity?.onBackPressed() }
        activity?.findViewById<ImageView>(R.id.toolbar_navigation_iv)?.setImageResource(R.drawable.ic_close_svg_design)
    }

    private fun observeConfirmUser() {
        // Null values are ignored, as in every observer here. Only non-null results reach the
        // handlers.
        viewModel.confirmUserLiveData().observe(viewLifecycleOwner, Observer { t ->
            t?.let {
                handleConfirmUserResponse(it)
            }
        })

        viewModel.confirmUserErrorLiveData().observe(viewLifecycleOwner, Observer { t ->
            t?.let {
                showConfirmUserError(it)
            }
        })
    }

    private fun observeNoGroupPasses() {
        // Any non-null value switches to the empty state. The value itself is not read.
        viewModel.noGroupPassesLiveData().observe(viewLifecycleOwner, Observer { t ->
            t?.let {
                showNoGroupPasses()
            }
        })
    }

    private fun observeExistingUser() {
        viewModel.existingUserLiveData().observe(viewLifecycleOwner, Observer { t ->
            t?.let {
                handleExistingUserResponse(it)
            }
        })

        viewModel.existingUserErrorLiveData().observe(viewLifecycleOwner, Observer { t ->
            t?.let {
                showExistingUserError(it)
            }
        })
    }

    private fun observeUserList() {
        viewModel.userListLiveData().observe(viewLifecycleOwner, Observer {
            it?.let { list ->
                handleUserList(list)
            }
        })

        viewModel.joinErrorLiveData().observe(viewLifecycleOwner, Observer { t ->
            t?.let {
                handleJoinError(t)
            }
        })
    }

    private fun observeLoading() {
        // Set before observing, so the new observer receives true as soon as the view lifecycle is
        // started. The progress bar then shows while the first load runs.
        viewModel.loadingLiveData().value = true
        viewModel.loadingLiveData().observe(viewLifecycleOwner, Observer<Boolean?> {
            it?.let { isLoading ->
                if (isLoading) showLoading() else hideLoading()
            }
        })
    }

    /**
     * Only shows a toast and leaves the visible containers unchanged. The toast gives the server's
     * error message when a network is connected, otherwise the no-network text.
     */
    private fun showConfirmUserError(e: Throwable) {
        if (NetworkUtils.isNetworkConnected(requireContext()))
            Common.showToast(requireContext(), NetworkUtils.getErrorMessage(requireContext(), e))
        else
            Common.showToast(requireContext(), getString(R.string.network_not_found))
    }

    /**
     * Marks the slot as confirmed. It looks for the GroupPassDetails in items whose id matches the
     * response's pass. In that pass it finds the assigned user whose position equals the confirmed
     * user's position. That user is replaced by a fresh AssignedUser built from the confirmed
     * data, keeping the old userInfo. Other entries in items pass through untouched.
     */
    private fun handleConfirmUserResponse(confirmResponse: ConfirmUserResponse) {
        adapter?.let { groupPassAdapter ->
            val groupPassDetails = confirmResponse.groupPassDetails
            val confirmUser = confirmResponse.confirmUser
            val newList = ArrayList<Any>()
            Log.d(TAG, "old list : ${items.toString()}")
            // Items of other types in the mixed list are skipped.
            for (item in items) {
                if (item is GroupPassDetails) {
                    if (item.id == groupPassDetails.id) {
                        item.assignedUser?.let { assignedUsers ->
                            var newAssignedUser: AssignedUser? = null
                            for (user in assignedUsers) {
                                user?.let { assignedUser ->
                                    if (assignedUser.position == confirmUser.position) {

                                        newAssignedUser = AssignedUser()
                                        newAssignedUser?.assignedOn = confirmUser.assignedOn
                                        newAssignedUser?.email = confirmUser.email
                                        newAssignedUser?.id = confirmUser.id
                                        newAssignedUser?.image = confirmUser.image
                                        newAssignedUser?.mobile = confirmUser.mobile
                                        newAssignedUser?.name = confirmUser.name
                                        newAssignedUser?.position = confirmUser.position
                                        newAssignedUser?.sid = confirmUser.sid
                                        newAssignedUser?.status = confirmUser.status
                                        newAssignedUser?.let { newUser ->
                                            newUser.userInfo = assignedUser.userInfo
                                            // A confirmed user shows neither the add button nor
                                            // the confirm button and is flagged as assigned.
                                            newUser.setShowAddButton(false)
                                            newUser.setShowConfirmButton(false)
                                            newUser.setAssigned(true)
                                        }

                                        // activated holds a number as text, for example "3"
                                        // becomes "4". It is raised once for each slot whose
                                        // position matches. It must parse as an integer, or toInt
                                        // throws.
                                        item.activated =
                                            (item.activated.toInt() + 1).toString()
                                    }
                                }
                            }

                            newAssignedUser?.let { assignedNewUser ->
                                val newAssignedUsers = ArrayList(assignedUsers)
                                newAssignedUsers[assignedNewUser.position] =
                                    assignedNewUser
                                item.assignedUser = newAssignedUsers
                            }
                        }
                    }
                }
            }

            // newList holds the same (now patched) item objects, but it is a different list object
            // from the one the adapter last received.
            newList.addAll(items)
            Log.d(TAG, "new list : ${newList.toString()}")
            setItems(newList)
            adapter?.submitList(newList)
        }
    }

    private fun showExistingUserError(e: Throwable) {
        if (NetworkUtils.isNetworkConnected(requireContext()))
            Common.showToast(requireContext(), NetworkUtils.getErrorMessage(requireContext(), e))
        else
            Common.showToast(requireContext(), getString(R.string.network_not_found))
    }

    /**
     * Switches to the content state: the progress bar and both error containers are hidden and the
     * list is shown.
     */
    private fun hideLoading() {
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility =
            View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.group_passes_details_rv).visibility =
            View.VISIBLE
    }

    /**
     * Works like handleExistingUserResponse's sibling for confirmation, but puts the slot into the
     * pending state. The slot gets the found user's identity and contact fields and keeps the old
     * userInfo. Only the confirm button is shown. sid, status, the assigned flag and the activated
     * count are not changed here.
     */
    private fun handleExistingUserResponse(existingUserResponse: ExistingUserResponse) {
        adapter?.let { groupPassAdapter ->
            val groupPassDetails = existingUserResponse.groupPassDetails
            val user = existingUserResponse.user
            val newList = ArrayList<Any>()

            for (item in items) {
                if (item is GroupPassDetails) {
                    if (item.id == groupPassDetails.id) {
                        item.assignedUser?.let { assignedUsers ->
                            var newAssignedUser: AssignedUser? = null
                            for (existingUser in assignedUsers) {
                                existingUser?.let { assignedUser ->
                                    if (assignedUser.position == user.position) {

                                        newAssignedUser = AssignedUser()
                                        newAssignedUser?.assignedOn = user.assignedOn
                                        newAssignedUser?.email = user.email
                                        newAssignedUser?.id = user.id
                                        newAssignedUser?.image = user.image
                                        newAssignedUser?.mobile = user.mobile
                                        newAssignedUser?.name = user.name
                                        newAssignedUser?.position = user.position

                                        newAssignedUser?.let { newUser ->
                                            newUser.userInfo = assignedUser.userInfo
                                            newUser.setShowAddButton(false)
                                            newUser.setShowConfirmButton(true)
                                        }
                                    }
                                }
                            }

                            newAssignedUser?.let { assignedNewUser ->
                                val newAssignedUsers = ArrayList(assignedUsers)
                                newAssignedUsers[assignedNewUser.position] =
                                    assignedNewUser
                                item.assignedUser = newAssignedUsers
                            }
                        }
                    }
                }
            }

            newList.addAll(items)
            setItems(newList)
            adapter?.submitList(newList)
        }
    }

    /**
     * The no-network and error containers each have their own retry view, and both share one
     * listener.
     */
    private fun initNetworkContainer() {
        val retryBtnListener = View.OnClickListener { retry() }
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container)
            .findViewById<TextView>(R.id.retry).setOnClickListener(retryBtnListener)
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container)
            .findViewById<TextView>(R.id.retry).setOnClickListener(retryBtnListener)
    }

    private fun initRV() {
        LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val linearLayoutManager = SmoothScrollLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.group_passes_details_rv).layoutManager =
            linearLayoutManager
        // The animator change is posted so it runs after the view is laid out. Turning off change
        // animations means rows rebound by submitList are redrawn without the change cross-fade.
        // The cast requires the item animator to be a SimpleItemAnimator.
        requireView().findViewById<RecyclerView>(ViewIds.group_passes_details_rv).post {
            (requireView().findViewById<RecyclerView>(ViewIds.group_passes_details_rv).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        }
    }

    private fun initViewModel() {
        // ViewModelProviders.of(this, ...) keys the view model to this fragment, so it outlives
        // view recreation and configuration changes. The factory receives the context.
        this.viewModel = ViewModelProviders.of(this, ViewModelFactory(requireContext())).get(
            GroupPassDetailsViewModel::class.java
        )
        // All observers are registered before loadData starts the request.
        observeLoading()
        observeUserList()
        observeExistingUser()
        observeConfirmUser()
        observeNoGroupPasses()
        viewModel.loadData()
    }

    /**
     * initViewModel runs first. The RecyclerView, retry buttons and toolbar are wired after it,
     * all within the same onViewCreated call.
     */
    private fun initViews() {
        initViewModel()
        initRV()
        initNetworkContainer()
        initToolbarListeners()
    }

    /**
     * Load failures choose a full-screen state by connectivity: a server-error screen when
     * connected, a no-network screen otherwise.
     */
    private fun handleJoinError(e: Throwable) {
        if (NetworkUtils.isNetworkConnected(requireContext()))
            onServerError(e)
        else
            onNetworkError(e)
    }

    private fun handleUserList(userList: ArrayList<Any>) {
        // Receiving a list ends loading. Through the loading observer this hides the progress bar
        // and error containers and shows the RecyclerView.
        viewModel.loadingLiveData().value = false

        // The adapter is created once per view and reused, so later lists go through submitList diffing
        // rather than a new adapter.
        if (adapter == null) {
            // The adapter gets the view model so that row actions can reach it.
            adapter = GroupPassesAdapter(
                requireContext(),
                requireView().findViewById<RecyclerView>(ViewIds.group_passes_details_rv),
                viewModel
            )
            requireView().findViewById<RecyclerView>(ViewIds.group_passes_details_rv).adapter =
                adapter
        }
        setItems(userList)
        adapter?.submitList(userList)
    }

    private fun setItems(items: ArrayList<Any>) {
        this.items = items
    }

    /**
     * The empty state hides the progress bar and both error containers and shows the no-passes
     * layout.
     */
    private fun showNoGroupPasses() {
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility =
            View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility =
            View.GONE
        requireView().findViewById<ConstraintLayout>(ViewIds.no_group_passes_cl).visibility =
            View.VISIBLE

        // The buy button opens GroupPassesActivity and finishes the host activity, so going back
        // does not return to this empty screen.
        requireView().findViewById<TextView>(ViewIds.empty_buy_now_btn).setOnClickListener {
            activity?.let {
                GroupPassesActivity.start(it)
                it.finish()
            }
        }
    }

    /**
     * Shows and animates the no-network container, hides the competing containers and adds a
     * toast.
     */
    private fun onNetworkError(it: Throwable) {
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility =
            View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility =
            View.GONE

        ViewUtils.animateIn(requireView().findViewById(ViewIds.empty_state_no_network_container))

        Common.showToast(requireContext(), getString(R.string.network_not_found))
    }

    /**
     * Mirrors onNetworkError for the server-error container. The toast text comes from the
     * throwable.
     */
    private fun onServerError(it: Throwable) {
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility =
            View.GONE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility =
            View.GONE

        ViewUtils.animateIn(requireView().findViewById(ViewIds.empty_state_error_container))
        Common.showToast(requireContext(), NetworkUtils.getErrorMessage(requireContext(), it))
    }

    private fun retry() {
        // Setting loading to true shows the progress bar and hides both error containers before
        // the data is requested again.
        viewModel.loadingLiveData().value = true
        viewModel.loadData()
    }

    /**
     * Hides the RecyclerView as well, so a reload never shows stale rows behind the progress bar.
     */
    private fun showLoading() {
        requireView().findViewById<RelativeLayout>(ViewIds.progress_bar_container).visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_no_network_container).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.empty_state_error_container).visibility =
            View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.group_passes_details_rv).visibility =
            View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_group_passes_details, container, false)
    }

    /**
     * All view lookups and observers depend on requireView, so setup has to wait until the view
     * exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter that is bound to the destroyed RecyclerView. The next user list then
        // builds a new adapter for the new view.
        adapter = null
    }

    companion object {
        /**
         * The bundle, which may be null, becomes the fragment's arguments, which the framework
         * keeps across recreation.
         */
        fun newInstance(bundle: Bundle?): GroupPassesDetailsFragment =
            GroupPassesDetailsFragment().also { fragment ->
                fragment.arguments = bundle
            }
    }
}
