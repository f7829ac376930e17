/*
 * Function object whose shared instance builds a new TellaNiaRepo each time it is invoked.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.repo.repositories.tb_super.TellaNiaRepo

class TellaNiaRepoFactory : () -> TellaNiaRepo {
    companion object {
        val instance = TellaNiaRepoFactory()
    }

    override operator fun invoke() = TellaNiaRepo()

}
