/*
 * Carries the bank account holder name, number and IFSC as the JSON body of the account update
 * call, with @SerializedName giving the wire names. SendMoneyPresenter reads the same object back
 * through the getters after a 200 reply and stores the values in preferences.
 */
package com.branebex.smartcare.sendmoney;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddBankAccountDetailsRequest {

    @Expose
    @SerializedName("bank_account_holder_name")
    private String accountHolderName;

    @Expose
    @SerializedName("bank_account_number")
    private String accountNumber;

    @Expose
    @SerializedName("bank_ifsc")
    private String accountIFSC;

    /**
     * No field is checked here, so empty strings go to the server exactly as given.
     */
    public AddBankAccountDetailsRequest(String accountHolderName, String accountNumber, String accountIFSC) {
        this.accountHolderName = accountHolderName;
        this.accountNumber = accountNumber;
        this.accountIFSC = accountIFSC;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getAccountIFSC() {
        return accountIFSC;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public void setAccountIFSC(String accountIFSC) {
        this.accountIFSC = accountIFSC;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
