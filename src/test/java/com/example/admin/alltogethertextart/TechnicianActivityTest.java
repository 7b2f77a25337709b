/*
 * Robolectric test that runs TechnicianActivity through its lifecycle, clicks the support-mail
 * view and checks that the activity it starts is a SENDTO mail intent with exactly one address.
 */
package com.example.admin.alltogethertextart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ProDataDoctor.SmileyFaceArt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TechnicianActivityTest {
    @Test
    public void buttonComposesSupportMail() {
        // setup() creates, starts and resumes the activity, so its layout is inflated before
        // findViewById runs.
        TechnicianActivity support = Robolectric.buildActivity(TechnicianActivity.class).setup().get();
        support.findViewById(R.id.support_mail).performClick();
        Intent mail = AboutusTest.chosen(shadowOf(support).getNextStartedActivity());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{"support@appmaker.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
