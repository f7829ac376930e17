package com.dornerio.tbapp.models.stateHandling.course.response

/**
 * One question of a class's live poll, stored as JSON in livePollQuestion.questionList.
 * No caller reads its fields yet.
 */
class LiveQuestionInfo
