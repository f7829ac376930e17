/*
 * Wraps a mutable untyped list; data class equality compares the wrapped list.
 */
package com.dornerio.tbapp.models.tests.analysis2.strengths_weaknesses

data class ChapterQuestionsListItem(var list : MutableList<Any>)
