/*
 * Hosts the vault screen. On creation it reads an optional UserLibraryBundle extra, sets up a
 * titled toolbar whose click acts as back, and adds a VaultFragment unless the container already
 * holds one. While started, the activity is registered on the EventBus, so delete-click events
 * open a RemoveSavedItemDialogFragment. Back either emits a dashboard navigation target through
 * LegacyModule, when the intent carries the "dashboard_navigation" flag, or falls back to the
 * default behavior.
 */
package com.dornerio.tbapp.android.navdrawer.vault

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.channel.LegacyModule
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.doubt.R
import com.dornerio.tbapp.models.bundles.UserLibraryBundle
import com.dornerio.tbapp.models.events.vault.EventSavedSavedItem
import com.dornerio.tbapp.models.savedItems.DeleteItemData
import com.dornerio.tbapp.saved_module.saved_notes.removeSavedItem.RemoveSavedItemDialogFragment
import de.greenrobot.event.EventBus
import app.fragment.util.ActivityFragmentUtils
import app.ui.dimens.AppViewUtils

class VaultActivity : BaseActivity() {

    private var libraryType: String = ""

    /**
     * start launches with no extras. startWithBundle stores the bundle under "pageBundle", the
     * same key readPageBundle reads back.
     */
    companion object Launcher {

        fun start(context: Context) {
            val intent = Intent(context, VaultActivity::class.java)
            ContextCompat.startActivity(context, intent, null)
        }

        fun startWithBundle(context: Context, userLibraryBundle: UserLibraryBundle) {
            val bundle = Bundle()
            bundle.putParcelable("pageBundle", userLibraryBundle)
            val intent = Intent(context, VaultActivity::class.java)
            intent.putExtras(bundle)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.dornerio.tbapp.R.layout.vault_activity)
        init()
    }

    /**
     * If the extra is absent, libraryType keeps its empty default.
     */
    fun readPageBundle() {
        val page = intent.getParcelableExtra("pageBundle") as UserLibraryBundle?
        page?.run {
            libraryType = type
        }
    }

    /**
     * The page bundle is read before the toolbar and fragment are set up.
     */
    fun init() {
        readPageBundle()
        initToolbar()
        initFragment()
    }

    fun initFragment() {
        // After recreation the fragment manager restores the existing VaultFragment, so returning
        // here keeps a second copy from being stacked over it.
        val fragment = supportFragmentManager.findFragmentById(com.dornerio.tbapp.R.id.fragment_container_fl) as VaultFragment?
        if (fragment != null) return
        initVaultFragment()
    }

    private fun initVaultFragment() {
        val vaultFragment: VaultFragment = VaultFragment.companion.newInstance()
        ActivityFragmentUtils.addFragment(this, com.dornerio.tbapp.R.id.fragment_container_fl, vaultFragment)
    }

    fun initToolbar() {
        val toolbar: Toolbar = findViewById<Toolbar>(com.dornerio.tbapp.R.id.toolbar_actionbar)!!
        val title = getString(com.dornerio.tbapp.resource_module.R.string.user_library_page_title)
        val appBar = AppViewUtils.setupTitleToolbar(toolbar, title, "")
        // The toolbar click goes through onBackPressed, so it gets the same dashboard-or-default
        // choice as the system back.
        appBar.setOnClickListener { v -> onNavigationClick(this, v) }
        setSupportActionBar(toolbar)
    }

    override fun onBackPressed() {
        // The extra defaults to false when absent, so a plain launch takes the default back path.
        val isDashboardNavigation = intent?.getBooleanExtra("dashboard_navigation", false)
        if (isDashboardNavigation!!) {
            LegacyModule.emitPair(Triple(this, "",
                LegacyModule.NavigationTarget.START_DASHBOARD_ACTIVITY_FOR_RESTRICT_HAMBURGER))
        } else {
            super.onBackPressed()
        }
    }

    /**
     * EventBus calls this on the main thread, but only between onStart and onStop. The dialog
     * receives the item's id, subject ids and type from the event.
     */
    fun onEventMainThread(event: EventSavedSavedItem.OnDeleteClick) {
        val deleteItemData: DeleteItemData = event.data
        val savedItemsAction =
            RemoveSavedItemDialogFragment.newInstance(
                deleteItemData.id, deleteItemData.subjectIdsList, deleteItemData.type, true
            )
        savedItemsAction.show(
            supportFragmentManager, "RemoveSavedItemDialogFragment"
        )
    }

    override fun onStart() {
        // Registration is limited to the started period and is undone in onStop, so a stopped
        // activity receives no events.
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun onNavigationClick(activity: VaultActivity, v: View) {
        activity.onBackPressed()
    }
}
