package com.renvinor.learndrawing.learntodraw.draw.animal;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Built by GridViewActivity12 with the grid's column width; the grid itself shows ImageAdapter.
 */
public class GridViewImageAdapter {

    private Activity activity;
    private ArrayList<String> filePaths;
    private int imageWidth;

    public GridViewImageAdapter(Activity activity, ArrayList<String> filePaths, int imageWidth) {
        this.activity = activity;
        this.filePaths = filePaths;
        this.imageWidth = imageWidth;
    }
}
