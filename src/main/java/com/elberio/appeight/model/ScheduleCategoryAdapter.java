/*
 * Adapter that lists ScheduleCategory items using the fixtureslydesign row layout. A row is
 * inflated only when the list offers no recycled view. Its child views are found once, kept in a
 * ScheduleViewHolder set as the row's tag, and fetched back from the tag on reuse. Only the status
 * text is written, and it gets the category title.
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

import java.util.List;

import org.json.JSONObject;

public class ScheduleCategoryAdapter extends ArrayAdapter<ScheduleCategory> {

    Context context;

    List<ScheduleCategory> items;

    private LayoutInflater inflater;

    public ScheduleCategoryAdapter(Context context, List<ScheduleCategory> items) {

        // Resource id 0 is passed because getView builds rows itself; items is kept so the
        // overridden getItem can index into it directly.
        super(context, 0, items);

        this.context = context;

        this.items = items;

        inflater = LayoutInflater.from(context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ScheduleViewHolder holder;

        // convertView is null when no row can be recycled; inflating with attachToRoot false lets
        // the ListView attach the row itself.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.fixtureslydesign, parent, false);

            holder = ScheduleViewHolder.bind((LinearLayout) convertView);

            convertView.setTag(holder);

        } else {

            holder = (ScheduleViewHolder) convertView.getTag();
        }

        //Populating the data from the items..

        ScheduleCategory scheduleCategory = getItem(position);

        // The status text is set only when the title is non-null. With a null title, the row keeps
        // whatever status text the view already held.
        if (scheduleCategory.getTitle() != null) {

            if (scheduleCategory.getTitle() != JSONObject.NULL) {

                // Populating the category title..

                holder.status.setText(scheduleCategory.getTitle());

            }

        }

        return holder.root;
    }

    @Override
    public ScheduleCategory getItem(int i) {
        // Indexes items directly, so a position outside the list throws IndexOutOfBoundsException.
        return items.get(i);
    }

    private static class ScheduleViewHolder {

        public final LinearLayout root;

        public final ImageView image;

        public final TextView status;

        public final TextView result;

        public final TextView teamOneScore;

        public final TextView teamTwoScore;

        public final TextView venue;

        private ScheduleViewHolder(LinearLayout root, ImageView image, TextView status, TextView result,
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
         * Finds six child views by id. The cast in getView requires the inflated layout's root to
         * be a LinearLayout.
         */
        public static ScheduleViewHolder bind(LinearLayout root) {

            ImageView thumb = root.findViewById(R.id.backimgeofmatch);

            TextView status = root.findViewById(R.id.matchstatusSrs);

            TextView venue = root.findViewById(R.id.matchtypeVenue);

            TextView teamOneScore = root.findViewById(R.id.teamonescorev);

            TextView teamTwoScore = root.findViewById(R.id.teamtwoscorev);

            TextView result = root.findViewById(R.id.matchresultstatus);

            return new ScheduleViewHolder(root, thumb, status, result, teamOneScore, teamTwoScore, venue);

        }

    }
}
