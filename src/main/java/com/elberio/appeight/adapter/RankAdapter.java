/*
 * Binds team ranking entries to RecyclerView rows. Each row shows the team name, current rank,
 * match count, points and rating as text, plus a flag image that Picasso loads from an address
 * built on the constructor's baseUrl. The holder looks up its six views once when
 * onCreateViewHolder inflates the row, and onBindViewHolder fills them from the list entry at that
 * position.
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
import com.elberio.appeight.ranking2.TeamRanking;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.json.JSONObject;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.RankViewHolder> {
    /**
     * Root of the flag image addresses. It is joined to the path with a single slash, so a value
     * that already ends in a slash gives a double slash.
     */
    private String baseUrl;
    private Context context;
    private List<TeamRanking> rankings;

    public class RankViewHolder extends RecyclerView.ViewHolder {
        public TextView countryRankText;
        public ImageView flagView;
        public TextView matchesText;
        public TextView pointsText;
        public TextView rankText;
        public TextView ratingsText;

        public RankViewHolder(View view) {
            super(view);
            this.flagView = (ImageView) view.findViewById(R.id.country_flag_rank);
            this.countryRankText = (TextView) view.findViewById(R.id.country_rank);
            this.rankText = (TextView) view.findViewById(R.id.rank);
            this.matchesText = (TextView) view.findViewById(R.id.matches);
            this.pointsText = (TextView) view.findViewById(R.id.rank_points);
            this.ratingsText = (TextView) view.findViewById(R.id.rank_ratings);
        }
    }

    public RankAdapter(Context context, List<TeamRanking> rankings, String baseUrl) {
        this.context = context;
        this.rankings = rankings;
        this.baseUrl = baseUrl;
    }

    @Override
    public void onBindViewHolder(RankViewHolder holder, int position) {
        TeamRanking ranking = this.rankings.get(position);
        // When the entry is null nothing is bound, so the recycled row keeps the texts and flag of
        // the entry it showed before.
        if (ranking != null && ranking != JSONObject.NULL) {
            Typeface cLight = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Light.ttf");
            Typeface boldCustomFont = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Bold.ttf");
            holder.countryRankText.setTypeface(boldCustomFont);
            holder.rankText.setTypeface(boldCustomFont);
            holder.pointsText.setTypeface(cLight);
            holder.ratingsText.setTypeface(cLight);
            holder.countryRankText.setText(ranking.getName());
            holder.rankText.setText(ranking.getCurrentRank());
            // With getMatches giving 12, the row reads "Matchs: 12".
            holder.matchesText.setText("Matchs: " + ranking.getMatches());
            Picasso build = Picasso.with(this.context);
            StringBuilder stringBuilder2 = new StringBuilder();
            // The pieces are appended in order: baseUrl, a slash, a fixed path, then
            // team_<id>_50.png. For team id 2 the file part is team_2_50.png.
            stringBuilder2.append(this.baseUrl);
            stringBuilder2.append("/");
            stringBuilder2.append("cb");
            stringBuilder2.append("za");
            stringBuilder2.append("nd");
            stringBuilder2.append("roid");
            stringBuilder2.append("/2.0/flags/team_");
            stringBuilder2.append(ranking.getId());
            stringBuilder2.append("_50.png");
            build.load(stringBuilder2.toString()).into(holder.flagView);
            holder.pointsText.setText(ranking.getCurrentPoints());
            holder.ratingsText.setText(ranking.getCurrentRating());
        }
    }

    @Override
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_list_item_main, parent, false));
    }

    @Override
    public int getItemCount() {
        // Counts the list as it is now, and null entries still take a row.
        return this.rankings.size();
    }
}
