/*
 * Bundles one module with its entity, section and class progress; showDivider defaults to off.
 */
package com.dornerio.tbapp.model.ixbeVex.modulesList

data class ModuleCombinedData(
    var moduleObject: ModuleObject,
    var entity: Entity,
    var sections: Sections,
    var classProgress: ClassProgress,
    var showDivider: Boolean = false,
)
