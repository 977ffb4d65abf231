/*
 * An adapter that fills each row of a chapter list from three parallel string arrays. All three
 * arrays are read at the same position, so they must be in the same order and at least as long as
 * chapterName, which sets the row count.
 */
package com.selrara.mobilequran;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class listchapters extends ArrayAdapter {

    private String [] chapterName;
    /**
     * Despite the name, this holds text shown in a TextView, not an image resource.
     */
    private String  [] imageid;
    private String [] chapterNumber;
    private Activity context;

    public listchapters(Activity context, String [] chapterName, String [] chapterNumber, String [] imageid) {
        super(context,R.layout.row_item, chapterName);
        this.context=context;
        this.chapterName=chapterName;
        this.chapterNumber=chapterNumber;
        this.imageid=imageid;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater=context.getLayoutInflater();
        View rowView=view;
        // A recycled row is reused as is, and only a null one is inflated, so every call must
        // overwrite all three text fields.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.row_item, null, true);
        }
        TextView txtTitle = rowView.findViewById(R.id.tvchapname);
        TextView txtNumber = rowView.findViewById(R.id.tvchapnumber);
        TextView txtFlag = rowView.findViewById(R.id.imageViewFlag);

        txtTitle.setText(chapterName[position]);
        txtNumber.setText(chapterNumber[position]);
        txtFlag.setText(imageid[position]);
        return rowView;
    }
}
