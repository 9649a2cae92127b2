/*
 * FrameLayout whose image and text children can be dragged with a finger. AddDraggableView places
 * a child at given top-left margins and attaches the shared OnTouchToDrag listener. On each move
 * that listener rewrites the child's margins from the touch position, so the child follows the
 * finger.
 */
package com.ai.quotes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class DragDropView extends FrameLayout {


    public DragDropView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);

    }

    public DragDropView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public DragDropView(Context context){
        super(context);

    }

    /**
     * One instance serves every draggable child; it only changes the touched view v and its
     * params, so children do not affect each other.
     */
    private OnTouchListener OnTouchToDrag = new OnTouchListener() {

        public boolean onTouch(View v, MotionEvent event) {
            FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) v.getLayoutParams();
            // Raw coordinates are on screen, and the margins are relative to this layout.
            int[] origin = new int[2];
            getLocationOnScreen(origin);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Pinning the size to the measured pixels keeps the child from resizing as its
                    // margins change, for example when it was added with MATCH_PARENT.
                    parms.height=v.getHeight();
                    parms.width=v.getWidth();

                    v.setLayoutParams(parms);
                    break;

                // Puts the view's bottom edge at the finger and centres it horizontally. Example:
                // layout at screen (0, 200), view 100 by 50, finger at (300, 600) gives topMargin
                // 350 and leftMargin 250. Negative margins can push the view partly outside.
                case MotionEvent.ACTION_MOVE:
                    // get margins
                    parms.topMargin = (int)event.getRawY() - origin[1] - v.getHeight();
                    parms.leftMargin =(int)event.getRawX() - origin[0] - v.getWidth()/2;
                    // set new margins
                    v.setLayoutParams(parms);
                    break;

                case MotionEvent.ACTION_UP:
                    parms.height=v.getHeight();
                    parms.width=v.getWidth();

                    parms.topMargin = (int)event.getRawY() - origin[1] - v.getHeight();
                    parms.leftMargin =(int)event.getRawX() - origin[0] - v.getWidth()/2;
                    v.setLayoutParams(parms);
                    break;

                default:
                    break;
            }

            // Consuming the event is what keeps MOVE and UP events coming after DOWN.
            return true;
        }
    };


    /**
     * Adds only ImageView and TextView instances; any other view is ignored without notice.
     */
    public void AddDraggableView(View v, int aLeftMargin, int aTopMargin, int aWidth, int aHeight) {

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(aWidth, aHeight);
        params.gravity = Gravity.TOP;
        params.leftMargin = aLeftMargin;
        params.topMargin = aTopMargin;

        if(v instanceof ImageView || v instanceof TextView) {
            v.setLayoutParams(params);
            v.setOnTouchListener(OnTouchToDrag);
            addView(v);
        }


    }

}
