package com.dornerio.tbapp.norreren.ixvoTorDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.norreRen.IxvoTorActivityBundle

/** The details of one goal's product; back press can be turned off by the caller. */
class IxvoTorDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (intent.getBooleanExtra(ENABLE_BACK_PRESS, true)) super.onBackPressed()
    }

    companion object {
        const val GOAL_ID = "goal_id"
        const val PRODUCT_ID = "product_id"
        const val ENABLE_BACK_PRESS = "enable_back_press"

        fun start(context: Context, bundle: IxvoTorActivityBundle) {
            val intent = Intent(context, IxvoTorDetailsActivity::class.java)
            intent.putExtra(GOAL_ID, bundle.goalId)
            intent.putExtra(PRODUCT_ID, bundle.productId)
            intent.putExtra(ENABLE_BACK_PRESS, bundle.enableBackPress)
            context.startActivity(intent)
        }
    }
}
