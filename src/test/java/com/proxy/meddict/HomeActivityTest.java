/*
 * Robolectric tests of the home screen: a three-page JViewFlipper slideshow that turns on a timer,
 * swipes and taps on it, and the buttons that open other screens. Time is moved on only through
 * idleFor on the main looper, so timed turns happen at known points. The touch helper replays a
 * whole gesture through the activity's window, so the activity's own touch handling decides
 * between swipe and tap. pageItem reads which item a page holds from its tag, which lets the tests
 * check the ring of items after each turn.
 */
package com.proxy.meddict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Advances the main looper's clock and runs whatever falls due; idleFor(0) runs only the work
     * already posted.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * A page's tag holds its item index as text; after setup, page 0 holds item 0, page 1 item 1
     * and page 2 the last item.
     */
    private static int pageItem(JViewFlipper flipper, int page) {
        return Integer.parseInt(flipper.getChildAt(page).getTag().toString());
    }

    // A finger on the photo, given through the window as a person gives it: down at fromX, half
    // way down the photo, four moves, up at toX and dy lower, 50 ms in all; then what it posted runs
    private static void touch(HomeActivity home, float fromX, float toX, float dy) {
        // dispatchTouchEvent takes window coordinates, so the photo's window position is added to
        // put y at its vertical middle.
        int[] at = new int[2];
        home.flipper.getLocationInWindow(at);
        float y = at[1] + home.flipper.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        home.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // Moves land at one to four fifths of the way, 10 ms apart; from 300 to 20 they are at x
        // 244, 188, 132 and 76, then up at 20.
        for (int i = 1; i <= 4; i++)
            home.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 5, y + dy * i / 5, 0));
        home.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, y + dy, 0));
        // Runs what the gesture posted, such as a click, before the caller checks the result.
        idleFor(0);
    }

    @Test
    public void slideshowFillsItsPagesTurnsInARingAndStopsWhilePaused() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        JViewFlipper flipper = controller.get().flipper;
        idleFor(0);
        assertEquals(0, pageItem(flipper, 0));
        assertEquals(1, pageItem(flipper, 1));
        // Page 2 holds the item before item 0, wrapping round to the last one, so the pages form a
        // ring.
        assertEquals(MedicalDictApp.getItems().size() - 1, pageItem(flipper, 2));
        assertTrue(((ViewGroup) flipper.getChildAt(0)).getChildAt(0) instanceof ImageView);

        // Five seconds bring one turn, from page 0 to page 1.
        idleFor(5000);
        assertEquals(1, flipper.getDisplayedChild());
        // The host runs no animation, so the turn's end is signalled here; the hidden pages then
        // hold the items on either side
        flipper.onAnimationEnd(flipper.getInAnimation());
        assertEquals(2, pageItem(flipper, 2));
        assertEquals(0, pageItem(flipper, 0));
        // Ten more seconds bring two more turns, 1 to 2 and then round to 0.
        idleFor(10000);
        assertEquals(0, flipper.getDisplayedChild());

        // While paused, ten seconds bring no turn; after resume, the next turn comes within five
        // seconds.
        controller.pause();
        idleFor(10000);
        assertEquals(0, flipper.getDisplayedChild());
        controller.resume();
        idleFor(5000);
        assertEquals(1, flipper.getDisplayedChild());
    }

    @Test
    public void flingTurnsToTheNextOrPreviousPhoto() throws Exception {
        AppStarter.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleFor(0);
        // Right to left goes to the next photo, left to right to the previous, and going back from
        // page 0 wraps round to page 2.
        touch(home, 300, 20, 0);
        assertEquals(1, home.flipper.getDisplayedChild());
        touch(home, 20, 300, 0);
        assertEquals(0, home.flipper.getDisplayedChild());
        touch(home, 20, 300, 0);
        assertEquals(2, home.flipper.getDisplayedChild());
        // A mostly vertical move is no swipe
        touch(home, 300, 50, 400);
        assertEquals(2, home.flipper.getDisplayedChild());
        // No swipe opened a panel
        assertEquals(0, home.contentView.getDisplayedChild());
    }

    @Test
    public void tappingAPhotoOpensItsBacteriumAndBackReturns() throws Exception {
        AppStarter.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleFor(0);
        // With no movement the gesture is a tap; page 0 holds item 0, whose bacterium is
        // Staphylococcus aureus.
        touch(home, 150, 150, 0);

        assertEquals(1, home.contentView.getDisplayedChild());
        View panel = home.detailPanel.getView();
        assertEquals("Staphylococcus aureus", ((TextView) panel.findViewById(R.id.head_text_bactery_info)).getText().toString());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.image_bactery_info).getVisibility());
        String body = ((TextView) panel.findViewById(R.id.text_bactery_info)).getText().toString();
        assertTrue(body, body.contains("Species:") && body.contains("Diseases:"));
        // The slideshow waits behind the panel
        idleFor(10000);
        assertEquals(0, home.flipper.getDisplayedChild());

        // Back closes the panel, and the slideshow turns again within five seconds.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(0, home.contentView.getDisplayedChild());
        idleFor(5000);
        assertEquals(1, home.flipper.getDisplayedChild());
    }

    @Test
    public void aPhotoWithNoBacteriumStaysOnThePhotos() throws Exception {
        AppStarter.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleFor(0);
        // Page 2 holds the last item, whose tag is no bacterium of the data
        home.flipper.showPreviousPage();
        touch(home, 150, 150, 0);
        assertEquals(0, home.contentView.getDisplayedChild());
    }

    @Test
    public void buttonsOpenLabsCalculatorsAndAboutWhoseDeclineClosesHome() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // Each click records its started intent, and getNextStartedActivity hands them out in
        // order, so each check sees its own button's intent.
        home.findViewById(R.id.button_common_labs).performClick();
        assertEquals(CommonLabsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.button_clinical_calculators).performClick();
        assertEquals(ClinicalCalculatorsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.button_about).performClick();
        Intent about = shadowOf(home).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());

        // A RESULT_OK from About leaves home running, and RESULT_CANCELED finishes it.
        shadowOf(home).receiveResult(about, Activity.RESULT_OK, null);
        assertFalse(home.isFinishing());
        shadowOf(home).receiveResult(about, Activity.RESULT_CANCELED, null);
        assertTrue(home.isFinishing());
    }
}
