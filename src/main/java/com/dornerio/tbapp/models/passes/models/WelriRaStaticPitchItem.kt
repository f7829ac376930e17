package com.dornerio.tbapp.models.passes.models

/**
 * The static pitch card of the home page; it carries no data.
 */
class WelriRaStaticPitchItem
