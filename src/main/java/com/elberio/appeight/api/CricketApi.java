/*
 * Declares the HTTP GET endpoints as a Retrofit service interface. A Retrofit instance built with
 * a base URL and a JSON converter generates the implementation. Each method returns a Call that
 * the caller must execute or enqueue, and the response body is converted into the named type, such
 * as TeamListResponse for getSeriesTeams or List<Player> for getSquad. Values given for {name}
 * placeholders are URL-encoded and substituted into the path.
 */
package com.elberio.appeight.api;

import com.elberio.appeight.PlayerModel.VideoFeed;
import com.elberio.appeight.PointTable.PointTableResponse;
import com.elberio.appeight.commentary.CommentaryResponse;
import com.elberio.appeight.storydetail.Story;
import com.elberio.appeight.newsdata.StoriesResponse;
import com.elberio.appeight.feed.FeedResponse;
import com.elberio.appeight.gallery.ImageGallery;
import com.elberio.appeight.config2.AppConfig;
import com.elberio.appeight.team.TeamListResponse;
import com.elberio.appeight.match.MatchDetail;
import com.elberio.appeight.model.FixturesResponse;
import com.elberio.appeight.teamdetails.MatchListResponse;
import com.elberio.appeight.teamdetails.Player;
import com.elberio.appeight.scorecard.MatchScorecard;
import com.elberio.appeight.matchdetails.MatchDetailsList;
import com.elberio.appeight.ranking2.RankedTeamWrapper;
import com.elberio.appeight.series.SeriesList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface CricketApi {



    /**
     * Paths that begin with "/" resolve against the host root of the base URL and drop any path
     * the base URL has.
     */
    @GET("/cbzandroid/2.0/sch_calendar.json")
    Call<FixturesResponse> getSchedule();

    @GET("/cbzandroid/2.0/currentmatches.json")
    Call<List<MatchDetail>> getCurrentMatches();

    @GET("/statistics/android/rankings/json")
    Call<RankedTeamWrapper> getRankings();

    /**
     * The id is placed directly before "scorecard.json" with no separator, so matchId "20"
     * requests "/cbzandroid/3.0/match/20scorecard.json".
     */
    @GET("/cbzandroid/3.0/match/{matchid}scorecard.json")
    Call<MatchScorecard> getScorecard(@Path("matchid") String matchId);


    @GET("/cricbuzz-android/gallery/")
    Call<MatchDetailsList> getGalleryList();

    @GET("/cricbuzz-android/gallery/{url}")
    Call<ImageGallery> getGalleryItem(@Path("url") String url);

    @GET("/cricbuzz-android/news/index")
    Call<StoriesResponse> getNews();

    @GET("/cricbuzz-android/news/details-html/{id}")
    Call<Story> getNewsDetails(@Path("id") String id);

    @GET("/cricbuzz-android/series/{id}")
    Call<FeedResponse> getSeriesDetails(@Path("id") String id);

    @GET("/cricbuzz-android/series/")
    Call<SeriesList> getSeries();

    @GET("/example/tvapp/channel/db/pointtable.json")
    Call<PointTableResponse> getPointTable();

    @GET("/example/tvapp/channel/db/appconfig.json")
    Call<AppConfig> getLiveConfig();





    /**
     * Both ids are substituted into the path, so the same series id must be passed to
     * getSeriesTeams, getTeamMatches and this call to get consistent data.
     */
    @GET("/cbzios/series/{series_id}/teams/{team_id}/squads")
    Call<List<Player>> getSquad(@Path("series_id") String seriesId, @Path("team_id") String teamId);


    @GET("/cbzandroid/2.0/fullComm.php?")
    Call<CommentaryResponse> getFullCommentary(@Query("fileno") String fileno, @Query("matchPath") String matchPath);


    @GET("/cricbuzz-android/series/{series_id}/teams/")
    Call<TeamListResponse> getSeriesTeams(@Path("series_id") String seriesId);

    @GET("/cbzios/series/{series_id}/teams/{team_id}/matches")
    Call<MatchListResponse> getTeamMatches(@Path("series_id") String seriesId,@Path("team_id") String teamId);

    /**
     * With no leading slash, this path resolves relative to the base URL's own path rather than
     * the host root.
     */
    @GET("example/tvapp/channel/api.php?")
    Call<VideoFeed> getLatestVideos(@Query("latest") String type);










}
