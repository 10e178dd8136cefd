/*
 * Groups a titled, identified list of questions as one selectable item of type 0, and reports
 * whether every question in it has been selected.
 */
package app.chat.model;

import java.util.ArrayList;
import java.util.Iterator;

public final class Conversation extends SelectableItem {
    public String id = "";
    public String title = "";
    public ArrayList<Question> questions = new ArrayList();

    public Conversation() {
    }

    public Conversation(String id, String title, ArrayList<Question> questions) {
        this();
        this.id = id;
        this.title = title;
        // The question list is kept as given, so later changes by the caller show up here.
        this.questions = questions;
    }

    @Override
    public int getType() {
        return 0;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ArrayList<Question> getQuestions() {
        return this.questions;
    }

    public final String getId() {
        return this.id;
    }

    // True when every question is selected.
    public final boolean isComplete() {
        // An empty question list never enters the loop and so counts as complete; the first
        // unselected question ends the scan with false.
        Iterator<Question> iter = this.questions.iterator();
        while (iter.hasNext()) {
            if (!iter.next().isSelected()) {
                return false;
            }
        }
        return true;
    }
}
