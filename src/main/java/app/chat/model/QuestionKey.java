/*
 * Identifies a question by group id, index and key string as an immutable value. equals checks
 * groupId, then index, then key, and hashCode combines the same three fields.
 */
package app.chat.model;

import kotlin.jvm.internal.Intrinsics;

import app.chat.core.text.StringTable;

public final class QuestionKey {
    public final int groupId;
    public final int index;
    public final String key;

    public QuestionKey(int groupId, int index, String key) {
        this.groupId = groupId;
        this.index = index;
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuestionKey)) {
            return false;
        } else {
            QuestionKey otherKey = (QuestionKey)other;
            if (this.groupId != otherKey.groupId) {
                return false;
            } else if (this.index != otherKey.index) {
                return false;
            } else {
                return Intrinsics.areEqual(this.key, otherKey.key);
            }
        }
    }

    @Override
    public int hashCode() {
        // key.hashCode() is called directly, so key must be non-null here. Example: groupId 1,
        // index 2 and key "a" (hash 97) give (1*31+2)*31 + 97 = 1120.
        return ((this.groupId * 31 + this.index) * 31) + this.key.hashCode();
    }

    @Override
    public String toString() {
        // Each field follows a StringTable.decode result, in the order groupId, index, key.
        return StringTable.decode("") + this.groupId
                + StringTable.decode("") + this.index
                + StringTable.decode("") + this.key + "";
    }
}
