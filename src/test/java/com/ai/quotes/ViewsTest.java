/*
 * Checks two view helpers on a MainMenuBanner. ToastCustomized shows a centred toast whose text
 * view holds the message. DragDropView places children at given margins and moves them with touch
 * events. The drag test lays the container out at 500 by 500, sends events straight to one child
 * and reads its margins after each.
 */
package com.ai.quotes;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** ToastCustomized and DragDropView, on a screen of the app. */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    @Test
    public void toastCustomizedShowsItsLayoutCentred() {
        MainMenuBanner menu = Robolectric.buildActivity(MainMenuBanner.class).setup().get();
        // The constructor alone shows the toast; show is never called here.
        new ToastCustomized(menu, "Hello");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Gravity.CENTER, toast.getGravity());
        assertEquals("Hello", ((TextView) toast.getView().findViewById(R.id.text)).getText().toString());
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void draggableViewsAreAddedAndFollowTheFinger() {
        MainMenuBanner menu = Robolectric.buildActivity(MainMenuBanner.class).setup().get();
        DragDropView drag = new DragDropView(menu);
        TextView text = new TextView(menu);
        // The arguments are left, top, width and height, so the TextView gets 60 by 40 at margins
        // 10 and 20. The FrameLayout is not added, which leaves two children.
        drag.AddDraggableView(new ImageView(menu), 1, 2, 30, 40);
        drag.AddDraggableView(text, 10, 20, 60, 40);
        drag.AddDraggableView(new FrameLayout(menu), 0, 0, 10, 10);
        assertEquals(2, drag.getChildCount());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) text.getLayoutParams();
        assertEquals(60, params.width);
        assertEquals(10, params.leftMargin);
        assertEquals(20, params.topMargin);

        int exactly = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY);
        drag.measure(exactly, exactly);
        drag.layout(0, 0, 500, 500);
        // The margins follow the pointer minus fixed amounts: the move to (200, 300) gives left
        // 170 and top 260, and the up at (250, 100) also moves the view, to left 220 and top 60.
        touch(text, MotionEvent.ACTION_DOWN, 40, 50);
        touch(text, MotionEvent.ACTION_MOVE, 200, 300);
        params = (FrameLayout.LayoutParams) text.getLayoutParams();
        assertEquals(300 - 40, params.topMargin);
        assertEquals(200 - 30, params.leftMargin);
        touch(text, MotionEvent.ACTION_UP, 250, 100);
        assertEquals(100 - 40, params.topMargin);
        assertEquals(250 - 30, params.leftMargin);
        assertEquals(40, params.height);
    }
}
