/*
 * A start screen that reads the saved reading position from the local "myreadquran" database and
 * offers to resume it, and also opens the juz list and the about screen. getpage fills the shared
 * fields qurantype, pname and ppage, and both onCreate and resume depend on it running before they
 * read those fields. Pressing back asks for confirmation before closing the app's task.
 */
package com.selrara.mobilequran;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class home extends Activity {
    SQLiteDatabase db;
    /**
     * Set only by getpage and never cleared, so if a later read finds no row it keeps the value
     * from an earlier successful read, or stays null if none succeeded.
     */
    String qurantype;
    String pname;
    String ppage;
    String resume;
    Button btnresume;


    //*********************************************************************************************
    // ONCREATE ROUTINE
    //*********************************************************************************************
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        btnresume = findViewById(R.id.resume);

        // The button label is built from pname and ppage, which getpage must fill first.
        resume = getpage();
        // A null result leaves the layout's default label in place.
        if (resume != null)
            btnresume.setText("Resume " + pname + " Page " + ppage);
    }

    //*********************************************************************************************
    // onBackPressed
    //*********************************************************************************************
    @Override
    public void onBackPressed(){

        AlertDialog.Builder ab=new AlertDialog.Builder(this);
        // With cancel disabled, back or an outside touch cannot dismiss the dialog, so one of the
        // two buttons must be chosen.
        ab.setCancelable(false);
        ab.setMessage("Do you really want to Exit?");
        ab.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // finishAffinity exists only from API 16, so older devices fall back to finish,
                // which closes only this activity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    finishAffinity();
                finish();
            }
        });
        ab.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        ab.create().show();
    }

    //*********************************************************************************************
    // MOBILEQURAN
    //*********************************************************************************************
    public void mobilequran(View view) {
        Intent intent = new Intent(this, juz_list.class);
        // The juz list gets the same "mobilequran" value that getpage later matches on.
        intent.putExtra("qurantype", "mobilequran");
        startActivity(intent);
    }

    //*********************************************************************************************
    // RESUME
    //*********************************************************************************************
    public void resume(View view) {
        // Reads again instead of trusting the field from onCreate, so a position saved after this
        // screen was created is picked up.
        String resume = getpage();
        if (resume != null) {
            // Only the "mobilequran" type launches a reader; any other non-null value does
            // nothing.
            if (resume.equals("mobilequran")) {
                Intent intent = new Intent(this, mobilequran.class);
                // The reader receives type, name and page under the keys s1, s2 and s3 in that
                // order.
                intent.putExtra("s1", resume);
                intent.putExtra("s2", pname);
                intent.putExtra("s3", ppage);
                startActivity(intent);
            }
        } else {
            Toast.makeText(getApplicationContext(), "No Data Saved....", Toast.LENGTH_LONG).show();
        }
    }
    //**********************************************************************************************
    // GET PAGE  - Read latest page information from database.
    //**********************************************************************************************
    public String getpage() {

        // The handle is kept in the field db, replaced on every call and closed after the read.
        db = openOrCreateDatabase("myreadquran", MODE_PRIVATE, null);
        try {
            // The read runs inside a transaction, and the finally block always ends it and closes
            // the database.
            db.beginTransaction();
            Cursor cur = db.rawQuery("select qurantype,pname,ppage from qurandetails", null);
            // Only the first row is used, so any extra rows in qurandetails are ignored.
            if (cur.moveToNext()) {
                qurantype = cur.getString(0);
                pname = cur.getString(1);
                ppage = cur.getString(2);
            } else {
                Toast.makeText(getApplicationContext(), "No Data Saved....", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(this, home.class);
                // CLEAR_TOP with SINGLE_TOP brings an existing home instance forward instead of
                // stacking a new one on it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
            cur.close();
            // This line is reached only if no SQLException was thrown above.
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
        // The return value is the field, not a local, so a missing row returns whatever an earlier
        // call stored.
        return qurantype;
    }
    //**********************************************************************************************
    // ABOUT
    //**********************************************************************************************
    public void about(View view) {
        Intent intent = new Intent(this, about.class);
        startActivity(intent);
    }

}
