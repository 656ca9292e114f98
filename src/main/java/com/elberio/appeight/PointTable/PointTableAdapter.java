/*
 * RecyclerView adapter that turns each TeamStanding into one row of list_item_point_table.
 * onCreateViewHolder inflates a row and looks up its eight TextViews once. onBindViewHolder copies
 * the team's string fields into them by position, and the list's size gives the row count.
 */
package com.elberio.appeight.PointTable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elberio.appeight.R;

import java.util.List;

public class PointTableAdapter extends RecyclerView.Adapter<PointTableAdapter.PointTableViewHolder> {

    /**
     * Keeps the list reference it is given, so the row count follows that list.
     */
    private List<TeamStanding> teams;

    private Context context;

    public PointTableAdapter(Context context, List<TeamStanding> teams) {
        this.context = context;
        this.teams = teams;
    }

    @Override
    public void onBindViewHolder(PointTableViewHolder holder, int position) {
        // Each getter returns a String, so setText shows the JSON text as is.
        final TeamStanding team = teams.get(position);
        holder.teamName.setText(team.getName());
        holder.played.setText(team.getPlayed());
        holder.won.setText(team.getWon());
        holder.lost.setText(team.getLost());
        holder.tied.setText(team.getTied());
        holder.noResult.setText(team.getNoResult());
        holder.points.setText(team.getPoints());
        holder.netRunRate.setText(team.getNetRunRate());
    }

    @Override
    public PointTableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_point_table, parent, false);
        return new PointTableViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    /**
     * Holds the row's views so binding avoids repeated findViewById calls.
     */
    public class PointTableViewHolder extends RecyclerView.ViewHolder {

        public TextView teamName, played, won, noResult, tied, points, lost, netRunRate;

        public PointTableViewHolder(View view) {
            super(view);
            teamName= (TextView) view.findViewById(R.id.teamnamepoint);
            played = (TextView) view.findViewById(R.id.p_points);
            won = (TextView) view.findViewById(R.id.w_point);
            lost = (TextView) view.findViewById(R.id.l_point);
            tied = (TextView) view.findViewById(R.id.t_point);
            noResult = (TextView) view.findViewById(R.id.nr_point);
            points = (TextView)view.findViewById(R.id.pts_point);
            netRunRate = (TextView) view.findViewById(R.id.nrp_point);

        }
    }
}
