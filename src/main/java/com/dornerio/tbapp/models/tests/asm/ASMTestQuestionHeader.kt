package com.dornerio.tbapp.models.tests.asm

/**
 * The header row above an ASM test question: its number in the section, its tag, whether the
 * student bookmarked it and the option the student marked.
 */
class ASMTestQuestionHeader(
    val questionId: String,
    description: String,
    tag: String,
    isBookMarked: Boolean,
    optionId: String,
    val sectionNumber: Int
) {
    val questionNumber: String = description
    val formattedCurrentQuestion: String = tag

    @get:JvmName("isMarked")
    var marked: Boolean = isBookMarked

    var attemptedOption: String = optionId
}
