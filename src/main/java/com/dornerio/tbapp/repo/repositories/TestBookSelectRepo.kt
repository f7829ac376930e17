package com.dornerio.tbapp.repo.repositories

import android.content.res.Resources
import app.config.AppPreferences
import com.dornerio.tbapp.network.BaseRepo

/**
 * Repository behind the Select screens. isSkill marks the skill-course flow, whose requests go to
 * the skill app's endpoints.
 */
open class TestBookSelectRepo(
    val resources: Resources? = null,
    val isSkill: Boolean = false,
) : BaseRepo() {

    fun isNewBaseUrl(): Boolean = isSkill

    fun getUserMobileNumber(): String = AppPreferences.getMobile() ?: ""
}
