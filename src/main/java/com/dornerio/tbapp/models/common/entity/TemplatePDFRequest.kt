/*
 * Only projection has a default, so callers must pass the other five fields.
 */
package com.dornerio.tbapp.models.common.entity

data class TemplatePDFRequest(
    var notesId: String,
    var lessonId: String,
    var parentType: String,
    var parentId: String,
    var selectedLanguage: String,
    var projection: String = ""
)
