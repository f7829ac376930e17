/*
 * Binds one horizontal profile-completion card, whose kind is chosen by a key string, and wires
 * its button to dashboard state. bind() first refreshes two view models held in the companion
 * object, which every holder shares, then fills the title, subtitle, footer and button text for
 * the key. Button clicks either write flags into DashboardViewModel or, for mobile verification,
 * open a dialog and swap this card's entry in the caller's list. The bound view must belong to an
 * activity that is both an AppCompatActivity and a BlogListView.
 */
package dashboard.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.android.home.dashboard.viewmodel.DashboardSharedViewModelProvider
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.resource_module.R
import com.dornerio.testapp.mobileverification.MobileVerificationUtil
import app.dashboard.viewmodel.DashboardViewModel
import app.databinding2.ButtonPanelBinding
import dashboard.BlogListView
import app.config.AppPreferences
import dashboard.viewmodels.DashboardSharedViewModel
import java.util.Collections

class ProfileButtonsViewHolder(val binding: ButtonPanelBinding, private val lifecycle: Lifecycle) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Fills the category card and makes its button set both enabledState and refreshVisibility to
     * true.
     */
    private fun bindCategoryItem() {
        with(binding) {
            footerText.text = itemView.context.getString(R.string.select_your_category)
            subtitleText.text = itemView.context.getString(R.string.select_category_check_cut_off).toString()
            thirdButton.text = itemView.context.getString(R.string.add_category)
            // The percentage shown matches the points that UpdateProfileViewHolder counts for a
            // missing "category" (15). Likewise "degrees" shows 20, and "mobile_verified" and
            // "profile_image" show 10.
            titleText.text = itemView.context.getString(R.string.add) + " 15%"
            thirdButton.setOnClickListener {
                dashboardViewModel.enabledState.value = true
                dashboardViewModel.refreshVisibility.value = true
            }
        }
    }

    private fun bindDegreeItem() {
        with(binding) {
            footerText.text = itemView.context.getString(R.string.what_is_qualification)
            subtitleText.text = itemView.context.getString(R.string.add_education_learning_text).toString()
            thirdButton.text = itemView.context.getString(R.string.add_education)
            titleText.text = itemView.context.getString(R.string.add) + " 20%"
            thirdButton.setOnClickListener {
                dashboardViewModel.enabledState.value = true
                dashboardViewModel.refreshVisibility.value = true
            }
        }
    }

    private fun bindMobileVerification(currentList: List<String>) {
        with(binding) {
            footerText.text = itemView.context.getString(R.string.verify_mobile_number)
            subtitleText.text = itemView.context.getString(R.string.verify_mobile_ongoing_text).toString()
            thirdButton.text = itemView.context.getString(R.string.verify_now)
            titleText.text = itemView.context.getString(R.string.add) + " 10%"
            // This runs every time the card is bound, not on click, so showing the card resets
            // superFlagLiveData to false.
            dashboardViewModel.superFlagLiveData.value = false
            thirdButton.setOnClickListener {
                // An empty stored number counts as unverified. Only then does the click open the
                // dialog and swap the card; otherwise it shows a toast.
                if (AppPreferences.getVerifiedMobileNumber().isEmpty()) {
                    showMobileVerification()
                    moveToEnd(currentList)
                } else {
                    ToastUtil.showShortToast(itemView.context, itemView.context.getString(R.string.mobile_already_verified))
                }
            }
        }
    }

    private fun bindProfilePicture() {
        with(binding) {
            footerText.text = itemView.context.getString(R.string.profile_picture)
            subtitleText.text = itemView.context.getString(R.string.upload_profile_personality_text).toString()
            thirdButton.text = itemView.context.getString(R.string.upload_now)
            titleText.text = itemView.context.getString(R.string.add) + " 10%"
            // Unlike the category and degree cards, this click sets only refreshVisibility and
            // leaves enabledState alone.
            thirdButton.setOnClickListener {
                dashboardViewModel.refreshVisibility.value = true
            }
        }
    }

    fun bind(item: String, currentList: List<String>) {
        // The view models must be looked up before any branch runs, because the click handlers
        // read the companion fields. A key outside the four cases sets no text, so the views keep
        // whatever an earlier bind left.
        initViewModels(itemView.context)
        when(item) {
            "category" -> {
                bindCategoryItem()
            }
            "degrees" -> {
                bindDegreeItem()
            }
            "mobile_verified" -> {
                bindMobileVerification(currentList)
            }
            "profile_image" -> {
                bindProfilePicture()
            }
        }
    }

    // Moves this card to the end of the list.
    private fun moveToEnd(currentList: List<String>) {
        // The swap is skipped when the card is already last. For example, position 1 in a list of
        // size 4 swaps indices 1 and 3, moving the old last entry into this card's slot.
        if (bindingAdapterPosition < currentList.size - 1) {
            Collections.swap(currentList, bindingAdapterPosition, currentList.size - 1)
        }
        // A full refresh is used because two positions may have changed.
        bindingAdapter?.notifyDataSetChanged()
    }

    private fun showMobileVerification() {
        // The holder's lifecycle and its class's simple name are passed along with three true
        // flags.
        MobileVerificationUtil.buildDialog(itemView.context, lifecycle, javaClass.simpleName,true, true, true)

    }

    companion object {
        /**
         * These live in the companion object, so all holders share them and each bind overwrites
         * them. Reading them before the first bind throws UninitializedPropertyAccessException.
         */
        private lateinit var dashboardSharedViewModel: DashboardSharedViewModel
        private lateinit var dashboardViewModel: DashboardViewModel

        /**
         * The view is inflated with attachToRoot set to false because RecyclerView attaches holder
         * views itself.
         */
        fun create(inflater: LayoutInflater, viewGroup: ViewGroup, lifecycle: Lifecycle) = ProfileButtonsViewHolder(
            DataBindingUtil.inflate(
                inflater,
                getLayoutId(),
                viewGroup,
                false
            ),
            lifecycle
        )

        private fun initViewModels(context: Context) {
            // Both casts assume the context is the hosting activity and that it implements
            // BlogListView. Any other context throws ClassCastException.
            dashboardSharedViewModel = DashboardSharedViewModelProvider.provideDashboardSharedViewModel(context as BlogListView);
            dashboardViewModel = ViewModelProvider(context as AppCompatActivity).get(DashboardViewModel::class.java)
        }

        fun getLayoutId(): Int = com.dornerio.tbapp.R.layout.profile_card_with_buttons
    }
}
