/*
 * Opens the study search screen. start packs the screen type and an optional GalveVanSearchBundle
 * into the Intent. onCreate unpacks both and, on first creation only, adds GalveVanSearchFragment
 * under its TAG into R.id.frameLayout. The extra keys are private constants, so both sides always
 * use the same names.
 */
package com.dornerio.study_module.ui.searchScreen

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.fragment.util.ActivityFragmentUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.galveVan.bundle.GalveVanSearchBundle

/**
 * The study search screen: hosts GalveVanSearchFragment for the screen it was opened from
 * ("search_screen_type"), within a subject when a GalveVanSearchBundle names one.
 */
class GalveVanSearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again here would create a second copy.
        if (savedInstanceState == null) {
            // From API 33 the typed overload is used. Older releases need the deprecated untyped
            // call, which returns the same parcel.
            val bundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(PAGE_BUNDLE, GalveVanSearchBundle::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(PAGE_BUNDLE)
            }
            // A missing screen-type extra becomes "". A null bundle, as sent by start's default
            // argument, is passed on as null.
            val fragment = GalveVanSearchFragment.Companion().newInstance(intent.getStringExtra(SEARCH_SCREEN) ?: "", bundle)
            ActivityFragmentUtils.addFragment(this, R.id.frameLayout, fragment, GalveVanSearchFragment.TAG)
        }
    }

    companion object {
        private const val SEARCH_SCREEN = "search_screen_type"
        private const val PAGE_BUNDLE = "pageBundle"

        /**
         * With no bundle, putExtra stores a null Parcelable under "pageBundle", and onCreate reads
         * it back as null.
         */
        fun start(context: Context, searchScreen: String, galveVanSearchBundle: GalveVanSearchBundle? = null) {
            context.startActivity(
                Intent(context, GalveVanSearchActivity::class.java)
                    .putExtra(SEARCH_SCREEN, searchScreen)
                    .putExtra(PAGE_BUNDLE, galveVanSearchBundle)
            )
        }
    }
}
