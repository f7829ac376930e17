/*
 * Shows a course's demo modules in a vertical list, lets the user open each one and registers the
 * user for modules through the hosting CourseActivity's view model. readArguments loads the
 * product, the demo response and the class progress, and flags the modules that are already
 * registered. setupAdapter then gives the section modules to CourseDemoAdapter, which calls back
 * into this fragment through the ModuleTypeListener methods. Registration results come back
 * asynchronously through two observed streams, which set the registered flag in place on the
 * shared response and refresh the adapter. A module tap is routed by its action string to a
 * screen, and a viewed event is tracked first for demo modules.
 */
package com.dornerio.tbapp.android.courseScreen.demo

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.android.base.BaseFragment
import com.dornerio.tbapp.android.courseScreen.CourseActivity
import com.dornerio.tbapp.android.dailyquiz.analysis.DailyQuizAnalysisActivity
import com.dornerio.tbapp.android.dailyquiz.attempt.DailyQuizAttemptActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.ui.IxbeVexVideosActivity
import com.dornerio.tbapp.android.liveCoursesSections.ui.IxbeVexSections
import com.dornerio.tbapp.android.test.testquestions.TestQuestionsActivity
import com.dornerio.tbapp.android.testanalysis.TestAnalysisActivity
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.model.analytics_events.DemoModuleRegistered
import com.dornerio.tbapp.model.analytics_events.DemoModuleViewed
import com.dornerio.tbapp.model.course.Product
import com.dornerio.tbapp.model.course.demo.CourseDemoResponse
import com.dornerio.tbapp.model.course.demo.DemoRegisteredResponse
import com.dornerio.tbapp.model.course.demo.RegisteredDatum
import com.dornerio.tbapp.model.ixbeVex.modulesList.ClassProgress
import com.dornerio.tbapp.model.ixbeVex.modulesList.Entity
import com.dornerio.tbapp.model.ixbeVex.modulesList.LearningType
import com.dornerio.tbapp.model.ixbeVex.modulesList.ModuleObject
import com.dornerio.tbapp.utils.AppUtils
import kotlinx.android.synthetic.main.fragment_course_demo.*

class CourseDemoFragment : BaseFragment(), IxbeVexSections.ModuleTypeListener {
    // Demo payload from the arguments. Its sectionModule list is the adapter's data, and the
    // registered flags on those module objects are changed in place by markRegisteredModules and
    // updateModuleRegistration.
    private var courseDemoResponse: CourseDemoResponse? = null

    private var classProgress: ClassProgress? = null

    private var product: Product? = null

    // Id of the product, set in readArguments. It stays empty when any of the three argument keys
    // is missing, and it is passed to the adapter and to viewed events.
    private var productId = ""

    // Last registration response this fragment handled, compared by reference so that a value the
    // observed stream delivers again is not announced twice.
    private var lastRegisterResult: DemoRegisteredResponse? = null

    // Last registration error shown, compared by reference for the same reason as
    // lastRegisterResult.
    private var lastRegisterError: Throwable? = null

    // Assigned only when setupAdapter finds a non-empty section list. The result handlers call
    // notifyDataSetChanged on it and assume it has been assigned.
    lateinit var adapter: CourseDemoAdapter

    // All three fields are read only when all three keys are present, so a partial bundle leaves
    // every field at its default and no list is built.
    private fun readArguments() {
        arguments?.let { args ->
            if (args.containsKey(productKey) &&
                args.containsKey(courseDemoResponseKey) &&
                args.containsKey(classProgressKey)
            ) {
                arguments?.let {
                    product = it.getParcelable(productKey)
                    // Throws if the parcelable stored under productKey is null.
                    productId = product!!.id

                    courseDemoResponse = it.getParcelable(courseDemoResponseKey)
                    // Runs before the adapter is built, so the first rows drawn already show
                    // existing registrations.
                    markRegisteredModules(courseDemoResponse)

                    classProgress = it.getParcelable<ClassProgress>(classProgressKey)
                }
            }
        }
    }

