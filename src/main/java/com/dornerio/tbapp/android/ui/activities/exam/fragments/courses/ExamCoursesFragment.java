/*
 * Declares an AndroidX Fragment subclass that adds and overrides nothing.
 */
package com.dornerio.tbapp.android.ui.activities.exam.fragments.courses;

import androidx.fragment.app.Fragment;

public final class ExamCoursesFragment extends Fragment {
}
