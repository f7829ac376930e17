/*
 * Shows a class leaderboard made of a grid of top rankers, a scrolling list of further rankers,
 * and the current user's own row when they are not among the top rankers. Arguments are copied
 * into nullable fields in onCreate. Once the view exists, the fragment builds its lists, takes the
 * activity-scoped shared view model, starts observing, and asks the view model to mark the entity
 * done. Each actionDone signal triggers a leaderboard fetch, and the rankResult that comes back is
 * routed either to the filled leaderboard or to the empty state; the two switch the same views
 * between visible and gone.
 */
package com.jaltetia.liveclasspolling.ui.fragments.rankLeaderboard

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
import com.bumptech.glide.request.RequestOptions
import com.jaltetia.liveclasspolling.R
import com.jaltetia.liveclasspolling.ui.adapters.ClassRankTopRankersAdapter
import com.jaltetia.sharedviewmodels.CourseVideoSharedViewModel
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.libs.NumberUtils
import com.dornerio.tbapp.models.liveClassPolling.leaderboard.ClassLeaderBoardData
import com.dornerio.tbapp.models.liveClassPolling.leaderboard.UserInfo
import com.dornerio.tbapp.models.liveClassPolling.summary.Ranker
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.LiveClassLeaderBoardRepo
import app.config.AppPreferences
import app.databinding4.FragmentClassRankBinding
import factory.ViewModelFactory
import images.loadImage
import app.polling.leaderboard.RankingLeaderBoardAdapter
import renritec.RenriTecScheduler
import app.leaderboard2.LeaderboardViewModel

class ClassRankFragment : BaseFragment() {

    /**
     * Filled by readArguments; entityId alone gates markEntityDone, while the fetch in the
     * actionDone observer runs only when all four ids are non-null.
     */
    private var entityId: String? = null
    private var classId: String? = null
    private var parentType: String? = null
    private var lessonId: String? = null
    /**
     * Stays null when the fragment has no arguments; a missing LANDSCAPE key gives false, because
     * getBoolean defaults to false.
     */
    private var landscape: Boolean? = null

    private lateinit var binding: FragmentClassRankBinding
    private lateinit var topThreeRankersLeaderBoardAdapter: RankingLeaderBoardAdapter
    private lateinit var classTopRankersAdapter: ClassRankTopRankersAdapter
    private var sharedViewModel: CourseVideoSharedViewModel? = null

    /**
     * Hold the last lists given to the adapters and are set only from a successful result, so a
     * later failure does not clear them.
     */
    private var topThreeRankers: List<Ranker>? = null
    private var topRankers: List<Ranker>? = null

    /**
     * Created lazily on first access and scoped to this fragment, so each fragment instance gets
     * its own view model backed by a new repository.
     */
    private val viewModel: LeaderboardViewModel by viewModels {
        ViewModelFactory(LeaderboardViewModel::class) {
            LeaderboardViewModel(LiveClassLeaderBoardRepo())
        }
    }

