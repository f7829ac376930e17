package com.dornerio.tbapp.models.tests.asm.customClasses

/**
 * Equality covers only the constructor fields, so isClicked changes never affect equals.
 */
data class ReportQuestionData(
    var englishValue: String,
    var optionLanguageMap: HashMap<String, String>,
    var isLastOption: Boolean = false
) {
    // UI selection state; not part of equals/hashCode/copy
    var isClicked: Boolean = false
}
