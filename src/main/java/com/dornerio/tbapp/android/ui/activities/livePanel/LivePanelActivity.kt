/*
 * Hosts the live panel screen and reacts to purchases made from it. The companion builders put
 * extras on the intent, and onCreate inflates the layout and runs init. init reads the category
 * name and quiz flag, sets the toolbar, gets the shared view model and hands the whole extras
 * bundle to a new LivePanelFragment. As a BasePaymentActivity, it sends purchases to the payment
 * contract tagged with a screen name, and after a purchase it refreshes the fragment's tests and
 * opens the post-enrollment screen.
 */
package com.dornerio.tbapp.android.ui.activities.livePanel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.ui.dimens.AppViewUtils
import intentutils.hasKey
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.mivivo.livePanel.fragments.LivePanelSharedViewModel
import com.dornerio.tbapp.models.payment.ToPurchaseModel
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.selectAndPassPostPaymentScreen.activity.PostEnrollmentInfoActivity
import com.dornerio.tbapp.resource_module.R as reR

class LivePanelActivity : BasePaymentActivity() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LivePanelActivity::class.java)
            // start and startFromQuiz both write the fixed value "null_c_id" as category_id, so
            // every launch path sets a category_id extra, which the fragment gets through the
            // bundle.
            intent.putExtra("category_id", "null_c_id")
            ContextCompat.startActivity(context, intent, null)
        }

        fun startWithCategory(context: Context, categoryId: String, categoryName: String) {
            val intent = Intent(context, LivePanelActivity::class.java)
            intent.putExtra("category_id", categoryId)
            intent.putExtra("category_name", categoryName)
            ContextCompat.startActivity(context, intent, null)
        }

        fun startFromQuiz(context: Context, fromQuiz: Boolean, shouldOpenProTests: Boolean) {
            val intent = Intent(context, LivePanelActivity::class.java)
            intent.putExtra("category_id", "null_c_id")
            intent.putExtra("fromQuiz", fromQuiz)
            // This flag is not read in this class; it reaches the fragment only through the extras
            // bundle passed in initFragment.
            intent.putExtra("should_open_pro_tests", shouldOpenProTests)
            ContextCompat.startActivity(context, intent, null)
        }
    }


    /**
     * Nullable because getStringExtra returns String?; it stays "" unless a category_name extra is
     * present.
     */
    private var categoryName: String? = ""

    private var fromQuiz: Boolean = false

    private var sharedViewModel: LivePanelSharedViewModel? = null

    private var livePanelFragment: LivePanelFragment? = null

    /**
     * Each field is set only if its key is present, so a missing extra keeps the default ("" or
     * false).
     */
    fun readIntentExtras() {
        if (intent.hasKey("category_name")) {
            categoryName = intent.getStringExtra("category_name")
        }
        if (intent.hasKey("fromQuiz")) {
            fromQuiz = intent.getBooleanExtra("fromQuiz", false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_live_test)
        init()
    }

    /**
     * readIntentExtras must run before initToolbar, because the toolbar title is chosen from
     * categoryName.
     */
    fun init() {
        readIntentExtras()
        initToolbar()
        initViewModel()
        initFragment()
    }

    fun initViewModel() {
        sharedViewModel = ViewModelProvider(this).get(LivePanelSharedViewModel::class.java)
    }

    fun initFragment() {
        // With no extras at all, no fragment is created and livePanelFragment stays null, so the
        // refresh after a purchase is skipped.
        intent.extras?.let {
            livePanelFragment = LivePanelFragment.newInstance(it)
            // The fragment is kept so onTalneVikPurchased can refresh its tests. After recreation
            // the field points to the new instance.
            livePanelFragment?.let { fragment ->
                supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container_fl, fragment)
                        .commit()
            }
        }
    }


    fun initToolbar() {
        val toolbar: Toolbar = findViewById<View>(R.id.toolbar_actionbar) as Toolbar
        // A null or empty name gives the generic live_panel title; for example, start() leaves ""
        // and shows that title, while startWithCategory with "Physics" shows "Physics".
        if (categoryName.isNullOrEmpty() || categoryName == "") {
            AppViewUtils.setupTitleToolbar(
                toolbar,
                getString(reR.string.live_panel),
                ""
            ).setOnClickListener { onBackPressed() }
        } else {
            AppViewUtils.setupTitleToolbar(
                toolbar,
                categoryName ?: "",
                ""
            ).setOnClickListener { onBackPressed() }
        }
        setSupportActionBar(toolbar)
    }

    override fun openAllPaymentActivity(purchaseModel: ToPurchaseModel) {
        val openAllPaymentIntentContract = getOpenAllPaymentIntentContract()
        // The screen is the current analytics screen name with {courseName} replaced by the
        // purchase title; for example, "Live {courseName}" with title "Maths" becomes "Live
        // Maths".
        purchaseModel.screen =
            Analytics.getCurrentScreenName().replace("{courseName}", purchaseModel.title)
        openAllPaymentIntentContract.launch(purchaseModel)
    }

    /**
     * The base handling runs first; then the kept fragment reloads its tests, and the
     * post-enrollment screen opens with fixed arguments.
     */
    override fun onTalneVikPurchased() {
        super.onTalneVikPurchased()
        livePanelFragment?.refreshTests()
        PostEnrollmentInfoActivity.launch(
            this, "", "", "", 3, "", false, "", false, false, true
        )
    }
}
