/*
 * Supplies a ViewModelProvider.Factory that builds EmiValbeMexSharedViewModel from a
 * GetEmiPreviewUseCase over EmiValbeMexRepoImpl. The companion holds one supplier instance that
 * callers can pass wherever a () -> ViewModelProvider.Factory is expected.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.lifecycle.ViewModelProvider
import valbemex.viewmodel.EmiValbeMexSharedViewModel
import factory.ViewModelFactory
import kotlin.jvm.internal.Lambda
import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl
import usecase.GetEmiPreviewUseCase

class AlnoLiaViewModelFactory : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Each call builds a new factory that constructs EmiValbeMexSharedViewModel with a new
        // preview use case.
        return ViewModelFactory(EmiValbeMexSharedViewModel::class) { EmiValbeMexSharedViewModel(GetEmiPreviewUseCase(EmiValbeMexRepoImpl())) }
    }
    companion object {
        /**
         * The supplier instance is shared, but each invoke still returns a new factory.
         */
        val factory = AlnoLiaViewModelFactory()
    }
}
