/*
 * Gson-mapped nested result with a client id, a question id and the question text. Keys absent
 * from the JSON leave their fields null.
 */
package com.mibetia.recoverypassword.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserResultModel {
    @SerializedName("clientId")
    @Expose
    public Integer clientId;
    @SerializedName("questionId")
    @Expose
    public Integer questionId;
    @SerializedName("question")
    @Expose
    public String question;

}
