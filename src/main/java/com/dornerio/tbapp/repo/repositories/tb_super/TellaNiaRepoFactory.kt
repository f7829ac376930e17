/*
 * Singleton function object that builds a fresh TellaNiaRepo on every invocation.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

object TellaNiaRepoFactory : () -> TellaNiaRepo {
    override fun invoke(): TellaNiaRepo = TellaNiaRepo()
}
