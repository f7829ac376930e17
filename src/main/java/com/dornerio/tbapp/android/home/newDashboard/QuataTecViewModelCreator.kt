package com.dornerio.tbapp.android.home.newDashboard

import com.dornerio.tbapp.repo.repositories.NPSRepo
import com.dornerio.tbapp.repo.repositories.NotificationRepo
import com.dornerio.tbapp.repo.repositories.tb_super.quataTec.QuataTecRepoImpl
import app.quatatec.GetQuataTecUseCase
import app.home.HomeRepo
import app.home.HomeViewModel

internal class QuataTecViewModelCreator(private val quataTecRepo: QuataTecRepoImpl) :
    () -> HomeViewModel {
    /**
     * The same quataTecRepo is passed to both HomeRepo and the use case, so both see one data
     * source. The NotificationRepo and NPSRepo are new per ViewModel.
     */
    override fun invoke(): HomeViewModel {
        return HomeViewModel(
            notificationRepo = NotificationRepo(),
            homeRepo = HomeRepo(
                quataTecRepo = quataTecRepo,
                npsRepo = NPSRepo(),
            ),
            getQuataTecUseCase = GetQuataTecUseCase(
                quataTecRepo = quataTecRepo,
            ),
        )
    }
}
