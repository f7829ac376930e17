/*
 * Holds a single mutable notes string as one item.
 */
package com.dornerio.tbapp.models.tests.analysis2

data class TestAnalysis2EditorNotesItem (
    var notes : String
)
