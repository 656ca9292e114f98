/*
 * Binds match summaries to RecyclerView rows: series name, both team names and flags, scores,
 * overs, match type and a status text. onBindViewHolder checks the teams, the miniscore and the
 * header of each MatchDetail separately. Where a part is missing it writes a single space, or a
 * fixed status text, into that part's views, so a recycled row does not keep another match's
 * texts. Picasso loads the flag images from addresses built on the constructor's baseUrl.
 */
package com.elberio.appeight.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elberio.appeight.R;
import com.elberio.appeight.match.MatchDetail;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.json.JSONObject;

public class ScoreAdapter extends RecyclerView.Adapter<ScoreAdapter.ScoreViewHolder> {
    String baseUrl;
    Context context;
    List<MatchDetail> matches;

    public class ScoreViewHolder extends RecyclerView.ViewHolder {
        public TextView matchResultStatus;
        public TextView matchType;
        public TextView seriesName;
        public ImageView teamOneFlag;
        public TextView teamOneName;
        public TextView teamOneOver;
        public TextView teamOneScore;
        public ImageView teamTwoFlag;
        public TextView teamTwoName;
        public TextView teamTwoOver;
        public TextView teamTwoScore;

        public ScoreViewHolder(View view) {
            super(view);
            this.seriesName = (TextView) view.findViewById(R.id.seriesname);
            this.teamOneFlag = (ImageView) view.findViewById(R.id.teamoneflagname);
            this.teamTwoFlag = (ImageView) view.findViewById(R.id.teamtwoflagname);
            this.teamOneName = (TextView) view.findViewById(R.id.teamonename);
            this.teamTwoName = (TextView) view.findViewById(R.id.teamtwoname);
            this.teamOneScore = (TextView) view.findViewById(R.id.teamonescore);
            this.teamTwoScore = (TextView) view.findViewById(R.id.teamtwoscore);
            this.teamOneOver = (TextView) view.findViewById(R.id.teamoneover);
            this.teamTwoOver = (TextView) view.findViewById(R.id.teamtwoover);
            this.matchType = (TextView) view.findViewById(R.id.matchtype);
            this.matchResultStatus = (TextView) view.findViewById(R.id.matchresultstatus);
        }
    }

    public ScoreAdapter(Context context, List<MatchDetail> matches, String baseUrl) {
        this.context = context;
        this.matches = matches;
        this.baseUrl = baseUrl;
    }

    @Override
    public void onBindViewHolder(ScoreViewHolder holder, int position) {
        MatchDetail finalMatch = this.matches.get(position);
        Typeface cLight = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Light.ttf");
        Typeface boldCustomFont = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Bold.ttf");
        holder.teamOneName.setTypeface(boldCustomFont);
        holder.teamTwoName.setTypeface(boldCustomFont);
        holder.teamOneScore.setTypeface(boldCustomFont);
        holder.teamTwoScore.setTypeface(boldCustomFont);
        holder.matchType.setTypeface(cLight);
        holder.matchResultStatus.setTypeface(cLight);
        holder.seriesName.setTypeface(cLight);
        holder.seriesName.setText(finalMatch.getSrs());
        // The team1 check guards both teams' flags and names. When it fails, the names are blanked
        // with a space and the flag views are left as they were.
        if (finalMatch.getTeam1() != null && finalMatch.getTeam1() != JSONObject.NULL) {
            // Each flag address is baseUrl, a slash, a fixed path, then team_<id>_50.png, so a
            // team with id 7 gets team_7_50.png.
            Picasso.with(this.context).load(
            new StringBuilder().append(this.baseUrl).append("/").append("cb").append("za").append("nd").append("roid")
                    .append("/2.0/flags/team_")
                    .append(finalMatch.getTeam1().getId()).append("_50.png").toString()).into(holder.teamOneFlag);
            Picasso.with(this.context).load(new StringBuilder().append(this.baseUrl).append("/").append("cb").append("za").append("nd").append("roid")
                    .append("/2.0/flags/team_").append(finalMatch.getTeam2().getId()).append("_50.png").toString()).into(holder.teamTwoFlag);
            holder.teamOneName.setText(finalMatch.getTeam1().getName());
            holder.teamTwoName.setText(finalMatch.getTeam2().getName());
        } else {
        holder.teamOneName.setText(" ");
        holder.teamTwoName.setText(" ");
        }
        // Scores and overs are set in two blocks under the same miniscore condition, so either
        // both are filled from getScore or both are blanked.
        if (finalMatch.getMiniscore() != null && finalMatch.getMiniscore() != JSONObject.NULL) {
            holder.teamOneScore.setText(finalMatch.getMiniscore().getScore().getTeamOneScore());
            holder.teamTwoScore.setText(finalMatch.getMiniscore().getScore().getTeamTwoScore());
        } else {
        holder.teamOneScore.setText(" ");
        holder.teamTwoScore.setText(" ");
        }
        if (finalMatch.getMiniscore() != null && finalMatch.getMiniscore() != JSONObject.NULL) {
            holder.teamOneOver.setText(finalMatch.getMiniscore().getScore().getTeamOneOvers());
            holder.teamTwoOver.setText(finalMatch.getMiniscore().getScore().getTeamTwoOvers());
        } else {
        holder.teamOneOver.setText(" ");
        holder.teamTwoOver.setText(" ");
        }
        if (finalMatch.getHeader() != null && finalMatch.getHeader() != JSONObject.NULL) {
            // A header format of "T20" gives the type text "T20 Match", and the status shows the
            // header text unchanged.
            holder.matchType.setText(new StringBuilder().append(finalMatch.getHeader().getMatchFormat()).append(" Match").toString());
            holder.matchResultStatus.setText(finalMatch.getHeader().getText());
        } else {
        // This status is reached only when header is null or JSONObject.NULL.
        holder.matchType.setText(" ");
        holder.matchResultStatus.setText("This Match Not Started Yet");
        }
    }

    @Override
    public ScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_score_main_first, parent, false));
    }

    @Override
    public int getItemCount() {
        // One row per list entry, read from the live list.
        return this.matches.size();
    }
}
