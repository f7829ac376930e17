package com.dornerio.tbapp.models.exam.examPasses

/**
 * The title row above the exam passes promotion in a mixed item list.
 */
class ExamPassesTitleHeader
