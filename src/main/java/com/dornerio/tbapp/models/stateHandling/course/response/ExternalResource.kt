package com.dornerio.tbapp.models.stateHandling.course.response

/**
 * An external resource attached to a module item (ModuleItemViewType.external).
 * No caller in the build reads its fields yet.
 */
class ExternalResource
