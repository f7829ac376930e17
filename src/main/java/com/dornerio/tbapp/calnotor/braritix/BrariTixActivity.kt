/*
 * Opens the pass plans page through start, which writes the screen, variation and jump_to extras
 * into the intent. On a fresh launch onCreate places BrariTixFragment into fragment_container_fl,
 * built from the screen and variation extras.
 */
package com.dornerio.tbapp.calnotor.braritix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/**
 * The pass plans page: hosts BrariTixFragment for the screen it was opened from and the product type
 * to show first.
 */
class BrariTixActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brari_tix)
        // After recreation the fragment manager restores the fragment already in the container, so
        // replacing it again would discard its state.
        if (savedInstanceState == null) {
            // A missing screen extra becomes the empty string.
            val extraScreen = intent.getStringExtra(EXTRA_SCREEN) ?: ""
            // A missing extra falls back to the same "combined-talnevik" default that start uses,
            // so both paths agree.
            val variation = intent.getStringExtra(EXTRA_VARIATION) ?: DEFAULT_VARIATION
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_fl, BrariTixFragment.newInstance(extraScreen, variation))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_SCREEN = "extra_screen"
        private const val EXTRA_VARIATION = "variation"
        private const val EXTRA_JUMP_TO = "jump_to"
        private const val DEFAULT_VARIATION = "combined-talnevik"

        /**
         * Defaults give the "combined-talnevik" variation and an empty jumpTo.
         */
        fun start(context: Context, extraScreen: String, variation: String = DEFAULT_VARIATION, jumpTo: String = "") {
            context.startActivity(
                Intent(context, BrariTixActivity::class.java)
                    .putExtra(EXTRA_SCREEN, extraScreen)
                    .putExtra(EXTRA_VARIATION, variation)
                    .putExtra(EXTRA_JUMP_TO, jumpTo)
            )
        }
    }
}
