/*
 * Gson wrapper for a commentary reply, turning its "commlines" JSON array into CommentaryLine
 * objects.
 */
package com.elberio.appeight.commentary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentaryResponse {

    /**
     * This stays null when the reply lacks "commlines", so callers must check it before iterating.
     */
    @Expose
    @SerializedName("commlines")
    private List<CommentaryLine> commentaryLines = null;

    /**
     *
     * @return
     *     The commentaryLines
     */
    public List<CommentaryLine> getCommentaryLines() {
        return commentaryLines;
    }

}
