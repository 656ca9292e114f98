/*
 * Answers noplayer's modular DRM key requests by POSTing each request's bytes to the fixed URL
 * given at construction and returning the response bytes.
 */
package com.elberio.appeight.PlayerModel;

public class DrmLicenseCallback implements com.novoda.noplayer.drm.StreamingModularDrm {

    private final String url;

    public DrmLicenseCallback(String url) {

        this.url = url;
    }

    @Override
    public byte[] executeKeyRequest(com.novoda.noplayer.drm.ModularDrmKeyRequest request) throws com.novoda.noplayer.drm.StreamingModularDrm.DrmRequestException {
        return HttpPoster.post(url, request.data());
    }
}
