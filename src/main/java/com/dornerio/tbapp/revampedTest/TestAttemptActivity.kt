package com.dornerio.tbapp.revampedTest

import android.os.Bundle
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.ui.activities.BaseActivity

/**
 * The test attempt screen that TestAttemptActivityHelper starts with the test's extras ("test_id",
 * "is_test", "is_quiz", ...); the option and section rows show their sheets on its fragment manager.
 */
class TestAttemptActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_attempt_layout)
    }
}
