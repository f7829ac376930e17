/*
 * Transaction history result: all transactions with their bundles, coin details with streaks, and
 * validity extension options. ExtendValidity is the only Parcelable type, so only it can be
 * written into an Android Parcel; AllTransactions and its bundles implement Serializable instead.
 */
package com.dornerio.tbapp.events;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class EventTransactionsResponse {

    public boolean success;
    public TransactionResponse data;

    /**
     * Static, so it can be created without an EventTransactionsResponse, unlike the non-static
     * classes nested inside it.
     */
    public static class TransactionResponse {
        public AllTransactions[] transactions;
        public CoinsDetails coins;
        public ExtendValidity[] extendValidityArray;

        public class AllTransactions implements Serializable {
            public String createdOn;
            public int cost;
            public String txn_id;
            public String status;
            public String sid;
            public TransactionBundles[] bundles;

            public class TransactionBundles implements Serializable {
                public String name;
                public String pid;
            }
        }

        public class CoinsDetails {
            public int expensed;
            public int practice;
            public int expensedBackup;
            public int referral;
            public StreakDetails streaks;

            public class StreakDetails {
                public int practice;
                public int questions;
            }
        }

        /**
         * Also static, so CREATOR can build it from a Parcel without any enclosing instance.
         */
        public static class ExtendValidity implements Parcelable{
            public int minCoins;
            public int maxCoins;
            public long validity;
            public String pid;

            /**
             * Reads fields in the same order writeToParcel writes them: two ints, a long, then a
             * string. Changing one order without the other mixes up the values.
             */
            protected ExtendValidity(Parcel in) {
                minCoins = in.readInt();
                maxCoins = in.readInt();
                validity = in.readLong();
                pid = in.readString();
            }

            /**
             * This CREATOR is the static field Parcelable expects.
             */
            public static final Creator<ExtendValidity> CREATOR = new Creator<ExtendValidity>() {
                @Override
                public ExtendValidity createFromParcel(Parcel in) {
                    return new ExtendValidity(in);
                }

                @Override
                public ExtendValidity[] newArray(int size) {
                    // Returns an array of nulls of the requested size, as Parcelable's array
                    // handling expects.
                    return new ExtendValidity[size];
                }
            };

            @Override
            public int describeContents() {
                // Zero means the parcel holds no special objects such as file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This order must exactly match the Parcel constructor.
                dest.writeInt(minCoins);
                dest.writeInt(maxCoins);
                dest.writeLong(validity);
                dest.writeString(pid);
            }
        }


    }
}
