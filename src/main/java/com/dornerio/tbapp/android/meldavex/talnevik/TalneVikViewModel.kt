package com.dornerio.tbapp.android.meldavex.talnevik

import androidx.lifecycle.ViewModel

/**
 * The view model of the pass page (TalneVikActivity), created through its no-argument
 * ViewModelCreator.
 */
class TalneVikViewModel : ViewModel()
