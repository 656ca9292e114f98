package com.elberio.appeight.font;

import com.elberio.appeight.api.CricketApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates CricketApi instances backed by Retrofit with a Gson converter. Every call builds a new
 * Retrofit, and nothing is cached.
 */
public class RetrofitApiFactory {

    /**
     * This has no path segments, so Retrofit accepts it without a trailing slash.
     */
    private static final String BASE_URL = "http://scores-feed.example";

    public static CricketApi createApi() {
        return buildRetrofit().create(CricketApi.class);
    }

    /**
     * Helper method that builds our Retrofit with a
     * GSON converter so that Retrofit will convert JSON into a Java object
     *
     * @return Retrofit to provide an implementation our API described by our CricketApi
     */
    private static Retrofit buildRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(System.getProperty("appeight.feed.url", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create());
        return builder.build();

    }

    /**
     * The url methods differ only in name, and each one builds the same Gson Retrofit around the
     * given url. Retrofit rejects a malformed url with IllegalArgumentException, and a url that
     * has a path must end in "/".
     */
    public static CricketApi createApiWithBaseUrl(String url) {
        return buildUrlRetrofit(url).create(CricketApi.class);
    }

    public static CricketApi createApiWithUrl(String url) {
        return buildBaseUrlRetrofit(url).create(CricketApi.class);
    }

    /**
     * Helper method that builds our Retrofit with a
     * GSON converter so that Retrofit will convert JSON into a Java object
     *
     * @param urlString base url
     * @return
     */
    private static Retrofit buildRetrofitForUrl(String urlString) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(urlString)
                .addConverterFactory(GsonConverterFactory.create());

        return builder.build();
    }

    private static Retrofit buildUrlRetrofit(String urlString) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(urlString)
                .addConverterFactory(GsonConverterFactory.create());

        return builder.build();
    }

    private static Retrofit buildBaseUrlRetrofit(String urlString) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(urlString)
                .addConverterFactory(GsonConverterFactory.create());

        return builder.build();
    }

    /**
     * Helper method that builds our Retrofit with a
     * GSON converter so that Retrofit will convert JSON into a Java object
     *
     * @param urlString base url
     * @return
     */
    private static Retrofit buildAltRetrofit(String urlString) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(urlString)
                .addConverterFactory(GsonConverterFactory.create());

        return builder.build();
    }

    public static CricketApi createApiForUrl(String url) {
        return buildRetrofitForUrl(url).create(CricketApi.class);
    }

    public static CricketApi createApiForBaseUrl(String url) {
        return buildAltRetrofit(url).create(CricketApi.class);
    }

}
