/*
 * Empty final class that declares no fields and no methods.
 */
package com.dornerio.tbapp.android.ui.activities.exam.fragments.courses;

public final class ExamCoursesAdapter
{
}
