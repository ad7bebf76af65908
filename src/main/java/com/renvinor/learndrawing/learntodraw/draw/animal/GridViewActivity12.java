/*
 * Shows a fullscreen two-column grid of drawing images, with a banner ad, and opens
 * FullScreenViewActivity for the cell that is tapped. onCreate reads the static chose field of
 * List, picks one of 29 resource-id arrays and stores it in the static currentImages, then sizes
 * the grid and attaches ImageAdapter. ImageAdapter is static and has no array of its own, so it
 * reads currentImages for its cell count and for every cell it draws, which Picasso loads
 * asynchronously. currentImages must therefore be set before the adapter is attached, and it keeps
 * the last choice after this activity finishes.
 */
package com.renvinor.learndrawing.learntodraw.draw.animal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.renvinor.learndrawing.learntodraw.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The resource-id arrays are instance fields, so each new instance builds them again, and onCreate
 * publishes one of them through the static currentImages.
 */
public class GridViewActivity12 extends Activity {

    private GridViewImageAdapter adapter;
    /**
     * Looked up in onCreate before InitilizeGridLayout runs, because that method calls setters on
     * this field.
     */
    private GridView gridView;
    /**
     * Column width in pixels, computed by InitilizeGridLayout; it stays zero until that method
     * runs.
     */
    private int columnWidth;
    public static InterstitialAd interstitialAd;
    /**
     * Array the grid is showing. It is static so that the static ImageAdapter can reach it without
     * a reference to the activity. It is null until onCreate first assigns it, and getCount
     * dereferences it, so it must be set before an adapter is attached.
     */
    static int[] currentImages;


    /**
     * Each array lists drawable resource ids in the order the cells appear: index 0 is the
     * top-left cell, index 1 is to its right, and index 2 starts the second row. An array's length
     * is its cell count, so adding an entry here adds a cell with no other change.
     */
    int akameImages[] = {
            R.drawable.akame1,
            R.drawable.akame2,
            R.drawable.akame3,
            R.drawable.akame4,
            R.drawable.akame5,
            R.drawable.akame6,
            R.drawable.akame7,
            R.drawable.akame8,
            R.drawable.akame9,
            R.drawable.akame10,
            R.drawable.akame11,
            R.drawable.akame12,
            R.drawable.akame13,
            R.drawable.akame14,
            R.drawable.akame15,
            R.drawable.akame16,
            R.drawable.akame17,
            R.drawable.akame18,
            R.drawable.akame19,
            R.drawable.akame20,
            R.drawable.akame21,
            R.drawable.akame22,
            R.drawable.akame23,
            R.drawable.akame24,
            R.drawable.akame25,
    };

    int alchemyImages[] = {
            R.drawable.alchemy1, R.drawable.alchemy2,
            R.drawable.alchemy3,
            R.drawable.alchemy4,
            R.drawable.alchemy5,
            R.drawable.alchemy6,
            R.drawable.alchemy7,
            R.drawable.alchemy8,
            R.drawable.alchemy9,
            R.drawable.alchemy10,
            R.drawable.alchemy11,
            R.drawable.alchemy12,
            R.drawable.alchemy13,
            R.drawable.alchemy14,
            R.drawable.alchemy15,

    };

