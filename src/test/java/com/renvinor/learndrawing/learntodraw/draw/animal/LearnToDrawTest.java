/*
 * Robolectric tests that drive the app through its real activities. Each test sets List.chose or
 * taps a list row, starts the next screen with start, then checks adapters, the drawables shown
 * and the Ads log lines written by the ad classes. The helpers are shared with StartApp: start
 * builds and lays out an activity, idleUntil gives Picasso's background loading time to finish,
 * picture reads a drawable name back from Robolectric's bitmap description, and find walks the
 * view tree. Because chose is static and survives between screens, every test sets it before
 * starting the grid or the pager.
 */
package com.renvinor.learndrawing.learntodraw.draw.animal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renvinor.learndrawing.learntodraw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LearnToDrawTest {

    // The launcher lists the 29 sets; a tap sets List.chose and opens the grid.
    @Test
    public void launcherListsSetsAndTapOpensGrid() throws Exception {
        Activity list = launch();
        ListView rows = find(list.getWindow().getDecorView(), ListView.class);
        // 29 is the length of List.names and List.images.
        assertEquals(29, rows.getCount());
        // With a null convertView, getView builds a fresh row, so its text and image can be
        // checked without the row being on screen.
        View row = rows.getAdapter().getView(2, null, rows);
        assertEquals("avatar", ((TextView) row.findViewById(R.id.text1)).getText().toString());
        assertEquals("avatar1", picture((ImageView) row.findViewById(R.id.img1)));
        assertEquals("p1022", rows.getAdapter().getItem(28));

        // The click goes through List's listener, which sets chose and starts the grid.
        // Robolectric only records the started intent, so the test starts that intent itself.
        shadowOf(rows).performItemClick(2);
        assertEquals(2, List.chose);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(GridViewActivity12.class.getName(), next.getComponent().getClassName());
        GridView grid = find(start(next).getWindow().getDecorView(), GridView.class);
        assertEquals(17, grid.getCount());
    }

    // The grid shows the chosen set full screen in two columns, Picasso loads each step,
    // the banner loads.
    @Test
    public void gridShowsChosenSetThroughPicasso() throws Exception {
        // Row 7 is conan in List's order, so cell 0 is conan1 and cell 1 is conan2.
        List.chose = 7;
        Activity activity = start(screen(GridViewActivity12.class));
        GridView grid = find(activity.getWindow().getDecorView(), GridView.class);
        assertEquals(36, grid.getCount());
        assertEquals(2, grid.getNumColumns());
        // Picasso decodes on its own thread, so the cell shows conan2 only after some real time
        // and some main-looper turns. That is why the check uses idleUntil.
        final ImageView cell = (ImageView) grid.getChildAt(1).findViewById(R.id.image);
        idleUntil(() -> picture(cell).equals("conan2"));
        assertEquals("conan2", picture(cell));
        // The AdView class logs one line per loadAd call, so a count of exactly 1 means the banner
        // was loaded once.
        assertEquals(1, logs("banner loadAd"));
        assertTrue(fullScreen(activity));
    }

    // A tap on a grid cell opens the full-screen pager on that step, and it swipes on
    // through the set.
    @Test
    public void cellTapOpensPagerOnThatStep() throws Exception {
        List.chose = 0;
        Activity grid = start(screen(GridViewActivity12.class));
        // Cell 3 is the fourth step, so the pager should get position 3 and show akame4.
        shadowOf(find(grid.getWindow().getDecorView(), GridView.class)).performItemClick(3);
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(3, next.getIntExtra("position", -1));
        Activity pages = start(next);
        assertTrue(fullScreen(pages));
        ViewPager pager = find(pages.getWindow().getDecorView(), ViewPager.class);
        assertEquals(25, pager.getAdapter().getCount());
        assertEquals("akame4", shownPage(pager));

        // After moving to page 4 the pager shows akame5. It keeps the current page plus one page
        // on each side (3, 4 and 5), which gives the three children checked below.
        pager.setCurrentItem(4);
        assertEquals("akame5", shownPage(pager));
        assertEquals(3, pager.getChildCount());
    }

    // The interstitial shows on pages 5 and 10, none on 1 to 4, and reloads after closing.
    @Test
    public void interstitialOnEveryFifthPage() throws Exception {
        List.chose = 0;
        FullScreenViewActivity activity = (FullScreenViewActivity) start(
                screen(FullScreenViewActivity.class));
        ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
        // start has already idled the main looper, so the load posted by the interstitial has
        // completed.
        assertTrue(activity.mInterstitialAd.isLoaded());
        for (int page = 1; page <= 4; page++) {
            pager.setCurrentItem(page);
        }
        assertEquals(0, logs("interstitial show"));
        pager.setCurrentItem(5);
        assertEquals(1, logs("interstitial show"));
        // The stub's show() clears loaded at once, and a new load only becomes ready on a later
        // main-looper turn. That is why idleUntil runs before page 10.
        assertFalse(activity.mInterstitialAd.isLoaded());
        idleUntil(() -> activity.mInterstitialAd.isLoaded());
        assertTrue(activity.mInterstitialAd.isLoaded());
        pager.setCurrentItem(10);
        assertEquals(2, logs("interstitial show"));
    }

    // Back closes the grid or the full-screen view and nothing under it.
    @Test
    public void backClosesOnlyThatScreen() throws Exception {
        Activity list = launch();
        shadowOf(find(list.getWindow().getDecorView(), ListView.class)).performItemClick(0);
        Activity grid = start(shadowOf(list).getNextStartedActivity());
        shadowOf(find(grid.getWindow().getDecorView(), GridView.class)).performItemClick(0);
        Activity fullScreen = start(shadowOf(grid).getNextStartedActivity());

        fullScreen.onBackPressed();
        assertTrue(fullScreen.isFinishing());
        assertFalse(grid.isFinishing());
        grid.onBackPressed();
        assertTrue(grid.isFinishing());
        assertFalse(list.isFinishing());
    }

    // The registered provider hands out a content:// URI that the resolver opens.
    @Test
    public void fileProviderSharesAppFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "step.txt");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("drawn");
        }
        // Using the package name as the authority needs a manifest provider with that authority
        // whose paths cover the files directory; otherwise getUriForFile fails.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
        assertEquals("content", uri.getScheme());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertEquals("drawn", new String(in.readAllBytes()));
        }
    }

    // The grid's last branch: row 28 gives p1022.
    @Test
    public void lastRowGivesP1022() throws Exception {
        List.chose = 28;
        start(screen(GridViewActivity12.class));
        // currentImages is the static array GridViewActivity12 picked for row 28: 16 steps
        // starting with p1022_01.
        assertEquals(R.drawable.p1022_01, GridViewActivity12.currentImages[0]);
        assertEquals(16, GridViewActivity12.currentImages.length);
    }

    // Without a "position" extra the pager opens on the first page.
    @Test
    public void fullScreenWithoutPositionOpensFirstPage() throws Exception {
        List.chose = 1;
        // screen adds no extras, so this checks the page the pager opens on by default.
        Activity activity = start(screen(FullScreenViewActivity.class));
        assertEquals("alchemy1", shownPage(find(activity.getWindow().getDecorView(),
                ViewPager.class)));
    }

    // A fifth page reached before the interstitial has loaded shows nothing.
    @Test
    public void fifthPageBeforeAdLoadsShowsNothing() {
        List.chose = 0;
        // Only create() runs here, without setup's idling, so the load the stub posts to the main
        // looper is still queued.
        FullScreenViewActivity activity = Robolectric.buildActivity(
                FullScreenViewActivity.class, screen(FullScreenViewActivity.class)).create().get();
        assertFalse(activity.mInterstitialAd.isLoaded());
        find(activity.getWindow().getDecorView(), ViewPager.class).setCurrentItem(5);
        assertEquals(0, logs("interstitial show"));
    }

    // Two columns with three 8dp gaps: 1080px at density 3 gives 504px columns and 24px gaps.
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void columnWidthLeavesThreeGaps() throws Exception {
        List.chose = 0;
        Activity activity = start(screen(GridViewActivity12.class));
        GridView grid = find(activity.getWindow().getDecorView(), GridView.class);
        // 360dp at density 3 is 1080px, and 8dp is 24px, so each column is (1080 − 3 × 24) / 2 =
        // 504px.
        assertEquals(504, grid.getRequestedColumnWidth());
        assertEquals(24, grid.getPaddingLeft());
        assertEquals(24, grid.getHorizontalSpacing());
    }

    /**
     * An explicit intent with no extras. Tests that need a set choose it through List.chose
     * instead.
     */
    private static Intent screen(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Goes through the manifest's launcher entry rather than naming List. If no launcher is
     * declared, getLaunchIntentForPackage returns null and start throws.
     */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Starts the activity that the intent names, laid out on screen. */
    static Activity start(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the named component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the view tree is attached
        // and laid out.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Even with a condition that is already true, this idles the looper once for 250ms, which
        // flushes posted work such as an ad load.
        idleUntil(() -> true);
        return activity;
    }

    /** Runs the main looper, with Picasso's thread given real time too, until done holds. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 250ms of looper time plus 20ms of real sleep, about 4s of sleeping
        // in all. On timeout it returns silently, so the caller's assertion reports the failure.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            if (done.getAsBoolean()) {
                return;
            }
            // The real sleep lets Picasso's background thread make progress, since idling the
            // looper only advances the looper's clock.
            Thread.sleep(20);
        }
    }

    /** The drawable that the image shows, by its resource name. */
    static String picture(ImageView image) {
        // Keeps the part of Robolectric's bitmap description after the first '/' and before the
        // next space. With no '/', indexOf gives -1 and the text is kept from its start. A
        // drawable that is not a BitmapDrawable throws ClassCastException.
        String source = shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap())
                .getDescription();
        return source.substring(source.indexOf('/') + 1).split(" ")[0];
    }

    /** Lets the pager's scroll (at most 600ms) end and names the picture of the page on screen. */
    static String shownPage(ViewPager pager) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Nothing draws in the test, so computeScroll is called directly. The first call moves to
        // the scroller's final position and marks it finished; the second finds it finished and
        // completes the scroll.
        pager.computeScroll();
        pager.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page whose left edge equals the scroll offset is the one filling the screen. If
            // none lines up, the method returns null.
            if (page.getLeft() == pager.getScrollX()) {
                return picture((ImageView) page);
            }
        }
        return null;
    }

    static boolean fullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /**
     * Depth-first in child order, including the root itself. Returns the first view of the type,
     * or null if there is none.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Recounts every entry logged under the Ads tag on each call, so counts add up over a test. An
     * entry is matched by its message prefix.
     */
    private static int logs(String start) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            if (item.msg.startsWith(start)) {
                count++;
            }
        }
        return count;
    }
}
