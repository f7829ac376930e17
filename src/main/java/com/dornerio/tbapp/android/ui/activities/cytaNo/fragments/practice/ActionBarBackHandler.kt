/*
 * Acts as a function value that, given an activity, runs its back handling by calling
 * onBackPressed.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.practice

import androidx.appcompat.app.AppCompatActivity

object ActionBarBackHandler : (AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity) {
        handleBackPress(activity)
    }

    fun handleBackPress(activity: AppCompatActivity) {
        activity.onBackPressed()
    }
}
