/*
 * Declares an empty class with no fields, methods or binding ids.
 */
package com.dornerio.video_module;

public class BR {
}
