/*
 * ListView adapter that turns Match items into fixtureslydesignmain rows. getView inflates a row
 * only when no recycled view is offered, caches its child views in a MatchViewHolder stored as the
 * row's tag, and reads the holder back from the tag on reuse. Each row shows the match description
 * in the status text and its date in the result text. The other holder views are looked up but
 * never written.
 */
package com.elberio.appeight.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elberio.appeight.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class MatchAdapter extends ArrayAdapter<Match> {

    Context context;

    ArrayList<Match> items;

    private LayoutInflater inflater;

    public MatchAdapter(Context context, ArrayList<Match> items) {

        // Resource id 0 is passed because getView inflates its own layout, so ArrayAdapter's
        // default text-view rows are never built.
        super(context, 0, items);

        this.context = context;

        this.items = items;

        inflater = LayoutInflater.from(context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MatchViewHolder holder;

        // A null convertView means no row can be recycled, so one is inflated with attachToRoot
        // false; the parent only supplies layout params.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.fixtureslydesignmain, parent, false);

            holder = MatchViewHolder.bind((LinearLayout) convertView);

            convertView.setTag(holder);

        } else {

            // Recycled rows carry their holder in the tag, so the findViewById lookups run once
            // per inflated row, not on every bind.
            holder = (MatchViewHolder) convertView.getTag();
        }

        //Populating the data from the items..

        Match liveMatch = getItem(position);

        if (liveMatch.getSeriesId() != null || liveMatch.getSeriesId() != JSONObject.NULL) {

            // Populating the match title..

            holder.status.setText(liveMatch.getDesc());
            holder.result.setText(liveMatch.getDate());

        }

        return holder.root;
    }

    @Override
    public Match getItem(int i) {
        return items.get(i);
    }

    private static class MatchViewHolder {

        public final LinearLayout root;

        public final ImageView image;

        public final TextView status;

        public final TextView result;

        public final TextView teamOneScore;

        public final TextView teamTwoScore;

        public final TextView venue;

        private MatchViewHolder(LinearLayout root, ImageView image, TextView status, TextView result,
                                   TextView teamOneScore, TextView teamTwoScore, TextView venue) {

            this.root = root;

            this.image = image;

            this.status = status;

            this.result = result;

            this.teamOneScore = teamOneScore;

            this.teamTwoScore = teamTwoScore;

            this.venue = venue;

        }

        /**
         * Finds six child views by id. The cast in getView requires the layout's root to be a
         * LinearLayout.
         */
        public static MatchViewHolder bind(LinearLayout root) {

            ImageView thumb = root.findViewById(R.id.backimgeofmatch);

            TextView status = root.findViewById(R.id.matchstatusSrs);

            TextView venue = root.findViewById(R.id.matchtypeVenue);

            TextView teamOneScore = root.findViewById(R.id.teamonescorev);

            TextView teamTwoScore = root.findViewById(R.id.teamtwoscorev);

            TextView result = root.findViewById(R.id.matchresultstatus);

            return new MatchViewHolder(root, thumb, status, result, teamOneScore, teamTwoScore, venue);

        }

    }
}
