/*
 * Sends a byte array as an HTTP POST body and returns the whole response body as bytes;
 * DrmLicenseCallback uses it for license requests. post opens the connection, writes the body,
 * reads the reply through readResponse, and disconnects in a finally block. An IOException in
 * either step reaches the caller as the unchecked PostFailedException.
 */
package com.elberio.appeight.PlayerModel;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class HttpPoster {

    /**
     * The URL must be http or https, since the connection is cast to HttpURLConnection; a
     * malformed URL throws an IOException, which is wrapped like any other.
     */
    static byte[] post(String url, byte[] postData) {
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) new URL(url).openConnection();
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            DataOutputStream os = new DataOutputStream(urlConnection.getOutputStream());
            os.write(postData);
            os.flush();
            os.close();
            // For an HTTP error status, getInputStream throws an IOException, so the caller gets
            // PostFailedException and no error body.
            return readResponse(urlConnection);
        } catch (IOException e) {
            throw new PostFailedException(e);
        } finally {
            // Runs on success and on failure; the connection is still null if building the URL or
            // opening it failed.
            disconnect(urlConnection);
        }
    }

    private static void disconnect(HttpURLConnection urlConnection) {
        if (urlConnection != null) {
            urlConnection.disconnect();
        }
    }

    private static byte[] readResponse(URLConnection conn) throws IOException {
        InputStream is = null;
        ByteArrayOutputStream output = null;
        try {
            is = conn.getInputStream();
            output = new ByteArrayOutputStream();
            // Reads in 16 KB chunks until -1. A 40000-byte body might arrive as 16384, 16384 and
            // 7232 bytes, and an empty body gives a zero-length array.
            byte[] byteBuffer = new byte[16384];
            int bytesRead;
            while ((bytesRead = is.read(byteBuffer, 0, byteBuffer.length)) != -1) {
                output.write(byteBuffer, 0, bytesRead);
            }
            output.flush();
            return output.toByteArray();
        } catch (IOException e) {
            throw new PostFailedException(e);
        } finally {
            // An exception from closing leaves readResponse as an IOException, which post then
            // wraps.
            closeStreams(is, output);
        }
    }

    private static void closeStreams(InputStream is, ByteArrayOutputStream output) throws IOException {
        if (is != null) {
            is.close();
        }
        if (output != null) {
            output.close();
        }
    }

    // Unchecked wrapper so I/O failures surface without a declared IOException.
    private static class PostFailedException extends RuntimeException {
        PostFailedException(Throwable cause) {
            super(cause);
        }
    }
}
