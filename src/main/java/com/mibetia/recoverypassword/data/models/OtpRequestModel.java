/*
 * Gson fills this response with an integer code and a description string, and a field whose key is
 * absent stays null.
 */
package com.mibetia.recoverypassword.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpRequestModel {
    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("description")
    @Expose
    public String description;
}
