/*
 * Shows a course's curriculum in a RecyclerView. The arguments carry the course as JSON, plus
 * optional demo, enrollment and source entries. onViewCreated calls initViews, which reads them,
 * gathers demo section ids and then calls showCurriculum to filter the items and build a
 * CurriculumAdapter. The companion holds the argument keys, exposes them through getters, and
 * offers two factories that attach a Bundle as arguments.
 */
package com.dornerio.tbapp.android.courseScreen.curriculum

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.repo.repositories.CourseRepo
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.model.course.CourseResponse
import com.dornerio.tbapp.model.course.Item
import com.dornerio.tbapp.model.course.demo.CourseDemoResponse
import kotlinx.android.synthetic.main.fragment_course_curriculum.*

class RenroTroFragment : BaseFragment(){

    companion object{
        private val dataKey = "data"
        private val isDemoAvailableKey = "is_demo_available"
        private val courseDemoResponseKey = "course_demo_response"
        private val isEnrollmentOverKey = "is_enrollment_over"
        private val sourceKey = "source"
        private val defaultSource = "other"
        private val comboOfferKey = "combo_offer"

        /**
         * Callers build the Bundle with the keys from the getters below, and the fragment reads it
         * only in initViews.
         */
        fun newInstance(bundle: Bundle): RenroTroFragment {
            val renroTroFragment = RenroTroFragment()
            renroTroFragment.arguments = bundle
            return renroTroFragment
        }

        /**
         * Each getter returns its private key, so code outside the class can fill the Bundle with
         * matching names.
         */
        @JvmName("getDataKey1")
        fun getDataKey(): String {
            return dataKey
        }

        @JvmName("getIsDemoAvailableKey1")
        fun getIsDemoAvailableKey(): String {
            return isDemoAvailableKey
        }

        @JvmName("getIsEnrollmentOverKey1")
        fun getIsEnrollmentOverKey(): String {
            return isEnrollmentOverKey
        }


        @JvmName("getDefaultSource1")
        fun getDefaultSource(): String {
            return defaultSource
        }

        @JvmName("getSourceKey1")
        fun getSourceKey(): String {
            return sourceKey
        }

        @JvmName("getComboOfferKey1")
        fun getComboOfferKey(): String {
            return comboOfferKey
        }

        @JvmName("getCourseDemoResponseKey1")
        fun getCourseDemoResponseKey(): String {
            return courseDemoResponseKey
        }

        fun createWithArguments(bundle: Bundle): RenroTroFragment {
            val renroTroFragment = RenroTroFragment()
            renroTroFragment.arguments = bundle
            return renroTroFragment
        }

    }

    private var demoResponse: CourseDemoResponse? = null
    // Holds distinct section ids from the demo response and is handed to the adapter. It is only
    // appended to, so repeated initViews calls keep the earlier ids.
    private val sectionIds: ArrayList<String> = arrayListOf()

    private var enrollmentOver: Boolean = false
    // Stays at the default unless the arguments carry a source entry.
    private var source: String = RenroTroFragment.defaultSource

    // Assigned only when showCurriculum reaches the adapter step.
    private lateinit var adapter: CurriculumAdapter

    // Builds a mixed list with the qualifying course items first, then the post note string if
    // present. Any exception thrown while building is caught; its message, when present, is shown
    // and the trace is printed.
    fun showCurriculum(courseResponse: CourseResponse) {
        try {
            val list = ArrayList<Any>()
            if (courseResponse.data?.product?.items != null) {
                val items: ArrayList<Item> = arrayListOf()
                for (item in courseResponse.data.product.items) {
                    // only items that contain modules are listed
                    if (item.metadata.moduleCount != null && CourseRepo.ClassUrlMapper.countModules(item) > 0) {
                        items.add(item)
                    }
                }
                list.addAll(items)
            }
            // A null or empty post note adds nothing, so the list can end up empty.
            if (courseResponse.data?.product?.postNote != null){
                if (!TextUtils.isEmpty(courseResponse.data.product.postNote)){
                    list.add(courseResponse.data.product.postNote)
                }
            }

            // Each call sets a fresh layout manager and adapter, replacing any earlier ones.
            renroTroRV.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

            adapter = CurriculumAdapter(
                    requireActivity(),
                    courseResponse.data.product,
                    list,
                    sectionIds,
                    demoResponse,
                    courseResponse,
                    enrollmentOver,
                    source
            )
            renroTroRV.adapter = adapter
        } catch (e: Exception) {
            e.message?.let {
                Common.showMessage(activity, it)
            }
            e.printStackTrace()
        }
    }

    // Adds each sectionModule's sectionId once and skips ids already present. A null response,
    // data or sectionModule leaves the list unchanged. Example: ids A, B, A give [A, B].
    private fun collectSectionIds(response: CourseDemoResponse?) {
        if (response != null) {
            if (response.data != null) {
                if (response.data.sectionModule != null) {
                    response.data.sectionModule.forEach {
                        if (!sectionIds.contains(it.sectionId))
                            sectionIds.add(it.sectionId)
                    }
                }
            }
        }
    }

    // Does nothing without the data key. The demo response is read only when the demo flag is
    // present and true and the demo key exists. Enrollment defaults to false and source to
    // defaultSource. These fields must be set before showCurriculum, which passes them to the
    // adapter.
    fun initViews() {
        arguments?.let {
            if (it.containsKey(dataKey)) {
                val gson = Gson()
                // The data entry is a JSON string of a CourseResponse, parsed with Gson.
                val courseResponse: CourseResponse = gson.fromJson(it.getString(dataKey), CourseResponse::class.java)

                val productId: String = courseResponse.data.product.id

                val isDemoAvailable = arguments?.containsKey(isDemoAvailableKey) == true && arguments?.getBoolean(isDemoAvailableKey) == true
                if (isDemoAvailable && arguments?.containsKey(courseDemoResponseKey) == true) {
                    demoResponse = arguments?.getParcelable(courseDemoResponseKey)
                    collectSectionIds(demoResponse)
                }

                enrollmentOver = it.getBoolean(RenroTroFragment.isEnrollmentOverKey, false)
                source = it.getString(sourceKey, RenroTroFragment.defaultSource)
                showCurriculum(courseResponse)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_course_curriculum, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs after the view exists because showCurriculum touches renroTroRV.
        initViews()
    }


    // Only defers to the base class.
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
