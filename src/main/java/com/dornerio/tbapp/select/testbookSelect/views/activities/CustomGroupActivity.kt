/*
 * Lays out the shared fragment container; start opens it with the super group's id, the custom
 * group's id and the skill flag as intent extras under the plain keys it names.
 */
package com.dornerio.tbapp.select.testbookSelect.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/** The courses of one custom group of a super group. */
class CustomGroupActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
    }

    companion object {
        fun start(context: Context, groupId: String, customGroupId: String, isSkill: Boolean) {
            val intent = Intent(context, CustomGroupActivity::class.java)
            intent.putExtra("group_id", groupId)
            intent.putExtra("custom_group_id", customGroupId)
            // is_skill is a Boolean extra; the two ids are Strings.
            intent.putExtra("is_skill", isSkill)
            context.startActivity(intent)
        }
    }
}
