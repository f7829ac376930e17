/*
 * Lets a user pick a subject category for a doubt they have already written, then posts it, while
 * showing similar doubts found for the same content. On creation it reads the start extras,
 * creates a draft doubt through SimilarDoubtSharedViewModel and loads the subject categories
 * through AddDoubtCategoryViewModel. LiveData results from both view models drive the category
 * list, the loading, empty and error views, and the similar-doubts banner. The draft's id, kept in
 * doubtId, is what the post button later patches with the chosen category, so it stays empty until
 * the draft request succeeds. A successful patch shows a toast, logs analytics, posts a
 * DoubtItemState event and closes the screen.
 */
package com.dornerio.tbapp.doubt.addDoubtCategory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import app.analytics.events.DoubtPostedEvent
import events.DoubtSimilarDoubtsOpenEvent
import app.analytics.events.SelectScreenClickEvent
import app.doubt.DoubtItemState
import app.doubt.databinding.SimilarDoubtsBindingBase

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtSimilarDoubtsOpenAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtsAttributes
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.doubt.addDoubtCategory.model.DoubtCategory
import com.dornerio.tbapp.doubt.similarDoubts.SimilarDoubtBottomSheetFragment
import com.dornerio.tbapp.doubt.similarDoubts.SimilarDoubtSharedViewModel
import com.dornerio.tbapp.models.bundles.activities.DoubtGoalBundle
import com.dornerio.tbapp.models.doubts.OcrInfo
import com.dornerio.tbapp.models.doubts.PostDoubtBody
import com.dornerio.tbapp.models.doubts.PostDoubtDetails
import com.dornerio.tbapp.models.doubts.PostDoubtDoubt
import com.dornerio.tbapp.models.doubts.PostDoubtDoubtDetails
import com.dornerio.tbapp.models.doubts.UploadedImageData
import com.dornerio.tbapp.models.doubts.similarDoubts.DraftDoubtResponse
import com.dornerio.tbapp.models.misc.ImageConfig
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter
import com.dornerio.tbapp.network.RequestResult
import app.errors.NetworkUtils

import de.greenrobot.event.EventBus

/**
 * Implements DoubtCategoryListener so the adapter reports taps on a category through
 * onCategorySelected.
 */
