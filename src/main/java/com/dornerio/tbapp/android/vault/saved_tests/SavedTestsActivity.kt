package com.dornerio.tbapp.android.vault.saved_tests

import com.dornerio.tbapp.base.ui.activities.BaseActivity

/**
 * The saved tests of the saved-items library, opened from VaultFragment.
 */
class SavedTestsActivity : BaseActivity()
