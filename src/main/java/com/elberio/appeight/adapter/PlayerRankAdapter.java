/*
 * Binds player ranking entries to RecyclerView rows. onCreateViewHolder inflates a row, and the
 * holder looks up its six views once. onBindViewHolder then fills rank, name, country, points and
 * match count as text, sets bold and light Roboto fonts from the app assets, and asks Picasso to
 * load the player photo. The list passed in is read at bind time, so its size and order at that
 * moment decide what each row shows.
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
import com.elberio.appeight.model.PlayerRank;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.json.JSONObject;

public class PlayerRankAdapter extends RecyclerView.Adapter<PlayerRankAdapter.PlayerRankViewHolder> {
    private Context context;
    private List<PlayerRank> players;

    public class PlayerRankViewHolder extends RecyclerView.ViewHolder {
        public TextView playerCountry;
        public TextView playerMatches;
        public TextView playerName;
        public ImageView playerPic;
        public TextView playerPoints;
        public TextView playerRank;

        public PlayerRankViewHolder(View view) {
            super(view);
            this.playerRank = (TextView) view.findViewById(R.id.player_rank);
            this.playerPic = (ImageView) view.findViewById(R.id.player_pic);
            this.playerName = (TextView) view.findViewById(R.id.rank_playerName);
            this.playerCountry = (TextView) view.findViewById(R.id.player_country);
            this.playerPoints = (TextView) view.findViewById(R.id.player_points);
            this.playerMatches = (TextView) view.findViewById(R.id.player_matches);
        }
    }

    public PlayerRankAdapter(Context context, List<PlayerRank> players) {
        this.context = context;
        this.players = players;
    }

    @Override
    public void onBindViewHolder(PlayerRankViewHolder holder, int position) {
        // When the entry is null the whole bind is skipped, so the recycled row keeps whatever it
        // showed last.
        PlayerRank player = this.players.get(position);
        if (player != null && player != JSONObject.NULL) {
            // Both fonts are read from the assets folder on every bind, and createFromAsset throws
            // if an asset file is absent.
            Typeface cLight = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Light.ttf");
            Typeface boldCustomFont = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Bold.ttf");
            holder.playerRank.setTypeface(boldCustomFont);
            holder.playerName.setTypeface(boldCustomFont);
            holder.playerCountry.setTypeface(cLight);
            holder.playerPoints.setTypeface(cLight);
            holder.playerMatches.setTypeface(cLight);
            // String.valueOf hands setText a string whatever type these getters return; an int
            // passed straight to setText would be read as a resource id.
            holder.playerRank.setText(String.valueOf(player.getRank()));
            holder.playerName.setText(player.getName());
            holder.playerCountry.setText(player.getCountry());
            holder.playerPoints.setText(String.valueOf(player.getPoints()));
            holder.playerMatches.setText(String.valueOf(player.getMatches()));
            // The photo address ends with getFaceImageId plus ".jpg", so id 42 ends in 42.jpg.
            // Picasso fetches the image off the main thread and sets it on the ImageView when it
            // arrives.
            Picasso.with(this.context).load(new StringBuilder().append("http://i.cricketcb.com/stats/img/faceImages/").append(player.getFaceImageId()).append(".jpg").toString()).into(holder.playerPic);
        }
    }

    @Override
    public PlayerRankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayerRankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.palyer_rank_list_item_main, parent, false));
    }

    @Override
    public int getItemCount() {
        // Counts the live list, so the RecyclerView only sees changes to it after a notify call.
        return this.players.size();
    }
}