class AddDoubtCategoryActivity : BaseActivity(),
    DoubtCategoryAdapter.DoubtCategoryListener {

    private lateinit var binding: SimilarDoubtsBindingBase
    /**
     * Master list built from the loaded subjects; its items keep their original isActive flags
     * because selection builds copies instead of changing these objects.
     */
    private var doubtCategories = arrayListOf<DoubtCategory>()
    private lateinit var adapter: DoubtCategoryAdapter
    private var startExtras: AddDoubtCategoryStartExtras? = null
    private lateinit var viewModel: AddDoubtCategoryViewModel
    private lateinit var similarDoubtViewModel: SimilarDoubtSharedViewModel
    /**
     * Empty until a category is selected; submitDoubt sends this name and selectedCategoryId as
     * the subject, so posting from the no-data state sends empty strings.
     */
    private var selectedCategoryName: String = ""
    private var selectedCategoryId: String = ""
    private var courseName: String = ""
    /**
     * Set from the draft's search result; decides whether the similar-doubts sheet opens by itself
     * or only on a banner tap.
     */
    private var canShowSimilarDoubt = false
    /**
     * Number of similar items in the draft's search result, reported when the sheet opens.
     */
    private var similarDoubtCount: Int = 0
    private var isPremiumCourse = false
    /**
     * Id of the draft created on open; stays empty until the draft request succeeds, and it is the
     * id patched on submit.
     */
    private var doubtId: String = ""
    /**
     * Copied from the start extras; when non-null, analytics and the sheet report the type
     * ZalteTia and the posted body uses entity type goal.
     */
    private var doubtGoalBundle: DoubtGoalBundle? = null

    /**
     * Everything the caller supplies about the doubt, carried through the Intent as a Parcelable
     * under START_EXTRAS_KEY.
     */
    @Keep
    data class AddDoubtCategoryStartExtras(
        var entityId: String,
        var subjectId: String,
        var doubtText: String,
        var doubtAttachments: ArrayList<String>,
        var isPremiumCourse: Boolean = false,
        var isExamScreen: Boolean = false,
        var courseName: String = "",
        var similarDoubtResponse: ArrayList<UploadedImageData>? = null,
        var doubtGoalBundle: DoubtGoalBundle? = null,
        var isForMentorshipPlatform: Boolean = false
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Fields are written in a fixed order that createFromParcel reads back in the same order;
         * adding or moving a field needs the same change on both sides, or every later field is
         * read from the wrong position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.entityId)
            dest.writeString(this.subjectId)
            dest.writeString(this.doubtText)
            dest.writeStringList(this.doubtAttachments)
            dest.writeInt(if (this.isPremiumCourse) 1 else 0)
            dest.writeInt(if (this.isExamScreen) 1 else 0)
            dest.writeString(this.courseName)
            // A 0 or 1 marker separates a null list from a present one, followed by the size and
            // each item, so an empty list comes back empty rather than null.
            if (this.similarDoubtResponse == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.similarDoubtResponse!!.size)
                for (imageData in this.similarDoubtResponse!!) {
                    dest.writeParcelable(imageData, flags)
                }
            }
            // writeParcelable accepts null and readParcelable returns null for it, so the goal
            // bundle needs no separate marker.
            dest.writeParcelable(this.doubtGoalBundle, flags)
            dest.writeInt(if (this.isForMentorshipPlatform) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<AddDoubtCategoryStartExtras> {
            override fun createFromParcel(parcel: Parcel): AddDoubtCategoryStartExtras {
                // Booleans travel as ints, so any nonzero value reads back as true.
                return AddDoubtCategoryStartExtras(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.createStringArrayList()!!, parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val list = arrayListOf<UploadedImageData>()
                        // The range end is evaluated once, so the stored size is read a single
                        // time and exactly that many items follow.
                        for (i in 0 until parcel.readInt()) {
                            list.add(parcel.readParcelable<UploadedImageData>(AddDoubtCategoryStartExtras::class.java.classLoader)!!)
                        }
                        list
                    },
                    parcel.readParcelable<DoubtGoalBundle>(AddDoubtCategoryStartExtras::class.java.classLoader),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AddDoubtCategoryStartExtras?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        val START_EXTRAS_KEY = "start_extras"

        /**
         * Packs the extras into the Intent under START_EXTRAS_KEY, the same key readStartExtras
         * reads them back with.
         */
        fun start(
            context: Context,
            extras: AddDoubtCategoryStartExtras
        ) {
            context.startActivity(
                Intent(
                    context,
                    AddDoubtCategoryActivity::class.java
                ).apply {
                    putExtras(Bundle().apply {
                        putParcelable(START_EXTRAS_KEY, extras)
                    })
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.add_doubt_category_activity
        )

        // Extras must be read before the requests that use them, and observers are registered
        // before the requests start. LiveData delivers to observers only once the activity is
        // started, so results reach the handlers after setupViews has created the adapter.
        readStartExtras()
        readStartExtraFlags()
        initViewModel()
        observeViewModels()
        fetchSimilarDoubts()
        refreshDraftDoubt()
        setupViews()
        setupClickListeners()
    }

    private fun readStartExtras() {
        intent?.let {
            startExtras = it.getParcelableExtra<AddDoubtCategoryStartExtras>(START_EXTRAS_KEY)
        }
    }

    /**
     * Copies the premium flag and goal bundle into fields, so analytics, the sheet and the post
     * body can use them without reading startExtras again.
     */
    private fun readStartExtraFlags() {
        startExtras?.let {
            isPremiumCourse = it.isPremiumCourse
        }

        val bundle = startExtras?.doubtGoalBundle
        bundle?.let { data ->
            doubtGoalBundle = data
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(
            this,
            AddDoubtCategoryViewModelFactory()
        ).get(AddDoubtCategoryViewModel::class.java)
        similarDoubtViewModel = ViewModelProvider(this).get(SimilarDoubtSharedViewModel::class.java)
    }

    private fun setupClickListeners() {
        binding.closeIv.setOnClickListener {
            // Leaves the screen through the base class's back handling without posting anything.
            super.onBackPressed()
        }

        binding.postBtn.setOnClickListener {
            submitDoubt()
        }
    }

    /**
     * Patches the draft doubtId with the selected category and goal bundle; the outcome arrives
     * through patchResult in handlePostResult. Does nothing when no start extras were read.
     */
    private fun submitDoubt() {
        startExtras?.let {
            val courseId = it.entityId ?: ""
            val subjectId = selectedCategoryId
            val isExamScreen = it.isExamScreen
            val subjectName = selectedCategoryName
            val text: String = it.doubtText
            val attachments = it.doubtAttachments ?: arrayListOf()

            isPremiumCourse = it.isPremiumCourse
            it.courseName.let { 
                courseName = it
            }

            viewModel.patchDoubt(doubtId, subjectId, subjectName, doubtGoalBundle)

            // Premium courses also log a click event whose CTA is the post button's current label.
            if (isPremiumCourse) {
                val attributes = buildSelectScreenClickAttributes(
                    courseId,
                    courseName,
                    "SelectCourseEntity",
                    binding.postBtn.text.toString(),
                    subjectName
                )

                Analytics.trackEvent(
                    SelectScreenClickEvent(attributes),
                    baseContext
                )
            }
        }

    }

    /**
     * The post button starts disabled and becomes usable only once a category is selected or no
     * categories are found.
     */
    private fun setupViews() {
        hideSubmitButton()
        setupRecyclerView()
    }

    private fun hideSubmitButton() {
        setSubmitEnabled(false)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = DoubtCategoryAdapter(this)
        binding.recyclerView.adapter = adapter
    }

    private fun observeViewModels() {
        viewModel.patchResult.observe(this) {
            handlePostResult(it)
        }

        viewModel.subjectsResult.observe(this) {
            handleCategoriesResult(it)
        }

        // Null emissions are ignored; only actual draft results reach handleDraftResult.
        similarDoubtViewModel.createDoubtLiveData.observe(this, Observer {
            it?.let { result ->
                handleDraftResult(result)
            }
        })
    }


    /**
     * hideCategoryList also hides the post button, so handleCategoriesSuccess shows it again after
     * calling this when no categories exist.
     */
    private fun showNoData() {
        findViewById<View>(R.id.empty_state_no_data)!!.visibility = View.VISIBLE
        findViewById<View>(com.dornerio.tbapp.ui.R.id.nodata_title)!!.visibility = View.VISIBLE

        (findViewById<View>(com.dornerio.tbapp.ui.R.id.nodata_title) as TextView).text =
            getString(com.dornerio.tbapp.resource_module.R.string.no_subject_cat_found)
        hideCategoryList()
        hideProgressBar()
        hideEmptyStates()
    }

    private fun showLoading() {
        findViewById<View>(R.id.empty_state_progress_bar)!!.visibility = View.VISIBLE
        hideCategoryList()
        hideNoDataState()
        hideEmptyStates()
    }

    /**
     * Maps each request state of the subject load to one visible state: progress, list or no data,
     * or an offline or error view.
     */
    private fun handleCategoriesResult(result: RequestResult<Any?>) {
        when (result) {
            is RequestResult.Loading -> showLoading()
            is RequestResult.Success -> handleCategoriesSuccess(result)
            is RequestResult.Error -> showNetworkOrErrorState()
        }
    }

    /**
     * Only a LinkedHashMap result is used; any other data type leaves the screen unchanged. Keys
     * become category ids and each SubjectFilter's name becomes the label, in the map's insertion
     * order.
     */
    private fun handleCategoriesSuccess(result: RequestResult.Success<Any?>) {
        result.data?.let { data ->
            if (data is LinkedHashMap<*, *>) {
                @Suppress("UNCHECKED_CAST")
                val filters = data as LinkedHashMap<String, SubjectFilter>
                doubtCategories.clear()
                for (key in filters.keys) {
                    val name = filters[key]!!.name
                    doubtCategories.add(DoubtCategory(false, key, name))
                }

                if (doubtCategories.count() > 0) {
                    showCategoryList()
                    submitCategories(doubtCategories)
                    // A single category is selected automatically, which also enables the post
                    // button.
                    if (doubtCategories.count() == 1) {
                        onCategorySelected(0)
                    }
                } else {
                    // With no categories the doubt can still be posted, with empty subject fields.
                    showNoData()
                    setSubmitEnabled(true)
                    binding.postBtn.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun showNetworkOrErrorState() {
        // Shows the offline view when there is no connectivity, otherwise the generic error view.
        if (!NetworkUtils.isOnline(this)) {
            findViewById<View>(R.id.empty_state_no_network)!!.visibility = View.VISIBLE
            // Both the offline and the error state retry by fetching the subjects again. They
            // recreate the draft doubt only when no draft id has been received yet.
            findViewById<View>(com.dornerio.tbapp.base_question.R.id.retry)!!.setOnClickListener {
                if (doubtId.isEmpty()) fetchSimilarDoubts()
                refreshDraftDoubt()
            }
        } else {
            findViewById<View>(R.id.empty_state_error)!!.visibility = View.VISIBLE
            findViewById<View>(com.dornerio.tbapp.base_question.R.id.retry)!!.setOnClickListener {
                if (doubtId.isEmpty()) fetchSimilarDoubts()
                refreshDraftDoubt()
            }
        }
        // The list, no-data and progress views are hidden so only the chosen failure view remains.
        hideCategoryList()
        hideNoDataState()
        hideProgressBar()
    }

    private fun hideEmptyStates() {
        findViewById<View>(R.id.empty_state_no_network)!!.visibility = View.GONE
        findViewById<View>(R.id.empty_state_error)!!.visibility = View.GONE
    }

    private fun showCategoryList() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.postBtn.visibility = View.VISIBLE

        hideProgressBar()
        hideNoDataState()
        hideEmptyStates()
    }

    private fun hideCategoryList() {
        binding.recyclerView.visibility = View.GONE
        binding.postBtn.visibility = View.GONE
    }

    /**
     * The disabled button is drawn at half opacity so its state is visible.
     */
    private fun setSubmitEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.postBtn.isEnabled = true
            binding.postBtn.alpha = 1F
        } else {
            binding.postBtn.isEnabled = false
            binding.postBtn.alpha = 0.5F
        }
    }

    /**
     * Builds a fresh copy of every category with only the item at position active, records that
     * item's id and name, and resubmits the copies. For example, with three categories and
     * position 1 the list becomes inactive, active, inactive and selectedCategoryId becomes the
     * second key. A position outside the list marks every item inactive and keeps the previous
     * selection fields.
     */
    override fun onCategorySelected(position: Int) {
        val items = arrayListOf<DoubtCategory>()
        val lastIndex = doubtCategories.count() - 1
        if (lastIndex >= 0) {
            for (index in 0..lastIndex) {
                val prevData = doubtCategories[index]
                val newData =
                    DoubtCategory(prevData.isActive, prevData.categoryId, prevData.categoryName)
                if (index == position) {
                    newData.isActive = true

                    selectedCategoryName = newData.categoryName
                    selectedCategoryId = newData.categoryId
                } else {
                    newData.isActive = false
                }

                items.add(newData)
            }
        }

        submitCategories(items)
        setSubmitEnabled(true)
    }

    /**
     * Wraps the items in a new list, so the adapter never holds the list this activity keeps
     * changing.
     */
    private fun submitCategories(categories: ArrayList<DoubtCategory>) {
        adapter.submitList(ArrayList<Any>(categories))
    }

    private fun hideProgressBar() {
        findViewById<View>(R.id.empty_state_progress_bar)!!.visibility = View.GONE
    }

    private fun hideNoDataState() {
        findViewById<View>(R.id.empty_state_no_data)!!.visibility = View.GONE
    }

    /**
     * Logs the open event, then resets the shared view model before showing a fresh sheet, so the
     * sheet starts from the data published in handleDraftSuccess.
     */
    private fun showSimilarDoubtsSheet() {

        logSimilarDoubtsOpenAnalytics()
        var copiedFromString = ""
        // The goal bundle takes precedence. For example, a premium course with a goal bundle
        // reports "ZalteTia", not "Select".
        copiedFromString = if (this.isPremiumCourse) "Select" else "Course"
        copiedFromString = if (doubtGoalBundle != null) "ZalteTia" else copiedFromString

        similarDoubtViewModel.reset()
        similarDoubtViewModel.setCurrentFragment(null, "")
        val fragment = SimilarDoubtBottomSheetFragment.newInstance(copiedFromString)
        val manager = this@AddDoubtCategoryActivity.supportFragmentManager
        fragment.show(manager, "SimilarDoubtBottomSheetFragment")
    }

    private fun buildPostDoubtBody(): PostDoubtBody {
        // Doubts tied to an entity are posted as product or goal doubts, the rest as global
        var entityType = "global"
        // For example, a non-empty entityId without a goal bundle gives product; an empty or null
        // entityId gives global even when a goal bundle exists.
        if (!startExtras?.entityId.isNullOrEmpty()) {
            entityType = if (doubtGoalBundle == null) "product" else "goal"
        }

        var config: Pair<OcrInfo?, ImageConfig?>? = null
        // OCR info and image config come from the first uploaded image only; without uploaded
        // images both stay null.
        if (!startExtras?.similarDoubtResponse.isNullOrEmpty()) {
            if (startExtras?.similarDoubtResponse?.size!! > 0) {
                config =
                    Pair(
                        startExtras?.similarDoubtResponse?.get(0)?.ocrInfo,
                        startExtras?.similarDoubtResponse?.get(0)?.imageConfig
                    )
            }
        }

        val contentText = startExtras?.doubtText ?: ""
        val contentImages = startExtras?.doubtAttachments ?: arrayListOf()
        val contentOcr = config?.first
        val imageConfig = config?.second

        val content =
            PostDoubtDetails("", contentText, contentImages, contentOcr, imageConfig)
        val details = PostDoubtDoubtDetails("", "")
        val doubt = PostDoubtDoubt(details)

        return PostDoubtBody(
            startExtras?.entityId,
            startExtras?.subjectId,
            entityType,
            content,
            doubt,
            null,
            doubtGoalBundle?.goalId
        )
    }

    /**
     * Creates the draft doubt; the result returns through createDoubtLiveData to
     * handleDraftResult, which stores its id.
     */
    private fun fetchSimilarDoubts() {
        similarDoubtViewModel.createDraftDoubt(buildPostDoubtBody())
    }

    /**
     * Loads the subject categories for the entity; results arrive in handleCategoriesResult.
     */
    private fun refreshDraftDoubt() {
        viewModel.loadSubjects(startExtras!!.entityId)
    }

    /**
     * Drives the loading indicator beside the similar-doubts area; an error only hides it, leaving
     * doubtId empty.
     */
    private fun handleDraftResult(result: RequestResult<Any?>?) {
        result?.let { it1 ->
            when (it1) {
                is RequestResult.Loading -> binding.loadingSimilarDoubtCat.visibility =
                    View.VISIBLE
                is RequestResult.Success -> handleDraftSuccess(it1)
                is RequestResult.Error -> {
                    binding.loadingSimilarDoubtCat.visibility = View.GONE
                }
            }
        }
    }


    /**
     * doubtId and canShowSimilarDoubt change only when the response carries values, otherwise
     * earlier values stay. The id is handed to the shared view model before the list is published,
     * then the list is read back and rendered.
     */
    private fun handleDraftSuccess(response: RequestResult.Success<Any?>?) {
        val data = response?.data as DraftDoubtResponse
        data.doubt.Id?.let {
            doubtId = it
        }

        data.searchResult?.let { searchResponse ->
            searchResponse.showSuggestions?.let {
                canShowSimilarDoubt = it
            }
        }

        similarDoubtViewModel.setDoubtID(doubtId)
        similarDoubtViewModel.similarDoubtsLiveData.setValue(
            (response.data as DraftDoubtResponse).searchResult?.doubtsAndQuestions as MutableList<Any>?
        )
        handleSimilarDoubtsList(similarDoubtViewModel.similarDoubtsLiveData.value)
    }

    /**
     * Any {number} placeholder in the string is replaced by the count, so three doubts give 3.
     * With a null list neither the banner nor the no-doubt text appears and the string is set
     * without replacement.
     */
    private fun handleSimilarDoubtsList(
        list: List<Any>?
    ) {
        binding.loadingSimilarDoubtCat.visibility = View.GONE

        var similarDoubtsText =
            getString(com.dornerio.tbapp.resource_module.R.string.we_have_found_similar_doubts)
        list?.let {
            similarDoubtCount = it.count()
        }

        list?.let { doubts ->
            if (doubts.count() > 0) {
                binding.similarDoubtsFindView.visibility = View.VISIBLE
                similarDoubtsText =
                    similarDoubtsText.replace("{number}", doubts.count().toString())
                setupSimilarDoubtsClick()
                // The sheet opens by itself only when the server allowed suggestions; otherwise
                // only a banner tap opens it.
                if (canShowSimilarDoubt) {
                    showSimilarDoubtsSheet()
                }

            } else {
                binding.noDoubtFindTv.visibility = View.VISIBLE
                binding.loadingSimilarDoubtCat.visibility = View.GONE
            }
        }
        binding.similarDoubtText.text = similarDoubtsText
    }

    private fun setupSimilarDoubtsClick() {
        binding.similarDoubtsFindView.setOnClickListener {
            showSimilarDoubtsSheet()
        }
    }

    /**
     * Loading is ignored; errors show a toast and leave the screen open so the user can try again.
     */
    private fun handlePostResult(result: RequestResult<Any?>) {
        when (result) {
            is RequestResult.Loading -> {
                // Do nothing
            }
            is RequestResult.Success -> handlePostSuccess(result)
            is RequestResult.Error -> ToastUtil.showErrorToast(
                this,
                getString(com.dornerio.tbapp.resource_module.R.string.doubt_could_not_be_posted)
            )
        }
    }

    private fun handlePostSuccess(response: RequestResult.Success<Any?>) {
        // let is called without a safe call, so this block runs even when data is null.
        response.data.let {
            ToastUtil.showSuccessToast(this, getString(com.dornerio.tbapp.resource_module.R.string.doubt_posted_success))
            logPostDoubtAnalytics()

            // Goal data is handed to the shared view model before the screen closes.
            if (doubtGoalBundle != null) {
                similarDoubtViewModel.setDoubtGoalData(doubtGoalBundle!!)
            }

            // Subscribers on the default EventBus learn that a doubt was posted.
            EventBus.getDefault().post(DoubtItemState("post_doubt"))
            finish()
        }
    }

    // Logging
    private fun logPostDoubtAnalytics() {
        // Reports the posted doubt with the draft id, type, image flag and subject.
        val attributes = DoubtsAttributes()
        attributes.setDoubtID(doubtId)

        // The type is Select or Course by the premium flag, then replaced by ZalteTia whenever a
        // goal bundle exists, matching showSimilarDoubtsSheet.
        if (isPremiumCourse) {
            attributes.setType("Select")
        } else {
            attributes.setType("Course")
        }

        if (doubtGoalBundle != null) {
            attributes.setType("ZalteTia")
        }

        startExtras?.let {
            // hasImage is set only when attachments exist; otherwise the attributes keep their
            // default.
            if (it.doubtAttachments.size > 0) {
                attributes.setHasImage(true)
            }
        }

        // The subject is left out when nothing was selected, as in the no-category case.
        if (selectedCategoryName.isNotEmpty()) {
            attributes.setSubject(selectedCategoryName)
        }

        Analytics.trackEvent(
            DoubtPostedEvent(attributes),
            applicationContext
        )
    }

    /**
     * The total comes from this screen's draft list, while the similar-question and solved-doubt
     * counts come from the shared view model.
     */
    private fun logSimilarDoubtsOpenAnalytics() {
        val attributes = DoubtSimilarDoubtsOpenAttributes()
        attributes.setTotalSimilarCounts(similarDoubtCount.toString())
        attributes.setSimilarQuestionCount(similarDoubtViewModel.similarDoubtCount.toString())
        attributes.setSolvedDoubtCounts(similarDoubtViewModel.doubtCount.toString())

        if (isPremiumCourse) {
            attributes.setType("Select")
        } else {
            attributes.setType("Course")
        }

        if (doubtGoalBundle != null) {
            attributes.setType("ZalteTia")
        }

        Analytics.trackEvent(
            DoubtSimilarDoubtsOpenEvent(attributes),
            applicationContext
        )
    }

    /**
     * For courseId c1, screen SelectCourseEntity and category Physics, info becomes
     * SelectCourseEntity~c1~AskADoubt~Physics and productId becomes SelectCourseInternal~c1.
     */
    fun buildSelectScreenClickAttributes(
        courseId: String,
        courseName: String, screen: String, cta: String, category: String
    ): SelectScreenClickEventAttributes {
        return SelectScreenClickEventAttributes().apply {
            productType = "SelectCourseInternal"
            productId = "SelectCourseInternal~$courseId"
            clickText = cta
            this.screen = screen
            info = "$screen~$courseId~AskADoubt~$category"
        }
    }
}
