package com.dornerio.tbapp.android.ui.activities.cytaNo

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cytano.viewmodel2.CytaNoSharedViewModel
import com.dornerio.tbapp.repo.repositories.CytaNoRepo

/**
 * The practice screen's CytaNoSharedViewModel, one for the activity, so the practice fragment
 * and each question page share the loaded practice and the answers.
 */
object CytaNoSharedViewModelProvider {

    @JvmStatic
    fun provide(activity: FragmentActivity): CytaNoSharedViewModel =
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CytaNoSharedViewModel(activity.applicationContext, CytaNoRepo()) as T
        })[CytaNoSharedViewModel::class.java]
}
