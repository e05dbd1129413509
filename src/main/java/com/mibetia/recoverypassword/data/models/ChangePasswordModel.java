/*
 * Gson maps this response body into a numeric code and a description, and any key missing from the
 * JSON leaves its field null.
 */
package com.mibetia.recoverypassword.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordModel {
    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("description")
    @Expose
    public String description;

}
