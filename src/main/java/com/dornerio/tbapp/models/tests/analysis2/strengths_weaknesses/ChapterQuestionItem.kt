/*
 * Mutable record holding questionNum, questionId, tId, tName and selectedLang as strings, plus an
 * attemptStatus typed Questions.QuestionState.
 */
package com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses

import androidx.annotation.Keep
import com.dornerio.tbapp.model.Questions

/**
 * Every property is var, so equals and hashCode change after any reassignment.
 */
@Keep
data class ChapterQuestionItem(var questionNum: String,
                               var questionId: String,
                               var tId: String,
                               var attemptStatus: Questions.QuestionState,
                               var tName: String,
                               var selectedLang: String)
