/*
 * Lists the thirty juz and opens the reader at the first page of the tapped juz. onCreate builds
 * names and numbers, which share indexes with pages, and passes all three to the listchapters
 * adapter. On a tap, it forwards its own qurantype extra with that row's name and page.
 */
package com.selrara.mobilequran;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Juz list. A tap on a juz opens the reader at the juz's first page.
 */
public class juz_list extends Activity {
    // First page of each juz in the 604-page Madinah mushaf.
    String[] pages = {"1", "22", "42", "62", "82", "102", "121", "142", "162", "182", "201", "222",
            "242", "262", "282", "302", "322", "342", "362", "382", "402", "422", "442", "462", "482",
            "502", "522", "542", "562", "582"};
    String[] names = new String[30];
    String[] numbers = new String[30];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_juz_list);
        // Declared final so the click listener can capture it; it is null if the caller set no
        // such extra.
        final String qurantype = getIntent().getStringExtra("qurantype");

        // Position i holds juz i + 1: i = 1 gives number "2", name "Juz 2" and page pages[1] =
        // "22".
        for (int i = 0; i < 30; i++) {
            numbers[i] = String.valueOf(i + 1);
            names[i] = "Juz " + numbers[i];
        }
        ListView list = findViewById(R.id.list);
        list.setAdapter(new listchapters(this, names, numbers, pages));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(juz_list.this, mobilequran.class);
                intent.putExtra("s1", qurantype);
                intent.putExtra("s2", names[position]);
                intent.putExtra("s3", pages[position]);
                startActivity(intent);
            }
        });
    }
}
