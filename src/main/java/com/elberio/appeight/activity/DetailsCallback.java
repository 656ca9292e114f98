/*
 * Turns a scorecard response into the many per-innings string fields of DetailsSecore and fills
 * its header views. On success it runs a series of checks, one group per kind of data (scores,
 * batting, extras, bowling, fall of wickets, squads, ids), each repeated for innings one to four,
 * and copies values into the activity. The static helpers batting, bowling, fallOfWickets and
 * squad flatten model lists into newline-joined text columns through lines. It then calls
 * showInnings(1), applies a Roboto Light typeface to the text views, stops the spinner and shows
 * the match layout. An unsuccessful status, or a failure that is not a cancellation, ends in
 * showLoadError.
 */
package com.elberio.appeight.activity;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.elberio.appeight.scorecard.Batsman;
import com.elberio.appeight.scorecard.Bowler;
import com.elberio.appeight.scorecard.FallOfWicket;
import com.elberio.appeight.scorecard.Innings;
import com.elberio.appeight.scorecard.MatchScorecard;
import com.elberio.appeight.scorecard.Player;
import com.elberio.appeight.scorecard.ScorecardTeam;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DetailsCallback implements Callback<MatchScorecard> {
    final DetailsSecore activity;



    DetailsCallback(DetailsSecore activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<MatchScorecard> call, Throwable t) {
        // String.valueOf turns a null message into the text "null" instead of throwing, so logging
        // never fails here; a cancelled call is only logged and shows no error.
        Log.e("onFailure", String.valueOf(t.getMessage()));
        if (!call.isCanceled()) {
            this.activity.showLoadError();
        }
    }

    @Override
    public void onResponse(Call<MatchScorecard> call, Response<MatchScorecard> response) {
        // Only a successful HTTP status reaches the parsing below; any other status skips to
        // showLoadError at the end of the method.
        if (response.isSuccessful()) {
            MatchScorecard scorecard = response.body();
            // Each model object is tested by reference against both null and org.json's
            // JSONObject.NULL sentinel. With a header and a first innings, the score and header
            // text are copied and the innings one button is shown. Without a header, the result
            // text says the match has not started and the score text is blanked. With a header but
            // no first innings, nothing in this block changes.
            if (scorecard.getHeader() != null && scorecard.getHeader() != JSONObject.NULL) {
                if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL && scorecard.getInnings().getFirstInnings() != null) {
                    // The score is only stored in a field here; the score view itself is not
                    // written in this block.
                    this.activity.inningsOneScore = scorecard.getInnings().getFirstInnings().getScore();
                    this.activity.matchResultText.setText(scorecard.getHeader().getText());
                    this.activity.inningsOneButton.setVisibility(View.VISIBLE);
                }
            } else {
                this.activity.matchResultText.setText("Match Not Yet Started  ");
                this.activity.scoreText.setText(" ");
            }
            // The same check repeats for innings two to four. Every present innings writes the
            // header text again, so the result text ends up holding the header text whenever any
            // innings exists. Buttons are made visible only for innings that exist. For example, a
            // two-innings match shows buttons one and two and leaves the visibility of buttons
            // three and four as it was.
            if (scorecard.getHeader() != null && scorecard.getHeader() != JSONObject.NULL) {
                if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL && scorecard.getInnings().getSecondInnings() != null) {
                    this.activity.inningsTwoScore = scorecard.getInnings().getSecondInnings().getScore();
                    this.activity.matchResultText.setText(scorecard.getHeader().getText());
                    this.activity.inningsTwoButton.setVisibility(View.VISIBLE);
                }
            } else {
                this.activity.matchResultText.setText("Match Not Yet Started  ");
                this.activity.scoreText.setText(" ");
            }
            if (scorecard.getHeader() != null && scorecard.getHeader() != JSONObject.NULL) {
                if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL && scorecard.getInnings().getThirdInnings() != null) {
                    this.activity.inningsThreeScore = scorecard.getInnings().getThirdInnings().getScore();
                    this.activity.matchResultText.setText(scorecard.getHeader().getText());
                    this.activity.inningsThreeButton.setVisibility(View.VISIBLE);
                }
            } else {
                this.activity.matchResultText.setText("Match Not Yet Started  ");
                this.activity.scoreText.setText(" ");
            }
            if (scorecard.getHeader() != null && scorecard.getHeader() != JSONObject.NULL) {
                if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL && scorecard.getInnings().getFourthInnings() != null) {
                    this.activity.inningsFourScore = scorecard.getInnings().getFourthInnings().getScore();
                    this.activity.matchResultText.setText(scorecard.getHeader().getText());
                    this.activity.inningsFourButton.setVisibility(View.VISIBLE);
                }
            } else {
                this.activity.matchResultText.setText("Match Not Yet Started  ");
                this.activity.scoreText.setText(" ");
            }
            // batting() returns columns in a fixed order, and indexes 0 to 5 map to name, runs,
            // balls, sixes, fours and status. A missing innings sets all six fields to empty
            // strings, so these fields are overwritten on that path too.
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL && scorecard.getInnings().getFirstInnings() != null) {
                // If the innings has no batsmen, lines is never called and all six entries come
                // back null rather than empty.
                String[] batting = batting(scorecard.getInnings().getFirstInnings());
                this.activity.inningsOnePlayerName = batting[0];
                this.activity.inningsOneRuns = batting[1];
                this.activity.inningsOneBalls = batting[2];
                this.activity.inningsOneSixes = batting[3];
                this.activity.inningsOneFours = batting[4];
                this.activity.inningsOnePlayerStatus = batting[5];
            } else {
            this.activity.inningsOnePlayerName = "";
            this.activity.inningsOneRuns = "";
            this.activity.inningsOneBalls = "";
            this.activity.inningsOneSixes = "";
            this.activity.inningsOneFours = "";
            this.activity.inningsOnePlayerStatus = "";
            }
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL && scorecard.getInnings().getSecondInnings() != null) {
                String[] batting = batting(scorecard.getInnings().getSecondInnings());
                this.activity.inningsTwoPlayerName = batting[0];
                this.activity.inningsTwoRuns = batting[1];
                this.activity.inningsTwoBalls = batting[2];
                this.activity.inningsTwoSixes = batting[3];
                this.activity.inningsTwoFours = batting[4];
                this.activity.inningsTwoPlayerStatus = batting[5];
            } else {
            this.activity.inningsTwoPlayerName = "";
            this.activity.inningsTwoRuns = "";
            this.activity.inningsTwoBalls = "";
            this.activity.inningsTwoFours = "";
            this.activity.inningsTwoSixes = "";
            this.activity.inningsTwoPlayerStatus = "";
            }
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL && scorecard.getInnings().getThirdInnings() != null) {
                String[] batting = batting(scorecard.getInnings().getThirdInnings());
                this.activity.inningsThreePlayerName = batting[0];
                this.activity.inningsThreeRuns = batting[1];
                this.activity.inningsThreeBalls = batting[2];
                this.activity.inningsThreeSixes = batting[3];
                this.activity.inningsThreeFours = batting[4];
                this.activity.inningsThreePlayerStatus = batting[5];
            } else {
            this.activity.inningsThreePlayerName = "";
            this.activity.inningsThreeRuns = "";
            this.activity.inningsThreeBalls = "";
            this.activity.inningsThreeSixes = "";
            this.activity.inningsThreeFours = "";
            this.activity.inningsThreePlayerStatus = "";
            }
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL && scorecard.getInnings().getFourthInnings() != null) {
                String[] batting = batting(scorecard.getInnings().getFourthInnings());
                this.activity.inningsFourPlayerName = batting[0];
                this.activity.inningsFourRuns = batting[1];
                this.activity.inningsFourBalls = batting[2];
                this.activity.inningsFourSixes = batting[3];
                this.activity.inningsFourFours = batting[4];
                this.activity.inningsFourPlayerStatus = batting[5];
            } else {
            this.activity.inningsFourPlayerName = "";
            this.activity.inningsFourRuns = "";
            this.activity.inningsFourBalls = "";
            this.activity.inningsFourSixes = "";
            this.activity.inningsFourFours = "";
            this.activity.inningsFourPlayerStatus = "";
            }
            // Extras (total, byes, leg byes, wides, no balls, penalty) come straight from the
            // Innings getters. When an innings is missing, only the total is set: to "No Data" for
            // innings one and to a single space for the others. The five detail fields keep
            // whatever values they held before.
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL && scorecard.getInnings().getFirstInnings() != null) {
                Innings innings = scorecard.getInnings().getFirstInnings();
                this.activity.inningsOneTotalExtras = innings.getExtras();
                this.activity.inningsOneByes = innings.getByes();
                this.activity.inningsOneLegByes = innings.getLegByes();
                this.activity.inningsOneWides = innings.getWides();
                this.activity.inningsOneNoBalls = innings.getNoBalls();
                this.activity.inningsOnePenalty = innings.getPenalty();
            } else {
            this.activity.inningsOneTotalExtras = "No Data";
            }
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL && scorecard.getInnings().getSecondInnings() != null) {
                Innings innings = scorecard.getInnings().getSecondInnings();
                this.activity.inningsTwoTotalExtras = innings.getExtras();
                this.activity.inningsTwoByes = innings.getByes();
                this.activity.inningsTwoLegByes = innings.getLegByes();
                this.activity.inningsTwoWides = innings.getWides();
                this.activity.inningsTwoNoBalls = innings.getNoBalls();
                this.activity.inningsTwoPenalty = innings.getPenalty();
            } else {
            this.activity.inningsTwoTotalExtras = " ";
            }
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL && scorecard.getInnings().getThirdInnings() != null) {
                Innings innings = scorecard.getInnings().getThirdInnings();
                this.activity.inningsThreeTotalExtras = innings.getExtras();
                this.activity.inningsThreeByes = innings.getByes();
                this.activity.inningsThreeLegByes = innings.getLegByes();
                this.activity.inningsThreeWides = innings.getWides();
                this.activity.inningsThreeNoBalls = innings.getNoBalls();
                this.activity.inningsThreePenalty = innings.getPenalty();
            } else {
            this.activity.inningsThreeTotalExtras = " ";
            }
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL && scorecard.getInnings().getFourthInnings() != null) {
                Innings innings = scorecard.getInnings().getFourthInnings();
                this.activity.inningsFourTotalExtras = innings.getExtras();
                this.activity.inningsFourByes = innings.getByes();
                this.activity.inningsFourLegByes = innings.getLegByes();
                this.activity.inningsFourWides = innings.getWides();
                this.activity.inningsFourNoBalls = innings.getNoBalls();
                this.activity.inningsFourPenalty = innings.getPenalty();
            } else {
            this.activity.inningsFourTotalExtras = " ";
            }
            // bowling() indexes 0 to 6 map to name, overs, maidens, runs, wickets, wides and no
            // balls. Only a missing first innings has an else branch, and it writes straight to
            // bowlerNameText instead of to a field. Innings two to four are simply skipped when
            // absent.
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL && scorecard.getInnings().getFirstInnings() != null) {
                String[] bowling = bowling(scorecard.getInnings().getFirstInnings());
                this.activity.inningsOneBowlerName = bowling[0];
                this.activity.inningsOneBowlerOvers = bowling[1];
                this.activity.inningsOneBowlerMaidens = bowling[2];
                this.activity.inningsOneBowlerRuns = bowling[3];
                this.activity.inningsOneBowlerWickets = bowling[4];
                this.activity.inningsOneBowlerWides = bowling[5];
                this.activity.inningsOneBowlerNoBalls = bowling[6];
            } else {
            this.activity.bowlerNameText.setText("Match Not Yet Started  ");
            }
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL && scorecard.getInnings().getSecondInnings() != null) {
                String[] bowling = bowling(scorecard.getInnings().getSecondInnings());
                this.activity.inningsTwoBowlerName = bowling[0];
                this.activity.inningsTwoBowlerOvers = bowling[1];
                this.activity.inningsTwoBowlerMaidens = bowling[2];
                this.activity.inningsTwoBowlerRuns = bowling[3];
                this.activity.inningsTwoBowlerWickets = bowling[4];
                this.activity.inningsTwoBowlerWides = bowling[5];
                this.activity.inningsTwoBowlerNoBalls = bowling[6];
            }
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL && scorecard.getInnings().getThirdInnings() != null) {
                String[] bowling = bowling(scorecard.getInnings().getThirdInnings());
                this.activity.inningsThreeBowlerName = bowling[0];
                this.activity.inningsThreeBowlerOvers = bowling[1];
                this.activity.inningsThreeBowlerMaidens = bowling[2];
                this.activity.inningsThreeBowlerRuns = bowling[3];
                this.activity.inningsThreeBowlerWickets = bowling[4];
                this.activity.inningsThreeBowlerWides = bowling[5];
                this.activity.inningsThreeBowlerNoBalls = bowling[6];
            }
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL && scorecard.getInnings().getFourthInnings() != null) {
                String[] bowling = bowling(scorecard.getInnings().getFourthInnings());
                this.activity.inningsFourBowlerName = bowling[0];
                this.activity.inningsFourBowlerOvers = bowling[1];
                this.activity.inningsFourBowlerMaidens = bowling[2];
                this.activity.inningsFourBowlerRuns = bowling[3];
                this.activity.inningsFourBowlerWickets = bowling[4];
                this.activity.inningsFourBowlerWides = bowling[5];
                this.activity.inningsFourBowlerNoBalls = bowling[6];
            }
            // fallOfWickets() gives batsman, wicket and over columns, and the yet-to-bat value is
            // copied alongside them. A missing first innings writes "Not Yet Started" directly
            // into foursText.
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL && scorecard.getInnings().getFirstInnings() != null) {
                String[] wickets = fallOfWickets(scorecard.getInnings().getFirstInnings());
                this.activity.inningsOneFowPlayerName = wickets[0];
                this.activity.inningsOneFowWicketNumber = wickets[1];
                this.activity.inningsOneFowOver = wickets[2];
                this.activity.inningsOneBatsmenLeft = scorecard.getInnings().getFirstInnings().getYetToBat();
            } else {
            this.activity.foursText.setText("Not Yet Started");
            }
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL && scorecard.getInnings().getSecondInnings() != null) {
                String[] wickets = fallOfWickets(scorecard.getInnings().getSecondInnings());
                this.activity.inningsTwoFowPlayerName = wickets[0];
                this.activity.inningsTwoFowWicketNumber = wickets[1];
                this.activity.inningsTwoFowOver = wickets[2];
                this.activity.inningsTwoBatsmenLeft = scorecard.getInnings().getSecondInnings().getYetToBat();
            }
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL && scorecard.getInnings().getThirdInnings() != null) {
                String[] wickets = fallOfWickets(scorecard.getInnings().getThirdInnings());
                this.activity.inningsThreeFowPlayerName = wickets[0];
                this.activity.inningsThreeFowWicketNumber = wickets[1];
                this.activity.inningsThreeFowOver = wickets[2];
                // For innings three and four, the yet-to-bat value goes into the fields named
                // YetToBat; innings one and two use the BatsmenLeft fields.
                this.activity.inningsThreeYetToBat = scorecard.getInnings().getThirdInnings().getYetToBat();
            }
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL && scorecard.getInnings().getFourthInnings() != null) {
                String[] wickets = fallOfWickets(scorecard.getInnings().getFourthInnings());
                this.activity.inningsFourFowPlayerName = wickets[0];
                this.activity.inningsFourFowWicketNumber = wickets[1];
                this.activity.inningsFourFowOver = wickets[2];
                this.activity.inningsFourYetToBat = scorecard.getInnings().getFourthInnings().getYetToBat();
            }
            // The title, start time and venue are set only when both the header and the first team
            // exist. Otherwise the title becomes "Team Profile Not Found " (header present, no
            // first team) or "Match Not Yet Started" (no header), and the start time and venue
            // keep their earlier values.
            if (scorecard.getHeader() != null && scorecard.getHeader() != JSONObject.NULL) {
                if (scorecard.getFirstTeam() != null && scorecard.getFirstTeam() != JSONObject.NULL) {
                    // The title joins the two team names around " vs "; for example, teams "A" and
                    // "B" give "A vs B".
                    this.activity.matchTitle = new StringBuilder().append(scorecard.getFirstTeam().getTeam()).append(" vs ").append(scorecard.getSecondTeam().getTeam()).toString();
                    this.activity.matchStartTime = scorecard.getHeader().getStartTime();
                    this.activity.matchVenue = scorecard.getHeader().getVenue();
                } else {
                this.activity.matchTitle = "Team Profile Not Found ";
                }
            } else {
                this.activity.matchTitle = "Match Not Yet Started";
            }
            // The title view is set on every successful response, using whichever of the three
            // texts was chosen above.
            this.activity.titleText.setText(this.activity.matchTitle);
            // The start time and venue come from the header, set above with the title.
            this.activity.startDateTimeText.setText(this.activity.matchStartTime);
            this.activity.stadiumText.setText(this.activity.matchVenue);
            if (scorecard.getPlayers() != null && scorecard.getPlayers() != JSONObject.NULL) {
                ArrayList<Player> players = (ArrayList) scorecard.getPlayers();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < players.size(); i++) {
                    scorecard.getPlayers().get(i).getId();
                    sb.append(scorecard.getPlayers().get(i).getName() + " \n" + scorecard.getPlayers().get(i).getFirstName() + " \n" + scorecard.getPlayers().get(i).getRole());
                }
                sb.toString();
            }
            // squad() returns names in column 0 and roles in column 1 for the players whose ids
            // appear in this side's squad. If the first team is missing, the home fields are not
            // written.
            if (scorecard.getFirstTeam() != null && scorecard.getFirstTeam() != JSONObject.NULL) {
                String[] squad = squad(scorecard.getFirstTeam(), scorecard.getPlayers());
                this.activity.homeTeamName = scorecard.getFirstTeam().getTeam();
                this.activity.homeTeamPlayerName = squad[0];
                this.activity.homeTeamPosition = squad[1];
            }
            // The away side is built the same way from the second team. The whole player list is
            // scanned again for this side.
            if (scorecard.getSecondTeam() != null && scorecard.getSecondTeam() != JSONObject.NULL) {
                String[] squad = squad(scorecard.getSecondTeam(), scorecard.getPlayers());
                this.activity.awayTeamName = scorecard.getSecondTeam().getTeam();
                this.activity.awayTeamPlayerName = squad[0];
                this.activity.awayTeamPosition = squad[1];
            }
            // Both ids fall back to the string "0" when the first innings or the first team is
            // missing.
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL && scorecard.getInnings().getFirstInnings() != null) {
                this.activity.firstBattingTeamId = scorecard.getInnings().getFirstInnings().getBatTeamId();
            } else {
            this.activity.firstBattingTeamId = "0";
            }
            if (scorecard.getFirstTeam() != null && scorecard.getFirstTeam() != JSONObject.NULL) {
                this.activity.currentTeamId = scorecard.getFirstTeam().getTeamId();
            } else {
            this.activity.currentTeamId = "0";
            }
            // Innings one is shown by default, and only after every field above holds this
            // response's values.
            this.activity.showInnings(1);
            // createFromAsset reads the font file from the app's assets folder; this Light face is
            // the only typeface assigned to the views below.
            Typeface newfontHeader = Typeface.createFromAsset(this.activity.getApplicationContext().getAssets(), "fonts/Roboto-Light.ttf");
            Typeface.createFromAsset(this.activity.getApplicationContext().getAssets(), "fonts/Roboto-Bold.ttf");
            this.activity.matchResultText.setTypeface(newfontHeader);
            this.activity.scoreText.setTypeface(newfontHeader);
            this.activity.playerNameText.setTypeface(newfontHeader);
            this.activity.runsText.setTypeface(newfontHeader);
            this.activity.ballsText.setTypeface(newfontHeader);
            this.activity.playerNameAltText.setTypeface(newfontHeader);
            this.activity.sixesText.setTypeface(newfontHeader);
            this.activity.foursText.setTypeface(newfontHeader);
            this.activity.playerStatusText.setTypeface(newfontHeader);
            this.activity.totalExtrasText.setTypeface(newfontHeader);
            this.activity.byesText.setTypeface(newfontHeader);
            this.activity.legByesText.setTypeface(newfontHeader);
            this.activity.widesText.setTypeface(newfontHeader);
            this.activity.noBallsText.setTypeface(newfontHeader);
            this.activity.penaltyText.setTypeface(newfontHeader);
            this.activity.batsmenLeftText.setTypeface(newfontHeader);
            this.activity.bowlerNameText.setTypeface(newfontHeader);
            this.activity.bowlerOversText.setTypeface(newfontHeader);
            this.activity.bowlerMaidensText.setTypeface(newfontHeader);
            this.activity.bowlerRunsText.setTypeface(newfontHeader);
            this.activity.bowlerWicketsText.setTypeface(newfontHeader);
            this.activity.bowlerWidesText.setTypeface(newfontHeader);
            this.activity.bowlerNoBallsText.setTypeface(newfontHeader);
            this.activity.fowPlayerNameText.setTypeface(newfontHeader);
            this.activity.fowWicketNumberText.setTypeface(newfontHeader);
            this.activity.fowOverText.setTypeface(newfontHeader);
            this.activity.titleText.setTypeface(newfontHeader);
            this.activity.startDateTimeText.setTypeface(newfontHeader);
            this.activity.stadiumText.setTypeface(newfontHeader);
            this.activity.previousOverText.setTypeface(newfontHeader);
            this.activity.teamNameText.setTypeface(newfontHeader);
            this.activity.teamPlayerNameText.setTypeface(newfontHeader);
            this.activity.teamPositionText.setTypeface(newfontHeader);
            // The spinner stops and the match layout turns visible only on
            // this path.
            this.activity.setRefreshing(false);
            this.activity.matchLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Any non-success HTTP status ends here without touching the layout.
        this.activity.showLoadError();
    }

    /**
     * Adds one row to the columns: each value goes on a new line of its column.
     */
    static void lines(String[] columns, String... values) {
        // Each column starts as null, so the first row's value is stored as it is and each later
        // row is appended after a newline. For example, runs "12" then "40" give "12\n40". A null
        // value in a later row is appended as the text "null". values must not be longer than
        // columns, or the index runs past the array.
        for (int i = 0; i < values.length; i++) {
            columns[i] = columns[i] == null ? values[i] : columns[i] + "\n" + values[i];
        }
    }

    /**
     * Batting columns of an innings: name, runs, balls, sixes, fours, status.
     */
    static String[] batting(Innings innings) {
        // There are six columns, in the same order as the arguments passed to lines below.
        String[] columns = new String[6];
        for (int i = 0; i < innings.getBatsmen().size(); i++) {
            Batsman batsman = innings.getBatsmen().get(i);
            lines(columns, batsman.getName(), batsman.getRuns(), batsman.getBalls(), batsman.getSixes(), batsman.getFours(), batsman.getStatus());
        }
        return columns;
    }

    /**
     * Bowling columns of an innings: name, overs, maidens, runs, wickets, wides, no balls.
     */
    static String[] bowling(Innings innings) {
        // There are seven columns; an innings with an empty bowler list returns seven nulls.
        String[] columns = new String[7];
        for (int i = 0; i < innings.getBowlers().size(); i++) {
            Bowler bowler = innings.getBowlers().get(i);
            lines(columns, bowler.getName(), bowler.getOvers(), bowler.getMaidens(), bowler.getRuns(), bowler.getWickets(), bowler.getWides(), bowler.getNoBalls());
        }
        return columns;
    }

    /**
     * Fall of wickets columns of an innings: batsman, wicket, over.
     */
    static String[] fallOfWickets(Innings innings) {
        // There are three columns; with no wickets fallen, all three stay null.
        String[] columns = new String[3];
        for (int i = 0; i < innings.getFallOfWickets().size(); i++) {
            FallOfWicket wicket = innings.getFallOfWickets().get(i);
            lines(columns, wicket.getName(), wicket.getWicket(), wicket.getOver());
        }
        return columns;
    }

    /**
     * Names and roles of one side's players, picked from the scorecard's players by the side's ids.
     */
    static String[] squad(ScorecardTeam team, List<Player> players) {
        // A player is kept when the squad list's contains finds the player's id, which relies on
        // equals between the id types. Players are kept in the order of the scorecard's player
        // list. A side with no matching players gets two nulls.
        String[] columns = new String[2];
        for (int i = 0; i < players.size(); i++) {
            if (team.getSquad().contains(players.get(i).getId())) {
                lines(columns, players.get(i).getName(), players.get(i).getRole());
            }
        }
        return columns;
    }
}