    int avatarImages[] = {
            R.drawable.avatar1, R.drawable.avatar2,
            R.drawable.avatar3,
            R.drawable.avatar4,
            R.drawable.avatar5,
            R.drawable.avatar6,
            R.drawable.avatar7,
            R.drawable.avatar8,
            R.drawable.avatar9,
            R.drawable.avatar10,
            R.drawable.avatar11,
            R.drawable.avatar12,
            R.drawable.avatar13,
            R.drawable.avatar14,
            R.drawable.avatar15,
            R.drawable.avatar16,
            R.drawable.avatar17,
    };
    int batmanImages[]={
            R.drawable.batman1, R.drawable.batman2,
            R.drawable.batman3,
            R.drawable.batman4,
            R.drawable.batman5,
            R.drawable.batman6,
            R.drawable.batman7,
            R.drawable.batman8,
            R.drawable.batman9,
            R.drawable.batman10,
            R.drawable.batman11,
            R.drawable.batman12,
            R.drawable.batman13,
            R.drawable.batman14,
            R.drawable.batman15,
            R.drawable.batman16,
            R.drawable.batman17,
            R.drawable.batman18,
    };
    int benImages[] = {
            R.drawable.ben1, R.drawable.ben2,
            R.drawable.ben3,
            R.drawable.ben4,
            R.drawable.ben5,
            R.drawable.ben6,
            R.drawable.ben7,
            R.drawable.ben8,
            R.drawable.ben9,
            R.drawable.ben10,
            R.drawable.ben11,
            R.drawable.ben12,
            R.drawable.ben13,
            R.drawable.ben14,
            R.drawable.ben15,
            R.drawable.ben16,
            R.drawable.ben17,

    };
    int bleachImages[]={R.drawable.bleach1, R.drawable.bleach2,
            R.drawable.bleach3,
            R.drawable.bleach4,
            R.drawable.bleach5,
            R.drawable.bleach6,
            R.drawable.bleach7,
            R.drawable.bleach8,
            R.drawable.bleach9,
            R.drawable.bleach10,
            R.drawable.bleach11,
            R.drawable.bleach12,
            R.drawable.bleach13,

    };
    int captainImages[]= {
            R.drawable.captain1, R.drawable.captain2,
            R.drawable.captain3,
            R.drawable.captain4,
            R.drawable.captain5,
            R.drawable.captain6,
            R.drawable.captain7,
            R.drawable.captain8,
            R.drawable.captain9,
            R.drawable.captain10,
            R.drawable.captain11,
            R.drawable.captain12,
            R.drawable.captain13,
            R.drawable.captain14,
            R.drawable.captain15,
            R.drawable.captain16,
            R.drawable.captain17,
            R.drawable.captain18,
            R.drawable.captain19,
            R.drawable.captain20,
            R.drawable.captain21,

    };
    int conanImages[]={
            R.drawable.conan1, R.drawable.conan2,
            R.drawable.conan3,
            R.drawable.conan4,
            R.drawable.conan5,
            R.drawable.conan6,
            R.drawable.conan7,
            R.drawable.conan8,
            R.drawable.conan9,
            R.drawable.conan10,
            R.drawable.conan11,
            R.drawable.conan12,
            R.drawable.conan13,
            R.drawable.conan14,
            R.drawable.conan15,
            R.drawable.conan16,
            R.drawable.conan17,
            R.drawable.conan18,
            R.drawable.conan19,
            R.drawable.conan20,
            R.drawable.conan21,
            R.drawable.conan22,
            R.drawable.conan23,
            R.drawable.conan24,
            R.drawable.conan25,
            R.drawable.conan26,
            R.drawable.conan27,
            R.drawable.conan28,
            R.drawable.conan29,
            R.drawable.conan30,
            R.drawable.conan31,
            R.drawable.conan32,
            R.drawable.conan33,
            R.drawable.conan34,
            R.drawable.conan35,
            R.drawable.conan36

    };
    /**
     * onCreate picks the p-numbered arrays by their place in its else-if chain, not by the number
     * in their names. There is no p1003 or p1009 array, so chose 11 gives p1004Images and chose 16
     * gives p1010Images.
     */
    int p1000Images[]={
            R.drawable.p1000_01, R.drawable.p1000_02,
            R.drawable.p1000_03,
            R.drawable.p1000_04,
            R.drawable.p1000_05,
            R.drawable.p1000_06,
            R.drawable.p1000_07,
            R.drawable.p1000_08,
            R.drawable.p1000_09,
            R.drawable.p1000_10,
            R.drawable.p1000_11,
            R.drawable.p1000_12,
    };
    int p1001Images[]={
            R.drawable.p1001_01, R.drawable.p1001_02,
            R.drawable.p1001_03,
            R.drawable.p1001_04,
            R.drawable.p1001_05,
            R.drawable.p1001_06,
            R.drawable.p1001_07,
            R.drawable.p1001_08,
            R.drawable.p1001_09,
            R.drawable.p1001_10,
            R.drawable.p1001_11,
            R.drawable.p1001_12,
            R.drawable.p1001_13,

    };
    int p1002Images[]={
            R.drawable.p1002_01, R.drawable.p1002_02,
            R.drawable.p1002_03,
            R.drawable.p1002_04,
            R.drawable.p1002_05,
            R.drawable.p1002_06,
            R.drawable.p1002_07,
            R.drawable.p1002_08,
            R.drawable.p1002_09,
            R.drawable.p1002_10,
            R.drawable.p1002_11,
            R.drawable.p1002_12,
            R.drawable.p1002_13,
            R.drawable.p1002_14,


    };
    int p1004Images[]={
            R.drawable.p1004_01, R.drawable.p1004_02,
            R.drawable.p1004_03,
            R.drawable.p1004_04,
            R.drawable.p1004_05,
            R.drawable.p1004_06,
            R.drawable.p1004_07,
            R.drawable.p1004_08,
            R.drawable.p1004_09,
            R.drawable.p1004_10,
            R.drawable.p1004_11,
            R.drawable.p1004_12,
            R.drawable.p1004_13,
            R.drawable.p1004_14,
            R.drawable.p1004_15,
            R.drawable.p1004_16,

    };
    int p1005Images[]={
            R.drawable.p1005_01, R.drawable.p1005_02,
            R.drawable.p1005_03,
            R.drawable.p1005_04,
            R.drawable.p1005_05,
            R.drawable.p1005_06,
            R.drawable.p1005_07,
            R.drawable.p1005_08,
            R.drawable.p1005_09,
            R.drawable.p1005_10,
            R.drawable.p1005_11,
            R.drawable.p1005_12,
            R.drawable.p1005_13,


    };
    int p1006Images[]={
            R.drawable.p1006_01, R.drawable.p1006_02,
            R.drawable.p1006_03,
            R.drawable.p1006_04,
            R.drawable.p1006_05,
            R.drawable.p1006_06,
            R.drawable.p1006_07,
            R.drawable.p1006_08,
            R.drawable.p1006_09,
            R.drawable.p1006_10,
            R.drawable.p1006_11,
            R.drawable.p1006_12,
            R.drawable.p1006_13,


    };
    int p1007Images[]={
            R.drawable.p1007_01, R.drawable.p1007_02,
            R.drawable.p1007_03,
            R.drawable.p1007_04,
            R.drawable.p1007_05,
            R.drawable.p1007_06,
            R.drawable.p1007_07,
            R.drawable.p1007_08,
            R.drawable.p1007_09,
            R.drawable.p1007_10,
            R.drawable.p1007_11,
            R.drawable.p1007_12,

    };
    int p1008Images[]={
            R.drawable.p1008_01, R.drawable.p1008_02,
            R.drawable.p1008_03,
            R.drawable.p1008_04,
            R.drawable.p1008_05,
            R.drawable.p1008_06,
            R.drawable.p1008_07,
            R.drawable.p1008_08,
            R.drawable.p1008_09,
            R.drawable.p1008_10,
            R.drawable.p1008_11,
            R.drawable.p1008_12,

    };
    int p1010Images[]={
            R.drawable.p1010_01, R.drawable.p1010_02,
            R.drawable.p1010_03,
            R.drawable.p1010_04,
            R.drawable.p1010_05,
            R.drawable.p1010_06,
            R.drawable.p1010_07,
            R.drawable.p1010_08,
            R.drawable.p1010_09,
            R.drawable.p1010_10,
            R.drawable.p1010_11,
            R.drawable.p1010_12,
            R.drawable.p1010_13,
            R.drawable.p1010_14,
            R.drawable.p1010_15,
            R.drawable.p1010_16,

    };
    int p1011Images[]={
            R.drawable.p1011_01, R.drawable.p1011_02,
            R.drawable.p1011_03,
            R.drawable.p1011_04,
            R.drawable.p1011_05,
            R.drawable.p1011_06,
            R.drawable.p1011_07,
            R.drawable.p1011_08,
            R.drawable.p1011_09,
            R.drawable.p1011_10,

    };
    int p1012Images[]={
            R.drawable.p1012_01, R.drawable.p1012_02,
            R.drawable.p1012_03,
            R.drawable.p1012_04,
            R.drawable.p1012_05,
            R.drawable.p1012_06,
            R.drawable.p1012_07,
            R.drawable.p1012_08,
            R.drawable.p1012_09,
            R.drawable.p1012_10,
            R.drawable.p1012_11,
            R.drawable.p1012_12,
            R.drawable.p1012_13,
            R.drawable.p1012_14,
            R.drawable.p1012_15,
            R.drawable.p1012_16,
            R.drawable.p1012_17,

    };
    int p1013Images[]={
            R.drawable.p1013_01, R.drawable.p1013_02,
            R.drawable.p1013_03,
            R.drawable.p1013_04,
            R.drawable.p1013_05,
            R.drawable.p1013_06,
            R.drawable.p1013_07,
            R.drawable.p1013_08,
            R.drawable.p1013_09,
            R.drawable.p1013_10,
            R.drawable.p1013_11,
            R.drawable.p1013_12,
            R.drawable.p1013_13,
            R.drawable.p1013_14,
            R.drawable.p1013_15,

    };
    int p1014Images[]={
            R.drawable.p1014_01, R.drawable.p1014_02,
            R.drawable.p1014_03,
            R.drawable.p1014_04,
            R.drawable.p1014_05,
            R.drawable.p1014_06,
            R.drawable.p1014_07,
            R.drawable.p1014_08,
            R.drawable.p1014_09,
            R.drawable.p1014_10,
            R.drawable.p1014_11,
            R.drawable.p1014_12,
            R.drawable.p1014_13,
            R.drawable.p1014_14,
            R.drawable.p1014_15,
            R.drawable.p1014_16,

    };
    int p1015Images[]={
            R.drawable.p1015_01, R.drawable.p1015_02,
            R.drawable.p1015_03,
            R.drawable.p1015_04,
            R.drawable.p1015_05,
            R.drawable.p1015_06,
            R.drawable.p1015_07,
            R.drawable.p1015_08,
            R.drawable.p1015_09,
            R.drawable.p1015_10,
            R.drawable.p1015_11,
            R.drawable.p1015_12,

    };
    int p1016Images[]={
            R.drawable.p1016_01, R.drawable.p1016_02,
            R.drawable.p1016_03,
            R.drawable.p1016_04,
            R.drawable.p1016_05,
            R.drawable.p1016_06,
            R.drawable.p1016_07,
            R.drawable.p1016_08,


    };
    int p1017Images[]={
            R.drawable.p1017_01, R.drawable.p1017_02,
            R.drawable.p1017_03,
            R.drawable.p1017_04,
            R.drawable.p1017_05,
            R.drawable.p1017_06,
            R.drawable.p1017_07,
            R.drawable.p1017_08,
            R.drawable.p1017_09,
            R.drawable.p1017_10,

    };
    int p1018Images[]={
            R.drawable.p1018_01, R.drawable.p1018_02,
            R.drawable.p1018_03,
            R.drawable.p1018_04,
            R.drawable.p1018_05,
            R.drawable.p1018_06,
            R.drawable.p1018_07,
            R.drawable.p1018_08,
            R.drawable.p1018_09,
            R.drawable.p1018_10,


    };
    int p1019Images[]={
            R.drawable.p1019_01, R.drawable.p1019_02,
            R.drawable.p1019_03,
            R.drawable.p1019_04,
            R.drawable.p1019_05,
            R.drawable.p1019_06,
            R.drawable.p1019_07,
            R.drawable.p1019_08,
            R.drawable.p1019_09,
            R.drawable.p1019_10,
            R.drawable.p1019_11,
            R.drawable.p1019_12,

    };
    int p1020Images[]={
            R.drawable.p1020_01, R.drawable.p1020_02,
            R.drawable.p1020_03,
            R.drawable.p1020_04,
            R.drawable.p1020_05,
            R.drawable.p1020_06,
            R.drawable.p1020_07,
            R.drawable.p1020_08,
            R.drawable.p1020_09,
            R.drawable.p1020_10,
            R.drawable.p1020_11,
            R.drawable.p1020_12,
            R.drawable.p1020_13,
            R.drawable.p1020_14,
            R.drawable.p1020_15,


    };
    int p1021Images[]={
            R.drawable.p1021_01, R.drawable.p1021_02,
            R.drawable.p1021_03,
            R.drawable.p1021_04,
            R.drawable.p1021_05,
            R.drawable.p1021_06,
            R.drawable.p1021_07,
            R.drawable.p1021_08,
            R.drawable.p1021_09,
            R.drawable.p1021_10,
            R.drawable.p1021_11,
            R.drawable.p1021_12,
            R.drawable.p1021_13,

    };
    int p1022Images[]={
            R.drawable.p1022_01, R.drawable.p1022_02,
            R.drawable.p1022_03,
            R.drawable.p1022_04,
            R.drawable.p1022_05,
            R.drawable.p1022_06,
            R.drawable.p1022_07,
            R.drawable.p1022_08,
            R.drawable.p1022_09,
            R.drawable.p1022_10,
            R.drawable.p1022_11,
            R.drawable.p1022_12,
            R.drawable.p1022_13,
            R.drawable.p1022_14,
            R.drawable.p1022_15,
            R.drawable.p1022_16,

    };
    /**
     * Position of the most recently tapped cell, written by the click listener; it starts at 0.
     */
    int post;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag must be set before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_grid_view);

        // The banner is requested with a default AdRequest and loads asynchronously, so the grid
        // setup below does not wait for it.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Maps chose to an array by plain index. Each value from 0 through 27 picks one array, and
        // every other value, including 28, negatives and anything larger, falls to the final else
        // and shows p1022Images. For example, chose 0 gives akameImages. chose is read only here,
        // so a later change to it does not affect a grid that already exists until the activity is
        // created again.
        if(List.chose==0){
            currentImages=akameImages;
        }
        else if(List.chose==1){
            currentImages=alchemyImages;
        }
        else if(List.chose==2){
            currentImages=avatarImages;
        }
        else if(List.chose==3){
            currentImages=batmanImages;
        }
        else if(List.chose==4){
            currentImages=benImages;
        }
        else if(List.chose==5){
            currentImages=bleachImages;
        }
        else if(List.chose==6){
            currentImages=captainImages;
        }
        else if(List.chose==7){
            currentImages=conanImages;
        }
        else if(List.chose==8){
            currentImages=p1000Images;
        }
        else if(List.chose==9){
            currentImages=p1001Images;
        }
        else if(List.chose==10){
            currentImages=p1002Images;
        }
        else if(List.chose==11){
            currentImages=p1004Images;
        }
        else if(List.chose==12){
            currentImages=p1005Images;
        }
        else if(List.chose==13){
            currentImages=p1006Images;
        }
        else if(List.chose==14){
            currentImages=p1007Images;
        }
        else if(List.chose==15){
            currentImages=p1008Images;
        }
        else if(List.chose==16){
            currentImages=p1010Images;
        }
        else if(List.chose==17){
            currentImages=p1011Images;
        }
        else if(List.chose==18){
            currentImages=p1012Images;
        }
        else if(List.chose==19){
            currentImages=p1013Images;
        }
        else if(List.chose==20){
            currentImages=p1014Images;
        }
        else if(List.chose==21){
            currentImages=p1015Images;
        }
        else if(List.chose==22){
            currentImages=p1016Images;
        }
        else if(List.chose==23){
            currentImages=p1017Images;
        }
        else if(List.chose==24){
            currentImages=p1018Images;
        }
        else if(List.chose==25){
            currentImages=p1019Images;
        }
        else if(List.chose==26){
            currentImages=p1020Images;
        }
        else if(List.chose==27){
            currentImages=p1021Images;
        }
        else {
            currentImages=p1022Images;
        }

        // This must come before InitilizeGridLayout, which would otherwise call methods on a null
        // gridView.
        gridView = (GridView) findViewById(R.id.grid_view);

        // Initilizing Grid View
        InitilizeGridLayout();

        // Gridview adapter
        ArrayList<String> items = new ArrayList<String>();
        // columnWidth here is the value InitilizeGridLayout has just computed, because that call
        // comes first.
        adapter = new GridViewImageAdapter(GridViewActivity12.this, items,
                columnWidth);

        // setting grid view adapter
        gridView.setAdapter(new ImageAdapter(this));

        // on selecting single grid item
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position is the index into currentImages, because ImageAdapter draws cell n from
            // currentImages[n] and its getItemId returns the position.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Kept on the activity so the tapped index stays available after the full-screen
                // view is started.
                post=position;

                // Only the index travels in the Intent, under the key "position". The array itself
                // is not put in the extras.
                Intent i = new Intent(GridViewActivity12.this, FullScreenViewActivity.class);

                i.putExtra("position", position);

                startActivity(i);

            }
        });

    }


    /**
     * Derives the column width so that two columns plus three 8dp gaps (the left padding, the
     * spacing between the columns and the right padding) fill the screen width. Example at a
     * density of 2.0 on a 1080-pixel-wide screen: padding = 16 px, columnWidth = (1080 - 48) / 2 =
     * 516, and 16 + 516 + 16 + 516 + 16 = 1080.
     */
    private void InitilizeGridLayout() {
        Resources r = getResources();
        // applyDimension converts 8dp to pixels for this screen's density. The float is kept for
        // the width arithmetic and cast to int only when passed to the view setters, which
        // truncates any fraction: a density of 1.33125 gives 10.65 px, which is set as 10.
        float padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8, r.getDisplayMetrics());

        // The int cast truncates, so an odd remainder leaves a spare pixel. With 21 px padding,
        // 1080 - 63 = 1017, and 1017 / 2 = 508.5 becomes 508.
        columnWidth = (int) ((getScreenWidth() - (3 * padding)) / 2);

        // The count is fixed at 2 and must match the divisor in the width formula, or the columns
        // will not fit the width computed for them.
        gridView.setNumColumns(2);

        gridView.setColumnWidth(columnWidth);

        // NO_STRETCH keeps each column at exactly columnWidth instead of letting the grid widen
        // the columns into leftover space.
        gridView.setStretchMode(GridView.NO_STRETCH);
        // The same pixel value serves as the outer padding and as both spacings, which is the
        // three-gap assumption the width formula relies on.
        gridView.setPadding((int) padding, (int) padding, (int) padding,
                (int) padding);


        gridView.setHorizontalSpacing((int) padding);
        gridView.setVerticalSpacing((int) padding);
    }

    /**
     * Holds the ImageView found in a cell's layout. It is stored as that cell view's tag, so a
     * recycled view skips findViewById.
     */
    static class ViewHolder {
        ImageView imageView;
    }

    /**
     * Returns the display width in pixels.
     */
    @SuppressLint("NewApi")
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        final Point point = new Point();
        // getSize is tried first. Where the runtime lacks that method, the call throws
        // NoSuchMethodError, and the older getWidth and getHeight fill the point instead.
        try {
            display.getSize(point);
        } catch (NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        // Only x is returned, because the grid sizing depends on the width alone.
        return point.x;
    }

    /**
     * Back finishes this activity directly.
     */
    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Every count and cell comes from the enclosing class's static currentImages, so this adapter
     * shows whatever array onCreate last assigned there.
     */
    public static class ImageAdapter extends BaseAdapter {


        /**
         * Context passed to Picasso in getView.
         */
        Context c;
        private LayoutInflater inflater;

        /**
         * The inflater is created once here from the context, rather than in each getView call.
         */
        ImageAdapter(Context
                             c) {
            inflater = LayoutInflater.from(c);
            this.c = c;

        }

        /**
         * One cell per array entry, so an empty array gives an empty grid. currentImages must be
         * non-null by the time the grid first asks for the count.
         */
        public int getCount() {
            return currentImages.length;
        }

        /**
         * No item object is supplied, so callers get null; the click listener works from the
         * position instead.
         */
        public Object getItem(int position) {
            return null;
        }

        /**
         * The id equals the position, so the id argument of onItemClick matches its position
         * argument.
         */
        public long getItemId(int position) {
            return position;
        }


        /**
         * Reuses the recycled view when the grid passes one, and otherwise inflates
         * item_grid_image and attaches a ViewHolder. It then asks Picasso to load
         * currentImages[position] into the holder's ImageView.
         */
        public View getView(int position, View view, ViewGroup parent) {
            View vi = view;
            final ViewHolder holder ;
            if (view == null) {
                // parent is given so the layout's params apply, but attachToRoot is false because
                // the grid adds the returned view itself.
                vi = inflater.inflate(R.layout.item_grid_image, parent, false);
                holder = new ViewHolder();
                assert vi != null;
                holder.imageView = (ImageView) vi.findViewById(R.id.image);
                vi.setTag(holder);
            } else {
                // A recycled view already carries the ViewHolder tag that was set when the view
                // was first inflated here.
                holder = (ViewHolder) vi.getTag();
            }

            // Picasso shows empty_photo while the drawable loads. With fit(), it waits until the
            // ImageView has its measured size and scales the image to that size. Loading into a
            // reused ImageView replaces any earlier pending request for that view, so a fast
            // scroll does not leave an old image in a reused cell.
            Picasso.with(c)
                    .load(currentImages[position])
                    .placeholder(R.drawable.empty_photo)
                    .fit()
                    .into(holder.imageView, new Callback() {
                        @Override
                        public void onSuccess() {

                            // Visibility is restored on success because a recycled view may still
                            // be INVISIBLE from an earlier failed load.
                            holder.imageView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError() {
                            // INVISIBLE, not GONE, so the ImageView keeps its space in the cell
                            // when a load fails.
                            holder.imageView.setVisibility(View.INVISIBLE);
                        }
                    });
            return vi;

        }
    }
}
