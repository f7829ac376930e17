/*
 * Shows a mixed list of pass-page rows in one RecyclerView, with each row's content held as a
 * plain object in the ListAdapter's list and diffed by PassesDiffCallback. Data moves in three
 * steps. getItemViewType turns each item's class into a view type, which is usually the layout
 * resource ID of its row. onCreateViewHolder turns that view type into a holder through the
 * holder's factory. onBindViewHolder matches on the holder's class, casts the item and binds it.
 * The view models, context and fragment manager are handed to many holders, so rows built with the
 * same view model share its state. Items of any class not listed fall through to view type 0 and
 * an empty holder.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.courseexam.PassesViewModel
import app.courses.pass.CoursePassViewHolder
import app.referral.ReferralStripViewHolder
import app.meldavex.bottomsheet.CouponViewHolder
import app.meldavex.bottomsheet.CtaViewHolder
import app.meldavex.bottomsheet.MeldaVexBottomSheetViewModel
import app.viewholders.TestPassNoticeViewHolder
import app.viewholders.TestPassViewHolder
import coupon4.Coupon2
import coupon4.SmartDraveToParentViewHolder
import com.dornerio.tbapp.models.velviRa.DraveToList
import com.dornerio.tbapp.models.dashboard.PassHeading
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.examsCovered.SuperGroup
import com.dornerio.tbapp.models.mockTest.TestPassNoticeItem
import com.dornerio.tbapp.models.mockTest.TestPassStartsFrom
import com.dornerio.tbapp.models.pageScreen.ActiveGlobalPasses
import com.dornerio.tbapp.models.pageScreen.HappyStudents
import com.dornerio.tbapp.models.pageScreen.MockTest
import com.dornerio.tbapp.models.pageScreen.OnlineCoursesX
import com.dornerio.tbapp.models.passes.TalneVikRemainingDaysDataItem
import com.dornerio.tbapp.models.passes.PassTitleCenterHeading
import com.dornerio.tbapp.models.passes.PassTitleHeading
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.passes.models.AdvancePreparationClass
import com.dornerio.tbapp.models.passes.models.PassFAQs
import com.dornerio.tbapp.models.passes.models.PassMustHaveClass
import com.dornerio.tbapp.models.passes.models.TestPassNotice
import com.dornerio.tbapp.models.referral.ReferInformationItem
import com.dornerio.tbapp.models.meldaVexBottomSheet.MeldaVexBottomSheetCTA
import com.dornerio.tbapp.models.meldaVexBottomSheet.MeldaVexBottomSheetCoupon
import com.dornerio.tbapp.models.meldavex.RecommendedGlobalPass
import com.dornerio.tbapp.models.viewType.PassPageTitle
import com.dornerio.tbapp.ui.EmptyItemViewHolder
import com.dornerio.tbapp.ui.R
import draveto.DraveToViewModel
import explore.viewholders.TestPassStartsFromViewHolder
import passes.ui.PassViewHolder
import passes.viewholders.ActiveGlobalPassesViewHolder
import passes.viewholders.AdvancePreparationViewHolder
import passes.viewholders.HowItWorksViewHolder
import passes.viewholders.MustHaveViewHolder
import passes.viewholders.PassFaqViewHolder
import passes.viewholders.PassHeadingViewHolder
import passes.viewholders.PassPageTitleViewHolder
import passes.viewholders.PassesCouponViewHolder
import passes.viewholders.PassesGroupPassViewHolder
import passes.viewholders.PassesTitleViewHolder
import passes.viewholders.PassesWhatsIncludedTitleViewHolder
import passes.viewholders.PitchBannerViewHolder
import passes.viewholders.ProRemainingDaysViewHolder

/**
 * The constructor arguments are held for the adapter's lifetime and reused for every holder
 * created. fragmentManager goes only to the referral, notice, heading and starts-from holder
 * factories. meldaVexBottomSheetViewModel is passed to the bottom-sheet card, buy button, coupon
 * and smart coupon holders, and to PitchBannerViewHolder at bind time. draveToViewModelV2 is used
 * only when binding the smart coupon parent.
 */
