/*
 * Builds a ListView in code as the whole content and fills it through ListAdapter from two
 * parallel arrays. On a tap it stores the row index in a static field, then starts the grid
 * screen, so the index is always set before GridViewActivity12 is created.
 */
package com.renvinor.learndrawing.learntodraw.draw.animal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renvinor.learndrawing.learntodraw.R;

/**
 * The launcher: one row per drawing set. The row order is the index order of the branches in
 * GridViewActivity12 and FullScreenViewActivity, which read the tapped row from chose.
 */
public class List extends Activity {

    /**
     * Static, so the next screen reads it without an intent extra. It holds the last tap for the
     * life of the process and is 0 before any tap.
     */
    static int chose;

    /**
     * names and images are parallel: entry i of each makes row i, so both need the same length
     * (29, which the tests expect) and the same order, e.g. index 2 is avatar with avatar1.
     */
    String[] names = { "akame", "alchemy", "avatar", "batman", "ben", "bleach", "captain",
            "conan", "p1000", "p1001", "p1002", "p1004", "p1005", "p1006", "p1007", "p1008",
            "p1010", "p1011", "p1012", "p1013", "p1014", "p1015", "p1016", "p1017", "p1018",
            "p1019", "p1020", "p1021", "p1022" };
    Integer[] images = { R.drawable.akame1, R.drawable.alchemy1, R.drawable.avatar1,
            R.drawable.batman1, R.drawable.ben1, R.drawable.bleach1, R.drawable.captain1,
            R.drawable.conan1, R.drawable.p1000_01, R.drawable.p1001_01, R.drawable.p1002_01,
            R.drawable.p1004_01, R.drawable.p1005_01, R.drawable.p1006_01, R.drawable.p1007_01,
            R.drawable.p1008_01, R.drawable.p1010_01, R.drawable.p1011_01, R.drawable.p1012_01,
            R.drawable.p1013_01, R.drawable.p1014_01, R.drawable.p1015_01, R.drawable.p1016_01,
            R.drawable.p1017_01, R.drawable.p1018_01, R.drawable.p1019_01, R.drawable.p1020_01,
            R.drawable.p1021_01, R.drawable.p1022_01 };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        setContentView(list);
        list.setAdapter(new ListAdapter(this, names, images));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position counts rows from 0, so a tap on the avatar row stores 2.
                chose = position;
                startActivity(new Intent(List.this, GridViewActivity12.class));
            }
        });
    }
}
