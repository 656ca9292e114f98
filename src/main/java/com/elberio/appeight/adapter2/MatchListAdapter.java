/*
 * Shows a list of Match objects in a RecyclerView, one inflated row per entry. onCreateViewHolder
 * inflates the row layout and wraps it in a MatchViewHolder, which looks up its child views once.
 * onBindViewHolder casts the holder and passes it to bindMatch, which reads the match at that
 * position and writes its team1 name into the row.
 */
package com.elberio.appeight.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elberio.appeight.R;
import com.elberio.appeight.teamdetails.Match;

import java.util.List;

/**
 * The raw Adapter type makes onBindViewHolder receive the base ViewHolder, so binding has to cast.
 */
public class MatchListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The list is held by reference and read directly by getItemCount and bindMatch, so a caller
     * that changes it must notify the adapter.
     */
    private List<Match> matches;
    private String baseUrl;

    public MatchListAdapter(Context context, List<Match> matches, String baseUrl) {
        this.context = context;
        this.matches = matches;
        this.baseUrl = baseUrl;
    }

    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bpl_match_list, parent, false);
        return new MatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is the only place this adapter creates
        // holders, and it always returns a MatchViewHolder.
        bindMatch((MatchViewHolder) holder, position);
    }


    @Override
    public int getItemCount() {
        return matches.size();
    }
    public void bindMatch(MatchViewHolder holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount() - 1.
        Match match=matches.get(position);
        holder.teamOneName.setText(match.getTeam1().getName());
    }

    public class MatchViewHolder extends RecyclerView.ViewHolder {
        public TextView teamOneName;
        public TextView teamTwoName;
        public TextView venueName;
        public TextView date;
        public ImageView teamOnePic;
        public ImageView teamTwoPic;


        /**
         * findViewById runs once per inflated row, so a recycled row reuses these references when
         * it is bound again.
         */
        public MatchViewHolder(View view) {
            super(view);
            teamOneName = (TextView) view.findViewById(R.id.teamoneNamebplteamlist);
            teamTwoName = (TextView) view.findViewById(R.id.teamtwonamebpl);
            venueName = (TextView) view.findViewById(R.id.venuenamebpl);
            date= (TextView) view.findViewById(R.id.date);
            teamOnePic=(ImageView) view.findViewById(R.id.teamonepicbpl);
            teamTwoPic=(ImageView) view.findViewById(R.id.teamtwopicbpl);

        }
    }
}
