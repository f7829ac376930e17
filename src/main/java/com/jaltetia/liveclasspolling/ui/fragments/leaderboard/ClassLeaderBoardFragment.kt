/*
 * Shows a class leaderboard, with the top three rankers in a grid, the other top rankers in a
 * vertical list, and the current user's own row when they are not among the top rankers. The four
 * ids are read from the arguments in onCreate. Each emission of onLive on the activity-scoped
 * CourseVideoSharedViewModel starts a fetch on LeaderboardViewModel, and its classResult is then
 * rendered. In portrait the content sits in a top sheet. Reaching sheet state 4, or any fetch
 * error, posts a false toggle state and clears the lists. The adapters and the shared view model
 * must exist before the observers are registered.
 */
package com.jaltetia.liveclasspolling.ui.fragments.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.LivePollBaseBinding
import app.fragment.util.loadImage
import app.leaderboard2.LeaderboardViewModel
import app.polling.leaderboard.ClassTopLeaderBoardAdapter
import app.ui.dimens.onSingleClick
import com.bumptech.glide.request.RequestOptions
import com.jaltetia.liveclasspolling.R
import com.jaltetia.liveclasspolling.ui.adapters.ClassTopRankersAdapter
import com.jaltetia.sharedviewmodels.CourseVideoSharedViewModel
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.customviews.TopSheetBehavior
import com.dornerio.tbapp.models.liveClassPolling.leaderboard.ClassLeaderBoardData
import com.dornerio.tbapp.models.liveClassPolling.leaderboard.UserInfo
import com.dornerio.tbapp.models.liveClassPolling.summary.Ranker
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.LiveClassLeaderBoardRepo
import renritec.RenriTecScheduler
import viewmodel.ViewModelFactory

class ClassLeaderBoardFragment : BaseFragment() {

    /**
     * These four ids stay null until readArguments runs, and a fetch happens only when all four
     * are non-null.
     */
    var entityId: String? = null
    var classId: String? = null
    var parentType: String? = null
    var lessonId: String? = null
    lateinit var binding: LivePollBaseBinding
    private lateinit var topThreeRankersLeaderBoardAdapter: ClassTopLeaderBoardAdapter
    private lateinit var classTopRankersAdapter: ClassTopRankersAdapter
    /**
     * The last submitted lists are kept so that resetLeaderBoard can empty them in place.
     */
    private var topThreeRankers: List<Ranker>? = null
    private var topRankers: List<Ranker>? = null
    private var sharedViewModel: CourseVideoSharedViewModel? = null
    private var topSheetBehavior: TopSheetBehavior<View>? = null

    /**
     * The view model is scoped to this fragment, and the factory builds it with a fresh
     * LiveClassLeaderBoardRepo.
     */
    private val viewModel by viewModels<LeaderboardViewModel> {
        ViewModelFactory(LeaderboardViewModel::class) {
            LeaderboardViewModel(LiveClassLeaderBoardRepo())
        }
    }

