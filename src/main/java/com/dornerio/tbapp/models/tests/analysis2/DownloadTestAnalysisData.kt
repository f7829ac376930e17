/*
 * Immutable wrapper carrying a single URL string, with no format check.
 */
package com.dornerio.tbapp.models.tests.analysis2

data class DownloadTestAnalysisData(
        val url: String
)
