package com.example.admin.alltogethertextart;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import com.ProDataDoctor.SmileyFaceArt.R;
import d1.e_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Activity holding forty text-art card layouts. shareImage shares the card picked by selectedCard
 * as an image. showRateDialog saves the user's rating choice in preferences.
 */
public class Main2Activity extends Activity implements e_2, View.OnClickListener {
    LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7,
            linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, linearLayout13,
            linearLayout14, linearLayout15, linearLayout16, linearLayout17, linearLayout18, linearLayout19,
            linearLayout20, linearLayout21, linearLayout22, linearLayout23, linearLayout24, linearLayout25,
            linearLayout26, linearLayout27, linearLayout28, linearLayout29, linearLayout30, linearLayout31,
            linearLayout32, linearLayout33, linearLayout34, linearLayout35, linearLayout36, linearLayout37,
            linearLayout38, linearLayout39, linearLayout40,linearAdds1;

    TextView footerView,sampleText21,sampleText15,sampleText1,sampleText23;

    Button spareButton;
    SharedPreferences modePrefs;
    SharedPreferences prefs;
    FileOutputStream outputStream = null;
    String appName;
    /**
     * Zero-based card index: 0 selects linearLayout1 and 39 selects linearLayout40. Any other
     * value selects no layout.
     */
    int selectedCard = 0;
    String storeUrl = "https://play.google.com/store/apps/details?id=com.example.textart";
    /**
     * Value stored under "key" in the "My Pref" preferences: 3 after either rating answer, 0 after
     * "Later".
     */
    int currentPage;

