/*
 * The constructor accepts its three arguments and stores none of them, so an instance holds no
 * state.
 */
package com.renvinor.learndrawing.learntodraw.draw.animal;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Built by GridViewActivity12 with the grid's column width; the grid itself shows ImageAdapter,
 * so nothing here is ever read.
 */
public class GridViewImageAdapter {

    public GridViewImageAdapter(Activity activity, ArrayList<String> filePaths, int imageWidth) {
    }
}
