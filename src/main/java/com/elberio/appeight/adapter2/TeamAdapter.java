/*
 * Lists a series' teams as RecyclerView rows, each showing a team name and its flag.
 * onCreateViewHolder inflates the row and TeamViewHolder caches the title and image views.
 * onBindViewHolder sets the name and asks Picasso to load a flag URL built from baseUrl and the
 * team id.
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
import com.elberio.appeight.team.Team;

import com.squareup.picasso.Picasso;

import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.TeamViewHolder> {

    private Context context;
    private List<Team> teams;
    /**
     * baseUrl is used only as the prefix of flag URLs and is joined exactly as given.
     */
    private String baseUrl;
    public TeamAdapter(Context context, List<Team> teams,String baseUrl) {
        this.context = context;
        this.teams = teams;
        this.baseUrl=baseUrl;
    }

    @Override
    public TeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bpl_team_list, parent, false);
        return new TeamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeamViewHolder holder, int position) {
        Team team=teams.get(position);
        holder.title.setText(team.getName());


        // With baseUrl "B" and id "7", this builds "B/cbzandroid/2.0/flags/team_7_50.png".
        String flagUrl = baseUrl + "/cbzandroid/2.0/flags/team_" + team.getId() + "_50.png";

        // The load is asynchronous and replaces any earlier pending request for this recycled
        // ImageView.
        Picasso.with(context)
                .load(flagUrl)
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    public class TeamViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;

        public TeamViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            image=view.findViewById(R.id.image);
        }
    }
}
