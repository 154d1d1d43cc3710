/*
 * Describes one product covered by a kit as Gson maps it from JSON: integer ids for category,
 * brand and model, purchase data, price, premium and a list of survey questions. Three helpers
 * walk that list. One finds the user-acceptance question, one checks that every other question is
 * answered, and one checks that all of them are. QAsSorter orders questions by their sorting
 * value.
 */
package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.branebex.smartcare.pojos.sellkitspojos.QuestAns;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;

public class SVR_KitDetailsItem implements Serializable {
    @SerializedName("category")
    @Expose
    int category;
    @SerializedName("itemid")
    @Expose
    int itemid;
    @SerializedName("serialnumber")
    @Expose
    String serialnumber;
    @SerializedName("modelname")
    @Expose
    String modelname;
    @SerializedName("brand")
    @Expose
    int brand;
    @SerializedName("purchasedate")
    @Expose
    String purchasedate;
    @SerializedName("price")
    @Expose
    float price;
    @SerializedName("invoice")
    @Expose
    String invoice;
    @SerializedName("premium")
    @Expose
    float premium;
    /**
     * Survey questions for this item; the list may be null, and the helpers below treat a null
     * list like an empty one.
     */
    @Expose
    @SerializedName("questions")
    ArrayList<QuestAns> questions;

    /**
     * The argument order differs from the field order: itemid comes first, then category, brand
     * and model. brandName and categoryName are not parameters, so they come only from JSON or
     * their setters.
     */
    public SVR_KitDetailsItem(int itemid, int category, int brand, int model, String modelname, String purchasedate, String serialnumber, String invoice, float price, float premium,ArrayList<QuestAns> questions) {
        this.itemid = itemid;
        this.category = category;
        this.brand = brand;
        this.model = model;
        this.modelname = modelname;
        this.purchasedate = purchasedate;
        this.serialnumber = serialnumber;
        this.invoice = invoice;
        this.price = price;
        this.premium = premium;
        this.questions=questions;
    }

    /**
     * Returns the first question whose sorting value equals QuestAns.USER_ACCEPTANCE. It returns
     * null when the list is null, empty or holds no such question, and a later duplicate is never
     * returned.
     */
    public QuestAns getUserAcceptanceQuestion(){

        // The null check sits in the loop condition, so a null list ends the loop before any
        // element is read.
        for(int i=0;questions!=null&& i<questions.size();i++){
            if(questions.get(i).getSortingInt()==QuestAns.USER_ACCEPTANCE){
                return questions.get(i);
            }
        }
        return null;
    }

    /**
     * True when every question except the user-acceptance ones is answered, even if the acceptance
     * question is still open. A null or empty list, or a list holding only acceptance questions,
     * gives true.
     */
    public boolean isAllOtherQuestionAnswered(){

        for(int i=0;questions!=null&& i<questions.size();i++){
            if(questions.get(i).getSortingInt()==QuestAns.USER_ACCEPTANCE){
                continue;
            }
            if(!questions.get(i).isAnswered()){
                return  false;
            }
        }
        return true;
    }

    /**
     * Unlike the method above, this one also counts the acceptance question. For example, with two
     * answered questions and an unanswered acceptance question, isAllOtherQuestionAnswered is true
     * but this is false. A null or empty list yields true.
     */
    public boolean isSurveyComplete(){

        for(int i=0;questions!=null&& i<questions.size();i++){

            if(!questions.get(i).isAnswered()){
                return  false;
            }
        }
        return true;
    }

    /**
     * Gson binds these by the key in each annotation, not by where they are declared, so declaring
     * them after the methods has no effect on parsing.
     */
    @SerializedName("brandName")
    @Expose
    String brandName;
    @SerializedName("categoryName")
    @Expose
    String categoryName;
    @SerializedName("model")
    @Expose
    int model;

    public int getBrand() {
        return brand;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getInvoice() {
        return invoice;
    }

    public int getItemid() {
        return itemid;
    }

    public int getModel() {
        return model;
    }

    public String getModelname() {
        return modelname;
    }

    public float getPremium() {
        return premium;
    }

    public float getPrice() {
        return price;
    }

    public String getPurchasedate() {
        return purchasedate;
    }

    public ArrayList<QuestAns> getQuestions() {
        return questions;
    }

    public String getSerialnumber() {
        return serialnumber;
    }

    public void setBrand(int brand) {
        this.brand = brand;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setItemid(int itemid) {
        this.itemid = itemid;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setModelname(String modelname) {
        this.modelname = modelname;
    }

    public void setPremium(float premium) {
        this.premium = premium;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPurchasedate(String purchasedate) {
        this.purchasedate = purchasedate;
    }

    public void setQuestions(ArrayList<QuestAns> questions) {
        this.questions = questions;
    }

    public void setSerialnumber(String serialnumber) {
        this.serialnumber = serialnumber;
    }


    @Override
    public String toString() {
        return "SVR_KitDetailsItem{" +
                "category='" + category + '\'' +
                ", itemid='" + itemid + '\'' +
                ", serialnumber='" + serialnumber + '\'' +
                ", modelname='" + modelname + '\'' +
                ", brand='" + brand + '\'' +
                ", purchasedate='" + purchasedate + '\'' +
                ", price=" + price +
                ", invoice='" + invoice + '\'' +
                ", premium=" + premium +
                ", questions=" + questions +
                '}';
    }

    /**
     * Orders QuestAns ascending by sortingInt by subtracting the two values. For example, 2 and 5
     * give -3, so the question with 2 comes first. It can be passed to Collections.sort on the
     * list from getQuestions().
     */
    public static class QAsSorter implements Comparator<QuestAns> {

        @Override
        public int compare(QuestAns o1, QuestAns o2) {
            return o1.getSortingInt()-o2.getSortingInt();
        }
    }
}
