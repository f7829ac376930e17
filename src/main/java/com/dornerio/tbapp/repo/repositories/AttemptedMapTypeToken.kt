/*
 * Captures the nullable String-to-Long map type so Gson can deserialize into it.
 */
package com.dornerio.tbapp.repo.repositories

import com.google.gson.reflect.TypeToken

class AttemptedMapTypeToken : TypeToken<Map<String?, Long?>?>()
