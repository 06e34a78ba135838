/*
 * Parcelable named feature with a version, kept in a long version and a deprecated int
 * legacyVersion; getVersion picks the one in use, and equals, hashCode and toString all go through
 * it, so two features match when names match or are both null and effective versions agree.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import objects.ObjectsHelper;

import parcels.ParcelableBase;

import parcelwriting.ParcelWriter;

public class Feature extends ParcelableBase {
    public static final Parcelable.Creator<Feature> CREATOR = new FeatureCreator();

    public final String name;
    @Deprecated
    public final int legacyVersion;
    public final long version;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Feature) {
            Feature feature = (Feature) other;
            String name = this.name;
            // Reaches the version check only when names are equal or both null; a null name
            // against a non-null one is unequal.
            if (name == null || !name.equals(feature.name)) {
                name = this.name;
                if (name != null || feature.name != null) {
                    return false;
                }
            }

            if (this.getVersion() == feature.getVersion()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, this.getVersion()});
    }

    @Override
    public final String toString() {
        ObjectsHelper.ToStringHelper helper = new ObjectsHelper.ToStringHelper(this);
        helper.add("name", this.name);
        helper.add("version", this.getVersion());
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int startPos = ParcelWriter.beginObjectHeader(dest, 20293);

        ParcelWriter.writeString(dest, 1, this.name, false);

        // Each field header packs the payload size in the upper 16 bits and the field id in the lower 16
        int legacy = this.legacyVersion;
        // 262146 is 0x40002, a 4-byte int for field 2; 524291 below is 0x80003, an 8-byte long for
        // field 3.
        dest.writeInt(262146);
        dest.writeInt(legacy);

        long currentVersion = this.getVersion();
        dest.writeInt(524291);
        dest.writeLong(currentVersion);

        ParcelWriter.finishObjectHeader(dest, startPos);
    }

    public Feature(String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    public Feature(String featureName, long versionCode) {
        this.name = featureName;
        this.version = versionCode;
        // -1 is the same unset marker that getVersion checks on version.
        this.legacyVersion = -1;
    }

    // Falls back to the legacy version when no version was set
    public long getVersion() {
        long current = this.version;
        // For example version -1 and legacyVersion 5 give 5; any other version is returned as is.
        if (current == -1L) {
            current = (long) this.legacyVersion;
        }

        return current;
    }
}
