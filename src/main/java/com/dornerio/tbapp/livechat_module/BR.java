/*
 * Declares an empty public class in this package, with no fields or methods.
 */
package com.dornerio.tbapp.livechat_module;

public class BR {}
