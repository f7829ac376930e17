/*
 * Function object that passes a message and a detail value to the view model's logError.
 */
package com.jaltetia.liveclasspolling.ui.fragments

class LogErrorReference(private val viewModel: RenriTecViewModel) : Function2<String, Any, Unit> {
    override fun invoke(p1: String, p2: Any) {
        viewModel.logError(p1, p2)
    }
}
