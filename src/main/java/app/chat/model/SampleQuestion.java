/*
 * Holds one sample question, read from the JSON key question.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SampleQuestion implements Serializable {

    @SerializedName("question")
    public String question;

    public String getQuestion() {
        return question;
    }
}
