/*
 * Binds one lesson card in a RecyclerView: the title, meta line, seen tick, live-state tag,
 * reschedule notice and page-specific layout, then fills a nested layout with one inflated row per
 * sub-module of the lesson. bind is the entry point, and it calls addModuleViews only when the
 * lesson has a module list and an empty reschedule text; otherwise the nested layout is cleared.
 * Each row's labels depend on its item type and on hasValidCta, and updateCompletionIndicators
 * colours the connectors between seen rows. Row clicks go through dispatchModuleClick, which
 * builds a LessonSubModuleClickedBundle with createBundle and hands it to the
 * LessonSubModuleClickListener. Because holders are recycled, any view state that one branch of
 * bind leaves unset keeps whatever the previously bound row put there.
 */
package app.coursemodule

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.basecourse.LessonSubModuleClickListener
import app.course.binding.ModuleItemBinding
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.base_course.R as BaseCourseR
import com.dornerio.tbapp.models.bundles.LessonSubModuleClickedBundle
import com.dornerio.tbapp.models.course.lesson.LessonRatingItem
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.CodingDataItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LessonItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.models.viewType.TestItemViewType
import com.dornerio.tbapp.repo.repositories.dependency.CourseModuleContract
import com.dornerio.tbapp.resource_module.R
import ui.course.listener.CourseHomeListener

/**
 * The binding's root becomes the holder's itemView, so itemView and binding.root refer to the same
 * view throughout this class.
 */
