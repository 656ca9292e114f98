package com.elberio.appeight.PlayerModel;

/**
 * Sends the license request bytes to the fixed URL and returns the raw response.
 */
public class DrmLicenseCallback implements com.novoda.noplayer.a.g_2 {

    private final String url;

    public DrmLicenseCallback(String url) {

        this.url = url;
    }

    @Override
    public byte[] a(com.novoda.noplayer.a.e_2 request) throws com.novoda.noplayer.a.g_2.a_2 {
        return HttpPoster.post(url, request.a());
    }
}
