/*
 * Vault item counts result: status, message and a list of type and count pairs.
 */
package com.dornerio.tbapp.events;

import java.util.ArrayList;

public class EventVaultItemsCount {

    /**
     * Static, so entries can be created on their own through the constructor.
     */
    public static class VaultItemCount {
        public String type;
        public int count;

        public VaultItemCount(String type, int count) {
            this.type = type;
            this.count = count;
        }
    }

    public boolean success;
    public ArrayList<VaultItemCount> data;
    public String message;
}
