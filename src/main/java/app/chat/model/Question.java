/*
 * Holds one question's text and sequence number as a selectable item of type 1. The sequence stays
 * at -1 until the three-argument constructor or setSequence sets it.
 */
package app.chat.model;

public final class Question extends SelectableItem {

    public String text = "";
    public int sequence = -1;

    public Question() {
    }

    // The second argument is not kept.
    public Question(String text, String ignored, int sequence) {
        this();
        this.text = text;
        this.sequence = sequence;
    }

    @Override
    public int getType() {
        return 1;
    }

    public final int getSequence() {
        return this.sequence;
    }

    public final String getText() {
        return this.text;
    }

    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
