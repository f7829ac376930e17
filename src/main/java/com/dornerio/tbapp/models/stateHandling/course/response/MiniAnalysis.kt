package com.dornerio.tbapp.models.stateHandling.course.response

/**
 * A test module's short analysis as a module item holds it (ModuleItemViewType.miniAnalysis).
 * No caller in the build reads its fields yet.
 */
class MiniAnalysis
