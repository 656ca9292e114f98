// Stand-in for novoda no-player's StreamingModularDrm: the app's Widevine licence callback (the plain player never calls it).
package com.novoda.noplayer.drm;

public interface StreamingModularDrm {

    byte[] executeKeyRequest(ModularDrmKeyRequest request) throws DrmRequestException;

    class DrmRequestException extends Exception {
    }
}
