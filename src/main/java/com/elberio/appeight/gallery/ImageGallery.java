/*
 * Gson model for a gallery whose images arrive as a list of ImageDetail objects.
 */
package com.elberio.appeight.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImageGallery {

    /**
     * The JSON key contains a space, so only SerializedName can map it to a Java field.
     */
    @SerializedName("Image Details")
    @Expose
    private List<ImageDetail> images = null;

    public List<ImageDetail> getImages() {
        return images;
    }

}
