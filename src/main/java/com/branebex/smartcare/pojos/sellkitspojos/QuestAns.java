/*
 * Holds one question-and-answer entry, keeping its type, answer text, description and id, which
 * Gson maps to JSON through @SerializedName. The user's reply is kept on the same object through
 * answeredValue, isAnswered and imageBitmap. getSortingInt gives a sort key in which the entry
 * with id -1 takes a fixed large value.
 */
package com.branebex.smartcare.pojos.sellkitspojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestAns
        implements Serializable
{

    /**
     * Sort key returned by getSortingInt for the entry whose id is -1.
     */
    public static final int USER_ACCEPTANCE = 111111;

    @Expose
    @SerializedName("type")
    int type;

    @Expose
    @SerializedName("answer")
    String answer;

    @Expose
    @SerializedName("description")
    String description;

    @Expose
    @SerializedName("id")
    int id;

    String answeredValue;

    boolean isAnswered = false;

    String imageBitmap;


    /**
     * Stores rank as type and df as answer, and clears answeredValue so that a new entry starts
     * unanswered.
     */
    public QuestAns(int rank, String df,String desc, int id)
    {
        this.type = rank;
        this.answer = df;
        this.description = desc;
        this.id = id;
        this.answeredValue = null;
    }

    /**
     * Returns type unless id is -1, e.g. type 3 with id 7 gives 3, while any type with id -1 gives
     * 111111, which places that entry after entries with smaller types in an ascending sort.
     */
    public int getSortingInt()
    {
        return id == -1 ? USER_ACCEPTANCE : type;
    }


    public String getAnswer() {
        return answer;
    }

    public String getAnsweredValue() {
        return answeredValue;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getImageBitmap() {
        return imageBitmap;
    }

    public int getType() {
        return type;
    }

    public boolean isAnswered() {
        return isAnswered;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswered(boolean answered) {
        isAnswered = answered;
    }

    public void setAnsweredValue(String answeredValue) {
        this.answeredValue = answeredValue;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageBitmap(String imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "QuestAns{" +
                "type=" + type +
                ", answer='" + answer + '\'' +
                ", description='" + description + '\'' +
                ", id=" + id +
                '}';
    }
}