    companion object {
        /**
         * The keys written here must match the ones readArguments reads back.
         */
        fun newInstance(
            entityId: String,
            classId: String,
            parentType: String,
            lessonId: String,
            landscape: Boolean
        ): ClassRankFragment {
            val fragment = ClassRankFragment()
            val args = Bundle()
            args.putString("ENTITY_ID", entityId)
            args.putString("CLASS_ID", classId)
            args.putString("PARENT_TYPE", parentType)
            args.putString("LESSON_ID", lessonId)
            args.putBoolean("LANDSCAPE", landscape)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so the ids and landscape flag are set by the time the views
        // and the fetch use them.
        readArguments()
    }

    /**
     * When cc is 0 the time and rank show dashes. Otherwise the rank is shown, and the time text
     * changes only if tt is non-null, so a null tt keeps whatever text the view already had. The
     * image is loaded only when one is given.
     */
    private fun bindUserInfo(userInfo: UserInfo) {
        if (userInfo.cc == 0) {
            binding.tvTimePerQuestion.text = "-- Sec/Q"
            binding.tvRank.text = "--"
        } else {
            userInfo.tt?.let {
                val averageTime = NumberUtils.toDecimal(it.toInt())
                binding.tvTimePerQuestion.text = "$averageTime Sec/Q"
            }
            binding.tvRank.text = "${userInfo.rank}"
        }
        binding.tvName.text = "${AppPreferences.name} (You)"
        binding.tvCorrectCount.text = "${userInfo.cc} Qs Correct"
        userInfo.image?.let { binding.ivRanker.loadImage(it, requestOptions = RequestOptions().d()) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_class_rank, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModels()
        initViewModelObservers()
        // Called last, once both observers are registered.
        entityId?.let { viewModel.markEntityDone(it) }
    }

    private fun readArguments() {
        arguments?.let { bundle ->
            entityId = bundle.getString("ENTITY_ID")
            classId = bundle.getString("CLASS_ID")
            parentType = bundle.getString("PARENT_TYPE")
            lessonId = bundle.getString("LESSON_ID")
            landscape = bundle.getBoolean("LANDSCAPE")
        }
    }

    private fun initViews() {
        setupRecyclerViews()
    }

    private fun setupRecyclerViews() {

        binding.rvTopThreeRankers.let { v ->
            v.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
            // Requires landscape to be set, which readArguments does whenever arguments exist;
            // with no arguments landscape is null and the !! throws.
            topThreeRankersLeaderBoardAdapter = landscape?.let {
                RankingLeaderBoardAdapter(
                    RenriTecScheduler.getApplication(),
                    true,
                    it
                )
            }!!
            v.adapter = topThreeRankersLeaderBoardAdapter
        }


        binding.rvTopRankers.let { v ->
            v.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            classTopRankersAdapter = ClassRankTopRankersAdapter()
            v.adapter = classTopRankersAdapter
        }

        // Tell the shared view model as soon as the user starts dragging the rankers list
        binding.rvTopRankers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reacts only to the start of a user drag, not to settling or idle states. The
                // update is skipped if sharedViewModel is still null.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    sharedViewModel?.featureLive?.value = true
                }
            }
        })
    }

    private fun initViewModels() {
        // Scoped to the hosting activity, so it is the same instance the activity's other screens
        // get. It stays null if no activity is attached.
        sharedViewModel = activity?.let {
            ViewModelProvider(it).get(CourseVideoSharedViewModel::class.java)
        }
    }

    private fun initViewModelObservers() {
        viewModel.rankResult.observe(viewLifecycleOwner) {
            handleResult(it)
        }

        // Load the leaderboard only when all identifiers are known
        viewModel.actionDone.observe(viewLifecycleOwner) {
            entityId?.let { entityId ->
                classId?.let { classId ->
                    parentType?.let { parentType ->
                        lessonId?.let { lessonId ->
                            viewModel.fetchRankLeaderBoard(entityId, classId, parentType, lessonId)
                        }
                    }
                }
            }
        }
    }

    private fun handleResult(result: RequestResult<*>) {
        // Any state other than Success or Error is ignored, so the current views stay as they are
        // while a request is in flight.
        when (result) {
            is RequestResult.Success -> {
                showLeaderBoard(result.data as ClassLeaderBoardData)
            }

            is RequestResult.Error -> {
                showError(result.error)
            }

            else -> {}
        }

    }

    /**
     * Every error leads to the same empty state, and the throwable's details are not shown.
     */
    private fun showError(throwable: Throwable) {
        showEmptyState()
    }

    private fun showLeaderBoard(leaderBoard: ClassLeaderBoardData?) {
        // A null board or a null top-three list shows the empty state, even if topRankers has
        // entries.
        if (leaderBoard?.topThreeRankers == null) {
            showEmptyState()
        } else {
            leaderBoard?.topThreeRankers?.let {
                // An empty top-three list leaves the grid as it was, but the rest of the content
                // is still shown below.
                if (it.isNotEmpty()) {
                    topThreeRankers = leaderBoard.topThreeRankers
                    // Item animations are turned off, and the list is cleared before the new one
                    // is submitted. The span count then follows the list size; for example, two
                    // rankers give a span count of 2, so each takes half the row.
                    binding.rvTopThreeRankers.itemAnimator = null
                    topThreeRankersLeaderBoardAdapter.submitList(null)
                    topThreeRankersLeaderBoardAdapter.submitList(topThreeRankers)
                    (binding.rvTopThreeRankers.layoutManager as GridLayoutManager).spanCount = topThreeRankers?.size ?: 3
                }
            }

            // A null topRankers keeps the list that was shown before.
            leaderBoard?.topRankers?.let {
                topRankers = leaderBoard.topRankers
                binding.rvTopRankers.itemAnimator = null
                classTopRankersAdapter.submitList(null)
                classTopRankersAdapter.submitList(topRankers)
            }

            // A null iAmInTopRankers counts as being in the top, so the user's row is hidden. When
            // the row is shown, only the first userInfo entry is bound, and an empty or null list
            // leaves the container with its previous contents.
            if (leaderBoard?.iAmInTopRankers == false) {
                binding.userRankContainer.visibility = View.VISIBLE
                leaderBoard.userInfo?.let {
                    if (it.isNotEmpty()) {
                        bindUserInfo(it[0])
                    }
                }
            } else {
                binding.userRankContainer.visibility = View.GONE
            }


            // The exact inverse of showEmptyState. The three bindings that are nullable are
            // reached with safe calls, since data binding makes a view nullable when it is not in
            // every layout variant.
            binding.rvTopThreeRankers.visibility = View.VISIBLE
            binding.rvTopRankers.visibility = View.VISIBLE
            binding.leaderboardHeader.visibility = View.VISIBLE
            binding.emptyStateView?.visibility = View.GONE
            binding.ivEmptyState?.visibility = View.GONE
            binding.emptyStateMessage?.visibility = View.GONE
            binding.leaderboardContent.visibility = View.VISIBLE
        }
    }

    private fun showEmptyState() {
        binding.rvTopThreeRankers.visibility = View.GONE
        binding.rvTopRankers.visibility = View.GONE
        binding.leaderboardHeader.visibility = View.GONE
        binding.emptyStateView?.visibility = View.VISIBLE
        binding.ivEmptyState?.visibility = View.VISIBLE
        binding.emptyStateMessage?.visibility = View.VISIBLE
        binding.leaderboardContent.visibility = View.GONE
    }
}
