package listeners

import com.dornerio.tbapp.models.tests.asm.customClasses.ReportQuestionData

/** Receives the choices made in the report-question sheet: an option toggled, a category picked. */
interface ReportQuestionClickListener {
    fun onOptionToggled(optionValue: String)

    fun onCategorySelected(data: ReportQuestionData)
}
