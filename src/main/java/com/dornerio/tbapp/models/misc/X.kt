package com.dornerio.tbapp.models.misc

/**
 * One placeholder row of the X list (XRepo builds five of them); it carries no data.
 */
class X
