package com.dornerio.tbapp.userprofile.accountBlockFlow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.fragment.util.ActivityFragmentUtils
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.userprofile.accountBlockFlow.components.AccountBlockViewModel

/**
 * Tells a blocked user about the block (its markup card: title, icon, description, submit text).
 * The extras use the keys BlockedAccountFragment reads from its arguments, so they are handed on to
 * it as they are; the card's close action (through the view model both share) closes the app.
 */
class AccountBlockingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        ViewModelProvider(this)[AccountBlockViewModel::class.java].closeState.observe(this) { close ->
            if (close) finishAffinity()
        }
        if (savedInstanceState == null) {
            ActivityFragmentUtils.showFragment(
                this,
                R.id.frameLayout,
                BlockedAccountFragment.newInstance(intent.extras ?: Bundle()),
                "BlockedAccountFragment"
            )
        }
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
