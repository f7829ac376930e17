/*
 * Fragment with no layout or state; onDestroyView only delegates to super.
 */
package com.dornerio.tbapp.android.ui.activities.exam.fragments.overview

import androidx.fragment.app.Fragment

class ExamCoursesFragment : Fragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
