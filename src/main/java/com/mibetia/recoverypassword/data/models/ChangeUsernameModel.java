/*
 * Gson-mapped response holding a status code and its description text, with either one staying
 * null when the JSON leaves it out.
 */
package com.mibetia.recoverypassword.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeUsernameModel {
    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("description")
    @Expose
    public String description;

}
