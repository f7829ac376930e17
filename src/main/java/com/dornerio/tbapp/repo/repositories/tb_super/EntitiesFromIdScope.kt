/*
 * Runs the type-based lookup of EntitiesFromIdAsync as an async child of the caller's scope and
 * suspends until it finishes.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class EntitiesFromIdScope(private val type: String, private val repo: ObreDexLandingRepo, private val id: String) {
    suspend operator fun invoke(scope: CoroutineScope): List<Any>? {
        val entityList = scope.async {
            EntitiesFromIdAsync(type, repo, id)()
        }
        return entityList.await()
    }
}
