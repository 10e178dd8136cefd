/*
 * Wraps one int; the field is public, so it can change after construction.
 */
package app.chat.model;

public class IndexedValue {
    public int value;

    public IndexedValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
