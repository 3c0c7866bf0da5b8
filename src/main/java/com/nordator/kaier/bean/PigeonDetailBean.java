/*
 * Gson annotations bind a response envelope onto these public fields: code, success and the
 * message strings at the top level, and one DataDTO record under data.
 */
package com.nordator.kaier.bean;

import com.google.gson.annotations.SerializedName;

public class PigeonDetailBean {

    @SerializedName("code")
    public Integer code;
    @SerializedName("data")
    public DataDTO data;
    @SerializedName("englishMessage")
    public String englishMessage;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public Boolean success;
    @SerializedName("targetLanguageMessage")
    public String targetLanguageMessage;

    public static class DataDTO {

        @SerializedName("color")
        public String color;
        @SerializedName("facadeNewsId")
        public Integer facadeNewsId;
        @SerializedName("facadeNewsTitle")
        public String facadeNewsTitle;
        @SerializedName("id")
        public Integer id;
        @SerializedName("ringNum")
        public String ringNum;
        @SerializedName("season")
        public String season;
        @SerializedName("serialNumber")
        public String serialNumber;
    }
}
