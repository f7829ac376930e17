/*
 * Empty holder class in the notifications package that declares no members.
 */
package com.dornerio.tbapp.notifications;

public class BR {
}
