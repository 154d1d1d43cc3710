/*
 * Builds the request body for a survey upload: a kit id plus one entry per kit item, each holding
 * that item's answers. Gson writes the two @Expose fields under the keys "kitid" and "items".
 * getSurveyData converts each fetched SVR_KitDetailsItem through UploadSurveyProductItem before
 * wrapping the list.
 */
package com.branebex.smartcare.pojos.survey_upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.branebex.smartcare.pojos.SVR_KitDetailsItem;

import java.io.Serializable;
import java.util.ArrayList;

public class UploadSurveyData implements Serializable {
    @Expose
    @SerializedName("kitid")
    int kitid;

    @Expose
    @SerializedName("items")
    ArrayList<UploadSurveyProductItem> items;

    public UploadSurveyData(int kitid, ArrayList<UploadSurveyProductItem> items){
        this.kitid = kitid;
        this.items = items;
    }

    /**
     * A null items argument yields an empty list, not null, so objects from this factory always
     * serialize "items" as a JSON array, possibly empty.
     */
    public static UploadSurveyData getSurveyData(int kitid, ArrayList<SVR_KitDetailsItem> items){
        ArrayList<UploadSurveyProductItem> list = new ArrayList<>();
        for(int i=0; items!=null && i<items.size(); ++i)
            list.add(UploadSurveyProductItem.getUploadProductItem(items.get(i)));
        return new UploadSurveyData(kitid,list);
    }

    public ArrayList<UploadSurveyProductItem> getItems() {
        return items;
    }

    public int getKitid() {
        return kitid;
    }

    public void setItems(ArrayList<UploadSurveyProductItem> items) {
        this.items = items;
    }

    public void setKitid(int kitid) {
        this.kitid = kitid;
    }

    @Override
    public String toString() {
        return "UploadSurveyData{" +
                "kitid=" + kitid +
                ", items=" + items +
                '}';
    }

}