    // Maps an entity type to the name reported in analytics events.
    private fun mapEntityType(entityType: String): String {
        return when (entityType) {
            IxbeVexSections.entityTypes.liveClassUtil -> {
                "LiveClassUtil"
            }
            IxbeVexSections.entityTypes.liveDoubtClass -> {
                "LiveDoubtClass"
            }
            IxbeVexSections.entityTypes.videoLesson -> {
                "VideoLesson"
            }
            IxbeVexSections.entityTypes.test -> {
                "Test"
            }
            IxbeVexSections.entityTypes.note -> {
                "Note"
            }
            IxbeVexSections.entityTypes.quiz -> {
                "Quiz"
            }
            else -> entityType
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must come before setupSections, because setupAdapter reads the fields that readArguments
        // fills in.
        readArguments()
        // Sets the layout manager before any adapter is attached to the list.
        initViews()
        // Both observers are attached on every onActivityCreated with the view lifecycle as owner,
        // and a result already handled by this fragment is not handled again; a replayed success
        // only marks its module registered again, since readArguments reset the flags.
        observeViewModel()
        setupSections()
    }

    private fun setupSections() {
        setupAdapter(courseDemoResponse, classProgress)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_course_demo, container, false)
    }

    // The result is not returned here. It arrives later through the observers set up in
    // observeViewModel. The cast requires the host activity to be a CourseActivity.
    override fun registerModule(
        moduleId: String,
        sectionId: String,
        productId: String,
        entityType: String,
        entityName: String
    ) {
        (activity as CourseActivity).getViewModel().
        registerDemoModule(moduleId, sectionId, productId, entityType, entityName)
    }

    override fun onProductSelected(productId: String) {
    }

    // Matches on moduleId alone. Example: registrations for "a" and "b" make module "b" true and
    // module "c" false, and a null or empty list gives false. A null moduleId matches an entry
    // whose registration or moduleId is null, because the safe-call chain then yields null.
    private fun isModuleRegistered(moduleId: String?, registeredData: List<RegisteredDatum>?): Boolean {
        return if (registeredData != null && registeredData.isNotEmpty()) {
            val result = registeredData.any { it?.moduleRegistration?.moduleId == moduleId }
            result
        } else {
            false
        }
    }

    // Shows a generic failure message and redraws the rows from their current flags.
    private fun showRegistrationError(throwable: Throwable) {
        Common.showErrorMessage(context, getResources().getString(R.string.could_not_register))
        adapter.notifyDataSetChanged()
    }

    // On a successful response it tracks the event, shows success, flags the module named by the
    // response's entityId and refreshes, then returns early. A null or unsuccessful response falls
    // through to the failure message instead.
    private fun handleRegisterResult(demoRegisteredResponse: DemoRegisteredResponse?) {
        demoRegisteredResponse?.apply {
            if (success) {
                trackModuleRegistered(entityId, productId, entityType, entityName)
                Common.showSuccessMessage(context, getResources().getString(R.string.successfully_registered))
                updateModuleRegistration(entityId, true)
                adapter.notifyDataSetChanged()
                return
            }
        }
        Common.showErrorMessage(context, getResources().getString(R.string.could_not_register))
        adapter.notifyDataSetChanged()
    }

    // Does nothing until product is known. Example: titles "Physics" gives the course category
    // "Specific Course - Physics". This event is sent with free=false, and the viewed event is
    // sent with free=true.
    private fun trackModuleRegistered(entityId: String, productId: String, entityType: String, entityName: String) {
        product?.let {
            val trackingCourseName =
                "Specific Course - {courseName}".replace("{courseName}", it.titles)

            val mappedType = mapEntityType(entityType)

            Analytics.trackEvent(
                DemoModuleRegistered(
                    entityName = entityName, entityId = entityId, entityType = mappedType,
                    productId = productId, productName = it.titles, productType = it.type,
                    courseCategory = trackingCourseName, free = false, actualPrice = it.cost,
                    discountPrice = it.oldCost
                ),
                context
            )
        }
    }

    // Uses the fragment's productId field and maps the entity's raw type through mapEntityType
    // before reporting it.
    private fun trackModuleViewed(entity: Entity) {
        product?.let {
            val trackingCourseName =
                "Specific Course - {courseName}".replace("{courseName}", it.titles)

            Analytics.trackEvent(
                DemoModuleViewed(
                    entityName = entity.name, entityId = entity.id, entityType = mapEntityType(entity.type),
                    productId = productId, productName = it.titles, productType = it.type,
                    courseCategory = trackingCourseName, actualPrice = it.cost,
                    discountPrice = it.oldCost, free = true,
                    source = "FreeDemo"
                ),
                context
            )
        }
    }

