/*
 * Builds a HomeViewModel factory whose creator is given a fresh QuataTecRepoImpl.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.repo.repositories.tb_super.quataTec.QuataTecRepoImpl
import app.home.HomeViewModel
import viewmodel.ViewModelInitializer

object QuataTecViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Each factory gets its own repo, which its creator shares between HomeRepo and the use
        // case.
        val repo = QuataTecRepoImpl()
        return ViewModelInitializer(HomeViewModel::class, QuataTecViewModelCreator(repo))
    }
}
