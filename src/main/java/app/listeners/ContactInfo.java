/*
 * Immutable pair of a name and a number with value-based equals and hashCode. Two instances
 * holding equal strings compare equal and land in the same hash bucket.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

public final class ContactInfo {
    public final String name;
    public final String number;

    public ContactInfo(String name, String number){

        this.name=name;
        this.number=number;
    }

    public String toString() {
        return "ContactInfo(name=" + this.name + ", number=" + this.number + ')';
    }

    /**
     * Combines the two hashes as name.hashCode() * 31 + number.hashCode(). Both fields must be
     * non-null here, or this throws.
     */
    public int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + this.number.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContactInfo)) {
            return false;
        } else {
            ContactInfo contact = (ContactInfo)other;
            if (!Intrinsics.areEqual(this.name, contact.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.number, contact.number);
            }
        }
    }

}
