package com.dornerio.tbapp.models.stateHandling.course.response

/**
 * A test module's short analysis as a module item holds it (ModuleItemViewType.miniAnalysis).
 * The counts, rank and student total come as strings (the screens parse them where they compute).
 */
class MiniAnalysis {
    var correct: String = ""
    var incorrect: String = ""
    var skipped: String = ""
    var partial: String = ""
    var rank: String = ""
    var totalStudents: String = ""
    var accuracy: String = ""
    var speed: String = ""
}
