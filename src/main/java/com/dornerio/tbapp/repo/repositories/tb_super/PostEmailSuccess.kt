/*
 * Subscribes an email to the newsletter of a goal page by building a PostNewsBody and posting it.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import app.config.AppPreferences
import com.dornerio.tbapp.models.PostNewsBody
import com.dornerio.tbapp.models.PostResponseBody

class PostEmailSuccess(
    private val pageId: String,
    private val email: String,
    private val repo: ObreDexLandingRepo
) {
    suspend operator fun invoke(): PostResponseBody {
        val body = PostNewsBody()
        body.pageId = pageId
        body.pageType = "goal"
        body.email = email
        // The current user id from AppPreferences is attached as sid.
        body.sid = AppPreferences.getUserId()
        return repo.goalApiService.postNewsLetter(body)
    }
}