    /**
     * Shows the rate-us dialog. The custom layout is set after show(), because the default alert
     * layout installed on show would otherwise replace it.
     */
    public void showRateDialog() {
        try {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.show();
            dialog.setContentView(R.layout.rate_us);
            // Not cancelable, so the dialog closes only through one of its three choices.
            dialog.setCancelable(false);
            final LinearLayout awesome = (LinearLayout) dialog.findViewById(R.id.awesome);
            final LinearLayout notgreat = (LinearLayout) dialog.findViewById(R.id.notgreat);
            final LinearLayout Later = (LinearLayout) dialog.findViewById(R.id.later);

            awesome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // finish() only schedules the close, so the preference write and the store
                    // intent below still run.
                    finish();
                    // 3 records that the user gave an answer. apply() writes asynchronously, so
                    // the activity does not wait for the disk.
                    currentPage = 3;
                    modePrefs = getSharedPreferences("My Pref", 0);
                    SharedPreferences.Editor editor = modePrefs.edit();
                    editor.putInt("key", currentPage);
                    editor.apply();
                    Uri uri = Uri.parse(storeUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });

            notgreat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();

                    // Same value as the "awesome" choice, so either answer is stored the same way.
                    currentPage = 3;
                    modePrefs = getSharedPreferences("My Pref", 0);
                    SharedPreferences.Editor editor = modePrefs.edit();
                    editor.putInt("key", currentPage);
                    editor.apply();
                    // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to email apps.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@vendor.example"});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "I did not like your App : " + appName);
                    intent.putExtra(Intent.EXTRA_TEXT, "Hey There! \nI downloaded your App " + appName + " and it doesn’t merit a 5 star rating from me due to following reasons. Please help:");
                    // Without a mail app the chooser cannot start, so a toast is shown instead.
                    try {
                        startActivity(Intent.createChooser(intent, "Send mail..."));
                    } catch (android.content.ActivityNotFoundException ex) {
                        Toast.makeText(Main2Activity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            Later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    // "Later" stores 0 instead of 3, which keeps a postponed answer apart from a
                    // given one.
                    currentPage = 0;
                    modePrefs = getSharedPreferences("My Pref", 0);
                    SharedPreferences.Editor editor = modePrefs.edit();
                    editor.putInt("key", currentPage);
                    editor.apply();
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares a plain-text message with the store link through a chooser.
     */
    public void shareAppLink() {
        /*This method is to share app link*/
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The started activity is removed from the task when the task is reset.
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        share.putExtra(Intent.EXTRA_SUBJECT, "Smiley Face Art & Emotions Text Fonts Word Arts");
        share.putExtra(Intent.EXTRA_TEXT, "Check out this Smiley Face Art & Emotions Text Fonts Word Arts application and have fun  .Click the link to download now! \n\n https://play.google.com/store/apps/details?id=com.example.textart");
        startActivity(Intent.createChooser(share, "Share link!"));
    }

    /**
     * Renders the selected card and shares it. On Q and later it writes a PNG to the app's own
     * pictures folder. Below Q it writes a JPEG at quality 60 to the external storage root. Both
     * file names are fixed, so every share overwrites the previous file.
     */
    public void shareImage() {
/*This method renders the selected card layout into a bitmap, writes it to a file and shares it*/
        View layout = null;
        Bitmap bm = null;
        switch (selectedCard) {
            case 0:
                linearLayout1.setDrawingCacheEnabled(true);
                layout = linearLayout1;
                break;
            case 1:
                linearLayout2.setDrawingCacheEnabled(true);
                layout = linearLayout2;
                break;
            case 2:
                linearLayout3.setDrawingCacheEnabled(true);
                layout = linearLayout3;
                break;
            case 3:
                linearLayout4.setDrawingCacheEnabled(true);
                layout = linearLayout4;
                break;
            case 4:
                linearLayout5.setDrawingCacheEnabled(true);
                layout = linearLayout5;
                break;
            case 5:
                linearLayout6.setDrawingCacheEnabled(true);
                layout = linearLayout6;
                break;
            case 6:
                linearLayout7.setDrawingCacheEnabled(true);
                layout = linearLayout7;
                break;
            case 7:
                linearLayout8.setDrawingCacheEnabled(true);
                layout = linearLayout8;
                break;
            case 8:
                linearLayout9.setDrawingCacheEnabled(true);
                layout = linearLayout9;
                break;
            case 9:
                linearLayout10.setDrawingCacheEnabled(true);
                layout = linearLayout10;
                break;
            case 10:
                linearLayout11.setDrawingCacheEnabled(true);
                layout = linearLayout11;
                break;
            case 11:
                linearLayout12.setDrawingCacheEnabled(true);
                layout = linearLayout12;
                break;
            case 12:
                linearLayout13.setDrawingCacheEnabled(true);
                layout = linearLayout13;
                break;
            case 13:
                linearLayout14.setDrawingCacheEnabled(true);
                layout = linearLayout14;
                break;
            case 14:
                linearLayout15.setDrawingCacheEnabled(true);
                layout = linearLayout15;
                break;
            case 15:
                linearLayout16.setDrawingCacheEnabled(true);
                layout = linearLayout16;
                break;
            case 16:
                linearLayout17.setDrawingCacheEnabled(true);
                layout = linearLayout17;
                break;
            case 17:
                linearLayout18.setDrawingCacheEnabled(true);
                layout = linearLayout18;
                break;
            case 18:
                linearLayout19.setDrawingCacheEnabled(true);
                layout = linearLayout19;
                break;
            case 19:
                linearLayout20.setDrawingCacheEnabled(true);
                layout = linearLayout20;
                break;
            case 20:
                linearLayout21.setDrawingCacheEnabled(true);
                layout = linearLayout21;
                break;
            case 21:
                linearLayout22.setDrawingCacheEnabled(true);
                layout = linearLayout22;
                break;
            case 22:
                linearLayout23.setDrawingCacheEnabled(true);
                layout = linearLayout23;
                break;
            case 23:
                linearLayout24.setDrawingCacheEnabled(true);
                layout = linearLayout24;
                break;
            case 24:
                linearLayout25.setDrawingCacheEnabled(true);
                layout = linearLayout25;
                break;
            case 25:
                linearLayout26.setDrawingCacheEnabled(true);
                layout = linearLayout26;
                break;
            case 26:
                linearLayout27.setDrawingCacheEnabled(true);
                layout = linearLayout27;
                break;
            case 27:
                linearLayout28.setDrawingCacheEnabled(true);
                layout = linearLayout28;
                break;
            case 28:
                linearLayout29.setDrawingCacheEnabled(true);
                layout = linearLayout29;
                break;
            case 29:
                linearLayout30.setDrawingCacheEnabled(true);
                layout = linearLayout30;
                break;
            case 30:
                linearLayout31.setDrawingCacheEnabled(true);
                layout = linearLayout31;
                break;
            case 31:
                linearLayout32.setDrawingCacheEnabled(true);
                layout = linearLayout32;
                break;
            case 32:
                linearLayout33.setDrawingCacheEnabled(true);
                layout = linearLayout33;
                break;
            case 33:
                linearLayout34.setDrawingCacheEnabled(true);
                layout = linearLayout34;
                break;
            case 34:
                linearLayout35.setDrawingCacheEnabled(true);
                layout = linearLayout35;
                break;
            case 35:
                linearLayout36.setDrawingCacheEnabled(true);
                layout = linearLayout36;
                break;
            case 36:
                linearLayout37.setDrawingCacheEnabled(true);
                layout = linearLayout37;
                break;
            case 37:
                linearLayout38.setDrawingCacheEnabled(true);
                layout = linearLayout38;
                break;
            case 38:
                linearLayout39.setDrawingCacheEnabled(true);
                layout = linearLayout39;
                break;
            case 39:
                linearLayout40.setDrawingCacheEnabled(true);
                layout = linearLayout40;
                break;
            default:
                break;
        }
        // layout stays null when selectedCard is outside 0..39, and bm then stays null too.
        if (layout != null) {
            bm =layout.getDrawingCache();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // getExternalFilesDir is app-specific storage, so writing here needs no storage
            // permission.
            File directory = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "my_images");
            directory.mkdirs();
            // "Card" + 0 always gives "Card0.png".
            File pictureFile = new File(directory, "Card" + 0 + ".png");
            Bitmap bitmap = bm;
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(pictureFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The authority is built from the package name and must match a FileProvider declared
            // for this package.
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", pictureFile);
            // Share image via Intent
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // Lets the receiving app read the content URI without any storage permission of its
            // own.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("image/png");
            startActivityForResult(Intent.createChooser(shareIntent, "Share Image Via:"), 2);
            // This runs as soon as the chooser is launched, not when it returns with request code
            // 2.
            afterShareImage();
        }
        else
        {
            File sdCardDirectory = Environment.getExternalStorageDirectory();
            File image = new File(sdCardDirectory.getAbsolutePath());
            // "cool text art" + 1 always gives "cool text art1.jpeg".
            File outFile = new File(image, "cool text art" + 1 + ".jpeg");

            try {
                final Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                outputStream = new FileOutputStream(outFile);
                // Lossy JPEG at quality 60, unlike the full-quality PNG written on Q and later.
                bm.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);
                outputStream.flush();
                outputStream.close();
                // Here the authority is a fixed string, not derived from the package name as on
                // the Q path.
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(Main2Activity.this, "com.ProDataDoctor.SmileyFaceArt.provider", outFile));
                share.putExtra(Intent.EXTRA_SUBJECT, appName);
                startActivity(Intent.createChooser(share, "share Via"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
