/*
 * Holds one kit item's answers for upload: the item id and a map from question id, as decimal
 * text, to the answered value. getUploadProductItem reads the questions of an SVR_KitDetailsItem,
 * and UploadSurveyData.getSurveyData calls it once per item.
 */
package com.branebex.smartcare.pojos.survey_upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.branebex.smartcare.pojos.SVR_KitDetailsItem;

import java.io.Serializable;
import java.util.HashMap;

public class UploadSurveyProductItem implements Serializable{
    @Expose
    @SerializedName("id")
    int id;
    @Expose
    @SerializedName("answers")
    HashMap<String,String> answers;

    public UploadSurveyProductItem(int id, HashMap<String, String> answers) {
        this.id = id;
        this.answers = answers;
    }

    public static UploadSurveyProductItem getUploadProductItem(SVR_KitDetailsItem item){
        HashMap<String,String> map = new HashMap<>();
        // A null question list gives an empty map. A repeated question id keeps only the last
        // answer, because put overwrites. For example, question id 7 answered "yes" becomes the
        // entry "7" to "yes".
        for(int i=0; item.getQuestions()!=null && i<item.getQuestions().size();++i)
            map.put(""+item.getQuestions().get(i).getId(),item.getQuestions().get(i).getAnsweredValue());
        return new UploadSurveyProductItem(item.getItemid(),map);
    }

    public HashMap<String, String> getAnswers() {
        return answers;
    }

    public int getId() {
        return id;
    }

    public void setAnswers(HashMap<String, String> answers) {
        this.answers = answers;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "UploadSurveyProductItem{" +
                "id=" + id +
                ", answers=" + answers +
                '}';
    }
}
