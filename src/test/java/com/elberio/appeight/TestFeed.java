package com.elberio.appeight;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.elberio.appeight.config2.AppConfig;
import com.elberio.appeight.prefs.InfoStore;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import feedserver.FeedServer;

/**
 * The feed stand-in on 127.0.0.1 serving files a test writes, with the app pointed at it.
 */
public class TestFeed extends ExternalResource {

    private File folder;
    private FeedServer server;

    @Override
    protected void before() throws Throwable {
        folder = Files.createTempDirectory("feed").toFile();
        server = new FeedServer(folder, 0);
        server.start();
        System.setProperty("appeight.feed.url", url());
    }

    @Override
    protected void after() {
        System.clearProperty("appeight.feed.url");
        try {
            server.stop();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public String url() {
        return server.getUrl();
    }

    /** Writes the file the feed answers for this request path (and query). */
    public TestFeed put(String path, String body) throws IOException {
        File file = new File(folder, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** The remote config with every value a screen reads; pairs of key and value override it. */
    public String config(String... overrides) {
        JsonObject json = new JsonObject();
        String[] defaults = {"player_type", "", "option_visibility", "full", "series_visibility", "Special Event",
                "details_content", "Notice text", "banner_ads", "none", "inter_ads", "none", "gbanner_id", "g-banner",
                "ginters_id", "g-inter", "gnative_id", "native", "fbbanner_id", "fb-banner", "fbinters_id", "fb-inter",
                "root_one", url(), "rrot_one", "31/12/2099", "rrot_four", "Live Zone", "rro_tfive", "K1,K2",
                "rro_tsix", "com.example.newapp", "series_id", "1234", "live_visibility", "ok"};
        for (int i = 0; i < defaults.length; i += 2) json.addProperty(defaults[i], defaults[i + 1]);
        for (int i = 0; i < overrides.length; i += 2) json.addProperty(overrides[i], overrides[i + 1]);
        return json.toString();
    }

    /** Stores the config as the splash does, so a screen can be started directly. */
    public void saveConfig(Context context, String... overrides) {
        new InfoStore(context).saveInfo(new Gson().fromJson(config(overrides), AppConfig.class));
    }

    /** Runs the main looper until the condition holds, as callbacks arrive from the feed. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
