package com.dornerio.tbapp.base_question

import android.content.Context
import com.dornerio.tbapp.base.utils.ToastUtil

/**
 * Helpers shared by the solution and saved-question screens.
 */
class TestSolutionUtils {
    companion object companion {

        /** Shows the message as a toast (network and server errors of the solution screens). */
        fun showToast(context: Context, message: String?) {
            ToastUtil.showToast(context, message)
        }
    }
}
