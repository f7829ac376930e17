/*
 * Declares a Fragment subclass with no members, so it keeps all Fragment defaults.
 */
package com.dornerio.tbapp.android.ui.activities.exam.fragments.overview;

import androidx.fragment.app.Fragment;

public final class ExamOverViewFragment extends Fragment {
}
