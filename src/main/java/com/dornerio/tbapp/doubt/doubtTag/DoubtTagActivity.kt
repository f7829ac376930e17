package com.dornerio.tbapp.doubt.doubtTag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.doubt.addDoubtCategory.AddDoubtCategoryActivity
import com.dornerio.tbapp.util.FragmentHelper

/** The tag step of posting a doubt (asked without a course, or from a goal), with the drafted doubt's extras. */
class DoubtTagActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.doubt_tag_activity)
        if (savedInstanceState == null) {
            val extras = intent.getParcelableExtra<AddDoubtCategoryActivity.AddDoubtCategoryStartExtras>(
                AddDoubtCategoryActivity.START_EXTRAS_KEY
            ) ?: return
            FragmentHelper.addFragment(this, R.id.container, DoubtTagFragment.newInstance(extras))
        }
    }

    companion object {
        fun start(context: Context, extras: AddDoubtCategoryActivity.AddDoubtCategoryStartExtras) {
            context.startActivity(
                Intent(context, DoubtTagActivity::class.java)
                    .putExtra(AddDoubtCategoryActivity.START_EXTRAS_KEY, extras)
            )
        }
    }
}
