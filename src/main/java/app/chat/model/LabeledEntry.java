/*
 * Pairs an integer code and icon resource with a fixed name and a changeable label. equals and
 * hashCode use all four fields, so entries with equal values are interchangeable.
 */
package app.chat.model;

import kotlin.jvm.internal.Intrinsics;

import app.chat.core.text.StringTable;

public final class LabeledEntry {
    public final int code;
    public final int iconRes;
    public final String name;
    public String label;

    public LabeledEntry(int code, int iconRes, String name, String label) {
        this.code = code;
        this.iconRes = iconRes;
        this.name = name;
        this.label = label;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * Label is part of equals and hashCode, so changing it on an entry already used as a hash-set
     * member or map key breaks its lookup.
     */
    public final void setLabel(String label) {
        this.label = label;
    }


    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LabeledEntry)) {
            return false;
        } else {
            LabeledEntry otherEntry = (LabeledEntry)other;
            if (this.code != otherEntry.code) {
                return false;
            } else if (this.iconRes != otherEntry.iconRes) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, otherEntry.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.label, otherEntry.label);
            }
        }
    }

    @Override
    public int hashCode() {
        // Calls name.hashCode() and label.hashCode() directly, so both must be non-null here.
        // Example: code 1 and iconRes 2 give (1*31+2)*31 = 1023 before the name hash is added and
        // the sum is multiplied by 31 again.
        return (((this.code * 31 + this.iconRes) * 31) + this.name.hashCode()) * 31 + this.label.hashCode();
    }

    @Override
    public String toString() {
        return StringTable.decode("") + this.code
                + StringTable.decode("") + this.iconRes
                + StringTable.decode("") + this.name
                + StringTable.decode("") + this.label + "";
    }
}
