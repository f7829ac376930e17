/*
 * Empty final class that defines no fields and no methods.
 */
package com.dornerio.tbapp.android.ui.activities.exam.fragments.overview;

public final class ExamOverViewViewModel
{
}
