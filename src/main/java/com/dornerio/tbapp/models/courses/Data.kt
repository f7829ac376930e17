package com.dornerio.tbapp.models.courses

import app.json.annotations.c_2

/**
 * Entities and modules are keyed maps; moduleTypes is a separate list of type names.
 */
data class Data(
        @c_2("entities")
        val entities: Map<String, Entity>,
        @c_2("moduleTypes")
        val moduleTypes: List<String>,
        @c_2("modules")
        val modules: Map<String, Module>
)
