package app.testpromotion

import com.dornerio.tbapp.repo.repositories.tb_super.TellaNiaRepo

// Singleton lambda that creates the repo on each call
object TellaNiaRepoProvider : () -> TellaNiaRepo {
    /**
     * Each call returns a new TellaNiaRepo rather than one shared instance.
     */
    override fun invoke(): TellaNiaRepo {
        return TellaNiaRepo()
    }
}
