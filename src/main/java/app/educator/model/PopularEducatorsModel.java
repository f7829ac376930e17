/*
 * Describes one educator in a popular-educators listing: the identifier and name must be present,
 * while designation, pitch text, photo and coaching are optional. Equality, hashing and the string
 * form cover all six fields, including primaryPitch, which has no getter.
 */
package app.educator.model;

import kotlin.jvm.internal.Intrinsics;

public final class PopularEducatorsModel {
    public final String educatorId;
    public final String name;
    public final String designation;
    public final String primaryPitch;
    public final String photo;
    public final String coaching;

    /**
     * Only educatorId and name are null-checked; the other four arguments may be null and are
     * stored as given.
     */
    public PopularEducatorsModel(String educatorId, String name, String designation, String primaryPitch,
            String photo, String coaching) {
        Intrinsics.checkNotNullParameter(educatorId, "educatorId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.educatorId = educatorId;
        this.name = name;
        this.designation = designation;
        this.primaryPitch = primaryPitch;
        this.photo = photo;
        this.coaching = coaching;
    }


    public final String getCoaching() {
        return coaching;
    }


    public final String getDesignation() {
        return designation;
    }


    public final String getEducatorId() {
        return educatorId;
    }


    public final String getName() {
        return name;
    }


    public final String getPhoto() {
        return photo;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopularEducatorsModel)) {
            return false;
        }
        PopularEducatorsModel model = (PopularEducatorsModel) other;
        // Optional fields are compared with a null-aware check, so two models that both lack a
        // photo still count as equal.
        return Intrinsics.areEqual(educatorId, model.educatorId)
                && Intrinsics.areEqual(name, model.name)
                && Intrinsics.areEqual(designation, model.designation)
                && Intrinsics.areEqual(primaryPitch, model.primaryPitch)
                && Intrinsics.areEqual(photo, model.photo)
                && Intrinsics.areEqual(coaching, model.coaching);
    }


    @Override
    public int hashCode() {
        // Mirrors equals: required fields hash directly and each optional field contributes 0 when
        // null. For example a model whose four optional fields are all null hashes to
        // educatorId.hashCode()*31^5 + name.hashCode()*31^4, with int overflow wrapping silently.
        int result = educatorId.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + (designation == null ? 0 : designation.hashCode());
        result = result * 31 + (primaryPitch == null ? 0 : primaryPitch.hashCode());
        result = result * 31 + (photo == null ? 0 : photo.hashCode());
        result = result * 31 + (coaching == null ? 0 : coaching.hashCode());
        return result;
    }


    @Override
    public String toString() {
        return "PopularEducatorsModel(educatorId=" + educatorId + ", name=" + name + ", designation=" + designation
                + ", primaryPitch=" + primaryPitch + ", photo=" + photo + ", coaching=" + coaching + ")";
    }
}
