/*
 * Carries an exam id, empty by default, as a Parcelable for Bundles or Intents.
 */
package com.dornerio.tbapp.models.exam.elraTra.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExamVideoParams(val examId: String = "") : Parcelable
