package com.dornerio.tbapp.models.passes.models

/**
 * The passes page's "why a pass is a must-have" block; it carries no data.
 */
class PassMustHaveClass
