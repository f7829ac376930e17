package com.dornerio.tbapp.repo.repositories

import java.util.HashMap

import to.GenericType

/**
 * Subclass captures the nested HashMap type argument so GenericType can read it.
 */
class NestedStringMapTokenA : GenericType<HashMap<String, HashMap<String, String>>>()
