/*
 * Downloads the rankings JSON with one blocking OkHttp call to baseUrl plus a fixed path and
 * parses the body into a JSONObject. It returns null when either the request or the parse fails.
 */
package com.elberio.appeight.adapter;

import android.util.Log;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class RankingsFetcher {
    private static Response response;

    public static JSONObject fetch(String baseUrl) {
        JSONObject json;
        try {
            OkHttpClient client = new OkHttpClient();
            Request.Builder builder = new Request.Builder();
            builder.url(baseUrl + "/statistics/android/rankings/json");
            // execute blocks the calling thread until the response arrives, so fetch must not run
            // on the main thread.
            response = client.newCall(builder.build()).execute();
            json = new JSONObject(response.body().string());
        } catch (IOException | JSONException e) {
            Log.e("TAG", "" + e.getLocalizedMessage());
            json = null;
        }
        return json;
    }
}
