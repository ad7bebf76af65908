/*
 * Shows one subject's drawing steps as full-screen swipeable pages, with a banner ad and an
 * interstitial ad. onCreate picks one of the int arrays of drawable ids by the static List.chose
 * value, wraps it in a FullScreenImageAdapter for the ViewPager, and opens the page given by the
 * intent's position extra. The interstitial is loaded at start and reloaded each time it is
 * closed, and the page listener shows it on selected pages whose index is a multiple of five.
 * onCreateDialog1 shows or dismisses a spinner dialog kept in pDialog, so its dismiss call relies
 * on an earlier show call.
 */
package com.renvinor.learndrawing.learntodraw.draw.animal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.WindowManager;
import android.widget.TextView;

import com.renvinor.learndrawing.learntodraw.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FullScreenViewActivity extends Activity {

	/**
	 * Built in onCreate from the array chosen by List.chose; it stays null if no branch matches,
	 * and it is handed to viewPager as it is.
	 */
	private FullScreenImageAdapter adapter;
	private ViewPager viewPager;

	/**
	 * Shared by onCreate, the ad listener and the page listener; it is created in onCreate before
	 * the page listener is registered, so that listener never sees it null.
	 */
	InterstitialAd mInterstitialAd;

	// progress dialog
	private ProgressDialog pDialog;

	// ids passed to onCreateDialog1: show or dismiss the progress dialog
	public static final int progress_bar_type = 5;
	/**
	 * The two ids only need to differ from each other, since onCreateDialog1 matches them in a
	 * switch.
	 */
	public static final int dismiss = 3;

	// drawing step images, one array per subject
	int[] akameImages = { R.drawable.akame1, R.drawable.akame2,
			R.drawable.akame3, R.drawable.akame4, R.drawable.akame5,
			R.drawable.akame6, R.drawable.akame7, R.drawable.akame8,
			R.drawable.akame9, R.drawable.akame10, R.drawable.akame11,
			R.drawable.akame12, R.drawable.akame13, R.drawable.akame14,
			R.drawable.akame15, R.drawable.akame16, R.drawable.akame17,
			R.drawable.akame18, R.drawable.akame19, R.drawable.akame20,
			R.drawable.akame21, R.drawable.akame22, R.drawable.akame23,
			R.drawable.akame24, R.drawable.akame25 };
	/**
	 * Declaration order of these arrays matches the List.chose values in onCreate: akameImages is
	 * 0, alchemyImages is 1, and so on up to p1022Images at 28. Each array's length is its page
	 * count, here 15, because the trailing comma adds no element.
	 */
	int[] alchemyImages = { R.drawable.alchemy1, R.drawable.alchemy2,
			R.drawable.alchemy3, R.drawable.alchemy4, R.drawable.alchemy5,
			R.drawable.alchemy6, R.drawable.alchemy7, R.drawable.alchemy8,
			R.drawable.alchemy9, R.drawable.alchemy10, R.drawable.alchemy11,
			R.drawable.alchemy12, R.drawable.alchemy13, R.drawable.alchemy14,
			R.drawable.alchemy15, };
	int[] avatarImages = { R.drawable.avatar1, R.drawable.avatar2,
			R.drawable.avatar3, R.drawable.avatar4, R.drawable.avatar5,
			R.drawable.avatar6, R.drawable.avatar7, R.drawable.avatar8,
			R.drawable.avatar9, R.drawable.avatar10, R.drawable.avatar11,
			R.drawable.avatar12, R.drawable.avatar13, R.drawable.avatar14,
			R.drawable.avatar15, R.drawable.avatar16, R.drawable.avatar17

	};

	int[] batmanImages = { R.drawable.batman1, R.drawable.batman2,
			R.drawable.batman3, R.drawable.batman4, R.drawable.batman5,
			R.drawable.batman6, R.drawable.batman7, R.drawable.batman8,
			R.drawable.batman9, R.drawable.batman10, R.drawable.batman11,
			R.drawable.batman12, R.drawable.batman13, R.drawable.batman14,
			R.drawable.batman15, R.drawable.batman16, R.drawable.batman17,
			R.drawable.batman18 };
	int[] benImages = { R.drawable.ben1, R.drawable.ben2, R.drawable.ben3,
			R.drawable.ben4, R.drawable.ben5, R.drawable.ben6,
			R.drawable.ben7, R.drawable.ben8, R.drawable.ben9,
			R.drawable.ben10, R.drawable.ben11, R.drawable.ben12,
			R.drawable.ben13, R.drawable.ben14, R.drawable.ben15,
			R.drawable.ben16, R.drawable.ben17 };
	int[] bleachImages = { R.drawable.bleach1, R.drawable.bleach2,
			R.drawable.bleach3, R.drawable.bleach4, R.drawable.bleach5,
			R.drawable.bleach6, R.drawable.bleach7, R.drawable.bleach8,
			R.drawable.bleach9, R.drawable.bleach10, R.drawable.bleach11,
			R.drawable.bleach12, R.drawable.bleach13 };
	int[] captainImages = { R.drawable.captain1, R.drawable.captain2,
			R.drawable.captain3, R.drawable.captain4, R.drawable.captain5,
			R.drawable.captain6, R.drawable.captain7, R.drawable.captain8,
			R.drawable.captain9, R.drawable.captain10, R.drawable.captain11,
			R.drawable.captain12, R.drawable.captain13, R.drawable.captain14,
			R.drawable.captain15, R.drawable.captain16, R.drawable.captain17,
			R.drawable.captain18, R.drawable.captain19, R.drawable.captain20,
			R.drawable.captain21, };
	/**
	 * The longest array at 36 pages, used for chose 7.
	 */
	int[] conanImages = { R.drawable.conan1, R.drawable.conan2,
			R.drawable.conan3, R.drawable.conan4, R.drawable.conan5,
			R.drawable.conan6, R.drawable.conan7, R.drawable.conan8,
			R.drawable.conan9, R.drawable.conan10, R.drawable.conan11,
			R.drawable.conan12, R.drawable.conan13, R.drawable.conan14,
			R.drawable.conan15, R.drawable.conan16, R.drawable.conan17,
			R.drawable.conan18, R.drawable.conan19, R.drawable.conan20,
			R.drawable.conan21, R.drawable.conan22, R.drawable.conan23,
			R.drawable.conan24, R.drawable.conan25, R.drawable.conan26,
			R.drawable.conan27, R.drawable.conan28, R.drawable.conan29,
			R.drawable.conan30, R.drawable.conan31, R.drawable.conan32,
			R.drawable.conan33, R.drawable.conan34, R.drawable.conan35,
			R.drawable.conan36, };

	/**
	 * Used for chose 8. The pN arrays are not consecutive: p1003 and p1009 have no array, so chose
	 * 10 maps to p1002Images, 11 to p1004Images, 15 to p1008Images and 16 to p1010Images.
	 */
	int[] p1000Images = { R.drawable.p1000_01, R.drawable.p1000_02,
			R.drawable.p1000_03, R.drawable.p1000_04, R.drawable.p1000_05,
			R.drawable.p1000_06, R.drawable.p1000_07, R.drawable.p1000_08,
			R.drawable.p1000_09, R.drawable.p1000_10, R.drawable.p1000_11,
			R.drawable.p1000_12, };
	int[] p1001Images = { R.drawable.p1001_01, R.drawable.p1001_02,
			R.drawable.p1001_03, R.drawable.p1001_04, R.drawable.p1001_05,
			R.drawable.p1001_06, R.drawable.p1001_07, R.drawable.p1001_08,
			R.drawable.p1001_09, R.drawable.p1001_10, R.drawable.p1001_11,
			R.drawable.p1001_12, R.drawable.p1001_13, };

	int[] p1002Images = { R.drawable.p1002_01, R.drawable.p1002_02,
			R.drawable.p1002_03, R.drawable.p1002_04, R.drawable.p1002_05,
			R.drawable.p1002_06, R.drawable.p1002_07, R.drawable.p1002_08,
			R.drawable.p1002_09, R.drawable.p1002_10, R.drawable.p1002_11,
			R.drawable.p1002_12, R.drawable.p1002_13, R.drawable.p1002_14, };

	int[] p1004Images = { R.drawable.p1004_01, R.drawable.p1004_02,
			R.drawable.p1004_03, R.drawable.p1004_04, R.drawable.p1004_05,
			R.drawable.p1004_06, R.drawable.p1004_07, R.drawable.p1004_08,
			R.drawable.p1004_09, R.drawable.p1004_10, R.drawable.p1004_11,
			R.drawable.p1004_12, R.drawable.p1004_13, R.drawable.p1004_14,
			R.drawable.p1004_15, R.drawable.p1004_16 };

	int[] p1005Images = { R.drawable.p1005_01, R.drawable.p1005_02,
			R.drawable.p1005_03, R.drawable.p1005_04, R.drawable.p1005_05,
			R.drawable.p1005_06, R.drawable.p1005_07, R.drawable.p1005_08,
			R.drawable.p1005_09, R.drawable.p1005_10, R.drawable.p1005_11,
			R.drawable.p1005_12, R.drawable.p1005_13 };
	int[] p1006Images = { R.drawable.p1006_01, R.drawable.p1006_02,
			R.drawable.p1006_03, R.drawable.p1006_04, R.drawable.p1006_05,
			R.drawable.p1006_06, R.drawable.p1006_07, R.drawable.p1006_08,
			R.drawable.p1006_09, R.drawable.p1006_10, R.drawable.p1006_11,
			R.drawable.p1006_12, R.drawable.p1006_13 };
	int[] p1007Images = { R.drawable.p1007_01, R.drawable.p1007_02,
			R.drawable.p1007_03, R.drawable.p1007_04, R.drawable.p1007_05,
			R.drawable.p1007_06, R.drawable.p1007_07, R.drawable.p1007_08,
			R.drawable.p1007_09, R.drawable.p1007_10, R.drawable.p1007_11,
			R.drawable.p1007_12, };
	int[] p1008Images = { R.drawable.p1008_01, R.drawable.p1008_02,
			R.drawable.p1008_03, R.drawable.p1008_04, R.drawable.p1008_05,
			R.drawable.p1008_06, R.drawable.p1008_07, R.drawable.p1008_08,
			R.drawable.p1008_09, R.drawable.p1008_10, R.drawable.p1008_11,
			R.drawable.p1008_12, };

	int[] p1010Images = { R.drawable.p1010_01, R.drawable.p1010_02,
			R.drawable.p1010_03, R.drawable.p1010_04, R.drawable.p1010_05,
			R.drawable.p1010_06, R.drawable.p1010_07, R.drawable.p1010_08,
			R.drawable.p1010_09, R.drawable.p1010_10, R.drawable.p1010_11,
			R.drawable.p1010_12, R.drawable.p1010_13, R.drawable.p1010_14,
			R.drawable.p1010_15, R.drawable.p1010_16, };
	int[] p1011Images = { R.drawable.p1011_01, R.drawable.p1011_02,
			R.drawable.p1011_03, R.drawable.p1011_04, R.drawable.p1011_05,
			R.drawable.p1011_06, R.drawable.p1011_07, R.drawable.p1011_08,
			R.drawable.p1011_09, R.drawable.p1011_10, };
	int[] p1012Images = { R.drawable.p1012_01, R.drawable.p1012_02,
			R.drawable.p1012_03, R.drawable.p1012_04, R.drawable.p1012_05,
			R.drawable.p1012_06, R.drawable.p1012_07, R.drawable.p1012_08,
			R.drawable.p1012_09, R.drawable.p1012_10, R.drawable.p1012_11,
			R.drawable.p1012_12, R.drawable.p1012_13, R.drawable.p1012_14,
			R.drawable.p1012_15, R.drawable.p1012_16, R.drawable.p1012_17, };
	int[] p1013Images = { R.drawable.p1013_01, R.drawable.p1013_02,
			R.drawable.p1013_03, R.drawable.p1013_04, R.drawable.p1013_05,
			R.drawable.p1013_06, R.drawable.p1013_07, R.drawable.p1013_08,
			R.drawable.p1013_09, R.drawable.p1013_10, R.drawable.p1013_11,
			R.drawable.p1013_12, R.drawable.p1013_13, R.drawable.p1013_14,
			R.drawable.p1013_15 };
	int[] p1014Images = { R.drawable.p1014_01, R.drawable.p1014_02,
			R.drawable.p1014_03, R.drawable.p1014_04, R.drawable.p1014_05,
			R.drawable.p1014_06, R.drawable.p1014_07, R.drawable.p1014_08,
			R.drawable.p1014_09, R.drawable.p1014_10, R.drawable.p1014_11,
			R.drawable.p1014_12, R.drawable.p1014_13, R.drawable.p1014_14,
			R.drawable.p1014_15, R.drawable.p1014_16 };
	int[] p1015Images = { R.drawable.p1015_01, R.drawable.p1015_02,
			R.drawable.p1015_03, R.drawable.p1015_04, R.drawable.p1015_05,
			R.drawable.p1015_06, R.drawable.p1015_07, R.drawable.p1015_08,
			R.drawable.p1015_09, R.drawable.p1015_10, R.drawable.p1015_11,
			R.drawable.p1015_12, };
	/**
	 * The shortest array at 8 pages, used for chose 22, so valid starting positions for it run
	 * from 0 to 7.
	 */
	int[] p1016Images = { R.drawable.p1016_01, R.drawable.p1016_02,
			R.drawable.p1016_03, R.drawable.p1016_04, R.drawable.p1016_05,
			R.drawable.p1016_06, R.drawable.p1016_07, R.drawable.p1016_08 };
	int[] p1017Images = { R.drawable.p1017_01, R.drawable.p1017_02,
			R.drawable.p1017_03, R.drawable.p1017_04, R.drawable.p1017_05,
			R.drawable.p1017_06, R.drawable.p1017_07, R.drawable.p1017_08,
			R.drawable.p1017_09, R.drawable.p1017_10 };
	int[] p1018Images = { R.drawable.p1018_01, R.drawable.p1018_02,
			R.drawable.p1018_03, R.drawable.p1018_04, R.drawable.p1018_05,
			R.drawable.p1018_06, R.drawable.p1018_07, R.drawable.p1018_08,
			R.drawable.p1018_09, R.drawable.p1018_10 };
	int[] p1019Images = { R.drawable.p1019_01, R.drawable.p1019_02,
			R.drawable.p1019_03, R.drawable.p1019_04, R.drawable.p1019_05,
			R.drawable.p1019_06, R.drawable.p1019_07, R.drawable.p1019_08,
			R.drawable.p1019_09, R.drawable.p1019_10, R.drawable.p1019_11,
			R.drawable.p1019_12, };
	int[] p1020Images = { R.drawable.p1020_01, R.drawable.p1020_02,
			R.drawable.p1020_03, R.drawable.p1020_04, R.drawable.p1020_05,
			R.drawable.p1020_06, R.drawable.p1020_07, R.drawable.p1020_08,
			R.drawable.p1020_09, R.drawable.p1020_10, R.drawable.p1020_11,
			R.drawable.p1020_12, R.drawable.p1020_13, R.drawable.p1020_14,
			R.drawable.p1020_15 };
	int[] p1021Images = { R.drawable.p1021_01, R.drawable.p1021_02,
			R.drawable.p1021_03, R.drawable.p1021_04, R.drawable.p1021_05,
			R.drawable.p1021_06, R.drawable.p1021_07, R.drawable.p1021_08,
			R.drawable.p1021_09, R.drawable.p1021_10, R.drawable.p1021_11,
			R.drawable.p1021_12, R.drawable.p1021_13 };
	int[] p1022Images = { R.drawable.p1022_01, R.drawable.p1022_02,
			R.drawable.p1022_03, R.drawable.p1022_04, R.drawable.p1022_05,
			R.drawable.p1022_06, R.drawable.p1022_07, R.drawable.p1022_08,
			R.drawable.p1022_09, R.drawable.p1022_10, R.drawable.p1022_11,
			R.drawable.p1022_12, R.drawable.p1022_13, R.drawable.p1022_14,
			R.drawable.p1022_15, R.drawable.p1022_16 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before any other Activity setup, as the framework requires.
		super.onCreate(savedInstanceState);

		// hide status bar of mobile for full screen...
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must come before the findViewById calls below, which look up pager, titleText and adView
		// in this layout.
		setContentView(R.layout.activity_fullscreen_view);

		viewPager = (ViewPager) findViewById(R.id.pager);
		TextView titleText = (TextView) findViewById(R.id.titleText);
		// Load the banner ad
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner request is built with no extra options and loads independently of the
		// interstitial.
		mAdView.loadAd(adRequest);

		Intent i = getIntent();
		// Index of the image to open first, 0 when the extra is absent; it is applied only after
		// the adapter has been set.
		int position = i.getIntExtra("position", 0);
		// List.chose must be 0..28, one value per image array. Any other value leaves adapter
		// null, and the pager gets no pages.
		// The branches are independent ifs, not else-ifs, but the values never overlap, so at most
		// one assigns adapter.
		if (List.chose == 0) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					akameImages);
		}
		if (List.chose == 1) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					alchemyImages);
		}
		if (List.chose == 2) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					avatarImages);
		}
		if (List.chose == 3) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					batmanImages);
		}
		if (List.chose == 4) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					benImages);
		}
		if (List.chose == 5) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					bleachImages);
		}
		if (List.chose == 6) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					captainImages);
		}
		if (List.chose == 7) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					conanImages);
		}
		if (List.chose == 8) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					p1000Images);
		}
		if (List.chose == 9) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					p1001Images);
		}
		if (List.chose == 10) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					p1002Images);
		}
		if (List.chose == 11) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					p1004Images);
		}
		if (List.chose == 12) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					p1005Images);
		}
		if (List.chose == 13) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					p1006Images);
		}
		if (List.chose == 14) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					p1007Images);
		}
		if (List.chose == 15) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					p1008Images);
		}
		if (List.chose == 16) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					p1010Images);
		}
		if (List.chose == 17) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					p1011Images);
		}
		if (List.chose == 18) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					p1012Images);
		}
		if (List.chose == 19) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					p1013Images);
		}
		if (List.chose == 20) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					p1014Images);
		}
		if (List.chose == 21) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					p1015Images);
		}
		if (List.chose == 22) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					p1016Images);
		}
		if (List.chose == 23) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					p1017Images);
		}
		if (List.chose == 24) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					p1018Images);
		}
		if (List.chose == 25) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					p1019Images);
		}
		if (List.chose == 26) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					p1020Images);
		}
		if (List.chose == 27) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					p1021Images);
		}
		if (List.chose == 28) {
			adapter = new FullScreenImageAdapter(FullScreenViewActivity.this,
					p1022Images);
		}

		// If adapter is null the pager has no pages, so setCurrentItem below has nothing to move
		// to.
		viewPager.setAdapter(adapter);
		// Loading interstial add
		mInterstitialAd = new InterstitialAd(this);
		// The ad unit id comes from the add_Interstial string resource and must be set before the
		// first loadAd in requestNewInterstitial.
		mInterstitialAd.setAdUnitId(getResources().getString(
				R.string.add_Interstial));
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Reloads as soon as the ad closes, so a later multiple-of-five page can show a
				// fresh ad; one load serves one showing.
				requestNewInterstitial();
				super.onAdClosed();
			}
		});
		// First load; until it completes, isLoaded stays false and page selections show no ad.
		requestNewInterstitial();

		// displaying selected image first
		viewPager.setCurrentItem(position);

		// Registered after setCurrentItem, so the jump to the starting page never reaches
		// onPageSelected and cannot open an ad at launch.
		viewPager.setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {

				// show the interstitial on every fifth page
				if (position % 5 == 0) {
					// Example: swiping from page 4 to page 5 gives 5 % 5 == 0, so the ad shows if
					// it has loaded; swiping back to 4 does nothing, and returning to page 0 also
					// qualifies. If the ad is still loading, that page passes without an ad until
					// the next multiple of five.
					if (mInterstitialAd.isLoaded()) {
						mInterstitialAd.show();
					}
				}

			}
		});
	}

	@Override
	@SuppressLint("NewApi")
	public void onBackPressed() {
		// Closes only this activity, which returns to whichever screen started it.
		finish();

	}

	/**
	 * Takes one of the two ids above: progress_bar_type builds, shows and returns a new spinner
	 * dialog, while dismiss closes the dialog stored by an earlier progress_bar_type call and
	 * returns null, as any other id does.
	 */
	protected Dialog onCreateDialog1(int id) {
		switch (id) {
		case progress_bar_type:
			pDialog = new ProgressDialog(this);
			pDialog.setMessage("Loading...");
			pDialog.setIndeterminate(false);
			// Taps outside the spinner do not close it.
			pDialog.setCanceledOnTouchOutside(false);
			pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			pDialog.show();
			return pDialog;

		case dismiss:
			// Falls through to default, so this case also returns null.
			pDialog.dismiss();
		default:
			return null;
		}
	}

	/**
	 * Builds a fresh AdRequest on each call; it is called at startup and from onAdClosed.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}
}
