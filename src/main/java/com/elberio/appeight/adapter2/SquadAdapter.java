/*
 * Renders a squad, a list of Player, as RecyclerView rows. onCreateViewHolder inflates the row and
 * SquadViewHolder caches its views. onBindViewHolder writes the player's name, role and age as
 * text and starts an asynchronous Picasso load of the face image, whose URL is a fixed host path
 * followed by the player's image value.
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
import com.elberio.appeight.teamdetails.Player;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The typed adapter lets onBindViewHolder receive a SquadViewHolder without casting.
 */
public class SquadAdapter extends RecyclerView.Adapter<SquadAdapter.SquadViewHolder> {
    private Context context;
    /**
     * The list is held by reference, so any change to it must be followed by a notify call.
     */
    private List<Player> squad;

    public SquadAdapter(Context context, List<Player> squad) {
        this.context = context;
        this.squad = squad;
    }

    @Override
    public SquadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent gives the row its layout params, and false leaves attaching
        // the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_team_squad_player_bp, parent, false);
        return new SquadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SquadViewHolder holder, int position) {
        Player player=squad.get(position);
        holder.title.setText(player.getName());
        holder.shortContent.setText(player.getRole());
        // The image value is appended with no separator, so an image of "abc.jpg" gives a URL
        // ending in "/faceImages/abc.jpg".
        String playerImageUrl = "http://i.cricketcb.com/stats/img/faceImages/" + player.getImage();
        // Picasso loads off the main thread and sets the bitmap when ready. Rebinding a recycled
        // row replaces the pending request for the same ImageView.
        Picasso.with(context)
                .load(playerImageUrl)
                .into(holder.image);
        // An age of "27" displays as "Age: 27".
        holder.date.setText("Age: " + player.getAge());
    }

    @Override
    public int getItemCount() {
        return squad.size();
    }

    public class SquadViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        public TextView shortContent;
        public TextView date;
        public SquadViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            image=view.findViewById(R.id.image);
            shortContent = (TextView) view.findViewById(R.id.short_content);
            date = (TextView) view.findViewById(R.id.date);
        }
    }
}
