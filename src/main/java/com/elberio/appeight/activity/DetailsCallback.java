package com.elberio.appeight.activity;

import android.graphics.Typeface;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONObject;

import com.elberio.appeight.scorecard.MatchScorecard;
import com.elberio.appeight.scorecard.Player;

/**
 * Fills the match details screen from a scorecard response. Unsuccessful responses and failed
 * calls both lead to showLoadError.
 */
class DetailsCallback implements h.d_2<MatchScorecard> {
    final DetailsSecore activity;



    DetailsCallback(DetailsSecore activity) {
        this.activity = activity;
    }

    @Override
    public void a(h.b_2<MatchScorecard> call, Throwable t) {
        Log.e("onFailure", t.getMessage());
        if (!call.m()) {
            this.activity.showLoadError();
        }
    }

    @Override
    public void a(h.b_2<MatchScorecard> call, h.J<MatchScorecard> response) {
        if (response.c()) {
            MatchScorecard scorecard = (MatchScorecard) response.a();
            // Scorecard fields may be Java null or the JSON null sentinel, so both are tested.
            if (scorecard.getHeader() != null && scorecard.getHeader() != JSONObject.NULL) {
                if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL) {
                    scorecard.getInnings().getFirstInnings();
                    throw null;
                }
            } else {
                // No header means the match is treated as not yet started.
                this.activity.matchResultText.setText("Match Not Yet Started  ");
                this.activity.scoreText.setText(" ");
            }
            if (scorecard.getHeader() != null && scorecard.getHeader() != JSONObject.NULL) {
                if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL) {
                    scorecard.getInnings().getSecondInnings();
                    throw null;
                }
            } else {
                this.activity.matchResultText.setText("Match Not Yet Started  ");
                this.activity.scoreText.setText(" ");
            }
            if (scorecard.getHeader() != null && scorecard.getHeader() != JSONObject.NULL) {
                if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL) {
                    scorecard.getInnings().getThirdInnings();
                    throw null;
                }
            } else {
                this.activity.matchResultText.setText("Match Not Yet Started  ");
                this.activity.scoreText.setText(" ");
            }
            if (scorecard.getHeader() != null && scorecard.getHeader() != JSONObject.NULL) {
                if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL) {
                    scorecard.getInnings().getFourthInnings();
                    throw null;
                }
            } else {
                this.activity.matchResultText.setText("Match Not Yet Started  ");
                this.activity.scoreText.setText(" ");
            }
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL) {
                scorecard.getInnings().getFirstInnings();
                throw null;
            }
            // With no innings data, the first innings batting fields are blanked.
            this.activity.inningsOnePlayerName = "";
            this.activity.inningsOneRuns = "";
            this.activity.inningsOneBalls = "";
            this.activity.inningsOneSixes = "";
            this.activity.inningsOneFours = "";
            this.activity.inningsOnePlayerStatus = "";
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL) {
                scorecard.getInnings().getSecondInnings();
                throw null;
            }
            this.activity.inningsTwoPlayerName = "";
            this.activity.inningsOneRunsWicket = "";
            this.activity.inningsTwoBalls = "";
            this.activity.inningsTwoFours = "";
            this.activity.inningsTwoSixes = "";
            this.activity.inningsTwoPlayerStatus = "";
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL) {
                scorecard.getInnings().getThirdInnings();
                throw null;
            }
            this.activity.inningsThreePlayerName = "";
            this.activity.inningsThreeRuns = "";
            this.activity.inningsThreeBalls = "";
            this.activity.inningsThreeSixes2 = "";
            this.activity.inningsThreeFours = "";
            this.activity.inningsThreePlayerStatus = "";
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL) {
                scorecard.getInnings().getFourthInnings();
                throw null;
            }
            this.activity.inningsFourPlayerName = "";
            this.activity.inningsFourRuns = "";
            this.activity.inningsFourBalls = "";
            this.activity.inningsFourSixes = "";
            this.activity.inningsFourFours = "";
            this.activity.inningsFourPlayerStatus = "";
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL) {
                scorecard.getInnings().getFirstInnings();
                throw null;
            }
            // Missing extras show "No Data" for the first innings but a single space for the
            // others.
            this.activity.inningsOneTotalExtras = "No Data";
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL) {
                scorecard.getInnings().getSecondInnings();
                throw null;
            }
            this.activity.inningsTwoTotalExtras = " ";
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL) {
                scorecard.getInnings().getThirdInnings();
                throw null;
            }
            this.activity.inningsThreeTotalExtras = " ";
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL) {
                scorecard.getInnings().getFourthInnings();
                throw null;
            }
            this.activity.inningsFourTotalExtras = " ";
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL) {
                scorecard.getInnings().getFirstInnings();
                throw null;
            }
            this.activity.bowlerNameText.setText("Match Not Yet Started  ");
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL) {
                scorecard.getInnings().getSecondInnings();
                throw null;
            }
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL) {
                scorecard.getInnings().getThirdInnings();
                throw null;
            }
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL) {
                scorecard.getInnings().getFourthInnings();
                throw null;
            }
            if (scorecard.getFirstTeam() != null && scorecard.getFirstTeam() != JSONObject.NULL) {
                scorecard.getInnings().getFirstInnings();
                throw null;
            }
            this.activity.foursText.setText("Not Yet Started");
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL) {
                scorecard.getInnings().getSecondInnings();
                throw null;
            }
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL) {
                scorecard.getInnings().getThirdInnings();
                throw null;
            }
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL) {
                scorecard.getInnings().getFourthInnings();
                throw null;
            }
            if (scorecard.getHeader() != null && scorecard.getHeader() != JSONObject.NULL) {
                if (scorecard.getFirstTeam() != null && scorecard.getFirstTeam() != JSONObject.NULL) {
                    new StringBuilder();
                    scorecard.getFirstTeam().getTeam();
                    throw null;
                }
                // The title falls back to a placeholder. No header means not started; a header
                // without a first team means no profile.
                this.activity.inningsTwoSixes2 = "Team Profile Not Found ";
            } else {
                this.activity.inningsTwoSixes2 = "Match Not Yet Started";
            }
            this.activity.titleText.setText(this.activity.inningsTwoSixes2);
            // startDateTimeText and stadiumText take whatever inningsTwoBowlerWides2 and
            // inningsTwoBowlerNoBalls2 already hold, since this method does not assign them.
            this.activity.startDateTimeText.setText(this.activity.inningsTwoBowlerWides2);
            this.activity.stadiumText.setText(this.activity.inningsTwoBowlerNoBalls2);
            if (scorecard.getPlayers() != null && scorecard.getPlayers() != JSONObject.NULL) {
                ArrayList<Player> players = (ArrayList) scorecard.getPlayers();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < players.size(); i++) {
                    ((Player) scorecard.getPlayers().get(i)).getId();
                    sb.append(((Player) scorecard.getPlayers().get(i)).getName() + " \n" + ((Player) scorecard.getPlayers().get(i)).getFirstName() + " \n" + ((Player) scorecard.getPlayers().get(i)).getRole());
                }
                sb.toString();
            }
            if (scorecard.getFirstTeam() != null && scorecard.getFirstTeam() != JSONObject.NULL) {
                scorecard.getFirstTeam().getTeam();
                throw null;
            }
            if (scorecard.getSecondTeam() != null && scorecard.getSecondTeam() != JSONObject.NULL) {
                scorecard.getSecondTeam().getTeam();
                throw null;
            }
            if (scorecard.getInnings() != null && scorecard.getInnings() != JSONObject.NULL) {
                scorecard.getInnings().getFirstInnings();
                throw null;
            }
            // Without innings or team data, both team ids default to "0".
            this.activity.firstBattingTeamId = "0";
            if (scorecard.getFirstTeam() != null && scorecard.getFirstTeam() != JSONObject.NULL) {
                scorecard.getFirstTeam().getTeamId();
                throw null;
            }
            this.activity.currentTeamId = "0";
            // Innings 1 is shown by default once the fields are bound.
            this.activity.showInnings(1);
            // The light face is applied to every text view below. It is loaded from assets again
            // on each successful response.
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
            this.activity.headerText.setTypeface(newfontHeader);
            this.activity.teamNameText.setTypeface(newfontHeader);
            this.activity.teamPlayerNameText.setTypeface(newfontHeader);
            this.activity.teamPositionText.setTypeface(newfontHeader);
            // The spinner stops and the match layout turns visible (0 is View.VISIBLE) only on
            // this path.
            this.activity.setRefreshing(false);
            this.activity.matchLayout.setVisibility(0);
            return;
        }
        // Unsuccessful responses share the same error view as failed calls.
        this.activity.showLoadError();
    }
}
