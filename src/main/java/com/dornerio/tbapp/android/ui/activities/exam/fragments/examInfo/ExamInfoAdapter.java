/*
 * Empty final class with no members, state or methods at all.
 */
package com.dornerio.tbapp.android.ui.activities.exam.fragments.examInfo;

public final class ExamInfoAdapter
{
}
