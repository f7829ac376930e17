/*
 * Shows a bottom sheet confirming a call request for a course, built from arguments packed by
 * newInstance. On view creation, init runs a fixed sequence: it reads the arguments into fields,
 * expands the sheet, and fills the views. Last, it adds the course id to a set kept in
 * AppPreferences. The message text bolds the course name. The download button posts a
 * CurriculumDownloadClickEvent on the default EventBus when a curriculum was passed. The button,
 * the close icon and swiping the sheet hidden all dismiss the dialog.
 */
package com.dornerio.tbapp.select.testbookSelect.views.fragments

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.models.velviRa.Curriculum
import com.dornerio.tbapp.models.velviRa.CurriculumDownloadClickEvent
import com.dornerio.tbapp.select.R
import app.config.AppPreferences
import app.databinding6.CoordinatorCardBinding
import de.greenrobot.event.EventBus
import ui.onThrottledClick

class RequestACallSuccessDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var behavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var binding: CoordinatorCardBinding

    private var missingCurriculumInfo: Boolean = false
    private var curriculum: Curriculum? = null
    /**
     * Both default to "", but readArguments overwrites them with getString, so after init they can
     * be null.
     */
    private var courseId: String? = ""
    private var courseName: String? = ""
    private var isSkillCourse: Boolean = false

    companion object {

        /**
         * Keys written here must match the ones readArguments reads back. A null curriculum still
         * stores the "curriculum" key, so readArguments takes its containsKey branch and gets
         * null.
         */
        fun newInstance(
            curriculum: Curriculum?,
            courseId: String,
            courseName: String,
            isSkillCourse: Boolean
        ): RequestACallSuccessDialogFragment {
            val args = Bundle().apply {
                putParcelable("curriculum", curriculum)
                putString("courseId", courseId)
                putString("courseName", courseName)
                putBoolean("is_skill_course", isSkillCourse)
            }
            return RequestACallSuccessDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            com.dornerio.tbapp.resource_module.R.style.DialogStyleWithEditText
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.request_a_call_success_dialog_fragment,
            container,
            false
        )
        // ColorDrawable(0) is fully transparent ARGB, so only the inflated layout's own background
        // is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The root's parent is the container that hosts the sheet; clearing its color keeps that
        // container from painting behind the layout.
        val v = requireView().parent as View
        v.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Stretches the dialog window to the whole screen so the sheet can sit at the bottom
            // of it.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Copies any stored ids into a fresh set, adds this course, and writes the set back; a
     * repeated id collapses into the existing entry. If courseId is null, nothing is written at
     * all.
     */
    private fun saveCourseIdToPreferences() {
        val coursesSetForSuccessDialog = AppPreferences.getCoursesSetForSuccessDialog()

        val linkedSet = HashSet<String>()

        if (coursesSetForSuccessDialog != null) {
            linkedSet.addAll(coursesSetForSuccessDialog)
        }

        courseId?.let {
            linkedSet.add(it)
            AppPreferences.saveCoursesSetForSuccessDialog(linkedSet)
        }
    }

    private fun setupBottomSheet() {
        behavior = BottomSheetBehavior.from(binding.reqCallSuccessDialogCl)
        behavior.peekHeight = binding.reqCallSuccessDialogCl.height
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun readArguments() {
        arguments?.apply {
            courseId = getString("courseId")
            courseName = getString("courseName")
            isSkillCourse = getBoolean("is_skill_course", false)

            if (containsKey("curriculum")) {
                // API 33 and newer use the typed getParcelable overload; older releases fall back
                // to the untyped call.
                curriculum = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("curriculum", Curriculum::class.java)
                } else {
                    getParcelable<Curriculum>("curriculum")
                }
                // The curriculum info counts as missing only when both url and title are null or
                // empty; a curriculum with just one of them is kept as present.
                if (curriculum?.url.isNullOrEmpty() &&
                    (curriculum?.title.isNullOrEmpty()))
                    missingCurriculumInfo = true
            } else {
                missingCurriculumInfo = true
            }
        }
    }

    private fun init() {
        // Order matters: setupBottomSheet must assign the lateinit behavior before initViews
        // registers its callback, and both later steps rely on the fields readArguments sets.
        readArguments()
        setupBottomSheet()
        initViews()
        saveCourseIdToPreferences()
    }

    /**
     * Returns null when there is no course name, so initViews leaves text2 untouched. Otherwise it
     * substitutes every "{course}" placeholder in the skill or non-skill string.
     */
    private fun getFormattedMessage(courseName: String?): String? {
        if (courseName == null) return null
        return if (isSkillCourse) {
            getString(com.dornerio.tbapp.resource_module.R.string.our_expert_will_you_contact_you_soon_skill)
        } else {
            getString(com.dornerio.tbapp.resource_module.R.string.our_expert_will_you_contact_you_soon_meanwhile)
        }.replace("{course}", courseName)
    }

    private fun initViews() {
        getFormattedMessage(courseName)?.let {
            // Bold from the course name up to the course type word
            val firstIndex = it.indexOf(courseName!!)
            val lastIndex =
                if (isSkillCourse) {
                    it.indexOf("program")
                } else {
                    it.indexOf("course")
                }
            val plainTxt = SpannableStringBuilder(it)
            plainTxt.setSpan(StyleSpan(Typeface.BOLD), firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.text2.text = plainTxt
        }

        // The button label differs between skill programs and regular courses.
        if (isSkillCourse) {
            with(binding) {
                downloadCurriculumButton.text = getString(R.string.download_curriculum)
            }
        } else {
            with(binding) {
                downloadCurriculumButton.text = getString(R.string.download_course_curriculum)
            }
        }

        // A click always dismisses the sheet, but the event is posted only when a curriculum was
        // read from the arguments.
        binding.downloadCurriculumButton.onThrottledClick {
            curriculum?.let {
                EventBus.getDefault().post(CurriculumDownloadClickEvent(
                    it,
                    courseId!!,
                    courseName!!,
                    "CurriculumDownloaded"
                ))
            }
            dismiss()
        }

        // Swiping the sheet fully down ends in STATE_HIDDEN, which is turned into a real dismiss
        // of the dialog.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
        })

        binding.leftIcon.setOnClickListener { dismiss() }
    }
}
