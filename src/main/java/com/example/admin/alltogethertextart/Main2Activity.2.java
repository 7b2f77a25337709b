package com.example.admin.alltogethertextart;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ProDataDoctor.SmileyFaceArt.R;

import d1.e_2;

/**
 * Screen with 40 fixed art rows. Row N (1 to 40) has a text view, a layout, and share, WhatsApp
 * and download buttons. Each row's buttons store the zero-based index N - 1 in selectedIndex
 * before acting.
 */
public class Main2Activity extends Activity implements e_2, View.OnClickListener {
    String appName;
    /**
     * The order of this array matters. onRequestPermissionsResult reads only grantResults[0],
     * which matches the first entry here. INTERNET is a normal permission granted at install, so
     * the runtime dialog covers only the two storage entries.
     */
    private static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
    };
    /**
     * Counter kept in shared preferences under "key". The menu handler moves it from 0 to 1 to 2
     * and leaves it unchanged from 2 on.
     */
    int currentPage;
    SharedPreferences modePrefs;
    SharedPreferences prefs;
    SharedPreferences paymentPrefs;
    /**
     * Read from the "payment" preferences with a default of true, so a missing key reads as true.
     */
    Boolean adsRemovalPending;
    /**
     * Defaults to true when no "flag" is stored, so ads stay visible until something writes false.
     */
    Boolean adsEnabled;
    /**
     * Zero-based row index, from 0 to 39. It is shared by all three actions, so the last button
     * tapped decides which row a later permission callback uses.
     */
    int selectedIndex = 0;
    Button shareApp1Button;
    RelativeLayout relativeLayout;
    TextView sampleText1, sampleText2, sampleText3, sampleText4, sampleText5, sampleText6, sampleText7;
    TextView sampleText8, sampleText9, sampleText10, sampleText11, sampleText12, sampleText13, sampleText14;
    TextView sampleText15, captionView, sampleText17, sampleText18, sampleText19, sampleText20, sampleText21;
    TextView sampleText22, sampleText23, footerView, sampleText25, sampleText26, sampleText27, sampleText28;
    TextView sampleText29, sampleText30, sampleText31, sampleText32, sampleText33, sampleText34, sampleText35;
    TextView sampleText36, sampleText37, sampleText38, sampleText39, sampleText40;
    LinearLayout linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7;
    LinearLayout linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, linearLayout13, linearLayout14;
    LinearLayout linearLayout15, linearLayout16, linearLayout17, linearLayout18, linearLayout19, linearLayout20, linearLayout21;
    LinearLayout linearLayout22, linearLayout23, linearLayout24, linearLayout25, linearLayout26, linearLayout27, linearLayout28;
    LinearLayout linearLayout29, linearLayout30, linearLayout31, linearLayout32, linearLayout33, linearLayout34, linearLayout35;
    LinearLayout linearLayout36, linearLayout37, linearLayout38, linearLayout39, linearLayout40;
    LinearLayout linearAdds1, linearAdds2, linearAdds3;
    LinearLayout purchaseLayout4, purchaseLayout5, purchaseLayout6;
    Button shareButton1, shareButton2, shareButton3, shareButton4, shareButton5, shareButton6, shareButton7;
    Button shareButton8, shareButton9, shareButton10, shareButton11, shareButton12, shareButton13, shareButton14;
    Button shareButton15, shareButton16, shareButton17, shareButton18, shareButton19, shareButton20, shareButton21;
    Button shareButton22, shareButton23, shareButton24, shareButton25, shareButton26, shareButton27, shareButton28;
    Button shareButton29, shareButton30, shareButton31, shareButton32, shareButton33, shareButton34, shareButton35;
    Button shareButton36, shareButton37, shareButton38, shareButton39, shareButton40;
    Button whatsappButton1, whatsappButton2, whatsappButton3, whatsappButton4, whatsappButton5, whatsappButton6, whatsappButton7;
    Button whatsappButton8, whatsappButton9, whatsappButton10, whatsappButton11, whatsappButton12, whatsappButton13, whatsappButton14;
    Button whatsappButton15, whatsappButton16, whatsappButton17, whatsappButton18, whatsappButton19, whatsappButton20;
    Button whatsappButton21, whatsappButton22, whatsappButton23, whatsappButton24, whatsappButton25, whatsappButton26, whatsappButton27;
    Button whatsappButton28, whatsappButton29, whatsappButton30, whatsappButton31, whatsappButton32, whatsappButton33, whatsappButton34;
    Button whatsappButton35, whatsappButton36, whatsappButton37, whatsappButton38, whatsappButton39, whatsappButton40;

    Button downloadButton1, downloadButton2, downloadButton3, downloadButton4, downloadButton5, downloadButton6, downloadButton7;
    Button downloadButton8, downloadButton9, downloadButton10, downloadButton11, downloadButton12, downloadButton13, downloadButton14;
    Button downloadButton15, downloadButton16, downloadButton17, downloadButton18, downloadButton19, downloadButton20, downloadButton21;
    Button downloadButton22, downloadButton23, downloadButton24, downloadButton25, downloadButton26, downloadButton27, downloadButton28;
    Button downloadButton29, downloadButton30, downloadButton31, downloadButton32, downloadButton33, downloadButton34, downloadButton35;
    Button downloadButton36, downloadButton37, downloadButton38, downloadButton39, downloadButton40;

    ImageView adImage, aboutImage, doneImage;

    EditText inputText;
    ScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        initViews();

        // The ads flag is read here and read again in onStart(). onStart() runs after onCreate()
        // and on every return to the screen, so a flag changed elsewhere is picked up there.
        prefs = getSharedPreferences("ads", 0);
        adsEnabled = prefs.getBoolean("flag", true);
        appName = this.getResources().getString(R.string.app_name);

        modePrefs = getSharedPreferences("My Pref", 0);
        // The default is currentPage's own value, which is 0 in a fresh instance. A missing key
        // therefore reads as 0.
        currentPage = modePrefs.getInt("key", currentPage);

        paymentPrefs = getSharedPreferences("payment", 0);
        // A missing "check" key reads as true.
        adsRemovalPending = paymentPrefs.getBoolean("check", true);

        scrollView = (ScrollView) findViewById(R.id.Scroll1);
        aboutImage = (ImageView) findViewById(R.id.imgabout);

        adImage = (ImageView) findViewById(R.id.imageViewstopad);
        doneImage = (ImageView) findViewById(R.id.done);

        relativeLayout = (RelativeLayout) findViewById(R.id.relative);
        shareApp1Button = (Button) findViewById(R.id.shareapp1);
        sampleText1 = (TextView) findViewById(R.id.text1);
        sampleText2 = (TextView) findViewById(R.id.text2);
        sampleText3 = (TextView) findViewById(R.id.text3);
        sampleText4 = (TextView) findViewById(R.id.text4);
        sampleText5 = (TextView) findViewById(R.id.text5);
        sampleText6 = (TextView) findViewById(R.id.text6);
        sampleText7 = (TextView) findViewById(R.id.text7);
        sampleText8 = (TextView) findViewById(R.id.text8);
        sampleText9 = (TextView) findViewById(R.id.text9);
        sampleText10 = (TextView) findViewById(R.id.text10);
        sampleText11 = (TextView) findViewById(R.id.text11);
        sampleText12 = (TextView) findViewById(R.id.text12);
        sampleText13 = (TextView) findViewById(R.id.text13);
        sampleText14 = (TextView) findViewById(R.id.text14);
        sampleText15 = (TextView) findViewById(R.id.text15);
        captionView = (TextView) findViewById(R.id.text16);
        sampleText17 = (TextView) findViewById(R.id.text17);
        sampleText18 = (TextView) findViewById(R.id.text18);
        sampleText19 = (TextView) findViewById(R.id.text19);
        sampleText20 = (TextView) findViewById(R.id.text20);
        sampleText21 = (TextView) findViewById(R.id.text21);
        sampleText22 = (TextView) findViewById(R.id.text22);
        sampleText23 = (TextView) findViewById(R.id.text23);


        footerView = (TextView) findViewById(R.id.text24);
        sampleText25 = (TextView) findViewById(R.id.text25);
        sampleText26 = (TextView) findViewById(R.id.text26);
        sampleText27 = (TextView) findViewById(R.id.text27);
        sampleText28 = (TextView) findViewById(R.id.text28);
        sampleText29 = (TextView) findViewById(R.id.text29);
        sampleText30 = (TextView) findViewById(R.id.text30);
        sampleText31 = (TextView) findViewById(R.id.text31);
        sampleText32 = (TextView) findViewById(R.id.text32);
        sampleText33 = (TextView) findViewById(R.id.text33);
        sampleText34 = (TextView) findViewById(R.id.text34);
        sampleText35 = (TextView) findViewById(R.id.text35);
        sampleText36 = (TextView) findViewById(R.id.text36);
        sampleText37 = (TextView) findViewById(R.id.text37);
        sampleText38 = (TextView) findViewById(R.id.text38);
        sampleText39 = (TextView) findViewById(R.id.text39);
        sampleText40 = (TextView) findViewById(R.id.text40);


        linearLayout1 = (LinearLayout) findViewById(R.id.linear1);
        linearLayout2 = (LinearLayout) findViewById(R.id.linear2);
        linearLayout3 = (LinearLayout) findViewById(R.id.linear3);
        linearLayout4 = (LinearLayout) findViewById(R.id.linear4);
        linearLayout5 = (LinearLayout) findViewById(R.id.linear5);
        linearLayout6 = (LinearLayout) findViewById(R.id.linear6);
        linearLayout7 = (LinearLayout) findViewById(R.id.linear7);
        linearLayout8 = (LinearLayout) findViewById(R.id.linear8);
        linearLayout9 = (LinearLayout) findViewById(R.id.linear9);
        linearLayout10 = (LinearLayout) findViewById(R.id.linear10);
        linearLayout11 = (LinearLayout) findViewById(R.id.linear11);
        linearLayout12 = (LinearLayout) findViewById(R.id.linear12);
        linearLayout13 = (LinearLayout) findViewById(R.id.linear13);
        linearLayout14 = (LinearLayout) findViewById(R.id.linear14);
        linearLayout15 = (LinearLayout) findViewById(R.id.linear15);
        linearLayout16 = (LinearLayout) findViewById(R.id.linear16);
        linearLayout17 = (LinearLayout) findViewById(R.id.linear17);
        linearLayout18 = (LinearLayout) findViewById(R.id.linear18);
        linearLayout19 = (LinearLayout) findViewById(R.id.linear19);
        linearLayout20 = (LinearLayout) findViewById(R.id.linear20);
        linearLayout21 = (LinearLayout) findViewById(R.id.linear21);
        linearLayout22 = (LinearLayout) findViewById(R.id.linear22);
        linearLayout23 = (LinearLayout) findViewById(R.id.linear23);
        linearLayout24 = (LinearLayout) findViewById(R.id.linear24);
        linearLayout25 = (LinearLayout) findViewById(R.id.linear25);
        linearLayout26 = (LinearLayout) findViewById(R.id.linear26);
        linearLayout27 = (LinearLayout) findViewById(R.id.linear27);
        linearLayout28 = (LinearLayout) findViewById(R.id.linear28);
        linearLayout29 = (LinearLayout) findViewById(R.id.linear29);
        linearLayout30 = (LinearLayout) findViewById(R.id.linear30);
        linearLayout31 = (LinearLayout) findViewById(R.id.linear31);
        linearLayout32 = (LinearLayout) findViewById(R.id.linear32);
        linearLayout33 = (LinearLayout) findViewById(R.id.linear33);
        linearLayout34 = (LinearLayout) findViewById(R.id.linear34);
        linearLayout35 = (LinearLayout) findViewById(R.id.linear35);
        linearLayout36 = (LinearLayout) findViewById(R.id.linear36);
        linearLayout37 = (LinearLayout) findViewById(R.id.linear37);
        linearLayout38 = (LinearLayout) findViewById(R.id.linear38);
        linearLayout39 = (LinearLayout) findViewById(R.id.linear39);
        linearLayout40 = (LinearLayout) findViewById(R.id.linear40);

        shareButton1 = (Button) findViewById(R.id.share1);
        shareButton2 = (Button) findViewById(R.id.share2);
        shareButton3 = (Button) findViewById(R.id.share3);
        shareButton4 = (Button) findViewById(R.id.share4);
        shareButton5 = (Button) findViewById(R.id.share5);
        shareButton6 = (Button) findViewById(R.id.share6);
        shareButton7 = (Button) findViewById(R.id.share7);
        shareButton8 = (Button) findViewById(R.id.share8);
        shareButton9 = (Button) findViewById(R.id.share9);
        shareButton10 = (Button) findViewById(R.id.share10);
        shareButton11 = (Button) findViewById(R.id.share11);
        shareButton12 = (Button) findViewById(R.id.share12);
        shareButton13 = (Button) findViewById(R.id.share13);
        shareButton14 = (Button) findViewById(R.id.share14);
        shareButton15 = (Button) findViewById(R.id.share15);
        shareButton16 = (Button) findViewById(R.id.share16);
        shareButton17 = (Button) findViewById(R.id.share17);
        shareButton18 = (Button) findViewById(R.id.share18);
        shareButton19 = (Button) findViewById(R.id.share19);
        shareButton20 = (Button) findViewById(R.id.share20);
        shareButton21 = (Button) findViewById(R.id.share21);
        shareButton22 = (Button) findViewById(R.id.share22);
        shareButton23 = (Button) findViewById(R.id.share23);
        shareButton24 = (Button) findViewById(R.id.share24);
        shareButton25 = (Button) findViewById(R.id.share25);
        shareButton26 = (Button) findViewById(R.id.share26);
        shareButton27 = (Button) findViewById(R.id.share27);
        shareButton28 = (Button) findViewById(R.id.share28);
        shareButton29 = (Button) findViewById(R.id.share29);
        shareButton30 = (Button) findViewById(R.id.share30);
        shareButton31 = (Button) findViewById(R.id.share31);
        shareButton32 = (Button) findViewById(R.id.share32);
        shareButton33 = (Button) findViewById(R.id.share33);
        shareButton34 = (Button) findViewById(R.id.share34);
        shareButton35 = (Button) findViewById(R.id.share35);
        shareButton36 = (Button) findViewById(R.id.share36);
        shareButton37 = (Button) findViewById(R.id.share37);
        shareButton38 = (Button) findViewById(R.id.share38);
        shareButton39 = (Button) findViewById(R.id.share39);
        shareButton40 = (Button) findViewById(R.id.share40);

        whatsappButton1 = (Button) findViewById(R.id.whatsapp1);
        whatsappButton2 = (Button) findViewById(R.id.whatsapp2);
        whatsappButton3 = (Button) findViewById(R.id.whatsapp3);
        whatsappButton4 = (Button) findViewById(R.id.whatsapp4);
        whatsappButton5 = (Button) findViewById(R.id.whatsapp5);
        whatsappButton6 = (Button) findViewById(R.id.whatsapp6);
        whatsappButton7 = (Button) findViewById(R.id.whatsapp7);
        whatsappButton8 = (Button) findViewById(R.id.whatsapp8);
        whatsappButton9 = (Button) findViewById(R.id.whatsapp9);
        whatsappButton10 = (Button) findViewById(R.id.whatsapp10);
        whatsappButton11 = (Button) findViewById(R.id.whatsapp11);
        whatsappButton12 = (Button) findViewById(R.id.whatsapp12);
        whatsappButton13 = (Button) findViewById(R.id.whatsapp13);
        whatsappButton14 = (Button) findViewById(R.id.whatsapp14);
        whatsappButton15 = (Button) findViewById(R.id.whatsapp15);
        whatsappButton16 = (Button) findViewById(R.id.whatsapp16);
        whatsappButton17 = (Button) findViewById(R.id.whatsapp17);
        whatsappButton18 = (Button) findViewById(R.id.whatsapp18);
        whatsappButton19 = (Button) findViewById(R.id.whatsapp19);
        whatsappButton20 = (Button) findViewById(R.id.whatsapp20);
        whatsappButton21 = (Button) findViewById(R.id.whatsapp21);
        whatsappButton22 = (Button) findViewById(R.id.whatsapp22);
        whatsappButton23 = (Button) findViewById(R.id.whatsapp23);
        whatsappButton24 = (Button) findViewById(R.id.whatsapp24);
        whatsappButton25 = (Button) findViewById(R.id.whatsapp25);
        whatsappButton26 = (Button) findViewById(R.id.whatsapp26);
        whatsappButton27 = (Button) findViewById(R.id.whatsapp27);
        whatsappButton28 = (Button) findViewById(R.id.whatsapp28);
        whatsappButton29 = (Button) findViewById(R.id.whatsapp29);
        whatsappButton30 = (Button) findViewById(R.id.whatsapp30);
        whatsappButton31 = (Button) findViewById(R.id.whatsapp31);
        whatsappButton32 = (Button) findViewById(R.id.whatsapp32);
        whatsappButton33 = (Button) findViewById(R.id.whatsapp33);
        whatsappButton34 = (Button) findViewById(R.id.whatsapp34);
        whatsappButton35 = (Button) findViewById(R.id.whatsapp35);
        whatsappButton36 = (Button) findViewById(R.id.whatsapp36);
        whatsappButton37 = (Button) findViewById(R.id.whatsapp37);
        whatsappButton38 = (Button) findViewById(R.id.whatsapp38);
        whatsappButton39 = (Button) findViewById(R.id.whatsapp39);
        whatsappButton40 = (Button) findViewById(R.id.whatsapp40);


        downloadButton1 = (Button) findViewById(R.id.download1);
        downloadButton2 = (Button) findViewById(R.id.download2);
        downloadButton3 = (Button) findViewById(R.id.download3);
        downloadButton4 = (Button) findViewById(R.id.download4);
        downloadButton5 = (Button) findViewById(R.id.download5);
        downloadButton6 = (Button) findViewById(R.id.download6);
        downloadButton7 = (Button) findViewById(R.id.download7);
        downloadButton8 = (Button) findViewById(R.id.download8);
        downloadButton9 = (Button) findViewById(R.id.download9);
        downloadButton10 = (Button) findViewById(R.id.download10);
        downloadButton11 = (Button) findViewById(R.id.download11);
        downloadButton12 = (Button) findViewById(R.id.download12);
        downloadButton13 = (Button) findViewById(R.id.download13);
        downloadButton14 = (Button) findViewById(R.id.download14);
        downloadButton15 = (Button) findViewById(R.id.download15);
        downloadButton16 = (Button) findViewById(R.id.download16);
        downloadButton17 = (Button) findViewById(R.id.download17);
        downloadButton18 = (Button) findViewById(R.id.download18);
        downloadButton19 = (Button) findViewById(R.id.download19);
        downloadButton20 = (Button) findViewById(R.id.download20);
        downloadButton21 = (Button) findViewById(R.id.download21);
        downloadButton22 = (Button) findViewById(R.id.download22);
        downloadButton23 = (Button) findViewById(R.id.download23);
        downloadButton24 = (Button) findViewById(R.id.download24);
        downloadButton25 = (Button) findViewById(R.id.download25);
        downloadButton26 = (Button) findViewById(R.id.download26);
        downloadButton27 = (Button) findViewById(R.id.download27);
        downloadButton28 = (Button) findViewById(R.id.download28);
        downloadButton29 = (Button) findViewById(R.id.download29);
        downloadButton30 = (Button) findViewById(R.id.download30);
        downloadButton31 = (Button) findViewById(R.id.download31);
        downloadButton32 = (Button) findViewById(R.id.download32);
        downloadButton33 = (Button) findViewById(R.id.download33);
        downloadButton34 = (Button) findViewById(R.id.download34);
        downloadButton35 = (Button) findViewById(R.id.download35);
        downloadButton36 = (Button) findViewById(R.id.download36);
        downloadButton37 = (Button) findViewById(R.id.download37);
        downloadButton38 = (Button) findViewById(R.id.download38);
        downloadButton39 = (Button) findViewById(R.id.download39);
        downloadButton40 = (Button) findViewById(R.id.download40);


        shareApp1Button.setOnClickListener(this);

        whatsappButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                // Storage permission is checked only on API 29 and lower. On API 30 and up the
                // action runs straight away with no runtime check.
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // requestPermissions returns at once and the answer comes later through
                        // onRequestPermissionsResult with request code 3. selectedIndex is set
                        // here so that callback acts on row 0.
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 0;
                    } else {
                        // prepareSelection() runs before selectedIndex is assigned. Any value it
                        // leaves in selectedIndex is overwritten by the next line.
                        prepareSelection();
                        selectedIndex = 0;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 0;
                    shareToWhatsapp();
                }
            }
        });



        // Row 2 sets index 1. A pending permission request comes back under code 3.
        whatsappButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 1;
                    } else {
                        prepareSelection();
                        selectedIndex = 1;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 1;
                    shareToWhatsapp();
                }

            }


        });
        // Row 3 sets index 2. A pending request comes back under code 3.
        whatsappButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 2;
                    } else {
                        prepareSelection();
                        selectedIndex = 2;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 2;
                    shareToWhatsapp();
                }

            }


        });
        // Row 4 sets index 3. The flow matches row 1.
        whatsappButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 3;
                    } else {
                        prepareSelection();
                        selectedIndex = 3;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 3;
                    shareToWhatsapp();
                }

            }


        });
        // Row 5 sets index 4. The flow matches row 1.
        whatsappButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 4;
                    } else {
                        prepareSelection();
                        selectedIndex = 4;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 4;
                    shareToWhatsapp();
                }

            }


        });
        // Row 6 sets index 5. The flow matches row 1.
        whatsappButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 5;
                    } else {
                        prepareSelection();
                        selectedIndex = 5;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 5;
                    shareToWhatsapp();
                }

            }


        });
        // Row 7 sets index 6. The flow matches row 1.
        whatsappButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 6;
                    } else {
                        prepareSelection();
                        selectedIndex = 6;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 6;
                    shareToWhatsapp();
                }

            }


        });
        // Row 8 sets index 7. The flow matches row 1.
        whatsappButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 7;
                    } else {
                        prepareSelection();
                        selectedIndex = 7;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 7;
                    shareToWhatsapp();
                }

            }


        });
        // Row 9 sets index 8. The flow matches row 1.
        whatsappButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 8;
                    } else {
                        prepareSelection();
                        selectedIndex = 8;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 8;
                    shareToWhatsapp();
                }

            }


        });
        // Row 10 sets index 9. The flow matches row 1.
        whatsappButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 9;
                    } else {
                        prepareSelection();
                        selectedIndex = 9;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 9;
                    shareToWhatsapp();
                }

            }


        });
        // Row 11 sets index 10. The flow matches row 1.
        whatsappButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 10;
                    } else {
                        prepareSelection();
                        selectedIndex = 10;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 10;
                    shareToWhatsapp();
                }

            }


        });
        // Row 12 sets index 11. The flow matches row 1.
        whatsappButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 11;
                    } else {
                        prepareSelection();
                        selectedIndex = 11;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 11;
                    shareToWhatsapp();
                }

            }


        });
        // Row 13 sets index 12. The flow matches row 1.
        whatsappButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 12;
                    } else {
                        prepareSelection();
                        selectedIndex = 12;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 12;
                    shareToWhatsapp();
                }

            }


        });
        // Row 14 sets index 13. The flow matches row 1.
        whatsappButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 13;
                    } else {
                        prepareSelection();
                        selectedIndex = 13;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 13;
                    shareToWhatsapp();
                }

            }


        });
        // Row 15 sets index 14. The flow matches row 1.
        whatsappButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 14;
                    } else {
                        prepareSelection();
                        selectedIndex = 14;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 14;
                    shareToWhatsapp();
                }

            }


        });
        // Row 16 sets index 15. The flow matches row 1.
        whatsappButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 15;
                    } else {
                        prepareSelection();
                        selectedIndex = 15;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 15;
                    shareToWhatsapp();
                }

            }


        });
        // Row 17 sets index 16. The flow matches row 1.
        whatsappButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;

                if (currentApiVersion <= Build.VERSION_CODES.Q) {


                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 16;

                    } else {

                        prepareSelection();
                        selectedIndex = 16;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 16;
                    shareToWhatsapp();
                }

            }


        });
        // Row 18 sets index 17. The flow matches row 1.
        whatsappButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 17;

                    } else {

                        prepareSelection();
                        selectedIndex = 17;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 17;
                    shareToWhatsapp();
                }

            }


        });
        // Row 19 sets index 18. The flow matches row 1.
        whatsappButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 18;

                    } else {

                        prepareSelection();
                        selectedIndex = 18;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 18;
                    shareToWhatsapp();
                }

            }


        });
        // Row 20 sets index 19. The flow matches row 1.
        whatsappButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 19;

                    } else {

                        prepareSelection();
                        selectedIndex = 19;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 19;
                    shareToWhatsapp();
                }

            }


        });
        // Row 21 sets index 20. The flow matches row 1.
        whatsappButton21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 20;

                    } else {

                        prepareSelection();
                        selectedIndex = 20;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 20;
                    shareToWhatsapp();
                }

            }


        });
        // Row 22 sets index 21. The flow matches row 1.
        whatsappButton22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 21;

                    } else {

                        prepareSelection();
                        selectedIndex = 21;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 21;
                    shareToWhatsapp();
                }

            }


        });

        // Row 23 sets index 22. The flow matches row 1.
        whatsappButton23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 22;

                    } else {

                        prepareSelection();
                        selectedIndex = 22;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 22;
                    shareToWhatsapp();
                }


            }


        });

        // Row 24 sets index 23. The flow matches row 1.
        whatsappButton24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 23;

                    } else {

                        prepareSelection();
                        selectedIndex = 23;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 23;
                    shareToWhatsapp();
                }


            }


        });
        // Row 25 sets index 24. The flow matches row 1.
        whatsappButton25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 24;

                    } else {

                        prepareSelection();
                        selectedIndex = 24;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 24;
                    shareToWhatsapp();
                }


            }


        });
        // Row 26 sets index 25. The flow matches row 1.
        whatsappButton26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 25;

                    } else {

                        prepareSelection();
                        selectedIndex = 25;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 25;
                    shareToWhatsapp();
                }


            }


        });
        // Row 27 sets index 26. The flow matches row 1.
        whatsappButton27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 26;

                    } else {

                        prepareSelection();
                        selectedIndex = 26;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 26;
                    shareToWhatsapp();
                }

            }


        });
        // Row 28 sets index 27. The flow matches row 1.
        whatsappButton28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 27;

                    } else {

                        prepareSelection();
                        selectedIndex = 27;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 27;
                    shareToWhatsapp();
                }

            }


        });
        // Row 29 sets index 28. The flow matches row 1.
        whatsappButton29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 28;

                    } else {

                        prepareSelection();
                        selectedIndex = 28;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 28;
                    shareToWhatsapp();
                }

            }


        });
        // Row 30 sets index 29. The flow matches row 1.
        whatsappButton30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 29;

                    } else {

                        prepareSelection();
                        selectedIndex = 29;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 29;
                    shareToWhatsapp();
                }

            }


        });

        // Row 31 sets index 30. The flow matches row 1.
        whatsappButton31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {


                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 30;

                    } else {

                        prepareSelection();
                        selectedIndex = 30;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 30;
                    shareToWhatsapp();
                }

            }


        });

        // Row 32 sets index 31. The flow matches row 1.
        whatsappButton32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 31;

                    } else {

                        prepareSelection();
                        selectedIndex = 31;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 31;
                    shareToWhatsapp();
                }

            }


        });
        // Row 33 sets index 32. The flow matches row 1.
        whatsappButton33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {


                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 32;

                    } else {

                        prepareSelection();
                        selectedIndex = 32;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 32;
                    shareToWhatsapp();
                }

            }


        });
        // Row 34 sets index 33. The flow matches row 1.
        whatsappButton34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 33;

                    } else {

                        prepareSelection();
                        selectedIndex = 33;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 33;
                    shareToWhatsapp();
                }

            }


        });
        // Row 35 sets index 34. The flow matches row 1.
        whatsappButton35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 34;

                    } else {

                        prepareSelection();
                        selectedIndex = 34;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 34;
                    shareToWhatsapp();
                }


            }


        });
        // Row 36 sets index 35. The flow matches row 1.
        whatsappButton36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 35;

                    } else {

                        prepareSelection();
                        selectedIndex = 35;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 35;
                    shareToWhatsapp();
                }

            }


        });
        // Row 37 sets index 36. The flow matches row 1.
        whatsappButton37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 36;

                    } else {

                        prepareSelection();
                        selectedIndex = 36;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 36;
                    shareToWhatsapp();
                }


            }


        });
        // Row 38 sets index 37. The flow matches row 1.
        whatsappButton38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 37;

                    } else {

                        prepareSelection();
                        selectedIndex = 37;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 37;
                    shareToWhatsapp();
                }

            }


        });
        // Row 39 sets index 38. The flow matches row 1.
        whatsappButton39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {


                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 38;

                    } else {

                        prepareSelection();
                        selectedIndex = 38;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 38;
                    shareToWhatsapp();
                }

            }


        });
        // Row 40 sets index 39, the highest index any row uses.
        whatsappButton40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 3);
                        selectedIndex = 39;

                    } else {

                        prepareSelection();
                        selectedIndex = 39;
                        shareToWhatsapp();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 39;
                    shareToWhatsapp();
                }

            }


        });


        shareButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same shape as the WhatsApp rows, but a pending request uses code 2. After a
                // grant it goes to shareArtwork().
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // The permission answer arrives later. selectedIndex is set now so
                        // shareArtwork() in the callback targets row 0.
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 0;
                    } else {
                        prepareSelection();
                        selectedIndex = 0;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 0;
                    shareArtwork();
                }
            }


        });

        // Share for row 2 sets index 1. A pending request comes back under code 2.
        shareButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 1;
                    } else {
                        prepareSelection();
                        selectedIndex = 1;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 1;
                    shareArtwork();
                }
            }


        });

        // Share for row 3 sets index 2. The flow matches share row 1.
        shareButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 2;
                    } else {
                        prepareSelection();
                        selectedIndex = 2;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 2;
                    shareArtwork();
                }
            }


        });

        // Share for row 4 sets index 3. The flow matches share row 1.
        shareButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 3;
                    } else {
                        prepareSelection();
                        selectedIndex = 3;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 3;
                    shareArtwork();
                }
            }


        });


        // Share for row 5 sets index 4. The flow matches share row 1.
        shareButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 4;
                    } else {
                        prepareSelection();
                        selectedIndex = 4;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 4;
                    shareArtwork();
                }
            }


        });

        // Share for row 6 sets index 5. The flow matches share row 1.
        shareButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 5;
                    } else {
                        prepareSelection();
                        selectedIndex = 5;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 5;
                    shareArtwork();
                }
            }


        });
        // Share for row 7 sets index 6. The flow matches share row 1.
        shareButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 6;
                    } else {
                        prepareSelection();
                        selectedIndex = 6;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 6;
                    shareArtwork();
                }
            }


        });
        // Share for row 8 sets index 7. The flow matches share row 1.
        shareButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 7;
                    } else {
                        prepareSelection();
                        selectedIndex = 7;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 7;
                    shareArtwork();
                }
            }


        });
        // Share for row 9 sets index 8. The flow matches share row 1.
        shareButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 8;
                    } else {
                        prepareSelection();
                        selectedIndex = 8;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 8;
                    shareArtwork();
                }
            }


        });
        // Share for row 10 sets index 9. The flow matches share row 1.
        shareButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 9;
                    } else {
                        prepareSelection();
                        selectedIndex = 9;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 9;
                    shareArtwork();
                }
            }


        });
        // Share for row 11 sets index 10. The flow matches share row 1.
        shareButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 10;
                    } else {
                        prepareSelection();
                        selectedIndex = 10;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 10;
                    shareArtwork();
                }
            }


        });
        // Share for row 12 sets index 11. The flow matches share row 1.
        shareButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 11;
                    } else {
                        prepareSelection();
                        selectedIndex = 11;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 11;
                    shareArtwork();
                }
            }


        });
        // Share for row 13 sets index 12. The flow matches share row 1.
        shareButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 12;
                    } else {
                        prepareSelection();
                        selectedIndex = 12;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 12;
                    shareArtwork();
                }
            }


        });
        // Share for row 14 sets index 13. The flow matches share row 1.
        shareButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 13;
                    } else {
                        prepareSelection();
                        selectedIndex = 13;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 13;
                    shareArtwork();
                }
            }


        });

        // Share for row 15 sets index 14. The flow matches share row 1.
        shareButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 14;
                    } else {
                        prepareSelection();
                        selectedIndex = 14;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 14;
                    shareArtwork();
                }
            }


        });
        // Share for row 16 sets index 15. The flow matches share row 1.
        shareButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 15;
                    } else {
                        prepareSelection();
                        selectedIndex = 15;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 15;
                    shareArtwork();
                }
            }


        });

        // Share for row 17 sets index 16. The flow matches share row 1.
        shareButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 16;
                    } else {
                        prepareSelection();
                        selectedIndex = 16;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 16;
                    shareArtwork();
                }
            }


        });

        // Share for row 18 sets index 17. The flow matches share row 1.
        shareButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 17;
                    } else {
                        prepareSelection();
                        selectedIndex = 17;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 17;
                    shareArtwork();
                }
            }


        });

        // Share for row 19 sets index 18. The flow matches share row 1.
        shareButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 18;
                    } else {
                        prepareSelection();
                        selectedIndex = 18;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 18;
                    shareArtwork();
                }
            }


        });
        // Share for row 20 sets index 19. The flow matches share row 1.
        shareButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 19;
                    } else {
                        prepareSelection();
                        selectedIndex = 19;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 19;
                    shareArtwork();
                }
            }


        });

        // Share for row 21 sets index 20. The flow matches share row 1.
        shareButton21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 20;
                    } else {
                        prepareSelection();
                        selectedIndex = 20;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 20;
                    shareArtwork();
                }
            }


        });

        // Share for row 22 sets index 21. The flow matches share row 1.
        shareButton22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 21;
                    } else {
                        prepareSelection();
                        selectedIndex = 21;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 21;
                    shareArtwork();
                }
            }


        });
        // Share for row 23 sets index 22. The flow matches share row 1.
        shareButton23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {


                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 22;
                    } else {
                        prepareSelection();
                        selectedIndex = 22;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 22;
                    shareArtwork();
                }
            }


        });
        // Share for row 24 sets index 23. The flow matches share row 1.
        shareButton24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 23;
                    } else {
                        prepareSelection();
                        selectedIndex = 23;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 23;
                    shareArtwork();
                }
            }


        });
        // Share for row 25 sets index 24. The flow matches share row 1.
        shareButton25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 24;
                    } else {
                        prepareSelection();
                        selectedIndex = 24;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 24;
                    shareArtwork();
                }
            }


        });
        // Share for row 26 sets index 25. The flow matches share row 1.
        shareButton26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 25;
                    } else {
                        prepareSelection();
                        selectedIndex = 25;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 25;
                    shareArtwork();
                }
            }


        });
        // Share for row 27 sets index 26. The flow matches share row 1.
        shareButton27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 26;
                    } else {
                        prepareSelection();
                        selectedIndex = 26;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 26;
                    shareArtwork();
                }
            }


        });
        // Share for row 28 sets index 27. The flow matches share row 1.
        shareButton28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 27;
                    } else {
                        prepareSelection();
                        selectedIndex = 27;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 27;
                    shareArtwork();
                }
            }


        });
        // Share for row 29 sets index 28. The flow matches share row 1.
        shareButton29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 28;
                    } else {
                        prepareSelection();
                        selectedIndex = 28;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 28;
                    shareArtwork();
                }
            }


        });

        // Share for row 30 sets index 29. The flow matches share row 1.
        shareButton30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 29;
                    } else {
                        prepareSelection();
                        selectedIndex = 29;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 29;
                    shareArtwork();
                }
            }


        });


        // Share for row 31 sets index 30. The flow matches share row 1.
        shareButton31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 30;
                    } else {
                        prepareSelection();
                        selectedIndex = 30;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 30;
                    shareArtwork();
                }
            }


        });

        // Share for row 32 sets index 31. The flow matches share row 1.
        shareButton32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 31;
                    } else {
                        prepareSelection();
                        selectedIndex = 31;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 31;
                    shareArtwork();
                }
            }


        });
        // Share for row 33 sets index 32. The flow matches share row 1.
        shareButton33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 32;
                    } else {
                        prepareSelection();
                        selectedIndex = 32;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 32;
                    shareArtwork();
                }
            }


        });
        // Share for row 34 sets index 33. The flow matches share row 1.
        shareButton34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 33;
                    } else {
                        prepareSelection();
                        selectedIndex = 33;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 33;
                    shareArtwork();
                }
            }


        });
        // Share for row 35 sets index 34. The flow matches share row 1.
        shareButton35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 34;
                    } else {
                        prepareSelection();
                        selectedIndex = 34;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 34;
                    shareArtwork();
                }
            }


        });
        // Share for row 36 sets index 35. The flow matches share row 1.
        shareButton36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 35;
                    } else {
                        prepareSelection();
                        selectedIndex = 35;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 35;
                    shareArtwork();
                }
            }


        });
        // Share for row 37 sets index 36. The flow matches share row 1.
        shareButton37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 36;
                    } else {
                        prepareSelection();
                        selectedIndex = 36;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 36;
                    shareArtwork();
                }
            }


        });

        // Share for row 38 sets index 37. The flow matches share row 1.
        shareButton38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 37;
                    } else {
                        prepareSelection();
                        selectedIndex = 37;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 37;
                    shareArtwork();
                }
            }


        });

        // Share for row 39 sets index 38. The flow matches share row 1.
        shareButton39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 38;
                    } else {
                        prepareSelection();
                        selectedIndex = 38;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 38;
                    shareArtwork();
                }
            }


        });

        // Share for row 40 sets index 39. The flow matches share row 1.
        shareButton40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {

                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 2);
                        selectedIndex = 39;
                    } else {
                        prepareSelection();
                        selectedIndex = 39;
                        shareArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 39;
                    shareArtwork();
                }
            }


        });




        /* ****************** Save Button *************************************/


        downloadButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                // Same version gate as the share rows. On API 29 and lower the save waits for the
                // write permission, and above that it runs directly.
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 1 brings the grant back to saveArtwork(). selectedIndex 0
                        // is set here so the save targets the first row.
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 0;
                    } else {
                        prepareSelection();
                        selectedIndex = 0;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 0;
                    saveArtwork();
                }
            }


        });

        // Save for row 2 sets index 1. A pending request comes back under code 1.
        downloadButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 1;
                    } else {
                        prepareSelection();
                        selectedIndex = 1;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 1;
                    saveArtwork();
                }
            }

        });


        // Save for row 3 sets index 2. The flow matches save row 1.
        downloadButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 2;
                    } else {
                        prepareSelection();
                        selectedIndex = 2;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 2;
                    saveArtwork();
                }
            }


        });
        // Save for row 4 sets index 3. The flow matches save row 1.
        downloadButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 3;
                    } else {
                        prepareSelection();
                        selectedIndex = 3;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 3;
                    saveArtwork();
                }
            }


        });

        // Save for row 5 sets index 4. The flow matches save row 1.
        downloadButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 4;
                    } else {
                        prepareSelection();
                        selectedIndex = 4;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 4;
                    saveArtwork();
                }
            }


        });

        // Save for row 6 sets index 5. The flow matches save row 1.
        downloadButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 5;
                    } else {
                        prepareSelection();
                        selectedIndex = 5;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 5;
                    saveArtwork();
                }
            }


        });
        // Save for row 7 sets index 6. The flow matches save row 1.
        downloadButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 6;
                    } else {
                        prepareSelection();
                        selectedIndex = 6;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 6;
                    saveArtwork();
                }
            }


        });
        // Save for row 8 sets index 7. The flow matches save row 1.
        downloadButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 7;
                    } else {
                        prepareSelection();
                        selectedIndex = 7;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 7;
                    saveArtwork();
                }
            }


        });
        // Save for row 9 sets index 8. The flow matches save row 1.
        downloadButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 8;
                    } else {
                        prepareSelection();
                        selectedIndex = 8;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 8;
                    saveArtwork();
                }
            }


        });
        // Save for row 10 sets index 9. The flow matches save row 1.
        downloadButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 9;
                    } else {
                        prepareSelection();
                        selectedIndex = 9;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 9;
                    saveArtwork();
                }
            }


        });
        // Save for row 11 sets index 10. The flow matches save row 1.
        downloadButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 10;
                    } else {
                        prepareSelection();
                        selectedIndex = 10;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 10;
                    saveArtwork();
                }
            }


        });
        // Save for row 12 sets index 11. The flow matches save row 1.
        downloadButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 11;
                    } else {
                        prepareSelection();
                        selectedIndex = 11;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 11;
                    saveArtwork();
                }
            }


        });
        // Save for row 13 sets index 12. The flow matches save row 1.
        downloadButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 12;
                    } else {
                        prepareSelection();
                        selectedIndex = 12;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 12;
                    saveArtwork();
                }
            }


        });
        // Save for row 14 sets index 13. The flow matches save row 1.
        downloadButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 13;
                    } else {
                        prepareSelection();
                        selectedIndex = 13;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 13;
                    saveArtwork();
                }
            }


        });
        // Save for row 15 sets index 14. The flow matches save row 1.
        downloadButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 14;
                    } else {
                        prepareSelection();
                        selectedIndex = 14;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 14;
                    saveArtwork();
                }
            }


        });

        // Save for row 16 sets index 15. The flow matches save row 1.
        downloadButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 15;
                    } else {
                        prepareSelection();
                        selectedIndex = 15;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 15;
                    saveArtwork();
                }
            }


        });
        // Save for row 17 sets index 16. The flow matches save row 1.
        downloadButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 16;
                    } else {
                        prepareSelection();
                        selectedIndex = 16;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 16;
                    saveArtwork();
                }
            }


        });
        // Save for row 18 sets index 17. The flow matches save row 1.
        downloadButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 17;
                    } else {
                        prepareSelection();
                        selectedIndex = 17;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 17;
                    saveArtwork();
                }
            }


        });
        // Save for row 19 sets index 18. The flow matches save row 1.
        downloadButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 18;
                    } else {
                        prepareSelection();
                        selectedIndex = 18;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 18;
                    saveArtwork();
                }
            }


        });
        // Save for row 20 sets index 19. The flow matches save row 1.
        downloadButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 19;
                    } else {
                        prepareSelection();
                        selectedIndex = 19;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 19;
                    saveArtwork();
                }
            }


        });

        // Save for row 21 sets index 20. The flow matches save row 1.
        downloadButton21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 20;
                    } else {
                        prepareSelection();
                        selectedIndex = 20;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 20;
                    saveArtwork();
                }
            }


        });

        // Save for row 22 sets index 21. The flow matches save row 1.
        downloadButton22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 21;
                    } else {
                        prepareSelection();
                        selectedIndex = 21;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 21;
                    saveArtwork();
                }
            }


        });
        // Save for row 23 sets index 22. The flow matches save row 1.
        downloadButton23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 22;
                    } else {
                        prepareSelection();
                        selectedIndex = 22;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 22;
                    saveArtwork();
                }
            }


        });


        // Save for row 24 sets index 23. The flow matches save row 1.
        downloadButton24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 23;
                    } else {
                        prepareSelection();
                        selectedIndex = 23;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 23;
                    saveArtwork();
                }
            }


        });
        // Save for row 25 sets index 24. The flow matches save row 1.
        downloadButton25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 24;
                    } else {
                        prepareSelection();
                        selectedIndex = 24;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 24;
                    saveArtwork();
                }
            }


        });
        // Save for row 26 sets index 25. The flow matches save row 1.
        downloadButton26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 25;
                    } else {
                        prepareSelection();
                        selectedIndex = 25;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 25;
                    saveArtwork();
                }
            }


        });
        // Save for row 27 sets index 26. The flow matches save row 1.
        downloadButton27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 26;
                    } else {
                        prepareSelection();
                        selectedIndex = 26;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 26;
                    saveArtwork();
                }
            }


        });
        // Save for row 28 sets index 27. The flow matches save row 1.
        downloadButton28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 27;
                    } else {
                        prepareSelection();
                        selectedIndex = 27;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 27;
                    saveArtwork();
                }
            }


        });
        // Save for row 29 sets index 28. The flow matches save row 1.
        downloadButton29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 28;
                    } else {
                        prepareSelection();
                        selectedIndex = 28;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 28;
                    saveArtwork();
                }
            }


        });
        // Save for row 30 sets index 29. The flow matches save row 1.
        downloadButton30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 29;
                    } else {
                        prepareSelection();
                        selectedIndex = 29;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 29;
                    saveArtwork();
                }
            }


        });

        // Save for row 31 sets index 30. The flow matches save row 1.
        downloadButton31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 30;
                    } else {
                        prepareSelection();
                        selectedIndex = 30;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 30;
                    saveArtwork();
                }
            }


        });
        // Save for row 32 sets index 31. The flow matches save row 1.
        downloadButton32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 31;
                    } else {
                        prepareSelection();
                        selectedIndex = 31;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 31;
                    saveArtwork();
                }
            }


        });
        // Save for row 33 sets index 32. The flow matches save row 1.
        downloadButton33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 32;
                    } else {
                        prepareSelection();
                        selectedIndex = 32;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 32;
                    saveArtwork();
                }
            }


        });


        // Save for row 34 sets index 33. The flow matches save row 1.
        downloadButton34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 33;
                    } else {
                        prepareSelection();
                        selectedIndex = 33;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 33;
                    saveArtwork();
                }
            }


        });
        // Save for row 35 sets index 34. The flow matches save row 1.
        downloadButton35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 34;
                    } else {
                        prepareSelection();
                        selectedIndex = 34;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 34;
                    saveArtwork();
                }
            }


        });
        // Save for row 36 sets index 35. The flow matches save row 1.
        downloadButton36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 35;
                    } else {
                        prepareSelection();
                        selectedIndex = 35;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 35;
                    saveArtwork();
                }
            }


        });
        // Save for row 37 sets index 36. The flow matches save row 1.
        downloadButton37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 36;
                    } else {
                        prepareSelection();
                        selectedIndex = 36;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 36;
                    saveArtwork();
                }
            }


        });
        // Save for row 38 sets index 37. The flow matches save row 1.
        downloadButton38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 37;
                    } else {
                        prepareSelection();
                        selectedIndex = 37;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 37;
                    saveArtwork();
                }
            }


        });
        // Save for row 39 sets index 38. The flow matches save row 1.
        downloadButton39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 38;
                    } else {
                        prepareSelection();
                        selectedIndex = 38;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 38;
                    saveArtwork();
                }
            }


        });

        // Save for row 40 sets index 39. The flow matches save row 1.
        downloadButton40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentApiVersion = Build.VERSION.SDK_INT;
                if (currentApiVersion <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(Main2Activity.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Main2Activity.this, storagePermissions, 1);
                        selectedIndex = 39;
                    } else {
                        prepareSelection();
                        selectedIndex = 39;
                        saveArtwork();
                    }
                } else {
                    prepareSelection();
                    selectedIndex = 39;
                    saveArtwork();
                }
            }


        });

        linearAdds1 = (LinearLayout) findViewById(R.id.linearadds1);
        linearAdds2 = (LinearLayout) findViewById(R.id.linearadds2);
        linearAdds3 = (LinearLayout) findViewById(R.id.linearadds3);
        purchaseLayout4 = (LinearLayout) findViewById(R.id.stopads1);
        purchaseLayout5 = (LinearLayout) findViewById(R.id.stopads2);
        purchaseLayout6 = (LinearLayout) findViewById(R.id.stopads3);

        purchaseLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        purchaseLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        purchaseLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Touching the scroll area drops focus from the text field. Returning false leaves the
        // event unconsumed, so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // inputText is assigned further down in onCreate. This listener only runs after
                // onCreate has finished, so the field is set by then.
                if (inputText.hasFocus()) {
                    inputText.clearFocus();
                }
                return false;
            }
        });

        doneImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Flag 0 hides the keypad however it was opened. The done icon is then hidden
                // because the keyboard is gone.
                imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
                doneImage.setVisibility(View.GONE);

            }
        });


        // Posted so the scroll runs after the first layout. Called directly in onCreate,
        // fullScroll would act on a view that has not been measured yet.
        scrollView.post(new Runnable() {

            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_UP);
            }
        });


        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        aboutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the about screen directly, without touching currentPage. That differs from
                // the menu path.
                Intent intent = new Intent(Main2Activity.this, Aboutus.class);
                startActivity(intent);
            }
        });


        // get the reference of EditText


        inputText = (EditText) findViewById(R.id.plain_text_input);

        // Puts the cursor after any text already in the field, so typing appends instead of
        // inserting at the start.
        inputText.setSelection(inputText.getText().length());

        // Picks the starting state from whatever text the field holds when the screen is built. An
        // empty field starts in the empty state.
        if (inputText.getText().toString().equals("")) {

            showEmptyState();
        } else {

            showArtState();
        }


        inputText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                // Only "" and a single space count as empty. Two or more spaces, or any other
                // text, take the art branch. Example: " " shows the empty state, while "  " shows
                // the art state.
                if (inputText.getText().toString().equals("") || inputText.getText().toString().equals(" ")) {

                    showEmptyState();
                    // The keypad is closed as soon as the field is cleared, so the empty state is
                    // not left behind a keyboard.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
                    doneImage.setVisibility(View.GONE);
                } else {

                    // Every edit that leaves non-empty text calls both showArtState() and
                    // resetButtons(), in that order, and then shows doneImage.
                    showArtState();
                    resetButtons();
                    doneImage.setVisibility(View.VISIBLE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // This runs on every global layout pass, including each time the keypad opens or closes.
        // It is the only place that hides doneImage when the keypad is dismissed some other way
        // than the done button.
        relativeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                relativeLayout.getWindowVisibleDisplayFrame(r);
                int screenHeight = relativeLayout.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                // Worked example: with a root view 2000 px tall and r.bottom at 1200, keypadHeight
                // is 800. That is above 2000 * 0.15 = 300, so the keypad counts as shown. A
                // navigation bar alone leaves keypadHeight far below the 15% line.
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.

                    // This branch runs on every layout pass while the keypad is up. Each pass
                    // attaches one more watcher to inputText.
                    inputText.addTextChangedListener(new TextWatcher() {

                        public void afterTextChanged(Editable s) {

                        }

                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                            doneImage.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    // keyboard probably just became hidden
                    doneImage.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.option_menu, menu);
        // Returning true makes the inflated option menu visible.
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.item2:
                // Each menu tap moves currentPage forward by one step only: 0 becomes 1 and 1
                // becomes 2. From 2 on it stays the same, but the about screen still opens.
                if (currentPage == 0) {

                    prefs = getSharedPreferences("MyPref", 0);
                    SharedPreferences.Editor edit2 = prefs.edit();
                    currentPage = 1;
                    edit2.putInt("key", currentPage);
                    // commit() writes to disk synchronously before the about screen starts. It
                    // returns false if the write fails, and that result is not checked.
                    edit2.commit();

                } else if (currentPage == 1) {

                    prefs = getSharedPreferences("MyPref", 0);
                    SharedPreferences.Editor edit2 = prefs.edit();
                    currentPage = 2;
                    edit2.putInt("key", currentPage);
                    edit2.commit();
                }

                // Opens the about screen whatever value currentPage had.
                Intent aboutActivity = new Intent(this, Aboutus.class);
                startActivity(aboutActivity);
                return true;
            default:
                // Items other than item2 go to the platform default handling.
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    public void onRequestPermissionsResult(int stringCode, String permissions[], int[] grantResults) {

        // Only grantResults[0] is checked, and it belongs to the first entry of
        // storagePermissions, which is READ_EXTERNAL_STORAGE. The length test guards the empty
        // array the platform delivers when the request is interrupted.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            // The request code says which action was waiting on the permission. 1 is save, 2 is
            // share and 3 is the WhatsApp share. selectedIndex was set before the request went
            // out, so the action runs on the row the user tapped.
            switch (stringCode) {
                case 1:
                    saveArtwork();
                    break;

                case 2:
                    shareArtwork();
                    break;
                case 3:

                    shareToWhatsapp();
                    break;
            }

        } else {

            // This is false when the user has turned the request down for good, and also when it
            // has never been asked. In those cases the dialog sends the user to the app's system
            // settings, because asking again would not show a prompt.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionDialog();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        prefs = getSharedPreferences("ads", 0);
        adsEnabled = prefs.getBoolean("flag", true);

        modePrefs = getSharedPreferences("My Pref", 0);
        currentPage = modePrefs.getInt("key", currentPage);

        // hideAds() runs only when the stored flag is false. Nothing here shows the ads again if
        // the flag later becomes true.
        if (!adsEnabled) {

            hideAds();
        }

    }

    /**
     * Shown when the storage permission is refused and the system will not ask again.
     */
    public void showPermissionDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Main2Activity.this);

        alertDialogBuilder.setMessage(Html.fromHtml("<font color='#000000'>You may need to <b>ALLOW</b> the Permissions messages to continue.<br/><br/>\n    Your Data is <b>NOT</b> shared with us. The information is Saved in <b>YOUR</b> device only.</font>"));
        // The dialog cannot be dismissed by back or by an outside tap, so the only way out is the
        // settings button.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("Allow Permission",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();
                        // The "package" URI with this app's package name opens the system details
                        // page for this app, where the permission can be switched on.
                        Intent intent = new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);

                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }


}
