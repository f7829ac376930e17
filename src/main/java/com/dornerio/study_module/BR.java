/*
 * An empty public class: it declares no fields, methods or constructors.
 */
package com.dornerio.study_module;

public class BR {}
