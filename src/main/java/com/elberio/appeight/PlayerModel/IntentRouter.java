/*
 * Opens whatever a tapped video entry points to. The type chooses between the YouTube player and
 * server content; for server content the duration string acts as a routing code that picks a
 * player activity, a web view, a Play Store page or an error dialog. Player screens receive the
 * address under "url" and the routing code under "id", and the YouTube paths also pass the code as
 * "time".
 */
package com.elberio.appeight.PlayerModel;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elberio.appeight.PlayerModel.playermodel.NoPlayerActivityNoAdsSequre;
import com.elberio.appeight.PlayerModel.playermodel.NoPlayerActivitySecure;
import com.elberio.appeight.PlayerModel.web.WebviewActivity;
import com.elberio.appeight.PlayerModel.youtube.YoutubePlay;
import com.github.javiersantos.bottomdialogs.BottomDialog;

public class IntentRouter {
    /**
     * ctx starts each activity and also builds the BottomDialog for the block code.
     */
    public static void launch(Context ctx, String category, String type, String url, String videoId, String tm, String title, String description) {
        Intent intent;
        // This is a String switch, so a null type throws NullPointerException, and any type other
        // than "youtube" or "server" matches no case and does nothing.
        switch (type) {
            case "youtube":
                intent = new Intent(ctx, YoutubePlay.class);
                // For the youtube type the videoId field, not url, carries the YouTube id, and it
                // is sent under both "url" and "id".
                intent.putExtra("url", videoId);
                intent.putExtra("id",videoId);
                intent.putExtra("time",tm);
                ctx.startActivity(intent);
                break;
            case "server":
                // for server videos the duration field selects the player
                switch (tm) {
                    // Matching is exact and case-sensitive, unlike VideoAdapter's equalsIgnoreCase
                    // checks, and a null tm throws here. These six codes all open
                    // NoPlayerActivity.
                    case "1.0.0":
                    case "7":
                    case "4":
                    case "ad1":
                    case "ad2":
                    case "ad3":
                        intent = new Intent(ctx, NoPlayerActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("id",tm);
                        ctx.startActivity(intent);
                        break;
                    // "6.00" and "only1fb" both open NoPlayerActivityFB with the same extras.
                    case "6.00":
                        intent = new Intent(ctx, NoPlayerActivityFB.class);
                        intent.putExtra("url", url);
                        intent.putExtra("id",tm);
                        ctx.startActivity(intent);
                        break;
                    // "noads" and "only1noads" both open NoPlayerActivityNoAds with the same
                    // extras.
                    case "noads":
                        intent = new Intent(ctx, NoPlayerActivityNoAds.class);
                        intent.putExtra("url", url);
                        intent.putExtra("id",tm);
                        ctx.startActivity(intent);
                        break;
                    case "url":
                        intent = new Intent(ctx, WebviewActivity.class);
                        // WebviewActivity reads its address under its EXTRA_LINK key, not
                        // "url".
                        intent.putExtra(WebviewActivity.EXTRA_LINK, url);
                        intent.putExtra("id",tm);
                        ctx.startActivity(intent);
                        break;
                    case "catch":
                        intent = new Intent(ctx, NoPlayerActivitySecure.class);
                        intent.putExtra("url", url);
                        intent.putExtra("id",tm);
                        ctx.startActivity(intent);
                        break;
                    case "rate":
                        try {
                            // Here url is taken as a package name for the market: URI. If nothing
                            // handles market:, the fallback opens the same store page on the web.
                            ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url)));
                        } catch (ActivityNotFoundException anfe) {
                            ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + url)));
                        }
                        break;
                    // "block" launches nothing; it only shows a cancelable BottomDialog with a
                    // fixed message.
                    case "block":
                        BottomDialog.Builder builder = new BottomDialog.Builder(ctx);
                        builder.setTitle("Link Error");
                        builder.setContent("This link you are trying to play will not work at this moment. we will fix it very soon");
                        builder.setCancelable(true);
                        builder.show();
                        break;
                    case "notice":
                        intent = new Intent(ctx, NoPlayerActivityNoAdsSequre.class);
                        intent.putExtra("url", url);
                        intent.putExtra("id",tm);
                        ctx.startActivity(intent);
                        break;
                    // "only1" sends the same extras to the same activity as the "1.0.0" group.
                    case "only1":
                        intent = new Intent(ctx, NoPlayerActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("id",tm);
                        ctx.startActivity(intent);
                        break;
                    // "only3", "only3both" and the default branch all reach Playerthree with
                    // identical extras.
                    case "only3":
                        intent = new Intent(ctx, Playerthree.class);
                        intent.putExtra("url", url);
                        intent.putExtra("id",tm);
                        ctx.startActivity(intent);
                        break;
                    case "only3both":
                        intent = new Intent(ctx, Playerthree.class);
                        intent.putExtra("url", url);
                        intent.putExtra("id",tm);
                        ctx.startActivity(intent);
                        break;
                    case "only1noads":
                        intent = new Intent(ctx, NoPlayerActivityNoAds.class);
                        intent.putExtra("url", url);
                        intent.putExtra("id",tm);
                        ctx.startActivity(intent);
                        break;
                    case "only1fb":
                        intent = new Intent(ctx, NoPlayerActivityFB.class);
                        intent.putExtra("url", url);
                        intent.putExtra("id",tm);
                        ctx.startActivity(intent);
                        break;
                    // For these codes url holds the YouTube id (VideoAdapter builds the tube
                    // thumbnail from it), so it is sent under both "url" and "id", with the code
                    // itself as "time".
                    case "tube":
                    case "tubeadmob":
                    case "tubestart":
                    case "tubefb":
                        intent = new Intent(ctx, YoutubePlay.class);
                        intent.putExtra("url", url);
                        intent.putExtra("id",url);
                        intent.putExtra("time",tm);
                        ctx.startActivity(intent);
                        break;
                    // Any unlisted code, including an empty string, opens Playerthree; for example
                    // tm "5" takes this branch.
                    default:
                        intent = new Intent(ctx, Playerthree.class);
                        intent.putExtra("url", url);
                        intent.putExtra("id",tm);
                        ctx.startActivity(intent);
                }
                break;
        }
    }
}
