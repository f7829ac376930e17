/*
 * Immutable value describing one bucket of sections: its id, every section it offers, the sections
 * currently selected, an optional name, whether it is optional and checked, a cap on selectable
 * sections and a per-section time. Two buckets are equal when all eight fields match. hashCode
 * mixes the same eight fields, so the pair stays consistent in hash-based collections. To change a
 * field, callers build a new instance through copy, or through copy$default, which fills chosen
 * arguments from an existing bucket before delegating to copy.
 */
package app.bucket;

import com.dornerio.tbapp.test.testInstructions.garleLin.domain.usecases.models.SectionsData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MyBucket {
    /**
     * Never null, because the constructor rejects a null id before storing anything.
     */
    public final String bucketId;
    /**
     * Both lists are stored by reference, not copied, so later changes to the caller's lists show
     * up here and change the results of equals and hashCode.
     */
    public final List<SectionsData> sectionDataList;
    public final List<SectionsData> selectedSectionsDataList;
    /**
     * The only object field without a null check; equals, hashCode and toString all accept null
     * here.
     */
    public final String bucketName;
    public final boolean isOptionalBucket;
    public final boolean isOptionalBucketChecked;
    /**
     * No range check is made on this or perSectionTime, so any int, including zero or a negative
     * value, is stored as given.
     */
    public final int maxSelectableSections;
    public final int perSectionTime;

    /**
     * Rejects a null bucketId, sectionDataList or selectedSectionsDataList with an exception from
     * Intrinsics before any field is assigned.
     */
    public MyBucket(String bucketId, List<SectionsData> sectionDataList, List<SectionsData> selectedSectionsDataList, String bucketName, boolean isOptionalBucket, boolean isOptionalBucketChecked, int maxSelectableSections, int perSectionTime) {
        super();
        Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        Intrinsics.checkNotNullParameter(sectionDataList, "sectionDataList");
        Intrinsics.checkNotNullParameter(selectedSectionsDataList, "selectedSectionsDataList");
        this.bucketId = bucketId;
        this.sectionDataList = sectionDataList;
        this.selectedSectionsDataList = selectedSectionsDataList;
        this.bucketName = bucketName;
        this.isOptionalBucket = isOptionalBucket;
        this.isOptionalBucketChecked = isOptionalBucketChecked;
        this.maxSelectableSections = maxSelectableSections;
        this.perSectionTime = perSectionTime;
    }

    /**
     * Builds a fresh bucket from exactly the arguments given; nothing is taken from this instance,
     * and the same three null checks apply.
     */
    public final MyBucket copy(String bucketId, List<SectionsData> sectionDataList, List<SectionsData> selectedSectionsDataList, String bucketName, boolean isOptionalBucket, boolean isOptionalBucketChecked, int maxSelectableSections, int perSectionTime) {
        Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        Intrinsics.checkNotNullParameter(sectionDataList, "sectionDataList");
        Intrinsics.checkNotNullParameter(selectedSectionsDataList, "selectedSectionsDataList");
        return new MyBucket(bucketId, sectionDataList, selectedSectionsDataList, bucketName, isOptionalBucket, isOptionalBucketChecked, maxSelectableSections, perSectionTime);
    }

    // Each bit set in mask takes that argument from the given bucket instead.
    public static MyBucket copy$default(MyBucket bucket, String bucketId, List sectionDataList, List selectedSectionsDataList, String bucketName, boolean isOptionalBucket, boolean isOptionalBucketChecked, int maxSelectableSections, int perSectionTime, int mask, Object marker) {
        // Example: mask 136 (8 + 128) keeps bucketName and perSectionTime from bucket and takes
        // the other six values from the arguments. Replacement happens before copy runs its null
        // checks, so a null bucketId is accepted here when bit 1 is set.
        if ((mask & 1) != 0) {
            bucketId = bucket.bucketId;
        }

        if ((mask & 2) != 0) {
            sectionDataList = bucket.sectionDataList;
        }

        if ((mask & 4) != 0) {
            selectedSectionsDataList = bucket.selectedSectionsDataList;
        }

        if ((mask & 8) != 0) {
            bucketName = bucket.bucketName;
        }

        if ((mask & 16) != 0) {
            isOptionalBucket = bucket.isOptionalBucket;
        }

        if ((mask & 32) != 0) {
            isOptionalBucketChecked = bucket.isOptionalBucketChecked;
        }

        if ((mask & 64) != 0) {
            maxSelectableSections = bucket.maxSelectableSections;
        }

        if ((mask & 128) != 0) {
            perSectionTime = bucket.perSectionTime;
        }

        return bucket.copy(bucketId, sectionDataList, selectedSectionsDataList, bucketName, isOptionalBucket, isOptionalBucketChecked, maxSelectableSections, perSectionTime);
    }

    public final String getBucketId() {
        return this.bucketId;
    }

    public final String getBucketName() {
        return this.bucketName;
    }

    public final int getMaxSelectableSections() {
        return this.maxSelectableSections;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MyBucket)) {
            return false;
        } else {
            MyBucket other = (MyBucket)o;
            // Fields are compared in declaration order, and the first mismatch returns false.
            // Intrinsics.areEqual treats two nulls as equal, which matters for bucketName, and
            // compares the lists element by element through List.equals.
            if (!Intrinsics.areEqual(this.bucketId, other.bucketId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sectionDataList, other.sectionDataList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedSectionsDataList, other.selectedSectionsDataList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bucketName, other.bucketName)) {
                return false;
            } else if (this.isOptionalBucket != other.isOptionalBucket) {
                return false;
            } else if (this.isOptionalBucketChecked != other.isOptionalBucketChecked) {
                return false;
            } else if (this.maxSelectableSections != other.maxSelectableSections) {
                return false;
            } else {
                return this.perSectionTime != other.perSectionTime ? false : true;
            }
        }
    }

    public final int getPerSectionTime() {
        return this.perSectionTime;
    }

    public final List<SectionsData> getSectionDataList() {
        return this.sectionDataList;
    }

    public final List<SectionsData> getSelectedSectionsDataList() {
        return this.selectedSectionsDataList;
    }

    public int hashCode() {
        // Example: with every object hash 0, both flags true, and maxSelectableSections and
        // perSectionTime both 0, the running value goes 0, 0, 0, 0, 1, 32, 992, 30752. Larger
        // inputs overflow and wrap as ordinary int arithmetic.
        int bucketIdHash = this.bucketId.hashCode();
        int sectionDataListHash = this.sectionDataList.hashCode();
        int selectedSectionsDataListHash = this.selectedSectionsDataList.hashCode();
        String bucketName = this.bucketName;
        int bucketNameHash;
        // A null name contributes 0, so two buckets that equals accepts with null names also hash
        // alike.
        if (bucketName == null) {
            bucketNameHash = 0;
        } else {
            bucketNameHash = bucketName.hashCode();
        }

        int optionalBucketHash = this.isOptionalBucket ? 1 : 0;
        int optionalBucketCheckedHash = this.isOptionalBucketChecked ? 1 : 0;

        return ((((((bucketIdHash * 31 + sectionDataListHash) * 31 + selectedSectionsDataListHash) * 31 + bucketNameHash) * 31 + optionalBucketHash) * 31 + optionalBucketCheckedHash) * 31 + this.maxSelectableSections) * 31 + this.perSectionTime;
    }

    public final boolean isOptionalBucket() {
        return this.isOptionalBucket;
    }

    public final boolean isOptionalBucketChecked() {
        return this.isOptionalBucketChecked;
    }

    /**
     * Produces MyBucket(bucketId=..., sectionDataList=..., ...) listing all eight fields in
     * declaration order. A null bucketName prints as null, and the lists use their own toString.
     */
    public String toString() {
        String bucketId = this.bucketId;
        List sectionDataList = this.sectionDataList;
        List selectedSectionsDataList = this.selectedSectionsDataList;
        String bucketName = this.bucketName;
        boolean isOptionalBucket = this.isOptionalBucket;
        boolean isOptionalBucketChecked = this.isOptionalBucketChecked;
        int maxSelectableSections = this.maxSelectableSections;
        int perSectionTime = this.perSectionTime;
        StringBuilder builder = new StringBuilder();
        builder.append("MyBucket(bucketId=");
        builder.append(bucketId);
        builder.append(", sectionDataList=");
        builder.append(sectionDataList);
        builder.append(", selectedSectionsDataList=");
        builder.append(selectedSectionsDataList);
        builder.append(", bucketName=");
        builder.append(bucketName);
        builder.append(", isOptionalBucket=");
        builder.append(isOptionalBucket);
        builder.append(", isOptionalBucketChecked=");
        builder.append(isOptionalBucketChecked);
        builder.append(", maxSelectableSections=");
        builder.append(maxSelectableSections);
        builder.append(", perSectionTime=");
        builder.append(perSectionTime);
        builder.append(')');
        return builder.toString();
    }
}
