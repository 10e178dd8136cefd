package app.chat.model;

import kotlin.jvm.internal.Intrinsics;

import app.chat.core.text.StringTable;

public final class LabeledEntry {
    public final int code;
    public final int level;
    public final String name;
    public String label;

    public LabeledEntry(int code, int level, String name, String label) {
        this.code = code;
        this.level = level;
        this.name = name;
        this.label = label;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getCode() {
        return this.code;
    }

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
            } else if (this.level != otherEntry.level) {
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
        return (((this.code * 31 + this.level) * 31) + this.name.hashCode()) * 31 + this.label.hashCode();
    }

    @Override
    public String toString() {
        return StringTable.decode("") + this.code
                + StringTable.decode("") + this.level
                + StringTable.decode("") + this.name
                + StringTable.decode("") + this.label + "";
    }
}
