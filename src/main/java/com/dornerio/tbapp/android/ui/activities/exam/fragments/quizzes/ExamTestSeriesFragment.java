/*
 * Declares an empty final class that defines no fields or methods.
 */
package com.dornerio.tbapp.android.ui.activities.exam.fragments.quizzes;

public final class ExamTestSeriesFragment
{
}
