/*
 * Parcelable config with an enabled flag, a label and mode and level types, written as numbered
 * fields that ConfigParcelCreator reads back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import levels.LevelTypes;

import modes.ModeTypes;

import parcels.ParcelableBase;

import parcelwriting.ParcelWriter;

public final class ConfigParcel extends ParcelableBase {
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ConfigParcelCreator();
    public final boolean enabled;
    public final String label;
    public final int modeType;
    public final int levelType;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int startPos = ParcelWriter.beginObjectHeader(out, 20293);

        // Each field header packs the payload size in the upper 16 bits and the field id in the lower 16
        boolean enabledValue = this.enabled;
        // 262145 is 0x40001: a 4-byte payload for field 1, the flag written as int 1 or 0.
        out.writeInt(262145);
        out.writeInt(enabledValue ? 1 : 0);

        ParcelWriter.writeString(out, 2, this.label, false);

        int mode = this.modeType;
        // 262147 is 0x40003 and 262148 below is 0x40004, 4-byte ints for fields 3 and 4.
        out.writeInt(262147);
        out.writeInt(mode);

        int level = this.levelType;
        out.writeInt(262148);
        out.writeInt(level);

        ParcelWriter.finishObjectHeader(out, startPos);
    }

    public ConfigParcel(boolean enabled, String label, int modeType, int levelType) {
        this.enabled = enabled;
        this.label = label;
        int offset = 1;
        // Stored values are the toIndex results minus one, not the raw arguments.
        this.modeType = ModeTypes.toIndex(modeType) - offset;
        this.levelType = LevelTypes.toIndex(levelType) - offset;
    }
}