class PassesAdapter(
    var context: Context,
    var viewModel: PassesViewModel,
    val meldaVexBottomSheetViewModel: MeldaVexBottomSheetViewModel,
    val draveToViewModelV2: DraveToViewModel,
    val fragmentManager: FragmentManager
) : ListAdapter<Any, RecyclerView.ViewHolder>(PassesDiffCallback()) {

    /**
     * Maps an item's class to a view type, and every value returned here must have a matching
     * branch in onCreateViewHolder. The checks run top to bottom and the first match wins, so an
     * object that passes two `is` checks takes the earlier branch. For example, a
     * ReferInformationItem yields R.layout.item_referral_strip_component, which onCreateViewHolder
     * turns into a ReferralStripViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val element = getItem(position)

        return when {
            element is ReferInformationItem -> {
                R.layout.item_referral_strip_component
            }
            element is TalneVikRemainingDaysDataItem -> {
                proRemainingDaysType
            }
            element is PassHeading -> {
                com.dornerio.tbapp.R.layout.passes_heading
            }
            // TestPassNotice and TestPassNoticeItem return the same layout, so both end up in one
            // TestPassNoticeViewHolder. That is why onBindViewHolder passes that holder the item
            // without a cast.
            element is TestPassNotice -> {
                com.dornerio.tbapp.R.layout.test_pass_notice_item
            }
            element is TestPassNoticeItem -> {
                com.dornerio.tbapp.R.layout.test_pass_notice_item
            }
            element is PassFAQs -> {
                com.dornerio.tbapp.base_course.R.layout.passes_faq
            }
            element is PassPageTitle -> {
                com.dornerio.tbapp.R.layout.item_pass_page_heading
            }
            element is PassTitleHeading -> {
                com.dornerio.tbapp.R.layout.new_testbook_pass_heading_layout
            }
            element is PassTitleCenterHeading -> {
                com.dornerio.tbapp.R.layout.new_testbbook_pass_center_heading_layout
            }
            element is HappyStudents -> {
                com.dornerio.tbapp.R.layout.our_happy_faces_list_layout
            }
            element is SuperGroup -> {
                com.dornerio.tbapp.R.layout.item_exams_covered_list
            }
            element is OnlineCoursesX -> {
                com.dornerio.tbapp.R.layout.item_courses_what_will_you_get
            }
            element is MockTest -> {
                com.dornerio.tbapp.R.layout.item_mock_tests_what_will_you_get
            }
            element is PassMustHaveClass -> {
                com.dornerio.tbapp.R.layout.testbook_pass_must_have_layout
            }
            element is AdvancePreparationClass -> {
                com.dornerio.tbapp.R.layout.pass_advance_experience_with
            }
            // MeldaVex maps to the bottom-sheet card layout. That view type creates a PassViewHolder
            // bound with meldaVexBottomSheetViewModel.
            element is MeldaVex -> {
                com.dornerio.tbapp.payment.R.layout.tb_pass_bottomsheet_item_card_new
            }
            element is MeldaVexBottomSheetCTA -> {
                com.dornerio.tbapp.calnotor.R.layout.course_pass_item_buy_button
            }
            element is MeldaVexBottomSheetCoupon -> {
                com.dornerio.tbapp.calnotor.R.layout.course_pass_item_couponcode
            }
            // A DraveToList becomes one parent row, and onBindViewHolder expands its couponList
            // into Coupon2 objects.
            element is DraveToList -> {
                R.layout.smart_dynamic_coupon_parent_layout
            }
            // RecommendedGlobalPass and ActiveGlobalPasses use the small constants from the
            // companion instead of layout IDs. Their holders are built from the parent ViewGroup
            // alone.
            element is RecommendedGlobalPass -> {
                recommendedGlobalPassType
            }
            element is ActiveGlobalPasses -> {
                activeGlobalPassType
            }
            else -> {
                // Any other class gets 0, which matches no named branch in onCreateViewHolder. It
                // therefore reaches the else branch there and gets an EmptyItemViewHolder, so an
                // unknown item still takes a row instead of failing at creation.
                0
            }
        }
    }

    /**
     * Dispatches on the holder's class, not on the view type, and then casts the item with `as`.
     * Each cast holds only while getItemViewType and onCreateViewHolder pair that item class with
     * that holder. If the pairing is wrong, the cast throws ClassCastException. A holder class
     * with no branch here is left as its factory built it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is MustHaveViewHolder -> {
                holder.bind()
            }
            is AdvancePreparationViewHolder -> {
                holder.bind()
            }
            is ProRemainingDaysViewHolder -> {
                holder.bind(item as TalneVikRemainingDaysDataItem)
            }
            is ReferralStripViewHolder -> {
                holder.bind(item as ReferInformationItem)
            }
            is TestPassNoticeViewHolder -> {
                // The item stays uncast here because it may be either a TestPassNotice or a
                // TestPassNoticeItem.
                holder.bind(viewModel, item)
            }
            is PassHeadingViewHolder -> {
                // The heading also receives its current adapter position along with the item and
                // viewModel.
                holder.bind(viewModel, item as PassHeading, position)
            }
            is PassPageTitleViewHolder -> {
                holder.bind(item as PassPageTitle)
            }
            is ActiveGlobalPassesViewHolder -> {
                holder.bind(item as ActiveGlobalPasses)
            }
            is PitchBannerViewHolder -> {
                // The pitch banner is bound with the recommended pass and the shared bottom-sheet
                // view model, which its holder did not get at creation.
                holder.bindPitch(item as RecommendedGlobalPass, meldaVexBottomSheetViewModel)
            }
            is TestPassViewHolder -> {
                /**
                 * this variable checks for the banner position
                 * if position If less than limit assigns topBanner
                 * otherwise assigns bottomBanner
                 */
                val bannerType = if (position < topBannerLimit) "TopBanner" else "BottomBanner"
                // With topBannerLimit at 8, a row bound at position 7 gets "TopBanner" and one at
                // position 8 gets "BottomBanner". The label follows the row's position at the
                // moment it is bound, not the item itself.
                holder.bind(viewModel, item as MeldaVex, bannerType, null)
            }
            is TestPassStartsFromViewHolder -> {
                // This uses the same threshold as the test pass branch above: positions 0 to 7 are
                // labelled "TopBanner" and everything later is "BottomBanner".
                val bannerType = if (position < topBannerLimit) "TopBanner" else "BottomBanner"
                holder.bind(viewModel, item as TestPassStartsFrom, bannerType)
            }
            is PassFaqViewHolder -> {
                holder.bind(viewModel, item as PassFAQs)
            }
            is PassTitleHeadingViewHolder -> {
                holder.bind(item as PassTitleHeading)
            }
            is PassTitleCenterHeadingViewHolder -> {
                holder.bind(item as PassTitleCenterHeading)
            }
            is HappyStudentsViewHolder -> {
                // HappyStudentsViewHolder is the only holder here that receives the adapter's
                // stored context at bind time instead of at creation.
                holder.bind(context, item as HappyStudents)
            }
            is ExamsCoveredViewHolder -> {
                holder.bind(item as SuperGroup)
            }
            is CoursesWhatWillYouGetViewHolder -> {
                holder.bind(item as OnlineCoursesX)
            }
            is MockTestWhatWillYouGetViewHolder -> {
                holder.bind(item as MockTest)
            }
            is PassViewHolder -> {
                // No view model is passed here, because PassViewHolder received
                // meldaVexBottomSheetViewModel from its factory in onCreateViewHolder.
                holder.bind(item as MeldaVex)
            }
            is CtaViewHolder -> {
                holder.bind(item as MeldaVexBottomSheetCTA)
            }
            is CouponViewHolder -> {
                holder.bind(item as MeldaVexBottomSheetCoupon)
            }
            is SmartDraveToParentViewHolder -> {
                // A new Coupon2 list is built on every bind. A null shortDesc is replaced with an
                // empty string, and longDesc, image, code, expiresOn and isApplied are copied
                // across unchanged. An empty couponList gives an empty list.
                val data = (item as DraveToList).couponList
                // draveToViewModelV2 fills both view-model parameters. The "passPage" tag
                // identifies where the coupons are shown.
                holder.bind(
                    data.map { Coupon2(it.shortDesc ?: "", it.longDesc, it.image, it.code, it.expiresOn, it.isApplied) }
                        .toMutableList(),
                    draveToViewModelV2,
                    draveToViewModelV2,
                    null, "passPage"
                )
            }
        }
    }

    /**
     * Works as the inverse of getItemViewType by comparing viewType against each known value in
     * order and calling the matching holder factory. The context, fragment manager and view models
     * captured here stay with the holder when RecyclerView recycles it. They are not passed again
     * at bind time.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context, so rows inflate with the RecyclerView's
        // theme. The adapter's stored context is passed to the factories separately.
        val inflater = LayoutInflater.from(viewGroup.context)

        return when {
            viewType == proRemainingDaysType -> {
                ProRemainingDaysViewHolder.create(inflater, viewGroup)
            }
            viewType == com.dornerio.tbapp.R.layout.testbook_pass_must_have_layout -> {
                MustHaveViewHolder.create(inflater, viewGroup)
            }
            viewType == com.dornerio.tbapp.R.layout.pass_advance_experience_with -> {
                AdvancePreparationViewHolder.create(inflater, viewGroup)
            }
            viewType == R.layout.item_referral_strip_component -> {
                ReferralStripViewHolder.create(context, inflater, viewGroup, fragmentManager)
            }
            // This branch handles both notice classes, because getItemViewType returns this one
            // layout for either of them.
            viewType == com.dornerio.tbapp.R.layout.test_pass_notice_item -> {
                TestPassNoticeViewHolder.create(
                    context,
                    inflater,
                    viewGroup,
                    fragmentManager
                )
            }
            // Unlike the other factories here, the heading holder gets fragmentManager plus a
            // fixed true flag.
            viewType == com.dornerio.tbapp.R.layout.passes_heading -> {
                PassHeadingViewHolder.create(
                    context,
                    inflater,
                    viewGroup,
                    fragmentManager,
                    true
                )
            }
            viewType == com.dornerio.tbapp.payment.R.layout.test_pass_starts_from_item -> {
                TestPassStartsFromViewHolder.create(
                    context,
                    inflater,
                    viewGroup,
                    fragmentManager
                )
            }
            viewType == com.dornerio.tbapp.R.layout.test_pass_item -> {
                TestPassViewHolder.factory.create(
                    context,
                    inflater,
                    viewGroup,
                )
            }
            viewType == com.dornerio.tbapp.R.layout.all_courses_course_pass_item -> {
                CoursePassViewHolder.create(
                    context,
                    inflater,
                    viewGroup
                )
            }
            viewType == com.dornerio.tbapp.R.layout.passes_group_pass_item -> {
                PassesGroupPassViewHolder.create(
                    context,
                    inflater,
                    viewGroup
                )
            }
            // These comparisons against the companion constants sit in the same chain as the
            // layout IDs, so the constants must never equal a layout resource ID used in another
            // branch.
            viewType == activeGlobalPassType -> {
                ActiveGlobalPassesViewHolder.create(
                    viewGroup
                )
            }
            viewType == com.dornerio.tbapp.R.layout.passes_coupon_item -> {
                PassesCouponViewHolder.create(
                    context,
                    inflater,
                    viewGroup
                )
            }
            viewType == com.dornerio.tbapp.R.layout.passes_whats_included_title_item -> {
                PassesWhatsIncludedTitleViewHolder.create(
                    context,
                    inflater,
                    viewGroup
                )
            }
            viewType == com.dornerio.tbapp.base_course.R.layout.passes_faq -> {
                PassFaqViewHolder.create(inflater, viewGroup)
            }
            viewType == com.dornerio.tbapp.R.layout.passes_title -> {
                PassesTitleViewHolder.create(
                    context,
                    inflater,
                    viewGroup
                )
            }
            viewType == com.dornerio.tbapp.R.layout.passes_how_it_works_items -> {
                HowItWorksViewHolder.create(
                    context,
                    inflater,
                    viewGroup
                )
            }
            viewType == com.dornerio.tbapp.R.layout.new_testbook_pass_heading_combo -> {
                AttemptDateViewHolder.create(context, inflater, viewGroup)
            }
            viewType == com.dornerio.tbapp.R.layout.new_testbbook_pass_center_heading_layout -> {
                PassTitleCenterHeadingViewHolder.create(context, inflater, viewGroup)
            }
            viewType == com.dornerio.tbapp.R.layout.new_testbook_pass_heading_layout -> {
                PassTitleHeadingViewHolder.create(context, inflater, viewGroup)
            }
            viewType == com.dornerio.tbapp.R.layout.our_happy_faces_list_layout -> {
                HappyStudentsViewHolder.create(context, inflater, viewGroup)
            }
            viewType == com.dornerio.tbapp.R.layout.item_exams_covered_list -> {
                ExamsCoveredViewHolder.create(context, inflater, viewGroup)
            }
            viewType == com.dornerio.tbapp.R.layout.item_courses_what_will_you_get -> {
                CoursesWhatWillYouGetViewHolder.create(context, inflater, viewGroup)
            }
            viewType == com.dornerio.tbapp.R.layout.item_mock_tests_what_will_you_get -> {
                MockTestWhatWillYouGetViewHolder.create(context, inflater, viewGroup)
            }
            viewType == com.dornerio.tbapp.R.layout.item_pass_page_heading -> {
                PassPageTitleViewHolder.create(
                    viewGroup
                )
            }
            // PassViewHolder, CtaViewHolder and CouponViewHolder all share
            // meldaVexBottomSheetViewModel. The pass card, buy button and coupon rows therefore read
            // and write the same state.
            viewType == com.dornerio.tbapp.payment.R.layout.tb_pass_bottomsheet_item_card_new -> {
                // The card, buy button and coupon rows all take meldaVexBottomSheetViewModel at
                // creation, so a change made through one of them is visible to the others.
                PassViewHolder.companion.create(
                    inflater,
                    viewGroup,
                    meldaVexBottomSheetViewModel
                )
            }
            viewType == com.dornerio.tbapp.calnotor.R.layout.course_pass_item_buy_button -> {
                CtaViewHolder.create(inflater, viewGroup, meldaVexBottomSheetViewModel)
            }
            viewType == com.dornerio.tbapp.calnotor.R.layout.course_pass_item_couponcode -> {
                CouponViewHolder.create(inflater, viewGroup, meldaVexBottomSheetViewModel)
            }
            viewType == R.layout.smart_dynamic_coupon_parent_layout -> {
                // The smart coupon parent is built with meldaVexBottomSheetViewModel. In
                // onBindViewHolder it also receives draveToViewModelV2.
                SmartDraveToParentViewHolder.create(inflater, viewGroup, meldaVexBottomSheetViewModel, null)
            }
            // Only the holder is built here. The recommended pass and the view model are supplied
            // later by bindPitch in onBindViewHolder.
            viewType == recommendedGlobalPassType -> {
                PitchBannerViewHolder.create(
                    viewGroup
                )
            }
            else -> {
                // This receives view type 0 from getItemViewType as well as any other value that
                // no branch above matches.
                EmptyItemViewHolder.create(
                    viewGroup
                )
            }
        }
    }

    /**
     * These are the non-layout view types and the banner threshold, shared by all three overridden
     * methods.
     */
    companion object {
        /**
         * Bound positions below this value count as top banners. With 8, positions 0 to 7 are top
         * banners and positions 8 and above are bottom banners.
         */
        private const val topBannerLimit = 8
        /**
         * These small integers share the view-type space with generated layout resource IDs and
         * must stay distinct from them and from the fallback 0.
         */
        private const val activeGlobalPassType = 1
        private const val recommendedGlobalPassType = 2
        /**
         * Unlike the other constants, this one is public and not const, so code outside the class
         * can read it as PassesAdapter.proRemainingDaysType.
         */
        val proRemainingDaysType = 3
    }
}
