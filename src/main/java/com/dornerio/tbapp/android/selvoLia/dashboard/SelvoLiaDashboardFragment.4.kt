/*
 * Fills a dashboard screen from two kinds of data: a current-activity record and the result of a
 * dashboard list request. For the record, it fills a "continue where you left" card and builds a
 * module bundle for the card's button to hand to the dashboard view model. Request results are
 * routed to loading, success or error handlers. On success, the list is given to an adapter that
 * is created on the first success. Referral and instalment items are then picked out of the list.
 * The binding must be assigned before either handler runs, because both write through it.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import selvolia.dashboard.adapter.SelvoLiaDashboardAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.dornerio.tbapp.allPayments.paymentutil.EMIUtils
import com.dornerio.tbapp.base.BaseFragment
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.payment.instalment.InstalmentDetails
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivityData
import com.dornerio.tbapp.models.referral.referralCard.ReferralCardResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.resource_module.R
import app.databinding2.SectionListBinding
import extensions.setOnSingleClickListener
import app.selvolia.SelvoLiaViewModel

class SelvoLiaDashboardFragment : BaseFragment() {

    /**
     * Lateinit, so any handler that runs before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SectionListBinding
    /**
     * Created by initAdapter() on the first successful result and reused for every later list.
     */
    private lateinit var newAdapter: SelvoLiaDashboardAdapter
    /**
     * Receives instalment details and the redirect flag worked out from them.
     */
    private lateinit var selvoLiaViewModel: SelvoLiaViewModel
    /**
     * Receives the bundle when the card's button is clicked.
     */
    private lateinit var viewModel: SelvoLiaDashboardViewModel

    /**
     * Public and writable from outside the fragment.
     */
    var sectionId: String? = null
    var sectionName: String? = null
    /**
     * Index of a referral card in the latest list. It starts at 0 and keeps its old value if a new
     * list has no referral card.
     */
    private var referralCardposition = 0
    /**
     * Anyone can read this, but only this class can write it.
     */
    var moduleType: String = ""
        private set
    private var result: MutableList<Any> = ArrayList()

    /**
     * Does nothing when data.data or its currentActivity is null. When moduleId is null or empty,
     * no bundle is built and the card keeps its previous content and listener.
     */
    private fun onGetNextActivityData(data: CurrentActivityData) {

        data.data?.currentActivity?.let { currentActivity ->
            if (skillCourseKey) {
                initSectionIdForSkillCourse(currentActivity)
            }

            if (!currentActivity.moduleId.isNullOrEmpty()) {
                // A new bundle is made on each call, and the click listener below captures it.
                val bundle = SelvoLiaModuleBundle()
                bundle.courseName = getCourseName()
                bundle.moduleId = currentActivity.moduleId
                bundle.moduleName = currentActivity.moduleName
                bundle.isPremium = true
                bundle.isActive = true
                if (!currentActivity.sectionName.isNullOrEmpty()) {
                    binding.dashboardContinueWhereYouLeftModule.sectionName.apply {
                        val truncatedName = truncateSectionName(currentActivity.sectionName)
                        // The check here is exact equality with "Assignment". Assignments get no
                        // separator because no detail text follows; other types get one. For
                        // example, "Algebra" on a video becomes "Algebra | " followed by the
                        // duration.
                        text = if (currentActivity.moduleType == "Assignment")
                            "$truncatedName"
                        else
                            "$truncatedName | "
                        isVisible = true
                    }
                }

                currentActivity.isNextModule?.also {
                    // True shows "Start" and false shows "Resume". A null value leaves the label
                    // as it was.
                    binding.dashboardContinueWhereYouLeftModule.resumeCta.text = if (it) "Start" else "Resume"
                }
                currentActivity.moduleName?.also {
                    binding.dashboardContinueWhereYouLeftModule.moduleNameTv.text = it
                }

                // Fields are copied only when they are non-null, so missing values do not
                // overwrite what the bundle already holds.
                currentActivity.sectionId?.also { bundle.sectionId = it }
                currentActivity.sectionName?.also { bundle.sectionName = it }
                bundle.courseId = getCourseId()
                bundle.isPremium = true
                bundle.isActive = true

                binding.dashboardContinueWhereYouLeftModule.root.isVisible =true
                binding.dashboardContinueWhereYouLeftModule.root.isVisible =true

                val moduleImageView: ImageView = binding.dashboardContinueWhereYouLeftModule.entityLogo
                val durationTextView: TextView = binding.dashboardContinueWhereYouLeftModule.moduleDetails
                // Icon, detail text and click tag depend on the module type
                when {
                    currentActivity.moduleType.contains("Quiz") -> {
                        val nextCourse = currentActivity.nextCourse
                        nextCourse?.also {
                            val cId = it.id
                            val cName = it.name
                            // A quiz with a next course sends the bundle to that course. The id
                            // from getCourseId() is kept as secondCourseId. If the next course has
                            // a null id, the bundle keeps the current course.
                            if (cId != null) {
                                bundle.courseId = cId
                                bundle.courseName = cName
                                bundle.secondCourseId = getCourseId()
                            }
                        }
                        moduleImageView.setImageResource(R.drawable.ic_quiz_outline)
                        durationTextView.text = "${currentActivity.totalQuestions} Qs"
                        bundle.clickTag = CourseModuleContract.getQuizAttemptTag()
                    }

                    currentActivity.moduleType.contains("Notes") -> {
                        moduleImageView.setImageResource(R.drawable.ic_notes_outline)
                        durationTextView.text = ""
                        bundle.clickTag = CourseModuleContract.getNotesTag()
                    }


                    currentActivity.moduleType.contains("Test") -> {
                        moduleImageView.setImageResource(R.drawable.ic_test_outline)
                        durationTextView.text = "${currentActivity.totalQuestions} Qs"
                        bundle.clickTag = CourseModuleContract.getTestAttemptTag()
                    }

                    currentActivity.moduleType.contains("Practice") -> {
                        moduleImageView.setImageResource(R.drawable.ic_practice_outline)
                        durationTextView.text = "${currentActivity.totalQuestions} Qs"
                        bundle.clickTag = CourseModuleContract.getPracticeTag()
                    }

                    currentActivity.moduleType.contains("Video") -> {
                        moduleImageView.setImageResource(R.drawable.ic_video_outline)
                        durationTextView.text =
                                "${CourseModuleContract.formatDuration(
                                        resources, currentActivity.duration
                                )}"
                        bundle.clickTag = CourseModuleContract.getVideoClassTag()
                    }

                    // Live and doubt classes reuse the video icon and show a formatted duration,
                    // but each gets its own click tag.
                    currentActivity.moduleType.contains("Live Class") -> {
                        moduleImageView.setImageResource(R.drawable.ic_video_outline)
                        durationTextView.text =
                                "${CourseModuleContract.formatDuration(
                                        resources, currentActivity.duration
                                )}"
                        bundle.clickTag = CourseModuleContract.getLiveClassTag()
                    }

                    currentActivity.moduleType.contains("Doubt Class") -> {
                        moduleImageView.setImageResource(R.drawable.ic_video_outline)
                        durationTextView.text =
                                "${CourseModuleContract.formatDuration(
                                        resources, currentActivity.duration
                                )}"
                        bundle.clickTag = CourseModuleContract.getDoubtClassTag()
                    }

                    currentActivity.moduleType.contains("Lesson") -> {
                        moduleImageView.setImageResource(R.drawable.ic_lesson_item)
                        // A null count shows as 0. For example, 3 complete out of 10 gives "3/10
                        // Activities".
                        durationTextView.text = "${currentActivity.modulesComplete?.toInt() ?: 0}/${currentActivity.totalModules?.toInt() ?: 0} Activities"
                        bundle.clickTag = CourseModuleContract.getLessonTag()
                    }

                    currentActivity.moduleType.contains("Assignment") -> {
                        // No detail text is set here, so whatever the view showed before stays.
                        moduleImageView.setImageResource(R.drawable.assignment_module_icon)
                        bundle.clickTag = CourseModuleContract.getAssignmentTag()
                    }



                }


                // Replaces any earlier listener, so a click always sends the bundle from the most
                // recent call.
                binding.dashboardContinueWhereYouLeftModule.resumeCta.setOnSingleClickListener {
                    viewModel.onModuleClicked(bundle)
                }
            }
        }
    }

    /**
     * Every request state goes to exactly one handler.
     */
    private fun onGetPurchasedSelectDashboardData(result: RequestResult<Any>) {
        when (result) {
            is RequestResult.Loading -> ongetSelvoLiaDashboardItemsLoading()
            is RequestResult.Success -> onGetPurchasedSelectDashboardDataSuccess(result)
            is RequestResult.Error -> ongetSelvoLiaDashboardItemsError(result)
        }
    }

    /**
     * The data must be a MutableList, because each cast here fails with ClassCastException for any
     * other type.
     */
    private fun onGetPurchasedSelectDashboardDataSuccess(request: RequestResult.Success<Any>) {
        if (!this::newAdapter.isInitialized) initAdapter()
        newAdapter.submitList(request.data as MutableList<*>)

        // The list is scanned after it is submitted. For each referral card, referralCardposition
        // is set to indexOf(item), which is the first index of an equal element. For example,
        // [header, referral, instalment] gives 1.
        for (item in request.data as MutableList<*>) {
            if (item is ReferralCardResponse) {
                referralCardposition = (request.data as MutableList<*>).indexOf(item)
            }

            // Each instalment item overwrites the earlier one in the view model, so with several,
            // the last one stays.
            if (item is InstalmentDetails) {
                selvoLiaViewModel.setInstalmentDetails(item)
                selvoLiaViewModel.setRedirected(EMIUtils.shouldRedirect(item))
            }
        }

        // Loading is hidden only after the list is submitted and scanned.
        hideLoading()

        // An empty list shows the no-data layout; a non-empty list passes false.
        showNoDataLayoutForSuperRenleRel((request.data as? MutableList<*>).isNullOrEmpty())

    }




}
