/*
 * Mutable attribute holder for a selected-target-removed event; every field is non-null and
 * defaults to empty.
 */
package com.dornerio.tbapp.model.analytics_events.attributes

class SelectedTargetRemovedEventAttributes{
    var examName: String = ""
    var examId: String = ""
    var examCategory: String = ""
    var module: String = ""
    var screen: String = ""
}
