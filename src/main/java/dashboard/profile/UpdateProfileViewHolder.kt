/*
 * Shows a profile-strength percentage and a horizontal list of cards for the fields the profile
 * still lacks. bind() runs in a fixed order: fetch the view models, re-attach the observer, build
 * the list, pick the background for the theme, then compute and publish the score. The score is
 * 100 minus points for each missing key. It is written to the shared pointsCounter LiveData, whose
 * observer mirrors it into the progress bar and text, so other writers to that counter also update
 * this view.
 */
package dashboard.profile

import app.profile.cards.ProfileCardAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.home.dashboard.viewmodel.DashboardSharedViewModelProvider
import com.dornerio.tbapp.models.updateprofile.UpdateProfileItemData
import com.dornerio.tbapp.utils.UiUtils
import app.dashboard.viewmodel.DashboardViewModel
import app.databinding2.ProgressListBinding
import app.spacing.LastItemSpacingDecoration
import dashboard.BlogListView
import dashboard.viewmodels.DashboardSharedViewModel

class UpdateProfileViewHolder(val binding: ProgressListBinding, private val lifecycle: Lifecycle) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The adapter is replaced on every bind, with the current list of missing fields.
     */
    var adapter: ProfileCardAdapter? = null
    private lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var dashboardSharedViewModel: DashboardSharedViewModel
    /**
     * Keeping one observer instance lets observeStrength remove exactly the instance it added
     * before.
     */
    private val strengthObserver = object : Observer<Int> {
        override fun onChanged(t: Int) {
            binding.messageText.text = t.toString() + "%"
            binding.progressBar.setProgress(t)
        }
    }

    fun bind(item: UpdateProfileItemData) {
        val context = itemView.context
        initViewModels(context)
        observeStrength(context)
        setupList(item)
        updateBackground()
        updateProgress(item)
    }

    // Sums the strength points of the profile fields that are still missing.
    private fun computeStrengthScore(unavailableDataList: List<String>?): Int {
        var strengthScore = 0
        // A null list adds nothing, and keys not listed add 0. A repeated key counts again.
        // Example: ["category", "dob"] gives 15 + 10 = 25.
        unavailableDataList?.forEach {
            when (it) {
                "mobile_verified" -> strengthScore += 10

                "degrees", "mobile" -> strengthScore += 20

                "profile_image" -> strengthScore += 10

                "category" -> strengthScore += 15

                "dob" -> strengthScore += 10

                "pincode" -> strengthScore += 15
            }
        }
        return strengthScore
    }

    private fun setupList(data: UpdateProfileItemData) {
        adapter = ProfileCardAdapter(lifecycle, data.unavailableDataList)
        binding.listView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        // Holders are reused, so this check stops a second spacing decoration from stacking on a
        // rebind.
        if (binding.listView.itemDecorationCount == 0) {
            binding.listView.addItemDecoration(LastItemSpacingDecoration(itemView.context))
        }
        binding.listView.adapter = adapter
    }

    private fun initViewModels(context: Context) {
        dashboardViewModel = ViewModelProvider(context as AppCompatActivity)[DashboardViewModel::class.java]
        dashboardSharedViewModel = DashboardSharedViewModelProvider.provideDashboardSharedViewModel(context as BlogListView)
    }

    private fun observeStrength(context: Context) {
        // Removing first keeps rebinds from registering the observer more than once.
        dashboardSharedViewModel.pointsCounter.removeObserver(strengthObserver)
        dashboardSharedViewModel.pointsCounter.observe(context as LifecycleOwner, strengthObserver)
    }

    private fun updateBackground() {
        if (UiUtils.isDarkMode()) {
            binding.errorLayout.setBackgroundResource(R.drawable.bg_profile_strength_dark)
        } else {
            binding.errorLayout.setBackgroundResource(R.drawable.bg_profile_strength_light)
        }
    }

    private fun updateProgress(data: UpdateProfileItemData) {
        // A missing "degrees" and "profile_image" give 30, so the score is 70. A null list gives
        // 100.
        val score = 100 - computeStrengthScore(data.unavailableDataList)
        // LiveData notifies strengthObserver only while the owner is started. The direct writes
        // below show the score right away regardless.
        dashboardSharedViewModel.pointsCounter.value = score
        binding.progressBar.setProgress(score)
        binding.messageText.text = score.toString() + "%"
    }

    companion object {
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup, lifecycle: Lifecycle) = UpdateProfileViewHolder(
            DataBindingUtil.inflate(
                inflater,
                getLayoutId(),
                viewGroup,
                false
            ),
            lifecycle
        )

        fun getLayoutId(): Int {
            return com.dornerio.tbapp.R.layout.update_cards_dashboard_layout
        }
    }
}