class LessonModuleViewHolder(val binding: ModuleItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    /**
     * Resolved once per holder from the item view's context. hasValidCta compares each module's
     * cta against this text, so a cta equal to the localised coming-soon string marks that module
     * as unavailable.
     */
    val comingSoonText = itemView.getContext().getString(R.string.coming_soon)

    /**
     * Called for each adapter position. isOnSaveLessonScreen chooses which reschedule label is
     * used and the padding around it. isSuper is only forwarded, through addModuleViews, into the
     * click bundles of the nested rows.
     */
    fun bind(
        clickListener: CourseHomeListener,
        lessonItemViewType: LessonItemViewType,
        lessonSubModuleListClickListener: LessonSubModuleClickListener,
        isOnSaveLessonScreen: Boolean = false,
        isSuper: Boolean = false
    ) {
        if (lessonItemViewType.getTitle() == "evening234") {
            // The value is computed but not used.
            lessonItemViewType.lessonResponse?.moduleList?.get(0).toString()
        }
        // The card title uses the context-aware getTitle overload, while the nested rows in
        // addModuleViews use the no-argument getTitle.
        binding.lessonNameTv.setText(lessonItemViewType.getTitle(itemView.getContext()))
        // The meta line is the lesson_dot_design prefix, a space and metaData; the final else of
        // the reschedule chain below overwrites it with oldDate.
        binding.moduleContTimeTv.setText(
            itemView.getContext().getString(R.string.lesson_dot_design) + " " + lessonItemViewType.metaData
        )
        // Both branches set the visibility, so a recycled holder does not keep the tick from a
        // previously bound seen lesson.
        if (lessonItemViewType.isSeen) {
            binding.seenIv.setVisibility(View.VISIBLE)
            binding.seenIv.setImageResource(R.drawable.ic_module_tick_mark)
        } else {
            binding.seenIv.setVisibility(View.GONE)
        }

        // At most one of the three live indicators is visible: the live tag for a lesson that is
        // live now, the grey border for one that was live, and the red border for one that will be
        // live; any other tag hides all three.
        if (lessonItemViewType.tag == CourseModuleContract.labels.lessonIsLiveTag) {
            binding.liveTag.setVisibility(View.VISIBLE)
            binding.moduleTagLiveGreyBorder.setVisibility(View.GONE)
            binding.moduleTagLiveRedBorder.setVisibility(View.GONE)
        } else if (lessonItemViewType!!.tag == CourseModuleContract.labels.lessonWasLiveTag) {
            binding.moduleTagLiveGreyBorder.setVisibility(View.VISIBLE)
            binding.moduleTagLiveRedBorder.setVisibility(View.GONE)
            binding.liveTag.setVisibility(View.GONE)
        } else if (lessonItemViewType!!.tag == CourseModuleContract.labels.lessonWillBeLiveTag) {
            binding.moduleTagLiveGreyBorder.setVisibility(View.GONE)
            binding.moduleTagLiveRedBorder.setVisibility(View.VISIBLE)
            binding.liveTag.setVisibility(View.GONE)
        } else {
            binding.liveTag.setVisibility(View.GONE)
            binding.moduleTagLiveGreyBorder.setVisibility(View.GONE)
            binding.moduleTagLiveRedBorder.setVisibility(View.GONE)
        }

        // The layout's bound listener variable receives the CourseHomeListener, while sub-module
        // rows use the separate LessonSubModuleClickListener passed to addModuleViews.
        binding.setListener(clickListener)

        // On the select page the card loses its drawable background and elevation and takes the
        // theme's secondary background colour instead, so it sits flat in the list.
        if (lessonItemViewType.isOnSelectPage) {
            binding.root.background = null
            binding.root.elevation = 0f
            val appSecondaryBackground = ThemeAttributeUtils.resolveThemeData(binding.root.context, R.attr.color_appSecondaryBackground)
            binding.root.setBackgroundColor(appSecondaryBackground)
            // A visible card spans the list width with 16dp left and right margins and wraps its
            // height; systemDpToPx converts the dp values to pixels.
            if (lessonItemViewType.shouldVisible) {
                binding.root.visibility = View.VISIBLE
                val listLayoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                listLayoutParams.setMargins(
                    AppViewUtils.systemDpToPx(16),
                    AppViewUtils.systemDpToPx(0),
                    AppViewUtils.systemDpToPx(16),
                    AppViewUtils.systemDpToPx(0)
                )
                binding.root.layoutParams = listLayoutParams
            } else {
                // The 0 by 0 layout params are set alongside GONE so that the row asks for no
                // width or height in the list.
                binding.root.visibility = View.GONE
                binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
            }
        }
        // This block runs after the select-page block, so when both flags are set, the card
        // background and the zero-margin MATCH_PARENT params set here replace what that block
        // applied.
        if (lessonItemViewType.isOnDailyPlanPage) {
            binding.root.setBackgroundResource(R.drawable.bg_module_card)
            val listLayoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            listLayoutParams.setMargins(
                AppViewUtils.systemDpToPx(0),
                AppViewUtils.systemDpToPx(0),
                AppViewUtils.systemDpToPx(0),
                AppViewUtils.systemDpToPx(0)
            )
            binding.root.layoutParams = listLayoutParams
        }

        // The current entity gets the grey highlight. Other items clear the background with
        // resource 0, which removes any highlight that a recycled holder still carries.
        if (lessonItemViewType.isCurrentEntity) {
            binding.itemLayout.setBackgroundResource(R.drawable.bg_user_background_grey)
        } else {
            binding.itemLayout.setBackgroundResource(0)
            if (lessonItemViewType.isOnNextActivityPage) {
                // setPadding takes pixels, so these 16s are raw pixels, unlike the dp-converted
                // margins above. addModuleViews replaces this padding whenever it builds rows.
                binding.itemLayout.setPadding(0, 16, 0, 16)
            }
            binding.setListener(clickListener)
        }
        if (lessonItemViewType!!.isOnNextActivityPage) {
            binding.bottomDivider.visibility = View.VISIBLE
            binding.bottomDivider.alpha = 0.6f
        }
        // The same module bundle is also where dispatchModuleClick reads the course id, module id
        // and course name when a nested row is clicked.
        binding.setModule(lessonItemViewType!!.selvoLiaModuleBundle)
        // rescheduledInfo is matched against localised strings: first cancelled, then empty, then
        // pending; any other text counts as a reschedule notice. On the save-lesson screen,
        // moduleListRescheduleTv carries the text with 20px top padding; elsewhere rescheduleTv
        // shows it.
        if (lessonItemViewType!!.rescheduledInfo == itemView.getContext().getString(R.string.lesson_cancelled)) {
            if (isOnSaveLessonScreen) {
                binding.moduleListRescheduleTv.setVisibility(View.VISIBLE)
                binding.moduleListRescheduleTv.setText(
                    lessonItemViewType!!.rescheduledInfo
                )
                binding.moduleListRescheduleTv.setTextColor(
                    ContextCompat.getColor(
                        itemView.getContext(),
                        R.color.pumpkin_orange
                    )
                )
                binding.itemLayout.setPadding(0, 20, 0, 0)
            } else {
                // Outside the save-lesson screen, the cancelled notice uses rescheduleTv and
                // leaves the card padding as set earlier in bind.
                binding.rescheduleTv.setVisibility(View.VISIBLE)
                binding.rescheduleTv.setText(lessonItemViewType!!.rescheduledInfo)
                binding.rescheduleTv.setTextColor(
                    ContextCompat.getColor(
                        itemView.getContext(),
                        R.color.pumpkin_orange
                    )
                )
            }
        } else if (lessonItemViewType!!.rescheduledInfo == "") {
            // An empty text means there is no schedule change. This is also the only case in which
            // the nested module rows are built below.
            if (isOnSaveLessonScreen) {
                binding.moduleListRescheduleTv.setVisibility(View.GONE)
                binding.itemLayout.setPadding(0, 20, 0, 20)
            } else {
                binding.rescheduleTv.setVisibility(View.GONE)
            }
        } else if (lessonItemViewType!!.rescheduledInfo == itemView.getContext()
            .getString(R.string.lesson_rescheduled_pending)
        ) {
            // A pending reschedule is shown like a cancellation, in the same orange, and the meta
            // line keeps metaData.
            if (isOnSaveLessonScreen) {
                binding.moduleListRescheduleTv.setVisibility(View.VISIBLE)
                binding.moduleListRescheduleTv.setText(lessonItemViewType!!.rescheduledInfo)
                binding.moduleListRescheduleTv.setTextColor(
                    ContextCompat.getColor(
                        itemView.getContext(),
                        R.color.pumpkin_orange
                    )
                )
                binding.itemLayout.setPadding(0, 20, 0, 0)
            } else {
                binding.rescheduleTv.setVisibility(View.VISIBLE)
                binding.rescheduleTv.setText(lessonItemViewType!!.rescheduledInfo)
                binding.rescheduleTv.setTextColor(
                    ContextCompat.getColor(
                        itemView.getContext(),
                        R.color.pumpkin_orange
                    )
                )
            }
        } else {
            // For any other reschedule text, the meta line shows the prefix, a space and oldDate
            // instead of metaData, and the reschedule text itself appears in orange below.
            binding.moduleContTimeTv.setText(
                itemView.getContext()
                    .getString(R.string.lesson_dot_design) + " " + lessonItemViewType!!.oldDate
            )
            if (isOnSaveLessonScreen) {
                binding.moduleListRescheduleTv.setVisibility(View.VISIBLE)
                binding.moduleListRescheduleTv.setText(
                    lessonItemViewType!!.rescheduledInfo
                )
                binding.moduleListRescheduleTv.setTextColor(
                    ContextCompat.getColor(
                        itemView.getContext(),
                        R.color.pumpkin_orange
                    )
                )
                binding.itemLayout.setPadding(0, 20, 0, 0)
            } else {
                binding.rescheduleTv.setVisibility(View.VISIBLE)
                binding.rescheduleTv.setText(lessonItemViewType!!.rescheduledInfo)
                binding.rescheduleTv.setTextColor(
                    ContextCompat.getColor(
                        itemView.getContext(),
                        R.color.pumpkin_orange
                    )
                )
            }
        }
        // Rows are built only for a non-null module list together with an empty reschedule text.
        // In every other case the nested layout is emptied, so rows from a previously bound lesson
        // do not remain. The cast to MutableList<Any> lets addModuleViews test each element's type
        // at runtime.
        if (lessonItemViewType!!.lessonResponse?.moduleList != null &&
            lessonItemViewType!!.rescheduledInfo == ""
        ) {
            addModuleViews(
                lessonItemViewType!!.lessonResponse?.moduleList as MutableList<Any>,
                lessonItemViewType,
                lessonSubModuleListClickListener,
                isSuper
            )
        } else {
            binding.lessonsLayout.removeAllViews()
        }
    }

    /**
     * Rebuilds the nested layout from scratch: every call clears it, then inflates one
     * layout_lessons_module row per element and adds that row only when the element is a
     * ModuleItemViewType. Elements of other kinds, such as a trailing LessonRatingItem, still
     * advance the position counter but produce no row.
     */
    fun addModuleViews(
        list: MutableList<Any>, lessonItemViewType: LessonItemViewType,
        lessonSubModuleListClickListener: LessonSubModuleClickListener, isSuper: Boolean
    ) {
        binding.lessonsLayout.removeAllViews()
        // The padding is 20dp on top and 10dp at the bottom, which overrides the pixel paddings
        // that bind applied earlier.
        val padding = AppViewUtils.systemDpToPx(20)
        val paddingBottom = AppViewUtils.systemDpToPx(10)
        binding.itemLayout.setPadding(0, padding, 0, paddingBottom)
        // position is 1-based for the number label, and position - 1 is the element's index in
        // list, which is what updateCompletionIndicators and the end checks use. For example, the
        // third element shows 3 and is checked as index 2.
        var position = 0
        for (item in list) {
            position++
            if (binding.lessonsLayout.getChildCount() != list.size) {
                val rowView = LayoutInflater.from(itemView.getContext())
                    .inflate(BaseCourseR.layout.layout_lessons_module, binding.lessonsLayout, false)
                rowView.findViewById<TextView>(BaseCourseR.id.moduleNumTv)!!.text = position.toString()
                if (item is VideoLessonItemViewType) {
                    rowView.findViewById<TextView>(BaseCourseR.id.lessonModuleTv)!!.text =
                        (item as VideoLessonItemViewType).getTitle()
                    // A video tagged "Live Now" gets a red title that is replaced by a bullet and
                    // "Live Now", and its type line keeps its inflated text. Other videos show the
                    // video_dot_design prefix followed by the duration.
                    if ((item as VideoLessonItemViewType).tag == "Live Now") {
                        rowView.findViewById<TextView>(BaseCourseR.id.lessonModuleTv)!!.setTextColor(
                            ContextCompat.getColor(
                                binding.root.getContext(),
                                R.color.red
                            )
                        )
                        rowView.findViewById<TextView>(BaseCourseR.id.lessonModuleTv)!!
                            .setText("\u2022 Live Now")
                        // Completion indicators are applied in both branches, so a live video that
                        // is seen still shows the tick and any green connectors.
                        updateCompletionIndicators(position - 1, item as ModuleItemViewType, list, rowView)

                    } else {
                        rowView.findViewById<TextView>(BaseCourseR.id.moduleTypeTv)!!.text =
                            itemView.getContext()
                                .getString(R.string.video_dot_design) + " " + (item as VideoLessonItemViewType).duration
                        updateCompletionIndicators(position - 1, item as ModuleItemViewType, list, rowView)
                    }
                    // rowView has no parent yet when this line runs, so getRootView returns
                    // rowView itself, and the whole row becomes the click target.
                    rowView.getRootView().setOnClickListener { view ->
                        onVideoClicked(
                            this,
                            lessonItemViewType,
                            item,
                            lessonSubModuleListClickListener,
                            isSuper,
                            view
                        )
                    }
                } else if (item is PracticeModuleItemViewType) {
                    rowView.findViewById<TextView>(BaseCourseR.id.lessonModuleTv)!!.text =
                        (item as PracticeModuleItemViewType).getTitle()
                    // With a valid cta, the type line reads type, bullet, metaData and an
                    // ellipsis; for example, type "Practice" with metaData "5 questions" gives
                    // "Practice • 5 questions...". Otherwise it reads the type followed by " •
                    // Coming Soon...".
                    if (hasValidCta((item as PracticeModuleItemViewType).cta)) {
                        rowView.findViewById<TextView>(BaseCourseR.id.moduleTypeTv)!!.text = (item as PracticeModuleItemViewType).type+ " • " +
                                (item as PracticeModuleItemViewType).metaData+"..."
                    } else {
                        rowView.findViewById<TextView>(BaseCourseR.id.moduleTypeTv)!!.text =
                            (item as PracticeModuleItemViewType).type + " • Coming Soon..."
                    }
                    updateCompletionIndicators(position - 1, item as ModuleItemViewType, list, rowView)

                    rowView.getRootView().setOnClickListener {
                        // Modules marked as coming soon only show a toast
                        if ((item as PracticeModuleItemViewType).selvoLiaModuleBundle != null) {
                            val coming =
                                (item as PracticeModuleItemViewType).selvoLiaModuleBundle!!
                                    .isComingSoon
                            if (coming) {
                                ToastUtil.showToast(
                                    itemView.getContext(),
                                    itemView.getContext().getString(R.string.coming_soon)
                                )
                                return@setOnClickListener
                            }
                        }
                        // Even when the coming-soon flag is not set, a cta equal to the
                        // coming-soon text blocks navigation. A null or any other cta dispatches
                        // with module type "Practice" and the row's seen state as the attempted
                        // flag.
                        if (hasValidCta((item as PracticeModuleItemViewType).cta)) {
                            dispatchModuleClick(
                                "Practice", lessonItemViewType, (item as PracticeModuleItemViewType).id,
                                lessonSubModuleListClickListener, (item as ModuleItemViewType).isSeen, isSuper
                            )
                        } else {

                            ToastUtil.showToast(
                                itemView.getContext(),
                                itemView.getContext().getString(R.string.coming_soon)
                            )
                        }
                    }
                } else if (item is LessonItemViewType) {
                    // Nested lesson rows get their labels and completion indicators here, but no
                    // click listener is attached to them.
                    rowView.findViewById<TextView>(BaseCourseR.id.lessonModuleTv)!!.text =
                        (item as LessonItemViewType).getTitle()
                    if (hasValidCta((item as LessonItemViewType).cta)) {
                        rowView.findViewById<TextView>(BaseCourseR.id.moduleTypeTv)!!.text =
                            "${(item as LessonItemViewType).type}"
                    } else {
                        rowView.findViewById<TextView>(BaseCourseR.id.moduleTypeTv)!!.text =
                            (item as LessonItemViewType).type + " • Coming Soon..."
                    }
                    updateCompletionIndicators(position - 1, item as ModuleItemViewType, list, rowView)

                } else if (item is NotesItemViewType) {
                    rowView.findViewById<TextView>(BaseCourseR.id.lessonModuleTv)!!.text =
                        (item as NotesItemViewType).getTitle()
                    if (hasValidCta((item as NotesItemViewType).cta)) {
                        // Notes drop the bullet when metaData is empty, so the type line is just
                        // the type.
                        if (TextUtils.isEmpty((item as NotesItemViewType).metaData)) {
                            rowView.findViewById<TextView>(BaseCourseR.id.moduleTypeTv)!!.text =
                                (item as NotesItemViewType).type
                        } else {
                            rowView.findViewById<TextView>(BaseCourseR.id.moduleTypeTv)!!.text =
                                (item as NotesItemViewType).type + " • " + (item as NotesItemViewType).metaData
                        }
                    } else {
                        rowView.findViewById<TextView>(BaseCourseR.id.moduleTypeTv)!!.text =
                            (item as NotesItemViewType).type + " • Coming Soon..."
                    }
                    updateCompletionIndicators(position - 1, item as ModuleItemViewType, list, rowView)
                    rowView.getRootView().setOnClickListener {
                        // Notes dispatch with module type "Notes" when the cta is valid; otherwise
                        // the click only shows the coming-soon toast.
                        if (hasValidCta((item as NotesItemViewType).cta)) {
                            dispatchModuleClick(
                                "Notes",
                                lessonItemViewType,
                                (item as NotesItemViewType).id,
                                lessonSubModuleListClickListener,
                                (item as ModuleItemViewType).isSeen,
                                isSuper
                            )
                        } else {

                            ToastUtil.showToast(
                                itemView.getContext(),
                                itemView.getContext().getString(R.string.coming_soon)
                            )
                        }
                    }
                } else if (item is CodingDataItemViewType) {
                    rowView.findViewById<TextView>(BaseCourseR.id.lessonModuleTv)!!.text =
                        (item as CodingDataItemViewType).getTitle()
                    if (hasValidCta((item as CodingDataItemViewType).cta)) {
                        // Coding problems with empty metaData show the coding_problem string in
                        // place of the type.
                        if (TextUtils.isEmpty((item as CodingDataItemViewType).metaData)) {
                            rowView.findViewById<TextView>(BaseCourseR.id.moduleTypeTv)!!.text =
                                itemView.getContext().getString(R.string.coding_problem)
                        } else {
                            rowView.findViewById<TextView>(BaseCourseR.id.moduleTypeTv)!!.text =
                                (item as CodingDataItemViewType).type + " • " + (item as CodingDataItemViewType).metaData
                        }
                    } else {
                        rowView.findViewById<TextView>(BaseCourseR.id.moduleTypeTv)!!.text =
                            (item as CodingDataItemViewType).type + " • Coming Soon..."
                    }
                    updateCompletionIndicators(position - 1, item as ModuleItemViewType, list, rowView)

                    rowView.getRootView().setOnClickListener {
                        // Coding rows check only the cta before dispatching with module type
                        // "CodingProblem"; unlike practice, quiz and test rows, they do not read
                        // the bundle's isComingSoon flag.
                        if (hasValidCta((item as CodingDataItemViewType).cta)) {
                            dispatchModuleClick(
                                "CodingProblem",
                                lessonItemViewType,
                                (item as CodingDataItemViewType).id,
                                lessonSubModuleListClickListener,
                                (item as ModuleItemViewType).isSeen,
                                isSuper
                            )
                        } else {
                            ToastUtil.showToast(
                                itemView.getContext(),
                                itemView.getContext().getString(R.string.coming_soon)
                            )
                        }
                    }
                } else if (item is QuizItemViewType) {
                    rowView.findViewById<TextView>(BaseCourseR.id.lessonModuleTv)!!.text =
                        (item as QuizItemViewType).getTitle()
                    if (hasValidCta((item as QuizItemViewType).cta)) {
                        rowView.findViewById<TextView>(BaseCourseR.id.moduleTypeTv)!!.text =
                            (item as QuizItemViewType).type + " • " + (item as QuizItemViewType).metaData + "..."
                    } else {
                        rowView.findViewById<TextView>(BaseCourseR.id.moduleTypeTv)!!.text =
                            (item as QuizItemViewType).type + " • Coming Soon.."
                    }
                    updateCompletionIndicators(position - 1, item as ModuleItemViewType, list, rowView)

                    rowView.getRootView().setOnClickListener {
                        // Quiz rows check the bundle's isComingSoon flag before the cta, in the
                        // same order as practice rows, and return early after the toast.
                        if ((item as QuizItemViewType).selvoLiaModuleBundle != null) {
                            val coming =
                                (item as QuizItemViewType).selvoLiaModuleBundle!!.isComingSoon
                            if (coming) {
                                ToastUtil.showToast(
                                    itemView.getContext(),
                                    itemView.getContext().getString(R.string.coming_soon)
                                )
                                return@setOnClickListener
                            }
                        }
                        if (hasValidCta((item as QuizItemViewType).cta)) {
                            dispatchModuleClick(
                                "Quiz", lessonItemViewType, (item as QuizItemViewType).id,
                                lessonSubModuleListClickListener, (item as ModuleItemViewType).isSeen, isSuper
                            )
                        } else {

                            ToastUtil.showToast(
                                itemView.getContext(),
                                itemView.getContext().getString(R.string.coming_soon)
                            )
                        }
                    }
                } else if (item is TestItemViewType) {
                    rowView.findViewById<TextView>(BaseCourseR.id.lessonModuleTv)!!.text =
                        (item as TestItemViewType).getTitle()
                    if (hasValidCta((item as TestItemViewType).cta)) {
                        rowView.findViewById<TextView>(BaseCourseR.id.moduleTypeTv)!!.text =
                            (item as TestItemViewType).type + " • " + (item as TestItemViewType).metaData + "..."
                    } else {
                        rowView.findViewById<TextView>(BaseCourseR.id.moduleTypeTv)!!.text =
                            (item as TestItemViewType).type + " • Coming Soon..."
                    }
                    updateCompletionIndicators(position - 1, item as ModuleItemViewType, list, rowView)

                    rowView.getRootView().setOnClickListener {
                        if ((item as TestItemViewType).selvoLiaModuleBundle != null) {
                            val coming =
                                (item as TestItemViewType).selvoLiaModuleBundle!!.isComingSoon
                            if (coming) {
                                ToastUtil.showToast(
                                    itemView.getContext(),
                                    itemView.getContext().getString(R.string.coming_soon)
                                )
                                return@setOnClickListener
                            }
                        }
                        if (hasValidCta((item as TestItemViewType).cta)) {
                            // Tests dispatch with module type "Test"; across row kinds, the bundle
                            // differs only in this type string, the row id and the seen flag.
                            dispatchModuleClick(
                                "Test", lessonItemViewType, (item as TestItemViewType).id, lessonSubModuleListClickListener,
                                (item as ModuleItemViewType).isSeen, isSuper
                            )
                        } else {
                            ToastUtil.showToast(
                                itemView.getContext(),
                                itemView.getContext().getString(R.string.coming_soon)
                            )
                        }
                    }
                }
                // The top connector view3 is hidden for the first element and the bottom connector
                // view2 for the last, so the chain of connectors starts and ends at the outer
                // rows.
                if (item is ModuleItemViewType) {
                    if (position - 1 == 0) {
                        rowView.findViewById<View>(BaseCourseR.id.view3)!!.visibility = View.INVISIBLE
                    }
                    if (position - 1 == list.size - 1) {
                        rowView.findViewById<View>(BaseCourseR.id.view2)!!.visibility = View.INVISIBLE
                    }
                    // Because position is 1-based, list[position] is the element after this one.
                    // Example: for [Video, Quiz, LessonRatingItem], the Quiz at index 1 equals
                    // size - 2 and list[2] is a rating item, so its bottom connector is hidden
                    // because the rating element adds no row.
                    if (position - 1 == list.size - 2 && list[position] is LessonRatingItem) {
                        rowView.findViewById<View>(BaseCourseR.id.view2)!!.visibility = View.INVISIBLE
                    }
                    // Only module items are attached; an inflated row for any other element is
                    // dropped.
                    binding.lessonsLayout.addView(rowView)
                }
            }
        }
    }

    /**
     * Copies each argument into a new LessonSubModuleClickedBundle through its setters. Its
     * caller, dispatchModuleClick, supplies the lesson bundle's moduleId as lessonId and the
     * clicked row's id as moduleId.
     */
    fun createBundle(
        courseId: String,
        lessonId: String,
        moduleId: String,
        moduleType: String,
        isAttempted: Boolean,
        courseName: String,
        isSuper: Boolean
    ): LessonSubModuleClickedBundle {
        val lessonSubModuleClickedBundle = LessonSubModuleClickedBundle()
        lessonSubModuleClickedBundle.setCourseId(courseId)
        lessonSubModuleClickedBundle.setLessonId(lessonId)
        lessonSubModuleClickedBundle.setModuleId(moduleId)
        lessonSubModuleClickedBundle.setModuleType(moduleType)
        lessonSubModuleClickedBundle.setAttempted(isAttempted)
        lessonSubModuleClickedBundle.setCourseName(courseName)
        lessonSubModuleClickedBundle.setSuper(isSuper)
        return lessonSubModuleClickedBundle
    }


    /**
     * For a seen module, colours a connector green when the neighbour on that side is also seen,
     * then swaps the number label for the theme's completion tick; an unseen module keeps its
     * inflated look. position is the zero-based index in list. The when branches are tested in
     * order, so a one-element list matches the last-index branch first and, because size - 1 is 0,
     * reads no neighbour.
     */
    fun updateCompletionIndicators(position:Int,moduleItem:ModuleItemViewType?,list: MutableList<Any>, rowView: View?){
        if(moduleItem!!.isSeen){
            when(position){
                ((list.size)-1)->{
                    if(list.size-1 != 0){
                        // For the last element only the previous neighbour exists, so only the top
                        // connector view3 can turn green.
                        if((list[position-1] as ModuleItemViewType).isSeen){
                            rowView!!.findViewById<View>(BaseCourseR.id.view3)!!
                                .setBackgroundColor(ContextCompat.getColor(binding.root.context,
                                    com.dornerio.tbapp.libs.R.color.green))
                        }
                    }
                }
                0 -> {
                    // For the first element only the next neighbour is checked, and only when it
                    // is a module item, so a seen module followed by a non-module element keeps a
                    // plain bottom connector.
                    if(list[position+1] is ModuleItemViewType) {
                        if ((list[position + 1] as ModuleItemViewType).isSeen) {
                            rowView!!.findViewById<View>(BaseCourseR.id.view2)!!
                                .setBackgroundColor(ContextCompat.getColor(binding.root.context,
                                    com.dornerio.tbapp.libs.R.color.green))
                        }
                    }
                }
                else->{
                    // A middle element has both neighbours, so view3 follows the previous element
                    // and view2 follows the next one. Example: in [seen, seen, unseen], the middle
                    // row gets a green view3 and a plain view2.
                    if(list.size-1!=0){
                        if(list[position-1] is ModuleItemViewType){
                            if((list[position-1] as ModuleItemViewType).isSeen){
                                rowView!!.findViewById<View>(BaseCourseR.id.view3)!!
                                    .setBackgroundColor(ContextCompat.getColor(binding.root.context,
                                        com.dornerio.tbapp.libs.R.color.green))
                            }
                        }
                    }
                    if(list[position+1] is ModuleItemViewType) {
                        if ((list[position + 1] as ModuleItemViewType).isSeen) {
                            rowView!!.findViewById<View>(BaseCourseR.id.view2)!!
                                .setBackgroundColor(ContextCompat.getColor(binding.root.context,
                                    com.dornerio.tbapp.libs.R.color.green))
                        }
                    }
                }
            }
            // The tick drawable comes from the module_complete_tick theme attribute, so it follows
            // the active theme, and the number text is hidden so only the tick shows in the oval.
            val completedId = ThemeAttributeUtils.resolveThemeResourceId(binding.root.context,R.attr.module_complete_tick)
            rowView!!.findViewById<TextView>(BaseCourseR.id.moduleNumTv)!!.visibility=View.GONE
            rowView!!.findViewById<ImageView>(BaseCourseR.id.number_oval_iv)!!.setImageResource(completedId)
        }
    }


    /**
     * Forwards a row click only when the lesson's module bundle exists with a non-empty courseId
     * and moduleId and the clicked row has a non-empty id; otherwise the click does nothing.
     * TextUtils.isEmpty treats null and the empty string alike, which is why the later non-null
     * assertions hold for these values.
     */
    fun dispatchModuleClick(
        moduleType: String,
        type: LessonItemViewType,
        id: String?,
        listener: LessonSubModuleClickListener,
        isAttempted: Boolean,
        isSuper: Boolean = false
    ) {
        if (type.selvoLiaModuleBundle != null
            && !TextUtils.isEmpty(type.selvoLiaModuleBundle!!.courseId)
        ) {
            val moduleId: String? = type.selvoLiaModuleBundle!!.moduleId
            if (!TextUtils.isEmpty(moduleId) && !TextUtils.isEmpty(id)) {
                // A null course name is passed as an empty string, and isAttempted carries the
                // row's isSeen value as passed by the callers in addModuleViews.
                listener.onLessonModuleClicked(
                    createBundle(
                        type.selvoLiaModuleBundle!!.courseId!!,
                        type.selvoLiaModuleBundle!!.moduleId!!,
                        id!!,
                        moduleType,
                        isAttempted,
                        type.selvoLiaModuleBundle!!
                            .courseName ?: "",
                        isSuper
                    )
                )
            }
        }
    }

    /**
     * Returns false only when cta equals the coming-soon text, and a null cta counts as valid.
     * Example: "Start" gives true, null gives true, and the exact coming_soon string gives false.
     */
    fun hasValidCta(cta: String?): Boolean {
        return cta == null || cta != comingSoonText
    }

    /**
     * Dispatches through the given holder rather than this one. The row item is cast to
     * VideoLessonItemViewType for its id and to ModuleItemViewType for its seen state, and the
     * module type sent is "Video".
     */
    fun onVideoClicked(
        holder: LessonModuleViewHolder,
        lessonItemViewType: LessonItemViewType,
        it: Any,
        listener: LessonSubModuleClickListener,
        isSuper: Boolean,
        rootView: View?
    ) {
        holder.dispatchModuleClick(
            "Video", lessonItemViewType, (it as VideoLessonItemViewType).id, listener,
            (it as ModuleItemViewType).isSeen, isSuper
        )
    }
}
