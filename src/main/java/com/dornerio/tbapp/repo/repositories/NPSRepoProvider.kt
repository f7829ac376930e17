/*
 * Acts as a factory: each invocation builds a new NPSRepo.
 */
package com.dornerio.tbapp.repo.repositories

class NPSRepoProvider : () -> NPSRepo {
    override operator fun invoke(): NPSRepo {
        return NPSRepo()
    }

    companion object {
        val instance = NPSRepoProvider()
    }
}
