package app.dashboard.viewmodel

import com.dornerio.tbapp.repo.repositories.tb_super.TellaNiaRepo

object TellaNiaRepoProvider : Function0<TellaNiaRepo> {
        override fun invoke(): TellaNiaRepo {
            // A fresh TellaNiaRepo is created every time invoke runs.
            return TellaNiaRepo()
        }
    }
