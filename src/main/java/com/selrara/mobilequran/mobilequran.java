/*
 * Shows the requested juz and page in the title and records that visit as the single saved reading
 * position. onCreate reads s2 and s3 for the title, then rewrites the qurandetails table in the
 * private myreadquran database.
 */
package com.selrara.mobilequran;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Reader. It shows the page of the extras s2 (pname) and s3 (ppage) and saves it, with s1
 * (qurantype), as the only row of qurandetails, the position that home resumes.
 */
public class mobilequran extends Activity {
    SQLiteDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobilequran);

        Intent intent = getIntent();
        String pname = intent.getStringExtra("s2");
        String ppage = intent.getStringExtra("s3");
        ((TextView) findViewById(R.id.pagetitle)).setText(pname + " Page " + ppage);

        db = openOrCreateDatabase("myreadquran", MODE_PRIVATE, null);
        db.execSQL("create table if not exists qurandetails(qurantype text, pname text, ppage text)");
        // Clearing every row before the insert keeps at most one row, so the newest page replaces
        // the older one.
        db.delete("qurandetails", null, null);
        db.execSQL("insert into qurandetails values(?,?,?)",
                new Object[]{intent.getStringExtra("s1"), pname, ppage});
        db.close();
    }
}