    companion object {
        /**
         * The bundle keys written here must match the keys in readArguments, or the ids stay null
         * and nothing is ever fetched.
         */
        fun newInstance(entityId: String, classId: String, parentType: String, lessonId: String): ClassLeaderBoardFragment {
            val fragment = ClassLeaderBoardFragment()
            val args = Bundle()
            args.putString("ENTITY_ID", entityId)
            args.putString("CLASS_ID", classId)
            args.putString("PARENT_TYPE", parentType)
            args.putString("LESSON_ID", lessonId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.class_leaderboard_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: initViews creates the lateinit adapters that showLeaderBoardData
        // uses, and initViewModels sets sharedViewModel, without which the onLive observer in
        // setupViews would never be attached.
        initViews()
        initViewModels()
        setupViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the view exists, so the ids are already set when the first onLive
        // emission arrives.
        readArguments()
    }

    private fun initViews() {
        setupRecyclerViews()
    }

    private fun initViewModels() {
        sharedViewModel =
            activity?.let { ViewModelProvider(it).get(CourseVideoSharedViewModel::class.java) }
    }

    private fun setupViews() {
        initViewModelObservers()
        setupTopSheet()
        registerListeners()
    }

    private fun registerListeners() {
        // Keep the parent from intercepting scroll gestures on the ranker list
        binding.retryLayout.rankerList.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // The event is forwarded to the list itself, and returning true consumes it.
            v.onTouchEvent(event)
            true
        }
        // Moving the sheet to state 4 makes the callback in setupTopSheet dismiss the leaderboard.
        // In landscape the behavior is null, so this tap does nothing.
        binding.retryButton?.onSingleClick { topSheetBehavior?.setState(4) }
        binding.retryLayout.imgParticipateToggle?.onSingleClick {
            sharedViewModel?.postToggleState(false)
        }
    }

    private fun setupTopSheet() {
        // In landscape no behavior is attached, so every later topSheetBehavior?. call is a no-op.
        if (!isLandScape()) {
            topSheetBehavior = TopSheetBehavior.from(binding.constraintLayout)
            // The sheet starts in state 3, the same state showLeaderBoardData restores after each
            // successful fetch.
            topSheetBehavior?.setState(3)
            topSheetBehavior?.setHideable(true)
            topSheetBehavior?.setTopSheetCallback(object : TopSheetBehavior.TopSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == 4) {
                        dismissLeaderBoard()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
    }

    private fun initViewModelObservers() {
        viewModel.classResult.observe(viewLifecycleOwner) { result ->
            handleResult(result)
        }
        activity?.let {
            // Observed with the view lifecycle as owner, so every onLive emission triggers a new
            // fetch while this fragment's view is alive.
            sharedViewModel?.onLive?.observe(viewLifecycleOwner) {
                // If any id is missing, the emission is skipped silently.
                if (entityId != null && classId != null && parentType != null && lessonId != null)
                    viewModel.fetchClassLeaderBoard(
                        entityId!!,
                        classId!!,
                        parentType!!,
                        lessonId!!
                    )
            }
        }
    }

    private fun handleResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Success<*> -> {
                showLeaderBoardData(result.data as ClassLeaderBoardData)
            }
            is RequestResult.Error -> handleError(result.error)
        }
    }

    /**
     * The error itself is ignored; every failure hides the leaderboard the same way.
     */
    private fun handleError(error: Throwable?) {
        dismissLeaderBoard()
    }

    private fun showLeaderBoardData(data: ClassLeaderBoardData?) {
        data?.let {
            // A null or empty list leaves the adapter's previous contents on screen. When the list
            // is present, its size (or 3 if it is null) is passed to the grid layout manager.
            if (!it.topThreeRankers.isNullOrEmpty()) {
                this.topThreeRankers = it.topThreeRankers
                topThreeRankersLeaderBoardAdapter.submitList(topThreeRankers)
                ((binding.retryLayout.topRankers
                    .layoutManager) as GridLayoutManager).l3(topThreeRankers?.size ?: 3)
            }
            if (!it.topRankers.isNullOrEmpty()) {
                this.topRankers = it.topRankers
                classTopRankersAdapter.submitList(topRankers)
            }
            // The own-user row is shown from the first userInfo entry. If userInfo is empty, the
            // row is made visible but keeps whatever text it had before.
            if (!it.iAmInTopRankers) {
                binding.retryLayout.currentUserInfoLayout.visibility = View.VISIBLE
                val userInfo = it.userInfo
                if (!userInfo.isNullOrEmpty()) {
                    showUserInfo(userInfo[0]!!)
                }
            } else {
                binding.retryLayout.currentUserInfoLayout.visibility = View.GONE
            }
            // This reopens the sheet, so a later fetch brings the leaderboard back after a
            // dismissal.
            topSheetBehavior?.setState(3)
            binding.progressBar.visibility = View.GONE
            binding.constraintLayout.visibility = View.VISIBLE
            binding.retryLayout.rankerList.visibility = View.VISIBLE
        }
    }

    private fun showUserInfo(userInfo: UserInfo) {
        with(binding.retryLayout) {
            // A user with no correct answers gets placeholders. For example, cc=0 shows "-- Sec/Q"
            // and "--". With cc=5, tt=12 and rank=40, the row shows "12 Sec/Q", "40" and "5 Qs
            // Correct".
            if (userInfo.cc == 0) {
                userTime.text = "-- Sec/Q"
                userRank.text = "--"
            } else {
                userTime.text = "${userInfo.tt} Sec/Q"
                userRank.text = userInfo.rank.toString()
            }
            userName.text = "${userInfo.name} (You)"
            questionCorrect.text = "${userInfo.cc} Qs Correct"
            // The image is loaded only when it is non-null.
            userInfo.image?.let { ivRanker.loadImage(it, requestOptions = RequestOptions().d()) }
        }
    }

    private fun dismissLeaderBoard() {
        // Posting false on the shared toggle state is how the rest of the screen learns the
        // leaderboard was closed.
        sharedViewModel?.postToggleState(false)
        resetLeaderBoard()
    }

    /**
     * The stored lists are cleared in place and the adapters are notified, so both views redraw
     * empty before they are hidden.
     */
    private fun resetLeaderBoard() {
        (topRankers as MutableList?)?.clear()
        (topThreeRankers as MutableList?)?.clear()
        classTopRankersAdapter.notifyDataSetChanged()
        topThreeRankersLeaderBoardAdapter.notifyDataSetChanged()
        binding.constraintLayout.visibility = View.GONE
        binding.retryLayout.rankerList.visibility = View.GONE
    }

    private fun setupRecyclerViews() {
        // The grid has three columns until showLeaderBoardData passes the ranker count to its
        // layout manager.
        binding.retryLayout.topRankers?.let {
            it.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
            topThreeRankersLeaderBoardAdapter = ClassTopLeaderBoardAdapter(
                RenriTecScheduler.instance.application,
                isVertical = true
            )
            it.adapter = topThreeRankersLeaderBoardAdapter
        }

        binding.retryLayout.rankerList?.let {
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            classTopRankersAdapter = ClassTopRankersAdapter()
            it.adapter = classTopRankersAdapter
        }
    }

    private fun readArguments() {
        // With no arguments, all ids stay null and the onLive observer never fetches.
        arguments?.let {
            entityId = it.getString("ENTITY_ID")
            classId = it.getString("CLASS_ID")
            parentType = it.getString("PARENT_TYPE")
            lessonId = it.getString("LESSON_ID")
        }
    }
}
