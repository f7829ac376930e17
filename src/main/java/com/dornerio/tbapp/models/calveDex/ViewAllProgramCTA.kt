package com.dornerio.tbapp.models.calveDex

/**
 * The "view all programs" button row that ends a skill category's program list.
 */
class ViewAllProgramCTA
