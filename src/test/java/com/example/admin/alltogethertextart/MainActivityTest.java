/*
 * Checks that MainActivity shows every database text in a ListView, and that tapping one copies it
 * and opens the copied dialog, which OkButton dismisses.
 */
package com.example.admin.alltogethertextart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ListView;

import com.ProDataDoctor.SmileyFaceArt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsAllTextsOfTheDatabase() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.textList);
        // The list must hold fifty entries, from ":-)" at index 0 to "%-)" at index 49.
        assertEquals(50, list.getAdapter().getCount());
        assertEquals(":-)", list.getAdapter().getItem(0));
        assertEquals("%-)", list.getAdapter().getItem(49));
    }

    @Test
    public void tappingATextCopiesItAndShowsCopiedDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.textList);
        // performItemClick takes a zero-based position, so 2 is the third text, ";-)". Unlike on
        // the row screens, the clip carries no footer.
        shadowOf(list).performItemClick(2);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(";-)", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.OkButton).performClick();
        assertFalse(dialog.isShowing());
    }
}
