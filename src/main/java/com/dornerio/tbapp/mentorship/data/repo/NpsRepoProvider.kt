/*
 * Supplies a new NPSRepo on every call, as a no-argument function.
 */
package com.dornerio.tbapp.mentorship.data.repo

import com.dornerio.tbapp.repo.repositories.NPSRepo

object NpsRepoProvider : Function0<NPSRepo> {

    override fun invoke(): NPSRepo {
        return NPSRepo()
    }
}
