/*
 * Shows a bottom-sheet popup to a user who arrived through a friend's referral, filling its texts
 * from fragment arguments and stored preferences. newInstance attaches the argument bundle,
 * onCreate sets the dialog style, onCreateView inflates the binding, and onViewCreated runs init,
 * which copies the arguments into the four string fields before initViews reads them. Whether a
 * course id and name were passed decides the layout: a course-specific coupon message whose button
 * publishes a referral event, or a first-purchase message whose button only dismisses.
 */
package com.dornerio.tbapp.referral

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.config.AppPreferences
import app.databinding.ReferAndEarnInvitedPopupBinding
import app.referral.ReferralEvents
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.models.referral.referAndEarnPopup.ReferredCourse

class ReferAndEarnInvitedPopupFragment : BaseBottomSheetDialogFragment() {


    lateinit var binding: ReferAndEarnInvitedPopupBinding

    /**
     * Each of these stays an empty string unless readArguments finds its key.
     */
    var courseId: String = ""
    var courseName: String = ""
    var friendsName = ""
    var discountPercentage = ""


    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): ReferAndEarnInvitedPopupFragment {
            return ReferAndEarnInvitedPopupFragment()
                .apply {
                    arguments = bundle
                }

        }
    }

    private fun readArguments () {
        // A null bundle or a missing key leaves the field as it was, so without "course_id"
        // courseId keeps "".
        arguments?.run {
            getString("course_id")?.let { _courseId -> courseId = _courseId }
            getString("course_name")?.let { _courseName -> courseName = _courseName }
            getString("friends_name")?.let { _friendsName -> friendsName = _friendsName }
            getString("discount_percentage")?.let { _discountPercentage -> discountPercentage = _discountPercentage }
        }
    }

    private fun init() {
        // The order matters because initViews picks its branch from the fields this fills.
        readArguments()
        initViews()
    }


    @SuppressLint("SetTextI18n")
    private fun initViews() {
       // The stored name gets a space and a fixed character pair appended before it replaces
       // {studentName}.
       val studentName = "${AppPreferences.getName()} \uD83D\uDC4B"
        val referralCode = AppPreferences.getReferredFriendsCode()

        // Each text loads a string resource and swaps its brace placeholders; with no activity
        // attached the chain yields null and the view shows no text.
        binding.tvTitle.text = activity?.resources?.getString(com.dornerio.tbapp.resource_module.R.string.hi_student)?.replace("{studentName}",studentName)
        binding.tvPeopleReferred.text =   activity?.resources?.getString(com.dornerio.tbapp.resource_module.R.string.you_have_received_a_gift_coupon_from_friend)?.replace("{friendsName}",friendsName)


        // Both id and name must hold non-whitespace text; courseId "42" with courseName " " fails
        // and falls to the first-purchase branch.
        if (courseId.isNotEmpty() && !courseId.isBlank() && courseName.isNotEmpty() && !courseName.isBlank()) {

            binding.tvCouponInfo.text = activity?.resources?.getString(com.dornerio.tbapp.resource_module.R.string.use_code_to_get_a_percent_discount_select_course)?.replace("{couponCode}",referralCode)?.replace("{percent}",discountPercentage)?.replace("{courseName}",courseName)

            binding.tvExploreCourse.text = activity?.resources?.getString(com.dornerio.tbapp.resource_module.R.string.explore_this_course)
            binding.tvExploreCourse.setOnClickListener {
                // Asks for the referred course to be opened from this popup
                context?.let {
                    ReferralEvents.publish(Pair(it, ReferredCourse(courseId, true)))
                }
            }
            binding.ivClosePopup.visibility =View.VISIBLE

            binding.ivClosePopup.setOnClickListener {
                dismiss()
            }
        } else {
            // In this branch there is no close icon, and the button dismisses instead of opening a
            // course.
            binding.ivClosePopup.visibility =View.GONE
            binding.tvExploreCourse.setOnClickListener {
              dismiss()
            }

            binding.tvCouponInfo.text = activity?.resources?.getString(com.dornerio.tbapp.resource_module.R.string.use_code_to_get_a_percent_discount_on_first_purchase)?.replace("{couponCode}",referralCode)?.replace("{percent}",discountPercentage)

        }

        // Once laid out, expand the sheet and drop its default background
        view?.viewTreeObserver?.addOnGlobalLayoutListener {
            // The cast assumes the base class builds a BottomSheetDialog, and !! assumes the
            // standard Material sheet container exists; this runs on every layout pass, setting
            // the expanded state each time.
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        this.setStyle(DialogFragment.STYLE_NORMAL, com.dornerio.tbapp.resource_module.R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.refer_and_earn_invited_popup, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
}
