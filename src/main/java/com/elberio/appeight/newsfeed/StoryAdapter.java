package com.elberio.appeight.newsfeed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elberio.appeight.R;
import com.elberio.appeight.newsdata.Article;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * this class is defined  to  set up layout combined with data
 */
public class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.StoryViewHolder> {

    /**
     * The list is kept by reference, not copied; getItemCount and bindStory read it directly, so
     * whoever changes it must notify this adapter.
     */
    private List<Article> items;
    private Context context;

    /**
     * this constructor is defined for data assignment and varriable
     */

    public StoryAdapter(Context context, List<Article> items){
        this.context = context;
        this.items = items;
    }


    /**
     * it need to defined anyway that means it's a required method.
     */

    @Override
    public StoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false applies the row's layout params from XML,
        // while RecyclerView adds the view itself.
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_story,parent,false);
        return new StoryViewHolder(inflatedView);
    }


    /**
     * It will notify data binding section.
     */


    @Override
    public void onBindViewHolder(StoryViewHolder holder, int position) {
       bindStory(holder,position);
    }

    /**
     * This method defined for how many data set will choose to use
     */


    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * this method defined for binding data with xml layout view.
     */



    public void bindStory(StoryViewHolder holder, int position){

        // position comes from RecyclerView and must lie in 0..items.size()-1.
        Article item = items.get(position);
        holder.titleView.setText(item.getHline());
        holder.contentView.setText(item.getIntro());
        holder.dateView.setText(item.getHeader().getDate());

        // item.getImage() must not be null here, or binding this row throws.
        Picasso.with(context)
                .load(item.getImage().getUrl())
                .into(holder.imageView);

    }

    /**
     * it needed to interlinked for view holder class
     */
    public class StoryViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView titleView;
        public TextView contentView;
        public TextView dateView;

        /**
         * this constructor needed for binding with layout id that's means xml file
         */


        public StoryViewHolder(View view) {
            super(view);

            // Each id must exist in list_item_story; a missing id leaves the field null and fails
            // on first use.
            titleView = (TextView) view.findViewById(R.id.title);
            imageView = (ImageView) view.findViewById(R.id.image);
            contentView = (TextView) view.findViewById(R.id.short_content);
            dateView = (TextView) view.findViewById(R.id.date);
        }
    }
}
