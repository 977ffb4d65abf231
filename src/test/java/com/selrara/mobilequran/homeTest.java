/*
 * Robolectric tests drive home through its buttons and back key and check the screens it opens.
 * Running the reader writes myreadquran, which home later shows and resumes, so saving and
 * resuming are checked as one path.
 */
package com.selrara.mobilequran;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class homeTest {

    // Starts home as the launcher does.
    static home start() {
        // Starting from the launch intent also checks that the manifest makes home the launcher
        // activity.
        Intent i = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.selrara.mobilequran");
        assertEquals(home.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(home.class, i).setup().get();
    }

    // Clicks home's button at index (0 Mobile Quran, 1 Resume, 2 About); returns what it starts.
    static Intent click(home h, int index) {
        ((ViewGroup) h.btnresume.getParent()).getChildAt(index).performClick();
        // Null when the click starts nothing, as when no position is saved.
        return shadowOf(h).getNextStartedActivity();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Flattens a reader intent into one string of class, s1, s2 and s3, e.g. ".mobilequran
     * mobilequran Juz 2 22".
     */
    static String reader(Intent i) {
        return i.getComponent().getShortClassName() + " " + i.getStringExtra("s1") + " "
                + i.getStringExtra("s2") + " " + i.getStringExtra("s3");
    }

    static String read(String pname, String ppage) {
        Intent i = new Intent().putExtra("s1", "mobilequran").putExtra("s2", pname).putExtra("s3", ppage);
        // Setup runs onCreate, which saves pname and ppage before the title is read back.
        return text(Robolectric.buildActivity(mobilequran.class, i).setup().get().getWindow().getDecorView(), R.id.pagetitle);
    }

    @Test
    public void resumeWithNothingSavedToasts() {
        home h = start();
        assertEquals("Resume", h.btnresume.getText().toString());
        // With a fresh database nothing is saved, so Resume starts no activity and shows a toast
        // instead.
        assertNull(click(h, 1));
        assertEquals("No Data Saved....", ShadowToast.getTextOfLatestToast());
        // An empty table: home must not start a new home of its own.
        h.openOrCreateDatabase("myreadquran", 0, null).execSQL("create table qurandetails(qurantype,pname,ppage)");
        Intent i = shadowOf(start()).getNextStartedActivity();
        // A started activity is accepted only if it carries FLAG_ACTIVITY_SINGLE_TOP.
        assertTrue(i == null || (i.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
    }

    @Test
    public void backAsksToExit() {
        home h = start();
        // The negative button comes first and must leave home running; only the positive button
        // then finishes it.
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertFalse(h.isFinishing());
            h.onBackPressed();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Do you really want to Exit?", shadowOf(d).getMessage());
            d.getButton(button).performClick();
            // Idling the main looper lets the dialog's click take effect before isFinishing is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(h.isFinishing());
    }

    @Test
    public void aboutOpensAbout() {
        Intent i = click(start(), 2);
        assertEquals(".about", i.getComponent().getShortClassName());
        Robolectric.buildActivity(about.class, i).setup();
    }

    @Test
    public void readerPageIsResumed() {
        assertEquals("Juz 2 Page 22", read("Juz 2", "22"));
        home h = start();
        assertEquals("Resume Juz 2 Page 22", h.btnresume.getText().toString());
        // Resume replays the saved row as s1, s2 and s3, with s1 being the qurantype the reader
        // was given.
        assertEquals(".mobilequran mobilequran Juz 2 22", reader(click(h, 1)));
        // A second visit replaces the saved row, so the label shows only the latest page.
        read("Juz 3", "42");
        assertEquals("Resume Juz 3 Page 42", start().btnresume.getText().toString());
    }

    @Test
    public void juzListOpensReader() {
        Intent i = click(start(), 0);
        assertEquals("mobilequran", i.getStringExtra("qurantype"));
        juz_list j = Robolectric.buildActivity(juz_list.class, i).setup().get();
        ListView list = j.findViewById(R.id.list);
        assertEquals(30, list.getCount());
        // Index 1 is the second juz; its row shows name, number and first page, all read as text.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Juz 2 2 22", text(row, R.id.tvchapname) + " " + text(row, R.id.tvchapnumber)
                + " " + text(row, R.id.imageViewFlag));
        // The tap must forward the qurantype from home's intent and row 1's name and page to the
        // reader.
        list.performItemClick(row, 1, 1);
        assertEquals(".mobilequran mobilequran Juz 2 22", reader(shadowOf(j).getNextStartedActivity()));
    }
}
