/*
 * Fills list rows by inflating activity_list_adapter and setting its text1 label and img1 image
 * from the two arrays at the same index.
 */
package com.renvinor.learndrawing.learntodraw.draw.animal;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvinor.learndrawing.learntodraw.R;

/**
 * Each row pairs names[position] with imgid[position]. The row count comes from names,
 * so imgid must be at least as long.
 */
public class ListAdapter extends ArrayAdapter<String>{
    private final Activity context;
    private final String[] names;
    private final Integer[] imgid;
    /**
     * Both arrays are kept by reference, so later changes to their contents appear when rows are
     * next drawn.
     */
    public ListAdapter(Activity context, String[] names,Integer[] imagid) {
        super(context, R.layout.activity_list_adapter, names);
        this.context=context;
        this.names=names;
        this.imgid=imagid;

    }
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call and the view argument is not reused. With a null
        // root, attachToRoot has no effect and the layout's root params are not applied.
        View rowView = inflater.inflate(R.layout.activity_list_adapter,null,true);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.text1);
        txtTitle.setText(names[position]);
        ImageView img=(ImageView)rowView.findViewById(R.id.img1);
        // imgid[position] is auto-unboxed, so the entry must be a non-null drawable resource id.
        img.setImageResource(imgid[position]);
        return rowView;

    }
}
