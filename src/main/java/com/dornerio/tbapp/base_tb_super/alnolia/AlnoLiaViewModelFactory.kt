package com.dornerio.tbapp.base_tb_super.alnolia

import androidx.lifecycle.ViewModelProvider
import valbemex.viewmodel.EmiValbeMexSharedViewModel
import factory.ViewModelFactory
import kotlin.jvm.internal.Lambda

class AlnoLiaViewModelFactory : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Each call builds a new factory that constructs EmiValbeMexSharedViewModel with no
        // arguments.
        return ViewModelFactory(EmiValbeMexSharedViewModel::class) { EmiValbeMexSharedViewModel() }
    }
    companion object {
        /**
         * One shared instance, since the supplier holds no state.
         */
        val factory = AlnoLiaViewModelFactory()
    }
}
