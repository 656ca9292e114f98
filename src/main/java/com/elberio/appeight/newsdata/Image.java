/*
 * Gson model for an image object; url is null when the key is absent.
 */
package com.elberio.appeight.newsdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image {
    @Expose
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }

}
