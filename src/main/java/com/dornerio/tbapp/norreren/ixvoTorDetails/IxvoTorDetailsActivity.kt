/*
 * Carries an IxvoTorActivityBundle across a launch: start writes its four fields into extras under
 * the companion keys, onCreate rebuilds the bundle from them for the fragment it places in the
 * container, and onBackPressed reads the back-press extra again; a renamed key must change on both
 * ends.
 */
package com.dornerio.tbapp.norreren.ixvoTorDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.norreRen.IxvoTorActivityBundle

/**
 * The book-delivery form of a goal's product: hosts IxvoTorDetailsFragment, which asks which books to
 * deliver from each of the goal's book buckets; back press can be turned off by the caller.
 */
class IxvoTorDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // Only on a fresh start; after recreation the fragment manager restores the attached
        // fragment, so another replace would discard its state.
        if (savedInstanceState == null) {
            // Missing goal and book ids become empty strings, a missing product id stays null, and
            // back press defaults to enabled.
            val bundle = IxvoTorActivityBundle(
                goalId = intent.getStringExtra(GOAL_ID).orEmpty(),
                productId = intent.getStringExtra(PRODUCT_ID),
                enableBackPress = intent.getBooleanExtra(ENABLE_BACK_PRESS, true),
                bookId = intent.getStringExtra(BOOK_ID).orEmpty()
            )
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, IxvoTorDetailsFragment.newInstance(bundle))
                .commit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // An absent extra counts as enabled.
        if (intent.getBooleanExtra(ENABLE_BACK_PRESS, true)) super.onBackPressed()
    }

    companion object {
        const val GOAL_ID = "goal_id"
        const val PRODUCT_ID = "product_id"
        const val ENABLE_BACK_PRESS = "enable_back_press"
        const val BOOK_ID = "book_id"

        fun start(context: Context, bundle: IxvoTorActivityBundle) {
            val intent = Intent(context, IxvoTorDetailsActivity::class.java)
            intent.putExtra(GOAL_ID, bundle.goalId)
            intent.putExtra(PRODUCT_ID, bundle.productId)
            intent.putExtra(ENABLE_BACK_PRESS, bundle.enableBackPress)
            intent.putExtra(BOOK_ID, bundle.bookId)
            context.startActivity(intent)
        }
    }
}
