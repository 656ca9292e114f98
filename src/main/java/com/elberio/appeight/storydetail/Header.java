package com.elberio.appeight.storydetail;

/**
 * Header section of a Story, read from its "header" key.
 */
public class Header {

    public String getText() {
        throw null;
    }

}
