/*
 * Replays a comma-separated list of numbers against the current screen. Each number is a row or
 * cell tap while the screen has a list or grid, and a page index once it shows a ViewPager. After
 * every step it prints the screen through show, reusing LearnToDrawTest's helpers. It also prints
 * the Ads log lines that are new since the last print, tracked by adLogs.
 */
package com.renvinor.learndrawing.learntodraw.draw.animal;

import static com.renvinor.learndrawing.learntodraw.draw.animal.LearnToDrawTest.find;
import static com.renvinor.learndrawing.learntodraw.draw.animal.LearnToDrawTest.fullScreen;
import static com.renvinor.learndrawing.learntodraw.draw.animal.LearnToDrawTest.idleUntil;
import static com.renvinor.learndrawing.learntodraw.draw.animal.LearnToDrawTest.picture;
import static com.renvinor.learndrawing.learntodraw.draw.animal.LearnToDrawTest.shownPage;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renvinor.learndrawing.learntodraw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app in the Robolectric host as a user would; not a test (surefire's default names
 * leave it out). It starts the manifest's launcher activity, follows the taps in -Dtaps (a list
 * row, a grid cell, then pages to swipe to) and prints what each screen shows. See README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Index of the first Ads log entry not yet printed. It only grows, so each entry prints once.
     */
    private int adLogs;

    @Test
    public void run() throws Exception {
        Activity activity = LearnToDrawTest.launch();
        show(activity);
        // An unset property gives "", which splits to one empty entry that the blank check skips.
        // With no taps, only the launcher screen prints.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.trim().isEmpty()) {
                continue;
            }
            // A token that is not a number throws NumberFormatException and ends the run.
            int n = Integer.parseInt(tap.trim());
            View root = activity.getWindow().getDecorView();
            ViewPager pager = find(root, ViewPager.class);
            // Once a pager is showing, no other activity is started, so every later number only
            // moves the pager.
            if (pager != null) {
                System.out.println("> swipe to page " + n);
                pager.setCurrentItem(n);
            } else {
                System.out.println("> tap " + n);
                // AbsListView matches both the ListView and the GridView. The intent the tap
                // records becomes the new current screen; if the tap started nothing, that intent
                // is null and start throws.
                shadowOf(find(root, AbsListView.class)).performItemClick(n);
                activity = LearnToDrawTest.start(shadowOf(activity).getNextStartedActivity());
            }
            show(activity);
        }
    }

    /** Prints the screen: the list's rows, the grid's cells once Picasso has filled them, or the page. */
    private void show(Activity activity) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName()
                + (fullScreen(activity) ? " (full screen)" : ""));
        ViewPager pager = find(root, ViewPager.class);
        ListView list = find(root, ListView.class);
        final GridView grid = find(root, GridView.class);
        if (pager != null) {
            String page = shownPage(pager);
            System.out.println("page " + pager.getCurrentItem() + " of "
                    + pager.getAdapter().getCount() + ": " + page);
        } else if (list != null) {
            for (int i = 0; i < list.getCount(); i++) {
                // Rows are built with getView instead of read from the screen, so every row
                // prints, including rows not laid out.
                View row = list.getAdapter().getView(i, null, list);
                System.out.println(i + ": " + ((TextView) row.findViewById(R.id.text1)).getText()
                        + " [" + picture((ImageView) row.findViewById(R.id.img1)) + "]");
            }
        } else {
            // empty_photo is treated as the picture of a cell not yet filled. If loading never
            // finishes, idleUntil gives up and the cells print as they are.
            idleUntil(() -> !cells(grid).contains("empty_photo"));
            System.out.println(grid.getCount() + " steps in " + grid.getNumColumns()
                    + " columns; on screen: " + cells(grid));
        }
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        // Prints only from adLogs on, then leaves adLogs at the log size for the next screen.
        for (; adLogs < logs.size(); adLogs++) {
            System.out.println("ads: " + logs.get(adLogs).msg);
        }
    }

    private static String cells(GridView grid) {
        StringBuilder cells = new StringBuilder();
        // Only the laid-out children are read, so this lists the cells on screen, not all
        // grid.getCount() steps.
        for (int i = 0; i < grid.getChildCount(); i++) {
            cells.append(picture((ImageView) grid.getChildAt(i).findViewById(R.id.image)))
                    .append(' ');
        }
        return cells.toString().trim();
    }
}
