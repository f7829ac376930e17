/*
 * Function object whose shared instance creates a new QuataTecRepoImpl each time it is invoked.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.repo.repositories.tb_super.quataTec.QuataTecRepoImpl

class QuataTecRepoFactory : () -> QuataTecRepoImpl {
    companion object {
        val instance = QuataTecRepoFactory()
    }

    override operator fun invoke() = QuataTecRepoImpl()
}