    // If the response, the progress or the section list is null, or the list is empty, nothing is
    // built, adapter stays unassigned and the RecyclerView has no adapter.
    private fun setupAdapter(courseDemoResponse: CourseDemoResponse?, classProgress: ClassProgress?) {
        courseDemoResponse?.let { demoResponse ->
            classProgress?.let { classProgress ->
                demoResponse.data.sectionModule?.let { sectionModules ->
                    if (sectionModules.isNotEmpty()) {
                        adapter = CourseDemoAdapter(context, demoResponse, classProgress, productId, this)
                        adapter.submitList(sectionModules)
                        module_list_rv.adapter = adapter
                    }
                }
            }
        }
    }

    // Needs both registeredData and sectionModule to be non-null. Every module's flag is
    // overwritten, so a flag that was true becomes false when the module is not in registeredData.
    private fun markRegisteredModules(courseDemoResponse: CourseDemoResponse?) {
        courseDemoResponse?.apply {
            data?.registeredData?.let {
                data.sectionModule?.let {
                    for (module in data.sectionModule) {
                        module.registered = isModuleRegistered(module.id, data.registeredData)
                    }
                }
            }
        }
    }

    // Both observers are tied to viewLifecycleOwner, so they stop receiving values once the view
    // is destroyed.
    private fun observeViewModel() {
        (activity as CourseActivity).getViewModel().getDemoRegisteredResponse()
            .observe(viewLifecycleOwner) {
                // A new response object gets full handling with analytics and a message. The same
                // object delivered again only sets the flag again when it succeeded, without any
                // message or refresh.
                if (it !== lastRegisterResult) {
                    lastRegisterResult = it
                    handleRegisterResult(it)
                } else if (it?.success == true) {
                    updateModuleRegistration(it.entityId, true)
                }
            }

        (activity as CourseActivity).getViewModel().getDemoRegisterError()
            .observe(viewLifecycleOwner) {
                // Only a new error object shows a message, so a redelivered error stays silent.
                if (it !== lastRegisterError) {
                    lastRegisterError = it
                    showRegistrationError(it)
                }
            }
    }

    // Sets the flag on every module whose id matches and does nothing when none match or the
    // response is null. It does not refresh the list; callers call notifyDataSetChanged
    // themselves.
    private fun updateModuleRegistration(moduleId: String?, registered: Boolean) {
        courseDemoResponse?.data?.sectionModule?.also {
            for (module in it) {
                if (module.id == moduleId) {
                    module.registered = registered
                }
            }
        }
    }

