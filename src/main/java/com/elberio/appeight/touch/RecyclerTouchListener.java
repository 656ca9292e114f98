/*
 * Turns touches on a RecyclerView into item click and long-click callbacks. Each intercepted event
 * goes to a GestureDetector backed by ItemGestureListener, and when the detector reports a tap on
 * a row, onItemClick gets that row and its adapter position. Long presses reach the listener
 * through ItemGestureListener, which reads the listener field shared with this class.
 */
package com.elberio.appeight.touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    GestureDetector gestureDetector;
    OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
        this.gestureDetector = new GestureDetector(context, new ItemGestureListener(this, recyclerView));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // The detector is fed only when a row is under the finger and a listener is set, so events
        // over empty space never reach it. A true result, such as the up event of a single tap,
        // counts as a click.
        if (child == null || this.listener == null || !this.gestureDetector.onTouchEvent(motionEvent)) {
            return false;
        }
        this.listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        // Returning true takes the rest of this gesture away from the RecyclerView, and the empty
        // onTouchEvent here then ignores those events.
        return true;
    }
}
