/*
 * Carries a PDF's path and name, plus an already-exists flag that defaults to false.
 */
package com.dornerio.tbapp.models.pyppdf

data class MovePDFBundle(
    var pdfPath: String, var pdfName: String, var fileAlreadyExist: Boolean = false
)
