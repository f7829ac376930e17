/*
 * Opens a subject's page. start puts a SubjectPageBundle under "pageBundle". onCreate sets the
 * data-bound layout, reads that extra back, and on first creation adds
 * SubjectFragment.create(pageBundle) into the layout's rootFrame under SubjectFragment.CLASS_NAME.
 */
package com.dornerio.study_module.ui.subjectScreen

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.RootFrameBaseBinding
import app.fragment.util.ActivityFragmentUtils
import com.dornerio.study_module.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.models.galveVan.bundle.SubjectPageBundle

/** A subject's page (subject_activity): hosts the SubjectFragment of the "pageBundle" extra. */
class SubjectActivity : BaseActivity() {

    /**
     * Assigned in onCreate. The fragment container id is taken from it.
     */
    lateinit var binding: RootFrameBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating through DataBindingUtil makes binding.rootFrame available, and its id serves
        // as the fragment container.
        binding = DataBindingUtil.setContentView(this, R.layout.subject_activity)
        // API 33 and later use the typed getParcelableExtra. Earlier releases use the deprecated
        // form, which reads the same extra.
        val pageBundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PAGE_BUNDLE, SubjectPageBundle::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(PAGE_BUNDLE)
        }
        // Without a "pageBundle" extra the page has no subject to show.
        if (savedInstanceState == null && pageBundle != null) {
            // The CLASS_NAME tag lets other code find this fragment in the fragment manager by
            // tag.
            ActivityFragmentUtils.addFragment(this, binding.rootFrame.id, SubjectFragment.create(pageBundle), SubjectFragment.CLASS_NAME)
        }
    }

    companion object {
        private const val PAGE_BUNDLE = "pageBundle"

        /**
         * pageBundle is not nullable here, so pages opened through start always carry a subject.
         */
        fun start(context: Context, pageBundle: SubjectPageBundle) {
            context.startActivity(Intent(context, SubjectActivity::class.java).putExtra(PAGE_BUNDLE, pageBundle))
        }
    }
}
