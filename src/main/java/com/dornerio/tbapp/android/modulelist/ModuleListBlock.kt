/*
 * Maps string keys to selvoLia entities and sections, with progress held as a plain string.
 */
package com.dornerio.tbapp.android.modulelist

import com.dornerio.tbapp.models.selvoLia.Entity
import com.dornerio.tbapp.models.selvoLia.Section

import java.util.HashMap

data class ModuleListBlock(
        val entities: HashMap<String, Entity>,
        val modules: HashMap<String, Section>,
        val progress: String
)
