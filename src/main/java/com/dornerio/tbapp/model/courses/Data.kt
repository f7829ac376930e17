package com.dornerio.tbapp.model.courses

import com.google.gson.q.c

/**
 * Gson fills these reflectively, so absent keys can still leave them null.
 */
data class Data (
        @c("entities")
        val entities: Map<String, Entity>,

        @c("moduleTypes")
        val moduleTypes: List<String>,

        @c("modules")
        val modules: Map<String, Module>
)
