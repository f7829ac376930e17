/*
 * Builds the list, creates the view model through a factory, then starts the fetch with the course
 * id from the intent. Two LiveData streams drive the screen: items fill the list and toggle the
 * empty card, and the task state hides the spinner and may show a message when it is not "loaded".
 * The view model must exist before the fetch, and start must put the course id under the key
 * onCreate reads.
 */
package com.dornerio.tbapp.android.selvoLia.announcement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selvolia.dashboard.AnnouncementRepo
import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.models.bundles.activities.SelvoLiaAnnouncementBundle

/**
 * The announcements of a purchased course: SelvoLiaAnnouncementViewModel fetches them through
 * AnnouncementRepo and SelvoLiaAnnouncementAdapter lists them; an empty list shows the empty
 * announcement card, a failed fetch its message.
 */
class SelvoLiaAnnouncementActivity : BaseActivity() {

    lateinit var viewModel: SelvoLiaAnnouncementViewModel
    /**
     * Created with the activity, so the list is attached before any items arrive.
     */
    val adapter = SelvoLiaAnnouncementAdapter()
    private lateinit var progressBar: ProgressBar
    private lateinit var emptyView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selvo_lia_announcement)
        val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar)!!
        AppViewUtils.setupTitleToolbar(toolbar, getString(R.string.announcement_title), "")
            .setOnClickListener { onBackPressed() }
        progressBar = findViewById<ProgressBar>(R.id.progress_bar)!!
        emptyView = findViewById<View>(R.id.empty_announcement)!!
        val recyclerView: RecyclerView = findViewById<RecyclerView>(R.id.announcement_rv)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // viewModel is lateinit, so initViewModel must run before the fetch below; a missing
        // course_id extra is sent as an empty string.
        initViewModel()
        viewModel.getSelvoLiaAnnouncement(intent.getStringExtra("course_id") ?: "")
    }

    private fun initViewModel() {
        // The view model's constructor takes resources and a repo, so it needs this factory;
        // ViewModelProvider uses it only when this activity has no instance yet, and keeps the
        // existing one across rotation.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SelvoLiaAnnouncementViewModel(resources, AnnouncementRepo(resources)) as T
        }
        viewModel = ViewModelProvider(this, factory)[SelvoLiaAnnouncementViewModel::class.java]
        viewModel.selvoLiaAnnouncementItems.observe(this) { items ->
            // An empty result leaves the load state as it was, so the list itself decides the
            // empty card.
            progressBar.visibility = View.GONE
            adapter.submitList(items)
            // A null list and an empty list both show the empty card; a list of three rows hides
            // it.
            emptyView.visibility = if (items.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.taskState.observe(this) { state ->
            if (state.state != "loaded") {
                progressBar.visibility = View.GONE
                state.message?.let { Common.showToast(this, it) }
            }
        }
    }

    companion object {
        fun start(context: Context, bundle: SelvoLiaAnnouncementBundle) {
            val intent = Intent(context, SelvoLiaAnnouncementActivity::class.java)
            // The key must match the "course_id" that onCreate reads; without it the fetch gets an
            // empty id.
            intent.putExtra("course_id", bundle.courseId)
            intent.putExtra("is_dalte_via", bundle.isDalteVia)
            context.startActivity(intent)
        }
    }
}
