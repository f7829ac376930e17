/*
 * Hosts the recommendation screen. The start method puts a RecommendationStartParam under the
 * "start_params" key in the launch intent. onCreate then inflates the layout, sets the toolbar
 * title and places a RecommendationFragment that gets the intent's whole extras bundle as its
 * arguments.
 */
package com.dornerio.tbapp.android.ui.activities.recommendation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar

import app.ui.dimens.AppViewUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import kotlinx.parcelize.Parcelize

class RecommendationActivity : BaseActivity() {

    companion object {
        fun start(context: Context, startParam: RecommendationStartParam) {
            val args = Bundle().apply {
                // This key must match the one RecommendationFragment.parseArguments reads, or the
                // fragment never gets a testId and loads nothing.
                putParcelable("start_params", startParam)
            }
            context.startActivity(
                Intent(context, RecommendationActivity::class.java).apply {
                    putExtras(args)
                }
            )
        }

    }

    fun init() {
        initToolbar()
        initFragment()

    }

    fun initFragment() {
        // With no extras, no fragment is added. Otherwise the container's fragment is replaced on
        // every onCreate, including after the activity is recreated.
        intent.extras?.let {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.recommendation_activity_fl,
                    RecommendationFragment.newInstance(it)
                )
                .commit()
        }
    }

    fun initToolbar() {
        findViewById<Toolbar>(R.id.toolbar_actionbar)?.apply {
            val toolbarTitle = AppViewUtils.setupTitleToolbar(
                this,
                getString(com.dornerio.tbapp.resource_module.R.string.promotion_special_offer),
                ""
            )
            // Tapping the title acts like the back button.
            toolbarTitle.setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.recommendation_activity)
        init()
    }

    /**
     * type may be null, and the fragment stores a null type as an empty string.
     */
    @Keep
    @Parcelize
    data class RecommendationStartParam(val testId: String, val type: String?) : Parcelable
}
