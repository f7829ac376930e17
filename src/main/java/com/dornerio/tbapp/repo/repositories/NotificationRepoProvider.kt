/*
 * Acts as a zero-argument factory: each invocation returns a new NotificationRepo, shared through
 * instance.
 */
package com.dornerio.tbapp.repo.repositories

class NotificationRepoProvider : () -> NotificationRepo {
    override operator fun invoke(): NotificationRepo {
        return NotificationRepo()
    }

    companion object {
        val instance = NotificationRepoProvider()
    }
}
