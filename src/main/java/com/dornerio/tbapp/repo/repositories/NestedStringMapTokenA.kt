/*
 * Gson type token for a map of strings to string-to-string maps.
 */
package com.dornerio.tbapp.repo.repositories

import java.util.HashMap

import com.google.gson.reflect.TypeToken

class NestedStringMapTokenA : TypeToken<HashMap<String, HashMap<String, String>>>()
