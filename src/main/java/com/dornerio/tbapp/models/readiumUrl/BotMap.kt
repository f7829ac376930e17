package com.dornerio.tbapp.models.readiumUrl

/**
 * The botMap object of a reader URL response. No caller reads any of its fields, so none are
 * mapped.
 */
class BotMap
