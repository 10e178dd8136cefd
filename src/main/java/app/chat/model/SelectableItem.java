/*
 * Base for Conversation (type 0) and Question (type 1). Each subclass supplies getType, and both
 * share a selected flag that starts false.
 */
package app.chat.model;

public abstract class SelectableItem {
    public boolean selected;


    public abstract int getType();

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

}
