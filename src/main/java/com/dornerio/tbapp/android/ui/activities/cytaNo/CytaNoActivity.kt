package com.dornerio.tbapp.android.ui.activities.cytaNo

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle

/**
 * The practice screen of one course module. The practice bundle travels under the key the
 * practice fragments read ("course_practice_bundle").
 */
class CytaNoActivity : BaseActivity() {

    var cytaNoNewBundle: CytaNoNewBundle? = null
        private set
    var toGiveBookmarkTip = false
        private set
    var fromWeakAnalysis = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cytaNoNewBundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(BUNDLE_KEY, CytaNoNewBundle::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(BUNDLE_KEY)
        }
        // Without a practice there is nothing to show.
        if (cytaNoNewBundle == null) {
            finish()
            return
        }
        toGiveBookmarkTip = intent.getBooleanExtra(TO_GIVE_BOOKMARK_TIP, false)
        fromWeakAnalysis = intent.getBooleanExtra(FROM_WEAK_ANALYSIS, false)
    }

    companion object LAUNCHER {
        const val BUNDLE_KEY = "course_practice_bundle"
        const val TO_GIVE_BOOKMARK_TIP = "to_give_bookmark_tip"
        const val FROM_WEAK_ANALYSIS = "from_weak_analysis"

        @JvmStatic
        @JvmOverloads
        fun launch(
            context: Context,
            cytaNoNewBundle: CytaNoNewBundle,
            toGiveBookmarkTip: Boolean = false,
            fromWeakAnalysis: Boolean = false
        ) {
            val intent = Intent(context, CytaNoActivity::class.java)
            intent.putExtra(BUNDLE_KEY, cytaNoNewBundle)
            intent.putExtra(TO_GIVE_BOOKMARK_TIP, toGiveBookmarkTip)
            intent.putExtra(FROM_WEAK_ANALYSIS, fromWeakAnalysis)
            context.startActivity(intent)
        }
    }
}
