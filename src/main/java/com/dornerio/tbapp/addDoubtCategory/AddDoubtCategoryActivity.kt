/*
 * Lets the user pick a subject category for a doubt, then posts the doubt through the view model;
 * the doubt's entity, subject, text and attachments arrive as a parcelable extra. onCreate reads
 * the extras, attaches two LiveData observers, asks for the entity's subjects and prepares the
 * list, and results return through handleCategoryResult and handlePostResult. The category
 * response, a map of id to SubjectFilter, is turned into the DoubtCategory rows shown by the
 * adapter, which calls onCategorySelected when a row is chosen. The chosen id and name are kept in
 * two fields that submitDoubt reads, and a successful post broadcasts a DoubtEvent and closes the
 * screen.
 */
package com.dornerio.tbapp.addDoubtCategory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornerio.tbapp.DoubtEvent
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.addDoubtCategory.model.DoubtCategory
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.android.selvoLia.subjectFilter.SubjectFilter
import com.dornerio.tbapp.general.Common
import app.errors.NetworkUtils
import com.dornerio.tbapp.network.RequestResult
import de.greenrobot.event.EventBus
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.add_doubt_category_activity.*

class AddDoubtCategoryActivity : BaseActivity(),
    DoubtCategoryAdapter.AdapterCallback {

    companion object {

        val EXTRAS_KEY = "start_extras"

        /**
         * Wraps the extras in a Bundle under EXTRAS_KEY, the same key readIntentExtras reads back,
         * so the two must change together.
         */
        fun start(context: Context, extras: AddDoubtCategoryStartExtras) {
            val intent = Intent(context, AddDoubtCategoryActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(EXTRAS_KEY, extras)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private fun readIntentExtras() {
        intent?.let {
            // If the extra is absent, startExtras stays null and requestCategories then throws on
            // its non-null assertion.
            startExtras = intent.getParcelableExtra(EXTRAS_KEY)
        }
    }

    // Filled once in onCreate; submitDoubt silently skips posting while it is null.
    private var startExtras: AddDoubtCategoryStartExtras? = null

    @Keep
    @Parcelize
    data class AddDoubtCategoryStartExtras(
        var entityId: String,
        var subjectId: String,
        var doubtText: String,
        var doubtAttachments: ArrayList<String>
    ) : Parcelable

    lateinit var viewModel: AddDoubtCategoryViewModel
    private var doubtCategoryList: ArrayList<DoubtCategory> = ArrayList()
    lateinit var adapter: DoubtCategoryAdapter
    // These hold the last choice made in onCategorySelected; until a row is chosen they keep their
    // initial values, and submitDoubt sends those.
    private var SELECTED_SUBJECT_CAT_NAME = ""
    private var SELECTED_SUBJECT_CAT_ID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.add_doubt_category_activity)

        // Order matters: the extras must be read before requestCategories uses entityId, and the
        // view model must exist before it is observed or asked for subjects.
        readIntentExtras()
        initViewModel()
        observeViewModel()
        requestCategories()
        setupViews()
        bindClickListeners()
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this,
            ViewModelFactory()
        ).get(AddDoubtCategoryViewModel::class.java)
    }

    private fun observeViewModel() {
        viewModel.postDoubtLiveData.observe(this, {
            handlePostResult(it)
        })
        viewModel.subjectsLiveData.observe(this, {
            handleCategoryResult(it)
        })
    }

    private fun requestCategories() {
        viewModel.getSubjects(startExtras!!.entityId)
    }

    private fun setupViews() {
        disablePostButton()
        setupRecyclerView()
    }

    private fun disablePostButton() {
        setPostEnabled(false)
    }

    private fun setupRecyclerView() {
        recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = DoubtCategoryAdapter(this)
        recyclerview.adapter = adapter
    }

    private fun bindClickListeners() {
        close_iv.setOnClickListener { super.onBackPressed() }
        // Disabling first keeps a second tap from sending a duplicate post; the button is enabled
        // again only on an error result.
        post_tv.setOnClickListener {
            setPostEnabled(false)
            submitDoubt()
        }
    }

    private fun submitCategories(categories: ArrayList<DoubtCategory>) {
        adapter.submitList(categories)
    }

    // A disabled button is also dimmed to half opacity so its state shows.
    private fun setPostEnabled(enable: Boolean) {
        if (enable) {
            post_tv.isEnabled = true
            post_tv.alpha = 1f
        } else {
            post_tv.isEnabled = false
            post_tv.alpha = 0.5f
        }
    }

    private fun submitDoubt() {
        startExtras?.let {
            viewModel.postDoubt(
                it.entityId,
                SELECTED_SUBJECT_CAT_ID,
                "product",
                SELECTED_SUBJECT_CAT_NAME,
                it.doubtText,
                it.doubtAttachments
            )
        }
    }

    // Loading needs no UI here; the button is disabled on tap while the post is in flight.
    private fun handlePostResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading<*> -> {

            }
            is RequestResult.Success<*> -> {
                onPostSuccess()
            }
            is RequestResult.Error<*> -> {
                Common.showErrorMessage(this, getString(R.string.doubt_could_not_be_posted))
                setPostEnabled(true)
            }
        }
    }

    private fun onPostSuccess() {
        Common.showSuccessMessage(this, getString(R.string.doubt_posted_success))
        // Broadcasts on the default EventBus so any subscriber can react to the new doubt before
        // this screen finishes.
        EventBus.getDefault().post(DoubtEvent("post_doubt"))
        finish()
    }

    private fun handleCategoryResult(result: RequestResult<*>) {
        when (result) {
            is RequestResult.Loading<*> -> {
                showLoading()
            }
            is RequestResult.Success<*> -> {
                handleCategorySuccess(result)
            }
            is RequestResult.Error<*> -> {
                showError()
            }
        }
    }

    private fun handleCategorySuccess(result: RequestResult.Success<*>) {
        if (result != null) {
            if (result.data != null) {
                // Any other payload type is ignored, leaving whichever state view was last shown.
                if (result.data is HashMap<*, *>) {
                    val subjectFilters: HashMap<String, SubjectFilter> =
                        result.data as (HashMap<String, SubjectFilter>)
                    // The list is cleared first so a retried request does not duplicate rows; each
                    // map entry then becomes one unselected row with the key as its id, in the
                    // map's iteration order.
                    doubtCategoryList.clear()
                    for (id in subjectFilters.keys) {
                        val name = (subjectFilters.get(id) as SubjectFilter).name
                        doubtCategoryList.add(DoubtCategory(false, id, name))
                    }
                    if (doubtCategoryList.size > 0) {
                        showCategoryList()
                        submitCategories(this.doubtCategoryList)
                        // With exactly one category it is selected automatically, which also
                        // enables Post. With several, Post stays disabled from setupViews until
                        // the user taps a row.
                        if (doubtCategoryList.size == 1) {
                            onCategorySelected(0)
                        }
                    } else {
                        // No categories: the doubt can still be posted without one
                        showNoData()
                        setPostEnabled(true)
                        post_tv.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun showNoData() {
        include_loading_error.findViewById<View>(ViewIds.empty_state_no_data).apply {
            visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.nodata_title).apply {
                visibility = View.VISIBLE
                text = getString(R.string.no_subject_cat_found)
            }
        }

        hideList()
        hideProgressBar()
        hideErrorStates()
    }

    private fun showError() {
        // The no-network view is chosen when the device reports no connection, otherwise the
        // generic error view; both retry buttons repeat the subjects request with the same
        // entityId.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            include_loading_error.findViewById<View>(ViewIds.empty_state_no_network).apply {
                visibility = View.VISIBLE

                findViewById<TextView>(ViewIds.retry).setOnClickListener {
                    requestCategories()
                }
            }
        } else {
            include_loading_error.findViewById<View>(ViewIds.empty_state_error).apply {
                visibility = View.VISIBLE

                findViewById<TextView>(ViewIds.retry).setOnClickListener {
                    requestCategories()
                }
            }
        }

        hideList()
        hideNoData()
        hideProgressBar()
    }

    // Each show method makes its own state visible and hides the others, so the last result
    // handled decides what the user sees.
    private fun showLoading() {
        include_loading_error.findViewById<View>(ViewIds.empty_state_progress_bar).apply {
            visibility = View.VISIBLE
        }

        hideList()
        hideNoData()
        hideErrorStates()
    }

    private fun showCategoryList() {
        recyclerview.apply {
            visibility = View.VISIBLE
        }

        post_tv.apply {
            visibility = View.VISIBLE
        }

        hideProgressBar()
        hideNoData()
        hideErrorStates()
    }

    // The Post button is hidden along with the list, so it cannot be tapped while loading or on
    // error; the no-data path makes it visible again afterwards.
    private fun hideList() {
        recyclerview.apply {
            visibility = View.GONE
        }

        post_tv.apply {
            visibility = View.GONE
        }
    }

    private fun hideProgressBar() {
        include_loading_error.findViewById<View>(ViewIds.empty_state_progress_bar).apply {
            visibility = View.GONE
        }
    }

    private fun hideNoData() {
        include_loading_error.findViewById<View>(ViewIds.empty_state_no_data).apply {
            visibility = View.GONE
        }
    }

    private fun hideErrorStates() {
        include_loading_error.findViewById<View>(ViewIds.empty_state_no_network).apply {
            visibility = View.GONE
        }

        include_loading_error.findViewById<View>(ViewIds.empty_state_error).apply {
            visibility = View.GONE
        }
    }

    // Builds a fresh list of copies so the adapter sees the changed selection
    override fun onCategorySelected(position: Int) {
        val newList: ArrayList<DoubtCategory> = ArrayList()
        // Copies come from doubtCategoryList, which is never changed here, so each selection is
        // computed afresh; for example, with three rows and position 1 the adapter receives
        // inactive, active, inactive.
        for (i in 0..doubtCategoryList.size - 1) {
            val pastItem = doubtCategoryList.get(i)
            val theItem: DoubtCategory
            theItem = DoubtCategory(
                pastItem.isActive,
                pastItem.categoryId,
                pastItem.categoryName
            )
            if (i == position) {
                theItem.isActive = true
                SELECTED_SUBJECT_CAT_NAME = theItem.categoryName
                SELECTED_SUBJECT_CAT_ID = theItem.categoryId
            } else {
                theItem.isActive = false
            }
            newList.add(theItem)
        }
        submitCategories(newList)
        // Any selection, including the automatic one for a single category, makes the doubt
        // postable.
        setPostEnabled(true)
    }
}
