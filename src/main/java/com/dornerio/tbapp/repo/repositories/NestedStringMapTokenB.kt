package com.dornerio.tbapp.repo.repositories

import java.util.HashMap

import to.GenericType

/**
 * Same nested HashMap type as NestedStringMapTokenA, declared as its own subclass.
 */
class NestedStringMapTokenB : GenericType<HashMap<String, HashMap<String, String>>>()
