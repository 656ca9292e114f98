// Stand-in for novoda no-player's ModularDrmKeyRequest: the licence request's URL and body.
package com.novoda.noplayer.drm;

public class ModularDrmKeyRequest {

    private final byte[] data;

    public ModularDrmKeyRequest(String url, byte[] data) {
        this.data = data;
    }

    public byte[] data() {
        return data;
    }
}
