/*
 * Shows commentary lines in an AdapterView list. getView inflates a row only when no recycled view
 * is offered, keeps a CommentaryViewHolder in the row's tag so later binds skip the findViewById
 * lookups, and then fills the event, comment and ball-number texts from the CommentaryLine at that
 * position. The adapter and its base class share the list passed to the constructor, and getItem
 * reads that list directly.
 */
package com.elberio.appeight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elberio.appeight.R;
import com.elberio.appeight.commentary.CommentaryLine;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CommentaryAdapter extends ArrayAdapter<CommentaryLine> {
    Context context;
    private LayoutInflater inflater;
    List<CommentaryLine> items;

    /**
     * Holds the three text views of one row. create must be given the root of commentry_list_item,
     * because the ids are looked up under it.
     */
    private static class CommentaryViewHolder {
        public final TextView ballText;
        public final TextView commentText;
        public final TextView eventText;
        public final LinearLayout rootView;

        private CommentaryViewHolder(LinearLayout rootView, TextView eventText, TextView commentText, TextView ballText) {
            this.rootView = rootView;
            this.eventText = eventText;
            this.commentText = commentText;
            this.ballText = ballText;
        }

        public static CommentaryViewHolder create(LinearLayout rootView) {
            return new CommentaryViewHolder(rootView, (TextView) rootView.findViewById(R.id.txtevent), (TextView) rootView.findViewById(R.id.txtcommtxt), (TextView) rootView.findViewById(R.id.txtballno));
        }
    }

    public CommentaryAdapter(Context context, ArrayList<CommentaryLine> items) {
        // Resource id 0 is passed because getView inflates its own layout and the base class never
        // builds rows.
        super(context, 0, items);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentaryViewHolder holder;
        // A null convertView means no row is free for reuse, so a new one is inflated and tagged
        // with its holder. Otherwise the tag set in that branch is read back, so every row view
        // handed out must have been made there.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.commentry_list_item, parent, false);
            holder = CommentaryViewHolder.create((LinearLayout) convertView);
            convertView.setTag(holder);
        } else {
            holder = (CommentaryViewHolder) convertView.getTag();
        }
        CommentaryLine line = getItem(position);
        // A field may be null or JSONObject.NULL, and either one is skipped. The fields are cleared
        // first, so a skipped field does not keep the text a recycled view last showed.
        holder.commentText.setText("");
        holder.eventText.setText("");
        holder.ballText.setText("");
        if (!(line.getCommText() == null || line.getCommText() == JSONObject.NULL)) {
            holder.commentText.setText(line.getCommText().toString());
        }
        if (!(line.getEvent() == null || line.getEvent() == JSONObject.NULL)) {
            holder.eventText.setText(line.getEvent().toString());
        }
        if (!(line.getBallNo() == null || line.getBallNo() == JSONObject.NULL)) {
            holder.ballText.setText(line.getBallNo().toString());
        }
        // rootView is the same view as convertView, whether it was inflated or recycled above.
        return holder.rootView;
    }

    @Override
    public CommentaryLine getItem(int position) {
        // Reads the list kept here, which is the same list handed to the base class, so an index
        // past its end throws.
        return this.items.get(position);
    }
}
