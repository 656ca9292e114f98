/*
 * Gesture callbacks for RecyclerTouchListener. A single tap only returns true so that the owner's
 * detector reports it, and a long press finds the row under the finger and passes it, with its
 * adapter position, to the owner's listener.
 */
package com.elberio.appeight.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {

    final RecyclerTouchListener owner;
    final RecyclerView recyclerView;

    ItemGestureListener(RecyclerTouchListener owner, RecyclerView recyclerView) {
        this.owner = owner;
        this.recyclerView = recyclerView;
    }

    // Reporting every tap lets the touch listener treat it as an item click
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // The position can be RecyclerView.NO_POSITION when the row is not bound to an adapter
        // item, and it is passed on unchanged.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && owner.listener != null) {
            owner.listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
        }
    }
}
