/*
 * Fragment subclass whose only override, onDestroyView, just calls the base implementation.
 */
package com.dornerio.tbapp.android.ui.activities.exam.fragments.overview

import androidx.fragment.app.Fragment

class ExamInfoFragment : Fragment() {


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
