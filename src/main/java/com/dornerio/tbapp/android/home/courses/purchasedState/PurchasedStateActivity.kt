/*
 * Shows a purchased course's screen inside a single fragment whose arguments are copied from the
 * launching intent's extras. onCreate sets the layout, then the toolbar, then the fragment, and
 * checks the course's validity date before the fragment is built. Payment results that come back
 * to this screen are passed to the Razorpay handling inherited from BasePaymentActivity. The
 * companion holds the extra keys, with getters for callers, plus the recently-purchased flag that
 * onBackPressed reads.
 */
package com.dornerio.tbapp.android.home.courses.purchasedState

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.dornerio.tbapp.R
import com.dornerio.tbapp.analyticsinit.Analytics
import com.dornerio.tbapp.android.DashboardActivity
import com.dornerio.tbapp.payment.BasePaymentActivity
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.model.analytics_events.ScreenChangeEvent
import com.dornerio.tbapp.util.FragmentHelper
import com.dornerio.tbapp.utils.LiveClassUtil
import java.util.Date

class PurchasedStateActivity : BasePaymentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_purchased_state)
        setupToolbar()
        initFragment()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar)
        val defaultTitle = resources.getString(R.string.title_activity_courses_purchased_state)

        // Falls back to the string resource when the title extra is missing or empty, so that
        // extra never leaves the toolbar title blank.
        val toolbarTitle =if(intent !=null && !TextUtils.isEmpty(intent.getStringExtra(productTitleKey))) intent.getStringExtra(productTitleKey)
        else defaultTitle

        // Clicks on the view returned by Common.initToolbar go through onBackPressed, so the
        // recently-purchased redirect applies to them too.
        Common.initToolbar(toolbar,toolbarTitle,"").setOnClickListener {
            onBackPressed()
        }

        setSupportActionBar(toolbar)
    }

    private fun initFragment() {
        // Without a product id no fragment is added and the frame stays empty.
        if (intent == null || TextUtils.isEmpty(intent.getStringExtra(productIdKey)))
            return

        val arguments = Bundle()
        // Runs before the fragment is built. On an expired course it shows a message and starts
        // back navigation, and the rest of this method still runs.
        checkCourseExpiry(intent.getStringExtra(availTillKey))
        // The flag is stored in the companion object, so it is shared by every instance and is
        // read later by onBackPressed.
        isRecentlyPurchased= intent.getBooleanExtra(isRecentlyPurchasedKey,false)
        arguments.putString(productIdKey, intent.getStringExtra(productIdKey))
        arguments.putString(classFromKey, intent.getStringExtra(classFromKey))
        arguments.putString(postNoteKey, intent.getStringExtra(postNoteKey))
        arguments.putBoolean(isPaidCourseKey, intent.getBooleanExtra(isPaidCourseKey, false))
        arguments.putBoolean(isEnrolledCourseKey, intent.getBooleanExtra(isEnrolledCourseKey, false))
        arguments.putString(classTypeKey, intent.getStringExtra(classTypeKey))
        arguments.putString(discussUrlKey, intent.getStringExtra(discussUrlKey))
        // defaultTabIndex starts at 0 and nothing in this class assigns it, so the fragment
        // receives tab 0.
        arguments.putInt(defaultTabKey, defaultTabIndex)
        arguments.putString(autoScrollToThisModuleKey, emptyString)

        // Looks for an existing fragment first, so a recreated activity whose fragment manager
        // restored the fragment does not add a second copy.
        val fragment = supportFragmentManager.findFragmentById(R.id.frameLayout) as PurchasedStateFragment?
        if (fragment == null) {
            PurchasedStateFragment.newInstance(arguments).let {
                FragmentHelper.addFragment(this, R.id.frameLayout, it)
            }
        }
    }

    // Leaves the screen when the course validity date has already passed
    private fun checkCourseExpiry(availTillString: String?) {
        // A date that Common.isValidServerDate rejects returns early, so the course is treated as
        // still valid.
        if (!Common.isValidServerDate(availTillString)) return

        val currentDate = Date()
        val courseValidTillDate = Common.parseServerDate(availTillString)

        // When LiveClassUtil.isAfter reports the current date as past the validity date, the
        // expiry message is shown and the screen is left.
        if(LiveClassUtil.isAfter(currentDate,courseValidTillDate)){
            Common.showMessage(this,getString(R.string.course_is_expired))
            onBackPressed()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 600 is handled here, and results for other codes are ignored.
        if (requestCode == 600) {
            when (resultCode) {
                602 -> {
                    try {
                        // Hands the inherited razorpayObject back to the base class. Any exception
                        // is only logged.
                        setRazorpayObject(razorpayObject)
                    } catch (e: Exception) {
                        Log.e(TAG, "onPaymentSuccessError")
                    }
                }
                603 -> {
                    // Result 603 restarts checkout with the stored payment response when one
                    // exists. Any other result code for request 600 shows a transaction error.
                    if (getPaymentResponse() != null) {
                        setupRazorpayCheckout(getPaymentResponse()!!)
                    }
                }
                else -> Common.showErrorMessage(this, getString(R.string.transaction_could_not_be_completed))
            }
        }
    }

    override fun onBackPressed() {
        // super runs first and the back press is handled as usual. After that, a recently
        // purchased course also starts the dashboard with a courses deep link and finishes this
        // screen.
        super.onBackPressed()
        if(isRecentlyPurchased){
            val intent = Intent(this, DashboardActivity::class.java)
            intent.data = Uri.parse("sampleapp://app.example/courses")
            startActivity(intent)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        val productTitle = intent.getStringExtra(productTitleKey)
        // Substitutes the product title into the template. For example, the title "Algebra" gives
        // "Specific Course Internal - Algebra".
        val screenName = "Specific Course Internal - {courseName}".replace("{courseName}", productTitle)
        Analytics.trackScreenChange(ScreenChangeEvent(screenName), this)
    }


    companion object {
        /**
         * this refers to the companion object here, so the tag takes its class name and not the
         * activity's.
         */
        private val TAG = this::class.java.simpleName
        private lateinit var productIdKey: String
        private lateinit var classFromKey: String
        private lateinit var emptyString: String
        private lateinit var availTillKey: String
        private lateinit var productTitleKey: String
        private lateinit var postNoteKey: String
        private lateinit var isPaidCourseKey: String
        private lateinit var isEnrolledCourseKey: String
        private lateinit var classTypeKey: String
        private lateinit var discussUrlKey: String
        private lateinit var defaultTabKey: String
        private var defaultTabIndex: Int =0
        private lateinit var autoScrollToThisModuleKey: String
        private lateinit var isRecentlyPurchasedKey: String
        private var isRecentlyPurchased =false

        /**
         * The keys are assigned when the companion is first initialized, before any getter or
         * instance method reads them.
         */
        init {
            productIdKey = "product_id"
            classFromKey = "class_from"
            availTillKey = "avail_till"
            productTitleKey = "product_title"
            postNoteKey = "post_note"
            isPaidCourseKey = "is_paid_course"
            isEnrolledCourseKey = "is_enrolled_course"
            classTypeKey = "class_type"
            discussUrlKey = "discuss_url"
            defaultTabKey = "default_tab"
            autoScrollToThisModuleKey = "auto_scroll_to_this_module"
            isRecentlyPurchasedKey="is_recently_purchased"
            emptyString = ""
        }

        /**
         * Launching code uses these getters so it puts extras under the same names this activity
         * reads.
         */
        fun getProductIdKey() = productIdKey

        fun getClassFromKey() = classFromKey

        fun getPostNoteKey() = postNoteKey

        fun getIsPaidCourseKey() = isPaidCourseKey

        fun getIsEnrolledCourseKey() = isEnrolledCourseKey

        fun getClassTypeKey() = classTypeKey

        fun getDiscussUrlKey() = discussUrlKey

        fun getDefaultTabKey() = defaultTabKey

        fun getAutoScrollToThisModuleKey() = autoScrollToThisModuleKey

    }
}
