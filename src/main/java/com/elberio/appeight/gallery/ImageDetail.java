/*
 * Gson model for one gallery image: the urlLarge string and the cap string, each null when its key
 * is missing.
 */
package com.elberio.appeight.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageDetail {

    @SerializedName("urlLarge")
    @Expose
    private String urlLarge;
    @SerializedName("cap")
    @Expose
    private String cap;

    public String getCap() {
        return cap;
    }

    public String getUrlLarge() {
        return urlLarge;
    }

}
