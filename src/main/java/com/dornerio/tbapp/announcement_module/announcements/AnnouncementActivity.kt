/*
 * Shows announcements for one document inside a single container. Launcher.start puts the document
 * id and collection into the intent. onCreate binds the layout, sets a titled toolbar, and has
 * initFragment hand both values, read back through the docId and collection getters, to
 * AnnouncementsFragment.
 */
package com.dornerio.tbapp.announcement_module.announcements

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.dornerio.tbapp.announcement_module.R
import com.dornerio.tbapp.announcement_module.announcements.fragment.AnnouncementsFragment
import com.dornerio.tbapp.base.ui.activities.BaseActivity

import app.fragment.util.ActivityFragmentUtils
import app.ui.dimens.AppViewUtils

import app.api2.ApiMarker

import databinding.ActivityAnnouncementsBinding

import androidx.databinding.DataBindingUtil

class AnnouncementActivity : BaseActivity(), ApiMarker {
    lateinit var binding: ActivityAnnouncementsBinding

    /**
     * Reading docId here throws if the intent lacks doc_id, so that failure surfaces during
     * onCreate.
     */
    fun initFragment() {
        val bundle = Bundle()
        bundle.putString("doc_id", docId)
        bundle.putString("collection", collection)
        ActivityFragmentUtils.showFragment(
            this@AnnouncementActivity,
            binding.container.id,
            AnnouncementsFragment.newInstance(bundle),
            "AnnouncementsFragment"
        )
    }

    fun initToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar_actionbar)
        AppViewUtils.setupTitleToolbar(toolbar, getString(R.string.announcement_title), "").apply {
            setOnClickListener {
                onBackPressed()
            }
        }
    }

    companion object Launcher {
        fun start(context: Context, docId: String, collection: String) {
            val intent = Intent(context, AnnouncementActivity::class.java)
            intent.putExtra("doc_id", docId)
            intent.putExtra("collection", collection)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before initFragment, which takes its container id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_announcements)
        initToolbar()
        initFragment()
    }

    /**
     * Read from the intent on every access rather than stored, and a missing extra throws
     * IllegalArgumentException.
     */
    val docId: String
        get() = intent.getStringExtra("doc_id")
            ?: throw IllegalArgumentException("Doc ID is required")

    /**
     * A missing collection yields an empty string instead of failing.
     */
    val collection: String
        get() = intent.getStringExtra("collection")
            ?: ""
}
