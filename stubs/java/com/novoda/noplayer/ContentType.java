// Stand-in for novoda no-player's ContentType: the stream format handed to loadVideo.
package com.novoda.noplayer;

public enum ContentType {
    HLS
}