    private fun initViews() {
        module_list_rv.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    // Demo modules are tracked as viewed before any navigation, even when the action is unknown.
    // Nothing is launched while the fragment has no activity, and each branch needs product to be
    // set, because product!!.titles is read where a course name is passed.
    fun openModuleAction(
        action: String,
        entity: Entity,
        moduleObject: ModuleObject,
        free: Boolean,
        isLocked: Boolean,
        classProgress: ClassProgress,
        sectionId: String,
        productId: String,
        isDemoModule: Boolean
    ) {
        if (isDemoModule) {
            trackModuleViewed(entity)
        }
        if (activity != null) {
            when (action) {
                "liveClass" -> {
                    // The three video actions launch the same screen with the same arguments. The
                    // moduleObject's own type, passed as entityType, is what tells them apart
                    // there.
                    IxbeVexVideosActivity.videosLauncher.launch(
                        context = context!!,
                        itemName = entity.name,
                        itemId = moduleObject.id,
                        parentId = productId,
                        isDemoModule = isDemoModule,
                        isFree = free,
                        isLocked = isLocked,
                        sectionId = sectionId,
                        classProgress = classProgress,
                        entityType = moduleObject.type,
                        courseName = product!!.titles,
                        vodAllowed = false
                    )

                    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
                "liveDoubtClass" -> {
                    IxbeVexVideosActivity.videosLauncher.launch(
                        context = context!!,
                        itemName = entity.name,
                        itemId = moduleObject.id,
                        parentId = productId,
                        isDemoModule = isDemoModule,
                        isFree = free,
                        isLocked = isLocked,
                        sectionId = sectionId,
                        classProgress = classProgress,
                        entityType = moduleObject.type,
                        courseName = product!!.titles,
                        vodAllowed = false
                    )
                    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
                "videoModule" -> {
                    IxbeVexVideosActivity.videosLauncher.launch(
                        context = context!!,
                        itemName = entity.name,
                        itemId = moduleObject.id,
                        parentId = productId,
                        isDemoModule = isDemoModule,
                        isFree = free,
                        isLocked = isLocked,
                        sectionId = sectionId,
                        classProgress = classProgress,
                        entityType = moduleObject.type,
                        courseName = product!!.titles,
                        vodAllowed = false
                    )
                    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
                "testAnalysis" -> {
                    // Passes only the module id and the demo flag; none of the lock, progress or
                    // section values used by the other actions.
                    TestAnalysisActivity.startIxbeVexDemo(context, moduleObject.id,  isDemoModule)
                    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
                "notes" -> {
                    IxbeVexNotesActivity.notesLauncher
                        .launch(
                            context = context!!,
                            notesId = entity.id,
                            notesTitle = entity.name ?: "",
                            courseTitle = product!!.titles,
                            isFree = free,
                            isLocked = isLocked,
                            classProgress = classProgress,
                            sectionId = sectionId,
                            isDemoModule = isDemoModule
                        )
                    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
                "testAttempt" -> {
                    val intent = Intent(context, TestQuestionsActivity::class.java)
                    intent.putExtra("test_id", moduleObject.id)
                    // The exam id comes from the first entry of entity.courses cast to
                    // LearningType. An empty list or an entry of another type throws here, and the
                    // same holds for both quiz actions.
                    intent.putExtra("test_activity_exam", (entity.courses[0] as LearningType).id)
                    intent.putExtra("from", "Live Courses")
                    intent.putExtra("is_demo_module", isDemoModule)
                    startActivity(intent)
                    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
                "quizAttempt" -> {
                    DailyQuizAttemptActivity.startDemo(
                        context,
                        (entity.courses[0] as LearningType).id, entity.id, "Live Courses", isDemoModule
                    )
                    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
                "quizAnalysis" -> {
                    DailyQuizAnalysisActivity.launchDemo(
                        context,
                        (entity.courses[0] as LearningType).id, entity.id, "Live Courses", isDemoModule
                    )
                    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
                else -> {
                }
            }
        }
    }

    override fun onModuleAction(
        action: String,
        entity: Entity,
        moduleObject: ModuleObject,
        free: Boolean,
        isLocked: Boolean,
        classProgress: ClassProgress,
        sectionId: String,
        productId: String,
        isDemoModule: Boolean
    ) {
        // Adapter callback that passes every argument unchanged to openModuleAction.
        openModuleAction(action, entity, moduleObject, free, isLocked, classProgress, sectionId, productId, isDemoModule)
    }

    // Starts the download with the fragment's context into the downloader's own destination
    // folder. The context!! requires the fragment to be attached.
    fun downloadFile(url: String, name: String) {
        AppUtils.fileDownloader.download(url, name, context!!,
            AppUtils.fileDownloader.getDestinationDir())
    }

    // Passes a denied permission on to the shared downloader with the fragment's context.
    fun downloadFileDenied() {
        AppUtils.fileDownloader.onPermissionDenied(context!!)
    }

    // Passes the "never ask again" permission state on to the shared downloader.
    fun downloadFileNeverAskAgain() {
        AppUtils.fileDownloader.onNeverAskAgain(context!!)
    }

    override fun onFileDownload(url: String, name: String) {
        // An empty URL shows an error message and starts nothing. Otherwise the fragment itself is
        // handed to FileDownloadHelper.
        if (!TextUtils.isEmpty(url)) {
            FileDownloadHelper.download(this, url, name)
        } else {
            Common.showErrorMessage(context, "File not available!")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the request code and the grant results to FileDownloadHelper after the base
        // class has handled them.
        FileDownloadHelper.onPermissionResult(this, requestCode, grantResults)
    }

    override fun onDestroyView() {
        // Releases the downloader before super.onDestroyView while the context is still attached;
        // context!! throws if the fragment has already been detached.
        AppUtils.fileDownloader.release(context!!)
        super.onDestroyView()
    }

    // Argument keys read by readArguments; whoever builds the arguments must use the same strings.
    // Only courseDemoResponseKey can be used outside this class.
    companion object {
        private val productKey = "product"
        val courseDemoResponseKey = "course_demo_response"
        private val classProgressKey = "class_progress"
    }
}
