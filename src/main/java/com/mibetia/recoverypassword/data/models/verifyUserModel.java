/*
 * Gson-mapped response for a user check. It carries a code and description, phone and email
 * fields, two flags and a nested UserResultModel read from the "result" key. Any key missing from
 * the JSON leaves its field null.
 */
package com.mibetia.recoverypassword.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class verifyUserModel {
    @SerializedName("mobilePhone")
    @Expose
    public String mobilePhone;
    /**
     * Held as a String rather than a boolean, as is disablePhone below.
     */
    @SerializedName("enableOtpValidation")
    @Expose
    public String enableOtpValidation;
    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("disablePhone")
    @Expose
    public String disablePhone;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("result")
    @Expose
    public UserResultModel result;
    @SerializedName("email")
    @Expose
    public String email;

}
