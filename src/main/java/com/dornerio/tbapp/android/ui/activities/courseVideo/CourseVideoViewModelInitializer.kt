/*
 * Builds a new DalnoZoPromoBannerViewModel on every call. It wires a FacultyCouponUseCase over a
 * fresh AlnoLiaPageRepo together with a new GetTimerLeftTimerUseCase.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import com.dornerio.tbapp.libs.GetTimerLeftTimerUseCase
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import coupon.FacultyCouponUseCase
import app.dalnozo.DalnoZoPromoBannerViewModel

class CourseVideoViewModelInitializer : Function0<DalnoZoPromoBannerViewModel> {
    override fun invoke(): DalnoZoPromoBannerViewModel {
        // Every dependency is constructed here, so two view models from separate calls never share
        // a repository or use case object.
        return DalnoZoPromoBannerViewModel(
            dalnoZoUseCase = FacultyCouponUseCase(alnoLiaPageRepo = AlnoLiaPageRepo()),
            getTimerLeftUseCase = GetTimerLeftTimerUseCase()
        )
    }
    companion object {
        /**
         * Shared instance that CourseVideoViewModelFactory passes to ViewModelInitializer.
         */
        val instance = CourseVideoViewModelInitializer()
    }
}
