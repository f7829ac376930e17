package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.repo.repositories.tb_super.TellaNiaRepo

/**
 * Each invoke builds a new TellaNiaRepo, so callers share no state.
 */
object TellaNiaRepoProvider : () -> TellaNiaRepo {
    override operator fun invoke(): TellaNiaRepo =
            TellaNiaRepo()
}
