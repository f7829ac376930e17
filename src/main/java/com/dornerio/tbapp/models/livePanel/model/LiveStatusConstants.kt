package com.dornerio.tbapp.models.livePanel.model

import com.dornerio.tbapp.R

/**
 * The live test states, each named by the label of its call to action (a string resource id),
 * as held in a live test's cta and a live panel entry's status.
 */
object LiveStatusConstants {
    val REGISTER = R.string.register
    val REGISTERED = R.string.registered
    val START = R.string.start_test
    val CHECK = R.string.live_test_check
    val VIEW_RESULT = R.string.view_results
    val TIMEOVER = R.string.live_test_time_over
}
