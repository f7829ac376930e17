/*
 * Shows a coding-module card and sends the user to a web page when its action button is pressed.
 * onCreateView inflates the binding. onViewCreated then reads the argument Bundle into the id and
 * title fields, wires the button, and sets up the toolbar, in that order, because the later steps
 * read those fields. onStart logs a view event built from the same fields. It runs after
 * onViewCreated, so the fields are already filled by then. Each button press logs a click event
 * and then opens WebViewActivity with a URL built from the ids.
 */
package com.dornerio.tbapp.base_course.codingModule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import eventattributes.CodingModuleClickAttributes
import eventattributes.CodingModuleViewAttributes
import analyticsevents.CodingModuleClickEvent
import analyticsevents.CodingModuleViewEvent
import app.course.binding.ActionCardBinding
import app.ui.dimens.AppViewUtils
import viewutils.setThrottledClickListener
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.base.webView.WebViewActivity
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base_course.R

class CodingModuleFragment: Fragment() {

    lateinit var binding: ActionCardBinding
    var entityTitle: String? = ""
        private set
    var moduleId: String? = ""
        private set
    var courseId: String? = ""
        private set
    var lessonId: String? = ""
        private set
    var courseName: String? = ""
        private set

    /**
     * Three cases, chosen by entityTitle. If "entity_title" was never supplied it stays "", so the
     * result is "Coding". If the key was present with a null value the result is "". Otherwise the
     * title itself is returned.
     */
    fun getTitleOrDefault(): String {
        if (entityTitle == ""){
            return "Coding"
        }else {
            if(entityTitle==null){
                return ""
            }else{
                return entityTitle ?: ""
            }
        }

    }

    /**
     * Each containsKey check keeps the "" default when a key is absent, but a key present with a
     * null value overwrites the field with null. With no arguments at all, every field keeps "".
     */
    fun readArguments() {
        arguments?.run {
            if (containsKey("entity_title"))
                entityTitle = getString("entity_title")
            if (containsKey("moduleId"))
                moduleId = getString("moduleId")
            if (containsKey("courseId"))
                courseId = getString("courseId")
            if (containsKey(CodingModuleActivity.lessonIdKey))
                lessonId = getString(CodingModuleActivity.lessonIdKey)
            if (containsKey("course_name"))
                courseName = getString("course_name")
        }
    }

    fun getSubtitle(): String {
        return ""
    }

    fun setupToolbar() {
        val mToolbar = requireActivity().findViewById<View>(R.id.toolbar_actionbar) as Toolbar
        // The click listener is attached to whatever setupTitleToolbar returns, and a click on it
        // acts as a back press.
        AppViewUtils.setupTitleToolbar(
            toolbar = mToolbar,
            title = getTitleOrDefault(),
            subtitle = getSubtitle()
        ).setOnClickListener {
            onToolbarBackClick(it)
        }
        (requireActivity() as BaseActivity).setSupportActionBar(mToolbar)
    }

    /**
     * Needs binding from onCreateView and the fields from readArguments. Both branches log an
     * identical click event and differ only in the URL that is opened.
     */
    fun init() {
        // With a lesson id the coding entity is opened inside its lesson page
        if(!lessonId.isNullOrEmpty())
        {
            // The URL is built when the button is clicked, from the field values at that moment.
            binding.actionButton.setThrottledClickListener {
                Analytics.trackEvent(
                    CodingModuleClickEvent(
                        attributes = CodingModuleClickAttributes(
                            entityId = moduleId ?: "",
                            courseId = courseId ?: "",
                            pageName = "CodingModule",
                            courseName=courseName ?:"",
                            itemType=entityTitle ?: ""
                        )
                    ),
                    context
                )
                // lessonId is neither null nor empty in this branch.
                val url = "https://academy.example/courses/$courseId/class/entity/lesson/$lessonId?activeId=$moduleId&activeType=code"
                // If the fragment is no longer attached, context is null and the page is not
                // opened, although the event is still tracked.
                context?.let {
                    WebViewActivity.startWebView(it, url, entityTitle ?: "")
                }
            }


        }else{
            binding.actionButton.setThrottledClickListener {
                Analytics.trackEvent(
                    CodingModuleClickEvent(
                        attributes = CodingModuleClickAttributes(
                            entityId = moduleId ?: "",
                            courseId = courseId ?: "",
                            pageName = "CodingModule",
                            courseName=courseName ?:"",
                            itemType=entityTitle ?: ""
                        )
                    ),
                    context
                )
                // Without a lesson id, the URL points at the coding entity directly by courseId
                // and moduleId.
                val url = "https://academy.example/courses/$courseId/class/entity/code/$moduleId"
                context?.let {
                    WebViewActivity.startWebView(it, url, entityTitle ?: "")
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding is lateinit, so init, which runs later from onViewCreated, depends on this
        // assignment having happened first.
        binding = DataBindingUtil.inflate(inflater, R.layout.coding_desciption, container, false)
        return binding.root;
    }

    override fun onStart() {

        // Logged on every start, so returning to the fragment logs the view again. A null field is
        // sent as "".
        Analytics.trackEvent(
            CodingModuleViewEvent(
                attributes = CodingModuleViewAttributes(
                    entityId = moduleId ?: "",
                    courseId = courseId ?: "",
                    pageName = "CodingModule",
                    courseName=courseName ?:"",
                    itemType=entityTitle ?: ""
                )
            ),
            context
        )
        super.onStart()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        init()
        setupToolbar()
    }

    private fun onToolbarBackClick(v: View) {
        requireActivity().onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * The caller's Bundle must carry the keys that readArguments looks for, or the defaults
         * above apply.
         */
        fun newInstance(arguments: Bundle) = CodingModuleFragment().apply {
            this.arguments = arguments
        }
    }

}
