package com.dornerio.tbapp.android.ui.activities.testpromotion

import android.view.View
import android.widget.TextView
import app.databinding2.ProfileCardBinding2
import app.databinding2.ViewRecyclerBinding

/**
 * The promotion screen's names for its included next-activity bar (include_next_activity_schedule)
 * and the views of it that the screen sets.
 */
val ViewRecyclerBinding.nextActivityLayout: ProfileCardBinding2 get() = itemHolder
val ProfileCardBinding2.nextActivityContainer: View get() = contentLayout
val ProfileCardBinding2.sectionName: TextView get() = titleView
val ProfileCardBinding2.scheduleButton: View get() = bottomLayout
val ProfileCardBinding2.nextActivityText: TextView get() = subtitleView
