/*
 * Binds one RecyclerView row that shows a course's current activity and opens it on tap. The
 * holder is made through create, which inflates the row with data binding. bind then reads the
 * nested current activity to fill the section label, title, icon and detail text. It also builds a
 * SelvoLiaModuleBundle, which the row's click listener passes to CourseHomeListener. If data,
 * currentActivity or a non-empty moduleId is missing, bind changes no view and sets no listener.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CardItemBinding
import com.dornerio.tbapp.R
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivityData
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import ui.course.listener.CourseHomeListener

/**
 * Keeps the generated binding so bind can reach the row's views directly instead of looking them
 * up.
 */
class ContinueWhereLeftViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * The layout must generate CardItemBinding, because the type of the inflate result is
         * taken from the declared variable in create.
         */
        val CONTINUE_RV = R.layout.item_continue_where_left

        fun create(inflater: LayoutInflater, parent: ViewGroup): ContinueWhereLeftViewHolder {
            // attachToParent is false because RecyclerView adds the item view to the parent
            // itself.
            val viewDataBinding: CardItemBinding = DataBindingUtil.inflate(inflater, CONTINUE_RV, parent, false)
            return ContinueWhereLeftViewHolder(viewDataBinding)
        }
    }

    /**
     * courseId and courseName default to null. For quiz modules the bundle's course can be
     * replaced by the activity's next course.
     */
    fun bind(item: CurrentActivityData, clickListener: CourseHomeListener, resources: Resources, courseId: String? = null, courseName: String? = null) {
        item.data?.apply {
            this.currentActivity?.apply {
                // Without a moduleId the row would have nothing to open, so the whole bind is
                // skipped and no click listener is installed.
                if (!moduleId.isNullOrEmpty()) {
                    val bundle = SelvoLiaModuleBundle()
                    bundle.courseId = courseId
                    bundle.courseName = courseName
                    bundle.moduleId = this.moduleId
                    bundle.moduleName = this.moduleName
                    // Both flags are always true for this row, whatever the activity data says.
                    bundle.isPremium = true
                    bundle.isActive = true

                    sectionName?.apply {
                        // An empty sectionName leaves typeText as it is, including its visibility.
                        if (this.length > 0) {
                            binding.typeText.apply {
                                // This is an exact match, while the icon chain below uses
                                // contains. For "Algebra", an Assignment shows "Algebra" and any
                                // other type shows "Algebra | ", which separates it from the
                                // title.
                                if (moduleType == "Assignment") {
                                    text = sectionName.toString()
                                } else {
                                    text = "$sectionName | "
                                }
                                visibility = View.VISIBLE
                            }
                        }
                    }
                    moduleName?.let {
                        binding.quizTitleTv.apply {
                            text = it
                        }
                    }

                    // sectionId and sectionName are copied only when non-null, so any default in
                    // the bundle stays otherwise.
                    sectionId?.apply {
                        bundle.sectionId = this
                    }
                    sectionName?.apply {
                        bundle.sectionName = this
                    }

                    // courseId is set again to the bound value here, so the quiz branch below is
                    // the only place it can change.
                    bundle.courseId = courseId
                    bundle.isPremium = true
                    bundle.isActive = true

                    binding.titleText.visibility = View.VISIBLE
                    binding.imageView7.apply {
                        // The branches are tested in order with substring checks, and the first
                        // match wins. For example, "MockTest" takes the Test branch, and a type
                        // containing both "Quiz" and "Test" takes the Quiz branch. If no branch
                        // matches, the icon and titleText keep their earlier content and clickTag
                        // keeps the bundle's default.
                        if (moduleType?.contains("Quiz") == true) {
                            // A quiz opens in its next course; the current course is kept as the second one
                            nextCourse?.id?.apply {
                                bundle.courseId = this
                                bundle.courseName = nextCourse?.name
                                // secondCourseId is filled only when both the next course id and
                                // the bound courseId exist. Without a next course id, the bundle
                                // keeps the bound course.
                                if (courseId != null) {
                                    bundle.secondCourseId = courseId
                                }
                            }
                            setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_quiz_outline)
                            binding.titleText.text = "${totalQuestions.toString()} Qs"
                            bundle.clickTag = CourseModuleContract.labels.quizAttemptTag
                        } else if (moduleType?.contains("Notes") == true) {
                            // A null isExternal counts as internal notes.
                            val isExternalContent = isExternal ?: false
                            if (isExternalContent) {
                                setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_spot_icons)
                            } else {
                                setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_notes_outline)
                            }
                            bundle.clickTag = CourseModuleContract.labels.notesTag
                        } else if (moduleType?.contains("CodingProblem") == true) {
                            setImageResource(com.dornerio.tbapp.resource_module.R.drawable.coding_icon_code)
                            // Coding problems reuse notesTag, so by tag their bundle cannot be
                            // told apart from a Notes one.
                            bundle.clickTag = CourseModuleContract.labels.notesTag
                        } else if (moduleType?.contains("Test") == true) {
                            setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_test_outline)
                            binding.titleText.text = "${totalQuestions.toString()} Qs"
                            bundle.clickTag = CourseModuleContract.labels.testAttemptTag
                        } else if (moduleType?.contains("Practice") == true) {
                            setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_practice_outline)
                            binding.titleText.text = "${totalQuestions.toString()} Qs"
                            bundle.clickTag = CourseModuleContract.labels.practiceTag
                        } else if (moduleType?.contains("Video") == true) {
                            setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_video_outline)
                            // The duration text comes from
                            // CourseModuleContract.labels.formatDuration, which uses the supplied
                            // resources. This is why bind needs a Resources argument.
                            val durationText = CourseModuleContract.labels.formatDuration(resources, duration)
                            binding.titleText.text = "$durationText"
                            bundle.clickTag = CourseModuleContract.labels.videoClassTag
                        } else if (moduleType?.contains("Live Class") == true) {
                            setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_video_outline)
                            val durationText = CourseModuleContract.labels.formatDuration(resources, duration)
                            binding.titleText.text = "$durationText"
                            bundle.clickTag = CourseModuleContract.labels.liveClassTag
                        } else if (moduleType?.contains("Doubt Class") == true) {
                            setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_video_outline)
                            val durationText = CourseModuleContract.labels.formatDuration(resources, duration)
                            binding.titleText.text = "$durationText"
                            bundle.clickTag = CourseModuleContract.labels.doubtClassTag
                        } else if (moduleType?.contains("Lesson") == true) {
                            setImageResource(com.dornerio.tbapp.resource_module.R.drawable.ic_lesson_item)
                            // A missing count shows as 0. For example, 3 completed with no total
                            // gives "3/0 Activities".
                            val completed = modulesComplete?.toInt() ?: 0
                            val total = totalModules?.toInt() ?: 0
                            binding.titleText.text = "$completed/$total Activities"
                            bundle.clickTag = CourseModuleContract.labels.lessonTag
                        } else if (moduleType?.contains("Assignment") == true) {
                            setImageResource(com.dornerio.tbapp.resource_module.R.drawable.assignment_module_icon)
                            // Assignments hide titleText; it is set back to VISIBLE before this
                            // chain on every bind, so other types show it again.
                            binding.titleText.visibility = View.GONE
                            bundle.clickTag = CourseModuleContract.labels.assignmentTag
                        }
                    }
                    // The listener captures the bundle built in this call. Binding the holder
                    // again replaces the listener, so a recycled row never opens a stale module.
                    binding.rootLayout.setOnClickListener {
                        clickListener.onModuleClicked(bundle)
                    }
                }
            }
        }
    }
}
