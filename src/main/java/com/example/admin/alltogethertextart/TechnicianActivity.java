/*
 * Shows the technical support screen, whose one button drafts a support email with the app's name
 * in the subject and body. ACTION_SENDTO with mailto: data limits the handlers to mail apps, and
 * the chooser lets the user pick one. When nothing can be started, a short toast appears instead
 * of a crash.
 */
package com.example.admin.alltogethertextart;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.ProDataDoctor.SmileyFaceArt.R;

public class TechnicianActivity extends Activity {
    Button supportMailButton;
    String appName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technician);
        // Read once in onCreate so the click handler can use it in both the subject and the body.
        appName = getString(R.string.app_name);
        supportMailButton = (Button) findViewById(R.id.support_mail);
        supportMailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@appmaker.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Technical Support Enquiry from App " + appName);
                intent.putExtra(Intent.EXTRA_TEXT, "Dear appmaker.example Technical Support" + "\n" + "I downloaded your App " + appName + " and need technical help with:");
                try {
                    startActivity(Intent.createChooser(intent, "Perform action using..."));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(TechnicianActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
