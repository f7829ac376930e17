package com.dornerio.tbapp.userprofile.accountBlockFlow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/**
 * Tells a blocked user about the block (its markup card: title, icon, description, submit text).
 * The extras use the keys BlockedAccountFragment reads from its arguments.
 */
class AccountBlockingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
    }

    companion object {
        fun start(
            context: Context,
            selfUnblockAt: String? = null,
            firstTimeBlocked: Boolean? = null,
            from: String? = "",
            isReportUserhidden: Boolean = false,
            id: String?,
            title: String?,
            type: String?,
            icon: String?,
            description: String?,
            submitText: String?
        ) {
            val intent = Intent(context, AccountBlockingActivity::class.java)
            intent.putExtra("self_unblock_at", selfUnblockAt)
            intent.putExtra("first_time_block", firstTimeBlocked?.toString())
            intent.putExtra("from", from)
            intent.putExtra("is_report_user_hidden", isReportUserhidden)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            intent.putExtra("icon", icon)
            intent.putExtra("description", description)
            intent.putExtra("submit_text", submitText)
            context.startActivity(intent)
        }
    }
}
