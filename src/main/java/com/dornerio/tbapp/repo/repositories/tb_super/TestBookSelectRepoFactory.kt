/*
 * Singleton factory that builds a new TestBookSelectRepo on each call and hands it the application
 * resources from the repo module.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.repo.repositories.TestBookSelectRepo
import di.RepoModule

object TestBookSelectRepoFactory : () -> TestBookSelectRepo {
    override fun invoke(): TestBookSelectRepo = TestBookSelectRepo(
        resources = RepoModule.application.resources,
    )
}
