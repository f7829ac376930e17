/*
 * Gson type token with the same nested string-map type argument.
 */
package com.dornerio.tbapp.repo.repositories

import java.util.HashMap

import com.google.gson.reflect.TypeToken

class NestedStringMapTokenB : TypeToken<HashMap<String, HashMap<String, String>>>()
