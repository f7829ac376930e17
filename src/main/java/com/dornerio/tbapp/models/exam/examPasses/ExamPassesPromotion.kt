package com.dornerio.tbapp.models.exam.examPasses

/**
 * The exam passes promotion item in a mixed item list.
 */
class ExamPassesPromotion
