/*
 * Turns the text typed into one field into 40 framed variants, shows them, and lets the user copy
 * a variant, send it through a share sheet, or hand it to WhatsApp. Each edit rebuilds the raw
 * strings in copyTextN and their rendered forms in textN, and the click handlers later read those
 * fields by slot number. A Play Billing client offers one product, "stop.ads", and a purchase
 * writes false to "check" in the "payment" preferences. onStart calls loadAds only after a share
 * has written false to "flag" in "ads", and loadAds requests banners only while "check" is still
 * true. Back presses either finish the activity or open a rating dialog, chosen by a stored
 * integer.
 */
package com.example.admin.alltogethertextart;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.ProDataDoctor.SmileyFaceArt.R;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.android.gms.ads.AdView;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * A single onClick serves all 121 buttons wired in onCreate: one app-share button plus 40 each of
 * copy, share and WhatsApp buttons, told apart by view id. The activity is also the billing
 * client's purchases listener, so the result of any purchase flow launched from this screen
 * arrives in onPurchasesUpdated.
 */
public class Main3Activity extends Activity implements PurchasesUpdatedListener, View.OnClickListener

{

    /**
     * Opened by the rating dialog's positive button. shareApp writes the same store link out again
     * as a literal, so changing this field does not change the shared promotional message.
     */
    String appStoreUrl = "https://play.google.com/store/apps/details?id=com.example.textart";
    String appName;
    /**
     * Static, so every instance of this activity shares one client slot. Each onCreate builds a
     * new client in setupBilling and overwrites this field, and the callbacks read the field when
     * they run, so they use whichever client it holds at that moment.
     */
    public static BillingClient billingClient;
    /**
     * Raw decorated strings, one per preview slot, kept before HTML parsing. Either
     * setDefaultPreview or setUserPreview writes all of them together. The copy and WhatsApp cases
     * of onClick read them, while the share cases read the rendered textN views instead.
     */
    String copyText1, copyText2, copyText3, copyText4, copyText5, copyText6, copyText7, copyText8, copyText9, copyText10;
    String copyText11, copyText12, copyText13, copyText14, copyText15, copyText16, copyText17, copyText18, copyText19, copyText20;
    String copyText21, copyText22, copyText23, copyText24, copyText25, copyText26, copyText27, copyText28, copyText29, copyText30;
    String copyText31, copyText32, copyText33, copyText34, copyText35, copyText36, copyText37, copyText38, copyText39, copyText40;
    /**
     * Carries the chosen raw string from onClick to copyToClipboard, which parses it with
     * Html.fromHtml before putting it on the clipboard.
     */
    String copiedText;
    /**
     * Framed in all 40 slots whenever the field is empty or holds exactly one space. It contains
     * no '<' or '&', so Html.fromHtml shows its words unchanged.
     */
    String defaultText = "Add Text Here";
    private AdView bannerAd1, bannerAd2, bannerAd3;
    SharedPreferences paymentPrefs;
    /**
     * In-memory copy of "check" from "payment". It stays true until a purchase result or a consume
     * callback writes false, and while it is true loadAds requests banners. It is a boxed Boolean,
     * but this class fills it only from getBoolean or with false before any if test reads it.
     */
    Boolean purchasePending;
    int pendingCount;
    LinearLayout adLayout1, adLayout2, adLayout3, stopAdsLayout1, stopAdsLayout2, stopAdsLayout3;
    EditText inputText;
    /**
     * previewText is created in code and never added to the layout. It only carries the rendered
     * text of the tapped slot from a share case of onClick to shareText.
     */
    TextView previewText, text1, text2, text3, text4, text5, text6, text7, text8, text9, text10;
    TextView text11, text12, text13, text14, text15, text16, text17, text18, text19, text20;
    TextView text21, text22, text23, text24, text25, text26, text27, text28, text29, text30;
    TextView text31, text32, text33, text34, text35, text36, text37, text38, text39, text40;
    Button shareAppButton, copyButton1, copyButton2, copyButton3, copyButton4, copyButton5, copyButton6, copyButton7, copyButton8, copyButton9;
    Button copyButton10, copyButton11, copyButton12, copyButton13, copyButton14, copyButton15, copyButton16, copyButton17, copyButton18, copyButton19, copyButton20,
            copyButton21, copyButton22, copyButton23, copyButton24, copyButton25, copyButton26, copyButton27, copyButton28, copyButton29, copyButton30,
            copyButton31, copyButton32, copyButton33, copyButton34, copyButton35, copyButton36, copyButton37, copyButton38, copyButton39, copyButton40, shareButton1, shareButton2, shareButton3,
            shareButton4, shareButton5, shareButton6, shareButton7, shareButton8, shareButton9, shareButton10,
            shareButton11, shareButton12, shareButton13, shareButton14, shareButton15, shareButton16, shareButton17, shareButton18, shareButton19, shareButton20,
            shareButton21, shareButton22, shareButton23, shareButton24, shareButton25, shareButton26, shareButton27, shareButton28, shareButton29, shareButton30,
            shareButton31, shareButton32, shareButton33, shareButton34, shareButton35, shareButton36, shareButton37, shareButton38, shareButton39, shareButton40;
    Button whatsappButton1, whatsappButton2, whatsappButton3,whatsappButton4, whatsappButton5, whatsappButton6, whatsappButton7, whatsappButton8, whatsappButton9, whatsappButton10,
            whatsappButton11, whatsappButton12, whatsappButton13, whatsappButton14, whatsappButton15, whatsappButton16, whatsappButton17, whatsappButton18, whatsappButton19, whatsappButton20,
            whatsappButton21, whatsappButton22, whatsappButton23, whatsappButton24, whatsappButton25, whatsappButton26, whatsappButton27, whatsappButton28, whatsappButton29, whatsappButton30,
            whatsappButton31, whatsappButton32, whatsappButton33, whatsappButton34, whatsappButton35, whatsappButton36, whatsappButton37, whatsappButton38, whatsappButton39,whatsappButton40;
    SharedPreferences adsPrefs, rateAppPrefs;
    /**
     * In-memory copy of "flag" from "ads". It starts true and becomes false the first time a share
     * button is pressed. After that, onStart calls loadAds on every start.
     */
    Boolean adsFlag;
    /**
     * Becomes true once the keyboard-driven watcher has been attached to inputText, so later
     * layout passes with the keyboard open attach no further watchers.
     */
    boolean doneWatcherAdded;
    ScrollView scrollView;
    RelativeLayout rootLayout;
    ImageView promoImage, doneImage, stopAdsImage;
    /**
     * Mirrors "key" in "My Pref". onBackPressed opens the rating dialog only when this equals 2,
     * and the dialog's buttons write 3 or 0.
     */
    int rateChoice;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        // Billing connects before the views below are looked up. Its results come back later
        // through listener callbacks, and queryStopAdsDetails, which sets listeners on the ad and
        // stop-ads views, runs only from one of those callbacks.
        setupBilling();
        previewText = new TextView(this);
        adsPrefs = getSharedPreferences("ads", MODE_PRIVATE);
        // The default of true means a fresh install does not load banners from onStart until a
        // share has written false.
        adsFlag = adsPrefs.getBoolean("flag", true);
        rateAppPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
        // The fallback is the field's current value, 0 on a new instance. A device with nothing
        // stored therefore never sees the rating dialog on back.
        rateChoice = rateAppPrefs.getInt("key", rateChoice);
        scrollView = findViewById(R.id.Scroll1);
        promoImage = findViewById(R.id.promo);
        stopAdsImage = findViewById(R.id.imageViewstopad);
        // Opens GiftActivity. The promo image has no other role on this screen.
        promoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Main3Activity.this, GiftActivity.class);
                startActivity(intent);
            }
        });
        // Does nothing when tapped. Only after product details load does this view start a
        // purchase, because queryStopAdsDetails then replaces this listener.
        stopAdsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        inputText = findViewById(R.id.plain_text_input);
        doneImage = findViewById(R.id.done);
        // Starts hidden. The layout listener and the two text watchers below show or hide it as
        // the keyboard opens and the text changes.
        doneImage.setVisibility(View.GONE);
        rootLayout = findViewById(R.id.relative);
        // Used as the subject in shareText and inside the feedback email built by the rating
        // dialog.
        appName = getResources().getString(R.string.app_name);
        doneImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                InputMethodManager inputMethodManager = (InputMethodManager)
                        getSystemService(INPUT_METHOD_SERVICE);
                // Closing the keyboard also sends the next layout pass into the else branch of the
                // layout listener, which hides doneImage too. Hiding it here removes it at once
                // instead of waiting for that pass.
                inputMethodManager.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
                doneImage.setVisibility(View.GONE);
            }
        });
        adLayout1 = findViewById(R.id.linearadds1);
        adLayout2 = findViewById(R.id.linearadds2);
        adLayout3 = findViewById(R.id.linearadds3);
        stopAdsLayout1 = findViewById(R.id.stopads1);
        stopAdsLayout2 = findViewById(R.id.stopads2);
        stopAdsLayout3 = findViewById(R.id.stopads3);
        paymentPrefs=getSharedPreferences("payment",MODE_PRIVATE);
        // Defaults to true. With no recorded purchase, loadAds is allowed to request banners.
        purchasePending=paymentPrefs.getBoolean("check",true);
        stopAdsLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });stopAdsLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });stopAdsLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Slots are matched only by number across textN, copyTextN and the copyN, shareN and
        // whatsappN ids. Adding or removing a slot means editing every one of these lists, both
        // preview methods and the switch in onClick.
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        text3 = findViewById(R.id.text3);
        text4 = findViewById(R.id.text4);
        text5 = findViewById(R.id.text5);
        text6 = findViewById(R.id.text6);
        text7 = findViewById(R.id.text7);
        text8 = findViewById(R.id.text8);
        text9 = findViewById(R.id.text9);
        text10 = findViewById(R.id.text10);
        text11 = findViewById(R.id.text11);
        text12 = findViewById(R.id.text12);
        text13 = findViewById(R.id.text13);
        text14 = findViewById(R.id.text14);
        text15 = findViewById(R.id.text15);
        text16 = findViewById(R.id.text16);
        text17 = findViewById(R.id.text17);
        text18 = findViewById(R.id.text18);
        text19 = findViewById(R.id.text19);
        text20 = findViewById(R.id.text20);
        text21 = findViewById(R.id.text21);
        text22 = findViewById(R.id.text22);
        text23 = findViewById(R.id.text23);
        text24 = findViewById(R.id.text24);
        text25 = findViewById(R.id.text25);
        text26 = findViewById(R.id.text26);
        text27 = findViewById(R.id.text27);
        text28 = findViewById(R.id.text28);
        text29 = findViewById(R.id.text29);
        text30 = findViewById(R.id.text30);
        text31 = findViewById(R.id.text31);
        text32 = findViewById(R.id.text32);
        text33 = findViewById(R.id.text33);
        text34 = findViewById(R.id.text34);
        text35 = findViewById(R.id.text35);
        text36 = findViewById(R.id.text36);
        text37 = findViewById(R.id.text37);
        text38 = findViewById(R.id.text38);
        text39 = findViewById(R.id.text39);
        text40 = findViewById(R.id.text40);
        /////////////////////Assigning id to buttons/////////////////
        shareAppButton = findViewById(R.id.shareapp1);
        // The button objects serve only to register this activity as their click listener below.
        // onClick dispatches on view ids, not on these references.
        copyButton1 = findViewById(R.id.copy1);
        copyButton2 = findViewById(R.id.copy2);
        copyButton3 = findViewById(R.id.copy3);
        copyButton4 = findViewById(R.id.copy4);
        copyButton5 = findViewById(R.id.copy5);
        copyButton6 = findViewById(R.id.copy6);
        copyButton7 = findViewById(R.id.copy7);
        copyButton8 = findViewById(R.id.copy8);
        copyButton9 = findViewById(R.id.copy9);
        copyButton10 = findViewById(R.id.copy10);
        copyButton11 = findViewById(R.id.copy11);
        copyButton12 = findViewById(R.id.copy12);
        copyButton13 = findViewById(R.id.copy13);
        copyButton14 = findViewById(R.id.copy14);
        copyButton15 = findViewById(R.id.copy15);
        copyButton16 = findViewById(R.id.copy16);
        copyButton17 = findViewById(R.id.copy17);
        copyButton18 = findViewById(R.id.copy18);
        copyButton19 = findViewById(R.id.copy19);
        copyButton20 = findViewById(R.id.copy20);
        copyButton21 = findViewById(R.id.copy21);
        copyButton22 = findViewById(R.id.copy22);
        copyButton23 = findViewById(R.id.copy23);
        copyButton24 = findViewById(R.id.copy24);
        copyButton25 = findViewById(R.id.copy25);
        copyButton26 = findViewById(R.id.copy26);
        copyButton27 = findViewById(R.id.copy27);
        copyButton28 = findViewById(R.id.copy28);
        copyButton29 = findViewById(R.id.copy29);
        copyButton30 = findViewById(R.id.copy30);
        copyButton31 = findViewById(R.id.copy31);
        copyButton32 = findViewById(R.id.copy32);
        copyButton33 = findViewById(R.id.copy33);
        copyButton34 = findViewById(R.id.copy34);
        copyButton35 = findViewById(R.id.copy35);
        copyButton36 = findViewById(R.id.copy36);
        copyButton37 = findViewById(R.id.copy37);
        copyButton38 = findViewById(R.id.copy38);
        copyButton39 = findViewById(R.id.copy39);
        copyButton40 = findViewById(R.id.copy40);
        shareButton1 = findViewById(R.id.share1);
        shareButton2 = findViewById(R.id.share2);
        shareButton3 = findViewById(R.id.share3);
        shareButton4 = findViewById(R.id.share4);
        shareButton5 = findViewById(R.id.share5);
        shareButton6 = findViewById(R.id.share6);
        shareButton7 = findViewById(R.id.share7);
        shareButton8 = findViewById(R.id.share8);
        shareButton9 = findViewById(R.id.share9);
        shareButton10 = findViewById(R.id.share10);
        shareButton11 = findViewById(R.id.share11);
        shareButton12 = findViewById(R.id.share12);
        shareButton13 = findViewById(R.id.share13);
        shareButton14 = findViewById(R.id.share14);
        shareButton15 = findViewById(R.id.share15);
        shareButton16 = findViewById(R.id.share16);
        shareButton17 = findViewById(R.id.share17);
        shareButton18 = findViewById(R.id.share18);
        shareButton19 = findViewById(R.id.share19);
        shareButton20 = findViewById(R.id.share20);
        shareButton21 = findViewById(R.id.share21);
        shareButton22 = findViewById(R.id.share22);
        shareButton23 = findViewById(R.id.share23);
        shareButton24 = findViewById(R.id.share24);
        shareButton25 = findViewById(R.id.share25);
        shareButton26 = findViewById(R.id.share26);
        shareButton27 = findViewById(R.id.share27);
        shareButton28 = findViewById(R.id.share28);
        shareButton29 = findViewById(R.id.share29);
        shareButton30 = findViewById(R.id.share30);
        shareButton31 = findViewById(R.id.share31);
        shareButton32 = findViewById(R.id.share32);
        shareButton33 = findViewById(R.id.share33);
        shareButton34 = findViewById(R.id.share34);
        shareButton35 = findViewById(R.id.share35);
        shareButton36 = findViewById(R.id.share36);
        shareButton37 = findViewById(R.id.share37);
        shareButton38 = findViewById(R.id.share38);
        shareButton39 = findViewById(R.id.share39);
        shareButton40 = findViewById(R.id.share40);
        whatsappButton1=findViewById(R.id.whatsapp1);
        whatsappButton2=findViewById(R.id.whatsapp2);
        whatsappButton3=findViewById(R.id.whatsapp3);
        whatsappButton4=findViewById(R.id.whatsapp4);
        whatsappButton5=findViewById(R.id.whatsapp5);
        whatsappButton6=findViewById(R.id.whatsapp6);
        whatsappButton7=findViewById(R.id.whatsapp7);
        whatsappButton8=findViewById(R.id.whatsapp8);
        whatsappButton9=findViewById(R.id.whatsapp9);
        whatsappButton10=findViewById(R.id.whatsapp10);
        whatsappButton11=findViewById(R.id.whatsapp11);
        whatsappButton12=findViewById(R.id.whatsapp12);
        whatsappButton13=findViewById(R.id.whatsapp13);
        whatsappButton14=findViewById(R.id.whatsapp14);
        whatsappButton15=findViewById(R.id.whatsapp15);
        whatsappButton16=findViewById(R.id.whatsapp16);
        whatsappButton17=findViewById(R.id.whatsapp17);
        whatsappButton18=findViewById(R.id.whatsapp18);
        whatsappButton19=findViewById(R.id.whatsapp19);
        whatsappButton20=findViewById(R.id.whatsapp20);
        whatsappButton21=findViewById(R.id.whatsapp21);
        whatsappButton22=findViewById(R.id.whatsapp22);
        whatsappButton23=findViewById(R.id.whatsapp23);
        whatsappButton24=findViewById(R.id.whatsapp24);
        whatsappButton25=findViewById(R.id.whatsapp25);
        whatsappButton26=findViewById(R.id.whatsapp26);
        whatsappButton27=findViewById(R.id.whatsapp27);
        whatsappButton28=findViewById(R.id.whatsapp28);
        whatsappButton29=findViewById(R.id.whatsapp29);
        whatsappButton30=findViewById(R.id.whatsapp30);
        whatsappButton31=findViewById(R.id.whatsapp31);
        whatsappButton32=findViewById(R.id.whatsapp32);
        whatsappButton33=findViewById(R.id.whatsapp33);
        whatsappButton34=findViewById(R.id.whatsapp34);
        whatsappButton35=findViewById(R.id.whatsapp35);
        whatsappButton36=findViewById(R.id.whatsapp36);
        whatsappButton37=findViewById(R.id.whatsapp37);
        whatsappButton38=findViewById(R.id.whatsapp38);
        whatsappButton39=findViewById(R.id.whatsapp39);
        whatsappButton40=findViewById(R.id.whatsapp40);
        // Fires after each layout pass of the view tree, which includes the window resize when the
        // soft keyboard opens or closes. That resize is how the code detects the keyboard.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                Rect visibleFrame = new Rect();
                rootLayout.getWindowVisibleDisplayFrame(visibleFrame);
                int rootLayoutHeight = rootLayout.getRootView().getHeight();
                // Example: a root view 2000 px tall whose visible frame ends at 1200 px gives a
                // difference of 800, above 0.15 × 2000 = 300, so the keyboard counts as open. If
                // the frame ends at 1900 px, the difference is 100, under 300, and the else branch
                // hides doneImage.
                int heightDifference = rootLayoutHeight - visibleFrame.bottom;
                // The soft keyboard counts as open when it hides more than 15% of the root view
                if (heightDifference > rootLayoutHeight * 0.15)
                {
                    // Only the first pass with the keyboard open attaches the watcher.
                    if (doneWatcherAdded)
                    {
                        return;
                    }
                    doneWatcherAdded = true;
                    // This watcher is added on top of the one attached at the end of onCreate, and
                    // both run on each edit. TextView calls every watcher's onTextChanged before
                    // any afterTextChanged. So for an emptied field this one shows doneImage
                    // first, and the other watcher's afterTextChanged then hides it.
                    inputText.addTextChangedListener(new TextWatcher()
                    {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
                        {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
                        {
                            // Runs for every change once attached, including changes that empty
                            // the field. The other watcher decides the final visibility in that
                            // case.
                            doneImage.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void afterTextChanged(Editable editable)
                        {
                        }
                    });
                }
                else
                    {
                    // Keyboard closed or below the threshold: hide doneImage whatever the field
                    // holds.
                    doneImage.setVisibility(View.GONE);
                }
            }
        });
        // Registers this activity as the listener for all 121 buttons. onClick separates them by
        // id.
        shareAppButton.setOnClickListener(this);
        copyButton1.setOnClickListener(this);
        copyButton2.setOnClickListener(this);
        copyButton3.setOnClickListener(this);
        copyButton4.setOnClickListener(this);
        copyButton5.setOnClickListener(this);
        copyButton6.setOnClickListener(this);
        copyButton7.setOnClickListener(this);
        copyButton8.setOnClickListener(this);
        copyButton9.setOnClickListener(this);
        copyButton10.setOnClickListener(this);
        copyButton11.setOnClickListener(this);
        copyButton12.setOnClickListener(this);
        copyButton13.setOnClickListener(this);
        copyButton14.setOnClickListener(this);
        copyButton15.setOnClickListener(this);
        copyButton16.setOnClickListener(this);
        copyButton17.setOnClickListener(this);
        copyButton18.setOnClickListener(this);
        copyButton19.setOnClickListener(this);
        copyButton20.setOnClickListener(this);
        copyButton21.setOnClickListener(this);
        copyButton22.setOnClickListener(this);
        copyButton23.setOnClickListener(this);
        copyButton24.setOnClickListener(this);
        copyButton25.setOnClickListener(this);
        copyButton26.setOnClickListener(this);
        copyButton27.setOnClickListener(this);
        copyButton28.setOnClickListener(this);
        copyButton29.setOnClickListener(this);
        copyButton30.setOnClickListener(this);
        copyButton31.setOnClickListener(this);
        copyButton32.setOnClickListener(this);
        copyButton33.setOnClickListener(this);
        copyButton34.setOnClickListener(this);
        copyButton35.setOnClickListener(this);
        copyButton36.setOnClickListener(this);
        copyButton37.setOnClickListener(this);
        copyButton38.setOnClickListener(this);
        copyButton39.setOnClickListener(this);
        copyButton40.setOnClickListener(this);
        shareButton1.setOnClickListener(this);
        shareButton2.setOnClickListener(this);
        shareButton3.setOnClickListener(this);
        shareButton4.setOnClickListener(this);
        shareButton5.setOnClickListener(this);
        shareButton6.setOnClickListener(this);
        shareButton7.setOnClickListener(this);
        shareButton8.setOnClickListener(this);
        shareButton9.setOnClickListener(this);
        shareButton10.setOnClickListener(this);
        shareButton11.setOnClickListener(this);
        shareButton12.setOnClickListener(this);
        shareButton13.setOnClickListener(this);
        shareButton14.setOnClickListener(this);
        shareButton15.setOnClickListener(this);
        shareButton16.setOnClickListener(this);
        shareButton17.setOnClickListener(this);
        shareButton18.setOnClickListener(this);
        shareButton19.setOnClickListener(this);
        shareButton20.setOnClickListener(this);
        shareButton21.setOnClickListener(this);
        shareButton22.setOnClickListener(this);
        shareButton23.setOnClickListener(this);
        shareButton24.setOnClickListener(this);
        shareButton25.setOnClickListener(this);
        shareButton26.setOnClickListener(this);
        shareButton27.setOnClickListener(this);
        shareButton28.setOnClickListener(this);
        shareButton29.setOnClickListener(this);
        shareButton30.setOnClickListener(this);
        shareButton31.setOnClickListener(this);
        shareButton32.setOnClickListener(this);
        shareButton33.setOnClickListener(this);
        shareButton34.setOnClickListener(this);
        shareButton35.setOnClickListener(this);
        shareButton36.setOnClickListener(this);
        shareButton37.setOnClickListener(this);
        shareButton38.setOnClickListener(this);
        shareButton39.setOnClickListener(this);
        shareButton40.setOnClickListener(this);
        whatsappButton1.setOnClickListener(this);
        whatsappButton2.setOnClickListener(this);
        whatsappButton3.setOnClickListener(this);
        whatsappButton4.setOnClickListener(this);
        whatsappButton5.setOnClickListener(this);
        whatsappButton6.setOnClickListener(this);
        whatsappButton7.setOnClickListener(this);
        whatsappButton8.setOnClickListener(this);
        whatsappButton9.setOnClickListener(this);
        whatsappButton10.setOnClickListener(this);
        whatsappButton11.setOnClickListener(this);
        whatsappButton12.setOnClickListener(this);
        whatsappButton13.setOnClickListener(this);
        whatsappButton14.setOnClickListener(this);
        whatsappButton15.setOnClickListener(this);
        whatsappButton16.setOnClickListener(this);
        whatsappButton17.setOnClickListener(this);
        whatsappButton18.setOnClickListener(this);
        whatsappButton19.setOnClickListener(this);
        whatsappButton20.setOnClickListener(this);
        whatsappButton21.setOnClickListener(this);
        whatsappButton22.setOnClickListener(this);
        whatsappButton23.setOnClickListener(this);
        whatsappButton24.setOnClickListener(this);
        whatsappButton25.setOnClickListener(this);
        whatsappButton26.setOnClickListener(this);
        whatsappButton27.setOnClickListener(this);
        whatsappButton28.setOnClickListener(this);
        whatsappButton29.setOnClickListener(this);
        whatsappButton30.setOnClickListener(this);
        whatsappButton31.setOnClickListener(this);
        whatsappButton32.setOnClickListener(this);
        whatsappButton33.setOnClickListener(this);
        whatsappButton34.setOnClickListener(this);
        whatsappButton35.setOnClickListener(this);
        whatsappButton36.setOnClickListener(this);
        whatsappButton37.setOnClickListener(this);
        whatsappButton38.setOnClickListener(this);
        whatsappButton39.setOnClickListener(this);
        whatsappButton40.setOnClickListener(this);


        // Moves the cursor after any text the layout preloads into the field, or to 0 if the field
        // starts empty.
        inputText.setSelection(inputText.getText().length());
        // One of the two preview methods runs before onCreate returns, so every copyTextN is
        // non-null before the first tap can reach onClick.
        if (inputText.getText().toString().equals(""))
        {
            setDefaultPreview();
        }
        else
            {
            setUserPreview();
        }
        // The main edit handler. It is attached after the first preview so that the initial fill
        // does not pass through it.
        inputText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // Only "" and exactly one space count as blank. Deleting the last character gives
                // "" and brings back "Add Text Here". Typing two spaces gives "  ", which goes to
                // setUserPreview and frames the spaces.
                if (inputText.getText().toString().equals("") || inputText.getText().toString().equals(" "))
                {
                    setDefaultPreview();
                    InputMethodManager inputMethodManager = (InputMethodManager)
                            getSystemService(INPUT_METHOD_SERVICE);
                    // Blank input also dismisses the keyboard. The resize that follows sends the
                    // layout listener into its else branch as well.
                    inputMethodManager.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
                    doneImage.setVisibility(View.GONE);
                }
                else
                    {
                    // Every non-blank edit rebuilds all 40 slots and shows doneImage, even while
                    // the keyboard is closed.
                    setUserPreview();
                    doneImage.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Fills every slot from defaultText. Each slot keeps the raw string in copyTextN and shows its
     * Html.fromHtml rendering in textN. None of the 40 frames contains '<' or '&', so any markup
     * in a slot can only come from the framed text. The slot order must match setUserPreview,
     * because slot N of both feeds the copyN, shareN and whatsappN buttons.
     */
    public void setDefaultPreview()
    {
        copyText1 = decorateStarArc(defaultText);
        text1.setText(Html.fromHtml(copyText1));
        copyText2 = decorateGuillemetFace(defaultText);
        text2.setText(Html.fromHtml(copyText2));
        copyText3 = decorateNoteDots(defaultText);
        text3.setText(Html.fromHtml(copyText3));
        copyText4 = decorateStarBox(defaultText);
        text4.setText(Html.fromHtml(copyText4));
        copyText5 = decorateOrnament(defaultText);
        text5.setText(Html.fromHtml(copyText5));
        copyText6 = decorateShrug(defaultText);
        text6.setText(Html.fromHtml(copyText6));
        copyText7 = decorateBubbles(defaultText);
        text7.setText(Html.fromHtml(copyText7));
        copyText8 = decorateBars(defaultText);
        text8.setText(Html.fromHtml(copyText8));
        copyText9 = decorateCurlyArc(defaultText);
        text9.setText(Html.fromHtml(copyText9));
        copyText10 = decorateSmileArc(defaultText);
        text10.setText(Html.fromHtml(copyText10));
        copyText11 = decorateHeartBubble(defaultText);
        text11.setText(Html.fromHtml(copyText11));
        copyText12 = decorateBlinkFace(defaultText);
        text12.setText(Html.fromHtml(copyText12));
        copyText13 = decorateKanjiFlower(defaultText);
        text13.setText(Html.fromHtml(copyText13));
        copyText14 = decorateFancyBars(defaultText);
        text14.setText(Html.fromHtml(copyText14));
        copyText15 = decorateDotArc(defaultText);
        text15.setText(Html.fromHtml(copyText15));
        copyText16 = decorateHeartWords(defaultText);
        text16.setText(Html.fromHtml(copyText16));
        copyText17 = decorateStarWave(defaultText);
        text17.setText(Html.fromHtml(copyText17));
        copyText18 = decorateBoxFace(defaultText);
        text18.setText(Html.fromHtml(copyText18));
        copyText19 = decorateParenFace(defaultText);
        text19.setText(Html.fromHtml(copyText19));
        copyText20 = decorateHeartBear(defaultText);
        text20.setText(Html.fromHtml(copyText20));
        copyText21 = decorateDotFace(defaultText);
        text21.setText(Html.fromHtml(copyText21));
        copyText22 = decorateBoxWave(defaultText);
        text22.setText(Html.fromHtml(copyText22));
        copyText23 = decorateFlowerFace(defaultText);
        text23.setText(Html.fromHtml(copyText23));
        copyText24 = decorateBlush(defaultText);
        text24.setText(Html.fromHtml(copyText24));
        copyText25 = decorateFingerPoint(defaultText);
        text25.setText(Html.fromHtml(copyText25));
        copyText26 = decorateSunglassBars(defaultText);
        text26.setText(Html.fromHtml(copyText26));
        copyText27 = decorateSymbolArc(defaultText);
        text27.setText(Html.fromHtml(copyText27));
        copyText28 = decorateArrowHeart(defaultText);
        text28.setText(Html.fromHtml(copyText28));
        copyText29 = decorateArrowBars(defaultText);
        text29.setText(Html.fromHtml(copyText29));
        copyText30 = decorateShadeBlocks(defaultText);
        text30.setText(Html.fromHtml(copyText30));
        copyText31 = decorateSpaceBars(defaultText);
        text31.setText(Html.fromHtml(copyText31));
        copyText32 = decorateBarsFace(defaultText);
        text32.setText(Html.fromHtml(copyText32));
        copyText33 = decorateSpiralFace(defaultText);
        text33.setText(Html.fromHtml(copyText33));
        copyText34 = decorateShrugFace(defaultText);
        text34.setText(Html.fromHtml(copyText34));
        copyText35= decorateSunBrackets(defaultText);
        text35.setText(Html.fromHtml(copyText35));
        copyText36= decorateHeartArrows(defaultText);
        text36.setText(Html.fromHtml(copyText36));
        copyText37 = decorateDoubleParen(defaultText);
        text37.setText(Html.fromHtml(copyText37));
        copyText38 = decorateHeartLetters(defaultText);
        text38.setText(Html.fromHtml(copyText38));
        copyText39 = decorateStarsBars(defaultText);
        text39.setText(Html.fromHtml(copyText39));
        copyText40 = decorateHeartSmile(defaultText);
        text40.setText(Html.fromHtml(copyText40));
    }
    /**
     * Same 40 slots as setDefaultPreview, filled from the current field contents. Both the stored
     * copyTextN and the view go through Html.fromHtml, so typed markup is interpreted. For example
     * "<b>x</b>" renders bold and "&amp;" shows as "&". Runs of spaces or newlines collapse to one
     * space. All 80 fields are rewritten on every edit.
     */
    public void setUserPreview()
    {
        // inputText is read again for each slot. All reads happen inside one call on the UI
        // thread, so all 40 slots frame the same text.
        copyText1 = decorateStarArc(inputText.getText().toString());
        text1.setText(Html.fromHtml(copyText1));
        copyText2 = decorateGuillemetFace(inputText.getText().toString());
        text2.setText(Html.fromHtml(copyText2));
        copyText3 = decorateNoteDots(inputText.getText().toString());
        text3.setText(Html.fromHtml(copyText3));
        copyText4 = decorateStarBox(inputText.getText().toString());
        text4.setText(Html.fromHtml(copyText4));
        copyText5 = decorateOrnament(inputText.getText().toString());
        text5.setText(Html.fromHtml(copyText5));
        copyText6 = decorateShrug(inputText.getText().toString());
        text6.setText(Html.fromHtml(copyText6));
        copyText7 = decorateBubbles(inputText.getText().toString());
        text7.setText(Html.fromHtml(copyText7));
        copyText8 = decorateBars(inputText.getText().toString());
        text8.setText(Html.fromHtml(copyText8));
        copyText9 = decorateCurlyArc(inputText.getText().toString());
        text9.setText(Html.fromHtml(copyText9));
        copyText10 = decorateSmileArc(inputText.getText().toString());
        text10.setText(Html.fromHtml(copyText10));
        copyText11 = decorateHeartBubble(inputText.getText().toString());
        text11.setText(Html.fromHtml(copyText11));
        copyText12 = decorateBlinkFace(inputText.getText().toString());
        text12.setText(Html.fromHtml(copyText12));
        copyText13 = decorateKanjiFlower(inputText.getText().toString());
        text13.setText(Html.fromHtml(copyText13));
        copyText14 = decorateFancyBars(inputText.getText().toString());
        text14.setText(Html.fromHtml(copyText14));
        copyText15 = decorateDotArc(inputText.getText().toString());
        text15.setText(Html.fromHtml(copyText15));
        copyText16 = decorateHeartWords(inputText.getText().toString());
        text16.setText(Html.fromHtml(copyText16));
        copyText17 = decorateStarWave(inputText.getText().toString());
        text17.setText(Html.fromHtml(copyText17));
        copyText18 = decorateBoxFace(inputText.getText().toString());
        text18.setText(Html.fromHtml(copyText18));
        copyText19 = decorateParenFace(inputText.getText().toString());
        text19.setText(Html.fromHtml(copyText19));
        copyText20 = decorateHeartBear(inputText.getText().toString());
        text20.setText(Html.fromHtml(copyText20));
        copyText21 = decorateDotFace(inputText.getText().toString());
        text21.setText(Html.fromHtml(copyText21));
        copyText22 = decorateBoxWave(inputText.getText().toString());
        text22.setText(Html.fromHtml(copyText22));
        copyText23 = decorateFlowerFace(inputText.getText().toString());
        text23.setText(Html.fromHtml(copyText23));
        copyText24 = decorateBlush(inputText.getText().toString());
        text24.setText(Html.fromHtml(copyText24));
        copyText25 = decorateFingerPoint(inputText.getText().toString());
        text25.setText(Html.fromHtml(copyText25));
        copyText26 = decorateSunglassBars(inputText.getText().toString());
        text26.setText(Html.fromHtml(copyText26));
        copyText27 = decorateSymbolArc(inputText.getText().toString());
        text27.setText(Html.fromHtml(copyText27));
        copyText28 = decorateArrowHeart(inputText.getText().toString());
        text28.setText(Html.fromHtml(copyText28));
        copyText29 = decorateArrowBars(inputText.getText().toString());
        text29.setText(Html.fromHtml(copyText29));
        copyText30 = decorateShadeBlocks(inputText.getText().toString());
        text30.setText(Html.fromHtml(copyText30));
        copyText31 = decorateSpaceBars(inputText.getText().toString());
        text31.setText(Html.fromHtml(copyText31));
        copyText32 = decorateBarsFace(inputText.getText().toString());
        text32.setText(Html.fromHtml(copyText32));
        copyText33 = decorateSpiralFace(inputText.getText().toString());
        text33.setText(Html.fromHtml(copyText33));
        copyText34 = decorateShrugFace(inputText.getText().toString());
        text34.setText(Html.fromHtml(copyText34));
        copyText35= decorateSunBrackets(inputText.getText().toString());
        text35.setText(Html.fromHtml(copyText35));
        copyText36= decorateHeartArrows(inputText.getText().toString());
        text36.setText(Html.fromHtml(copyText36));
        copyText37 = decorateDoubleParen(inputText.getText().toString());
        text37.setText(Html.fromHtml(copyText37));
        copyText38 = decorateHeartLetters(inputText.getText().toString());
        text38.setText(Html.fromHtml(copyText38));
        copyText39 = decorateStarsBars(inputText.getText().toString());
        text39.setText(Html.fromHtml(copyText39));
        copyText40 = decorateHeartSmile(inputText.getText().toString());
        text40.setText(Html.fromHtml(copyText40));
    }

    /**
     * Dispatches on the id of the tapped view. The case labels are R.id fields, and Java requires
     * case labels to be compile-time constants, so this switch depends on those fields being
     * final. An id with no case leaves the switch without effect.
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.shareapp1:
                shareApp();
                break;
            case R.id.copy1:
                // copyTextN is a String, so toString returns the same string. copiedText gets the
                // raw form, and copyToClipboard renders it.
                copiedText = copyText1.toString();
                copyToClipboard();
                break;
            case R.id.copy2:
                copiedText = copyText2.toString();
                copyToClipboard();
                break;
            case R.id.copy3:
                copiedText = copyText3.toString();
                copyToClipboard();
                break;
            case R.id.copy4:
                copiedText = copyText4.toString();
                copyToClipboard();
                break;
            case R.id.copy5:
                copiedText = copyText5.toString();
                copyToClipboard();
                break;
            case R.id.copy6:
                copiedText = copyText6.toString();
                copyToClipboard();
                break;
            case R.id.copy7:
                copiedText = copyText7.toString();
                copyToClipboard();
                break;
            case R.id.copy8:
                copiedText = copyText8.toString();
                copyToClipboard();
                break;
            case R.id.copy9:
                copiedText = copyText9.toString();
                copyToClipboard();
                break;
            case R.id.copy10:
                copiedText = copyText10.toString();
                copyToClipboard();
                break;
            case R.id.copy11:
                copiedText = copyText11.toString();
                copyToClipboard();
                break;
            case R.id.copy12:
                copiedText = copyText12.toString();
                copyToClipboard();
                break;
            case R.id.copy13:
                copiedText = copyText13.toString();
                copyToClipboard();
                break;
            case R.id.copy14:
                copiedText = copyText14.toString();
                copyToClipboard();
                break;
            case R.id.copy15:
                copiedText = copyText15.toString();
                copyToClipboard();
                break;
            case R.id.copy16:
                copiedText = copyText16.toString();
                copyToClipboard();
                break;
            case R.id.copy17:
                copiedText = copyText17.toString();
                copyToClipboard();
                break;
            case R.id.copy18:
                copiedText = copyText18.toString();
                copyToClipboard();
                break;
            case R.id.copy19:
                copiedText = copyText19.toString();
                copyToClipboard();
                break;
            case R.id.copy20:
                copiedText = copyText20.toString();
                copyToClipboard();
                break;
            case R.id.copy21:
                copiedText = copyText21.toString();
                copyToClipboard();
                break;
            case R.id.copy22:
                copiedText = copyText22.toString();
                copyToClipboard();
                break;
            case R.id.copy23:
                copiedText = copyText23.toString();
                copyToClipboard();
                break;
            case R.id.copy24:
                copiedText = copyText24.toString();
                copyToClipboard();
                break;
            case R.id.copy25:
                copiedText = copyText25.toString();
                copyToClipboard();
                break;
            case R.id.copy26:
                copiedText = copyText26.toString();
                copyToClipboard();
                break;
            case R.id.copy27:
                copiedText = copyText27.toString();
                copyToClipboard();
                break;
            case R.id.copy28:
                copiedText = copyText28.toString();
                copyToClipboard();
                break;
            case R.id.copy29:
                copiedText = copyText29.toString();
                copyToClipboard();
                break;
            case R.id.copy30:
                copiedText = copyText30.toString();
                copyToClipboard();
                break;
            case R.id.copy31:
                copiedText = copyText31.toString();
                copyToClipboard();
                break;
            case R.id.copy32:
                copiedText = copyText32.toString();
                copyToClipboard();
                break;
            case R.id.copy33:
                copiedText = copyText33.toString();
                copyToClipboard();
                break;
            case R.id.copy34:
                copiedText = copyText34.toString();
                copyToClipboard();
                break;
            case R.id.copy35:
                copiedText = copyText35.toString();
                copyToClipboard();
                break;
            case R.id.copy36:
                copiedText = copyText36.toString();
                copyToClipboard();
                break;
            case R.id.copy37:
                copiedText = copyText37.toString();
                copyToClipboard();
                break;
            case R.id.copy38:
                copiedText = copyText38.toString();
                copyToClipboard();
                break;
            case R.id.copy39:
                copiedText = copyText39.toString();
                copyToClipboard();
                break;
            case R.id.copy40:
                copiedText = copyText40.toString();
                copyToClipboard();
                break;


            case R.id.share1:
                // Takes the rendered text of slot 1, so the share sheet receives text with the
                // markup already applied. disableAdsFlag then writes "flag" false, so when the
                // user returns from the share target, onStart calls loadAds. previewText must be
                // filled before shareText runs, because shareText reads nothing else.
                previewText.setText(text1.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share2:
                previewText.setText(text2.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share3:
                previewText.setText(text3.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share4:
                previewText.setText(text4.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share5:
                previewText.setText(text5.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share6:
                previewText.setText(text6.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share7:
                previewText.setText(text7.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share8:
                previewText.setText(text8.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share9:
                previewText.setText(text9.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share10:
                previewText.setText(text10.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share11:
                previewText.setText(text11.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share12:
                previewText.setText(text12.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share13:
                previewText.setText(text13.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share14:
                previewText.setText(text14.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share15:
                previewText.setText(text15.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share16:
                previewText.setText(text16.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share17:
                previewText.setText(text17.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share18:
                previewText.setText(text18.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share19:
                previewText.setText(text19.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share20:
                previewText.setText(text20.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share21:
                previewText.setText(text21.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share22:
                previewText.setText(text22.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share23:
                previewText.setText(text23.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share24:
                previewText.setText(text24.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share25:
                previewText.setText(text25.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share26:
                previewText.setText(text26.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share27:
                previewText.setText(text27.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share28:
                previewText.setText(text28.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share29:
                previewText.setText(text29.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share30:
                previewText.setText(text30.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share31:
                previewText.setText(text31.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share32:
                previewText.setText(text32.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share33:
                previewText.setText(text33.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share34:
                previewText.setText(text34.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share35:
                previewText.setText(text35.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share36:
                previewText.setText(text36.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share37:
                previewText.setText(text37.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share38:
                previewText.setText(text38.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share39:
                previewText.setText(text39.getText().toString());
                disableAdsFlag();
                shareText();
                break;
            case R.id.share40:
                previewText.setText(text40.getText().toString());
                disableAdsFlag();
                shareText();
                break;


            case R.id.whatsapp1:
                // Renders the raw string again and sends the plain characters. toString on the
                // Spanned drops any styling spans, so WhatsApp gets the same characters textN
                // shows, without formatting.
                shareToWhatsApp(Html.fromHtml(copyText1).toString());
                break;
            case R.id.whatsapp2:
                shareToWhatsApp(Html.fromHtml(copyText2).toString());
                break;
            case R.id.whatsapp3:
                shareToWhatsApp(Html.fromHtml(copyText3).toString());
                break;
            case R.id.whatsapp4:
                shareToWhatsApp(Html.fromHtml(copyText4).toString());
                break;
            case R.id.whatsapp5:
                shareToWhatsApp(Html.fromHtml(copyText5).toString());
                break;
            case R.id.whatsapp6:
                shareToWhatsApp(Html.fromHtml(copyText6).toString());
                break;
            case R.id.whatsapp7:
                shareToWhatsApp(Html.fromHtml(copyText7).toString());
                break;
            case R.id.whatsapp8:
                shareToWhatsApp(Html.fromHtml(copyText8).toString());
                break;
            case R.id.whatsapp9:
                shareToWhatsApp(Html.fromHtml(copyText9).toString());
                break;
            case R.id.whatsapp10:
                shareToWhatsApp(Html.fromHtml(copyText10).toString());
                break;
            case R.id.whatsapp11:
                shareToWhatsApp(Html.fromHtml(copyText11).toString());
                break;
            case R.id.whatsapp12:
                shareToWhatsApp(Html.fromHtml(copyText12).toString());
                break;
            case R.id.whatsapp13:
                shareToWhatsApp(Html.fromHtml(copyText13).toString());
                break;
            case R.id.whatsapp14:
                shareToWhatsApp(Html.fromHtml(copyText14).toString());
                break;
            case R.id.whatsapp15:
                shareToWhatsApp(Html.fromHtml(copyText15).toString());
                break;
            case R.id.whatsapp16:
                shareToWhatsApp(Html.fromHtml(copyText16).toString());
                break;
            case R.id.whatsapp17:
                shareToWhatsApp(Html.fromHtml(copyText17).toString());
                break;
            case R.id.whatsapp18:
                shareToWhatsApp(Html.fromHtml(copyText18).toString());
                break;
            case R.id.whatsapp19:
                shareToWhatsApp(Html.fromHtml(copyText19).toString());
                break;
            case R.id.whatsapp20:
                shareToWhatsApp(Html.fromHtml(copyText20).toString());
                break;
            case R.id.whatsapp21:
                shareToWhatsApp(Html.fromHtml(copyText21).toString());
                break;
            case R.id.whatsapp22:
                shareToWhatsApp(Html.fromHtml(copyText22).toString());
                break;
            case R.id.whatsapp23:
                shareToWhatsApp(Html.fromHtml(copyText23).toString());
                break;
            case R.id.whatsapp24:
                shareToWhatsApp(Html.fromHtml(copyText24).toString());
                break;
            case R.id.whatsapp25:
                shareToWhatsApp(Html.fromHtml(copyText25).toString());
                break;
            case R.id.whatsapp26:
                shareToWhatsApp(Html.fromHtml(copyText26).toString());
                break;
            case R.id.whatsapp27:
                shareToWhatsApp(Html.fromHtml(copyText27).toString());
                break;
            case R.id.whatsapp28:
                shareToWhatsApp(Html.fromHtml(copyText28).toString());
                break;
            case R.id.whatsapp29:
                shareToWhatsApp(Html.fromHtml(copyText29).toString());
                break;
            case R.id.whatsapp30:
                shareToWhatsApp(Html.fromHtml(copyText30).toString());
                break;
            case R.id.whatsapp31:
                shareToWhatsApp(Html.fromHtml(copyText31).toString());
                break;
            case R.id.whatsapp32:
                shareToWhatsApp(Html.fromHtml(copyText32).toString());
                break;
            case R.id.whatsapp33:
                shareToWhatsApp(Html.fromHtml(copyText33).toString());
                break;
            case R.id.whatsapp34:
                shareToWhatsApp(Html.fromHtml(copyText34).toString());
                break;
            case R.id.whatsapp35:
                shareToWhatsApp(Html.fromHtml(copyText35).toString());
                break;
            case R.id.whatsapp36:
                shareToWhatsApp(Html.fromHtml(copyText36).toString());
                break;
            case R.id.whatsapp37:
                shareToWhatsApp(Html.fromHtml(copyText37).toString());
                break;
            case R.id.whatsapp38:
                shareToWhatsApp(Html.fromHtml(copyText38).toString());
                break;
            case R.id.whatsapp39:
                shareToWhatsApp(Html.fromHtml(copyText39).toString());
                break;
            case R.id.whatsapp40:
                shareToWhatsApp(Html.fromHtml(copyText40).toString());
                break;
        }
    }
    /**
     * Output is prefix + text + suffix. For "Hi" this gives " 【｡_｡】 Hi【｡_｡】": the prefix has a
     * space on both sides, and the suffix touches the text. A null argument would be concatenated
     * as "null", but the callers pass defaultText or an EditText's text, which getText never
     * returns as null.
     */
    public String decorateBoxFace(String text)
    {
        String smileBoxFace = " 【｡_｡】 " + text + "【｡_｡】";
        return smileBoxFace;
    }
    /**
     * For "Hi": " (-_-) Hi (-_-)", with one space between the text and each face.
     */
    public String decorateParenFace(String text)
    {
        String smileParenFace = " (-_-) " + text + " (-_-)";
        return smileParenFace;
    }
    public String decorateGuillemetFace(String text)
    {
        String smileGuillemetFace = " \u00ab-(\u00af`v\u00b4\u00af)-\u00ab" + text + "\u00bb-(\u00af`v\u00b4\u00af)-\u00bb";
        return smileGuillemetFace;
    }
    public String decorateHeartBear(String text)
    {
        // The text has a space on each side inside the frame, so the result both starts and ends
        // with a space.
        String smileHeartBear = " (\u0254\u25d4\ufe23\u203f\u25d4\ufe23)\u0254 \u2764 " + text
                + " \u2764(\u0254\u25d4\ufe23\u203f\u25d4\ufe23)\u0254 ";
        return smileHeartBear;
    }
    public String decorateDotFace(String text)
    {
        // The prefix begins with two spaces. For "Hi": "  (•◡•) / Hi /(•◡•)". copyTextN keeps both
        // spaces, while the Html.fromHtml rendering used by the view, the clipboard and WhatsApp
        // collapses them to one.
        String smileDotFace = "  (•◡•) / " + text + " /(•◡•)";
        return smileDotFace;
    }
    public String decorateBoxWave(String text)
    {
        String smileBoxWave = " ╍●‿●╍ ≧❀‿❀≦ " + text + " ≧❀‿❀≦ ╍●‿●╍";
        return smileBoxWave;
    }
    public String decorateFlowerFace(String text)
    {
        String smileFlowerFace = " \u2740\u25d5 \u203f \u25d5\u2740 \u01b8\u0334\u04c1\u0334\u01b7 \u01b8\u0335\u0321\u04dc\u0335\u0328\u0304\u01b7 "
                + text
                + " \u01b8\u0334\u04c1\u0334\u01b7 \u01b8\u0335\u0321\u04dc\u0335\u0328\u0304\u01b7 \u2740\u25d5 \u203f \u25d5\u2740";
        return smileFlowerFace;
    }
    public String decorateBlush(String text)
    {
        String smileBlush = " (◡‿◡✿) " + text + " (✿◠‿◠)";
        return smileBlush;
    }
    public String decorateFingerPoint(String text)
    {
        // For "Hi": " (-_-) (☞ﾟヮﾟ)☞ Hi ☜(ﾟヮﾟ☜) (-_-)". The pointing parts sit one space from the
        // text on each side.
        String smileFingerPoint = " (-_-) (☞ﾟヮﾟ)☞ " + text + " ☜(ﾟヮﾟ☜) (-_-)";
        return smileFingerPoint;
    }
    public String decorateSunglassBars(String text)
    {
        String smileSunglassBars = " ▀▄▀▄▀▄ " + text + " ▄▀▄▀▄▀";
        return smileSunglassBars;
    }
    public String decorateSymbolArc(String text)
    {
        String smileSymbolArc = " \ua9c1\ud80c\ude88\ud808\udd9c " + text + " \ud808\udd9c\ud80c\ude89\ua9c2";
        return smileSymbolArc;
    }
    public String decorateArrowHeart(String text)
    {
        String smileArrowHeart = " ↤↤❤↤↤" + text + "↦↦❤↦↦";
        return smileArrowHeart;
    }
    public String decorateArrowBars(String text)
    {
        // The prefix touches the text, but a space precedes the suffix. For "Hi": " ↫↫↫↫↫Hi
        // ↬↬↬↬↬".
        String smileArrowBars = " ↫↫↫↫↫" + text + " ↬↬↬↬↬";
        return smileArrowBars;
    }
    public String decorateNoteDots(String text)
    {
        // For "Hi": " .•♫•♬•Hi.•♫•♬•". Both note runs touch the text directly.
        String smileNoteDots = " .•♫•♬•" + text + ".•♫•♬•";
        return smileNoteDots;
    }
    public String decorateShadeBlocks(String text)
    {
        // As in decorateArrowBars, only the suffix is spaced off. For "Hi": " ░▒▓█►─═Hi ═─◄█▓▒░".
        String smileShadeBlocks = " ░▒▓█►─═" + text + " ═─◄█▓▒░";
        return smileShadeBlocks;
    }
    public String decorateSpaceBars(String text)
    {
        // The prefix holds four ▬ and the suffix five. For "Hi": " ●▬▬▬▬๑۩Hi۩๑▬▬▬▬▬●".
        String smileSpaceBars = " ●▬▬▬▬๑۩" + text + "۩๑▬▬▬▬▬●";
        return smileSpaceBars;
    }
    public String decorateBarsFace(String text)
    {
        // Written in escapes, with a space before the suffix but none after the prefix, so the
        // framed text touches the left frame only.
        String smileBarsFace = " \u10da\u0f3c \u2580\u033f \u0139\u032f \u2580\u033f \u10da\u0f3d" + text
                + " \u10da\u0f3c \u2580\u033f \u0139\u032f \u2580\u033f \u10da\u0f3d";
        return smileBarsFace;
    }
    public String decorateSpiralFace(String text)
    {
        // For "Hi": " ╰། ◉ ◯ ◉ །╯Hi╰། ◉ ◯ ◉ །╯". Both frames touch the text.
        String smileSpiralFace = " ╰། ◉ ◯ ◉ །╯" + text + "╰། ◉ ◯ ◉ །╯";
        return smileSpiralFace;
    }
    public String decorateShrugFace(String text)
    {
        String smileShrugFace = " \u22cb\u205e \u25d4 \ufe4f \u25d4 \u205e\u22cc" + text + "\u22cb\u205e \u25d4 \ufe4f \u25d4 \u205e\u22cc";
        return smileShrugFace;
    }
    public String decorateSunBrackets(String text)
    {
        // For "Hi": " ☀╣[-_-]╠☀Hi☀╣[-_-]╠☀".
        String smileSunBrackets = " ☀╣[-_-]╠☀" + text + "☀╣[-_-]╠☀";
        return smileSunBrackets;
    }
    public String decorateHeartArrows(String text)
    {
        // Unlike most frames, this one puts the text in square brackets. For "Hi": " ❣❤---» [Hi]
        // «---❤❣".
        String smileHeartArrows = " ❣❤---» [" + text + "] «---❤❣";
        return smileHeartArrows;
    }
    public String decorateDoubleParen(String text)
    {
        // Also brackets the text. For "Hi": " —(••÷[Hi]÷••)—".
        String smileDoubleParen = " —(••÷[" + text + "]÷••)—";
        return smileDoubleParen;
    }
    public String decorateHeartLetters(String text)
    {
        // The same escape sequence appears on both sides, each touching the text, so the output is
        // symmetric about it.
        String smileHeartLetters = " \u2764\u2110\u0255\u210e \u2112\u2129\u212f\u0253\u212f \u0257\u2129\u0255\u210e\u2764" + text
                + "\u2764\u2110\u0255\u210e \u2112\u2129\u212f\u0253\u212f \u0257\u2129\u0255\u210e\u2764";
        return smileHeartLetters;
    }
    public String decorateStarsBars(String text)
    {
        // The prefix touches the text and the suffix starts with a space, matching
        // decorateArrowBars in spacing.
        String smileStarsBars = " \u25cf\u25ac\u0d60\u0d60\u25ac" + text + " \u25ac\u0d60\u0d60\u25ac\u25cf";
        return smileStarsBars;
    }
    public String decorateStarBox(String text)
    {
        // For "Hi": " ╚»★«╝Hi╚»★«╝". The same sequence is used on both sides instead of a mirrored
        // one.
        String smileStarBox= " ╚»★«╝" + text + "╚»★«╝";
        return smileStarBox;
    }
    public String decorateHeartSmile(String text)
    {
        // For "Hi": " ♥♡◙‿◙♡♥Hi♥♡◙‿◙♡♥".
        String smileHeartSmile= " ♥♡◙‿◙♡♥" + text + "♥♡◙‿◙♡♥";
        return smileHeartSmile;
    }
    public String decorateOrnament(String text)
    {
        // For "Hi": " ஜ۩۞۩ஜHiஜ۩۞۩ஜ".
        String smileOrnament= " ஜ۩۞۩ஜ" + text + "ஜ۩۞۩ஜ";
        return smileOrnament;
    }
    public String decorateShrug(String text)
    {
        // For "Hi": " ღ(¯`◕‿◕´¯)Hi(¯`◕‿◕´¯)ღ". The backtick and acute accent have no meaning to
        // Html.fromHtml and pass through unchanged.
        String smileShrug= " ღ(¯`◕‿◕´¯)" + text + "(¯`◕‿◕´¯)ღ";
        return smileShrug;
    }
    public String decorateBubbles(String text)
    {
        // For "Hi": " ◦•●◉✿Hi✿◉●•◦". The suffix mirrors the prefix.
        String smileBubbles= " ◦•●◉✿" + text + "✿◉●•◦";
        return smileBubbles;
    }
    public String decorateBars(String text)
    {
        // The block run ends with a space before the text, and the suffix ends with a trailing
        // space. For "Hi": " ▁ ▂ ▄ ▅ ▆ ▇ █ Hi█ ▇ ▆ ▅ ▄ ▂ ▁ ".
        String smileBars= " ▁ ▂ ▄ ▅ ▆ ▇ █ " + text +"█ ▇ ▆ ▅ ▄ ▂ ▁ ";
        return smileBars;
    }
    public String decorateCurlyArc(String text)
    {
        // For "Hi": " °º¤ø,¸¸,ø¤º°Hi°º¤ø,¸¸,ø¤º°". The same sequence is used on both sides.
        String smileCurlyArc = " °º¤ø,¸¸,ø¤º°" + text + "°º¤ø,¸¸,ø¤º°";
        return smileCurlyArc;
    }
    public String decorateStarArc(String text)
    {
        // Slot 1's frame. For "Hi": " ✿.｡.:* ☆:**:.Hi.:**:.☆*.:｡.✿".
        String smileStarArc= " ✿.｡.:* ☆:**:." + text + ".:**:.☆*.:｡.✿";
        return smileStarArc;
    }
    public String decorateSmileArc(String text)
    {
        // Both frames are spaced so they touch the text only on the right side. For "Hi": "
        // •?((¯°·._.• Hi•._.·°¯))؟•".
        String smileSmileArc= " •?((¯°·._.• " + text + "•._.·°¯))؟•";
        return smileSmileArc;
    }
    public String decorateHeartBubble(String text)
    {
        // For "Hi": " *•.¸♡Hi♡¸.•*".
        String smileHeartBubble= " *•.¸♡" + text + "♡¸.•*";
        return smileHeartBubble;
    }
    public String decorateBlinkFace(String text)
    {
        // For "Hi": " (¯´•._.•Hi•._.•´¯)". The outer parentheses enclose the whole result.
        String smileBlinkFace= " (¯´•._.•" + text + "•._.•´¯)";
        return smileBlinkFace;
    }
    public String decorateKanjiFlower(String text)
    {
        // For "Hi": " ★彡Hi彡★".
        String smileKanjiFlower= " ★彡" + text + "彡★";
        return smileKanjiFlower;
    }
    public String decorateFancyBars(String text)
    {
        // Apostrophes and backticks here are plain characters to Html.fromHtml. For "Hi": "
        // |!¤*'~``~'*¤!|Hi|!¤*'~``~'*¤!|".
        String smileFancyBars= " |!¤*'~``~'*¤!|" + text + "|!¤*'~``~'*¤!|";
        return smileFancyBars;
    }
    public String decorateDotArc(String text)
    {
        // For "Hi": " •´¯`•»Hi«•´¯`•". The guillemets point toward the text.
        String smileDotArc= " •´¯`•»" + text + "«•´¯`•";
        return smileDotArc;
    }
    public String decorateHeartWords(String text)
    {
        // The same escaped sequence frames both sides, each touching the text.
        String smileHeartWords= " \u2764\u1dab\u1d52\u1d5b\u1d49\u1d67\u2092\u1d64\u2764" + text
                + "\u2764\u1dab\u1d52\u1d5b\u1d49\u1d67\u2092\u1d64\u2764";
        return smileHeartWords;
    }
    public String decorateStarWave(String text)
    {
        // The escaped prefix and suffix differ in order rather than being one repeated sequence.
        // Like the other frames, both touch the text directly.
        String smileStarWave= " \u2726\u0359\u0359\u0359*\u0359*\u2765\u20dd\u2217\u204e.\u029a" + text
                + "\u025e.\u204e\u2217\u2765\u20dd**\u0359\u2726\u0359\u0359\u0359";
        return smileStarWave;
    }

    /**
     * Receives the outcome of every launchBillingFlow started by the seven purchase views. In the
     * billing library, 0 is BillingResponseCode.OK, 1 is USER_CANCELED and 7 is
     * ITEM_ALREADY_OWNED.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases)
    {
        // Only the values 0, 1 and 7 of billingResult.getResponseCode() are handled; any other value leaves the
        // flag and the screen as they are. For 0, the "check" preference in "payment" is written
        // false before the relaunch, so the new instance reads false in onCreate and loadAds no
        // longer requests banners.
        if (billingResult.getResponseCode()==0){
            // The guard skips the preference write when the flag is already false, for example
            // after an earlier purchase on this instance.
            if(purchasePending)
            {
                SharedPreferences.Editor editor = paymentPrefs.edit();
                editor.putBoolean("check", false);
                editor.apply();
                purchasePending = false;
            }
            // finish() does not return from this method. The relaunch is queued, and the loop
            // below still consumes each purchase on this instance. By then purchasePending is
            // false, so the consume callback's own guard skips its write.
            finish();
            startActivity(getIntent());

            for (Purchase purchase : purchases) {
                consumePurchase(purchase);
            }


        }
        else {
            // A cancelled flow changes nothing: no preference write and no relaunch.
            if (billingResult.getResponseCode()==1)
            {

            } else if (billingResult.getResponseCode()==7) {
                // An already-owned product is treated as bought and the flag is cleared. Unlike
                // the OK case there is no relaunch and nothing is consumed, so banners already
                // shown stay until a new instance reads "check" in onCreate.
                if(purchasePending)
                {
                    SharedPreferences.Editor editor = paymentPrefs.edit();
                    editor.putBoolean("check", false);
                    editor.apply();
                    purchasePending = false;
                }

            }
        }

    }
    /**
     * Sends plain text to WhatsApp only. If the install check says no, or if startActivity throws
     * anyway, the same long toast appears, so the user sees one message for both cases.
     */
    private void shareToWhatsApp(String shareText) {
        boolean whatsappInstalled = isPackageInstalled("com.whatsapp", getPackageManager());
        // If WhatsApp is installed
        if (whatsappInstalled) {
            // Create android whatsapp intent
            Intent whatsappIntent = new Intent(Intent.ACTION_MAIN);
            // The intent was built with ACTION_MAIN, but setAction replaces that, so the intent
            // actually sent is ACTION_SEND with type text/plain.
            whatsappIntent.setAction(Intent.ACTION_SEND);
            whatsappIntent.setType("text/plain");
            whatsappIntent.putExtra(Intent.EXTRA_TEXT,shareText.toString());
            // setPackage limits resolution to that package, so no chooser appears and only
            // WhatsApp's share target can receive the text.
            whatsappIntent.setPackage("com.whatsapp");
            // WhatsApp launch
            try {
                startActivity(whatsappIntent);

            } catch (Exception ex) {

                // Display a toast message
                Toast.makeText(this, "WhatsApp is not installed in your device.", Toast.LENGTH_LONG).show();
            }
        } else {
            // Display a toast message in case of not having WhatsApp on the mobile
            Toast.makeText(this, "WhatsApp is not installed in your device.", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Returns true when getPackageInfo finds the package and false on NameNotFoundException. Other
     * exceptions reach the caller. On Android 11 and later, packages not visible to this app under
     * package-visibility rules are reported as not found, so the result is false for them too.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * Sends previewText's content with ACTION_SEND and does not wrap it in createChooser, so the
     * system picks or asks for the target. appName goes in as the subject. Callers must fill
     * previewText first, as the share cases of onClick do.
     */
    private void shareText()
    {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
        sendIntent.putExtra(Intent.EXTRA_TEXT, previewText.getText().toString());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }
    private void copyToClipboard()
    {
        // Html.fromHtml parses copiedText again, so the clip holds the rendered text with its
        // spans rather than raw markup. "simple text" is only the clip's label. The new clip
        // replaces whatever was on the clipboard, and every copy ends with the confirmation
        // dialog.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("simple text", Html.fromHtml(copiedText));
        clipboardManager.setPrimaryClip(clipData);
        showCopiedDialog();
    }
    /**
     * This activity is the purchases listener, so onPurchasesUpdated receives the results of flows
     * launched here. Product details are requested only when setup reports getResponseCode() == 0. Otherwise
     * purchase taps stay no-ops for this instance.
     */
    private void setupBilling() {
        // The library's builder requires enablePendingPurchases before build(). setListener(this)
        // is what sends purchase results to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this).build();
        // Connection is asynchronous. Any setup result other than 0 leaves the purchase views with
        // their do-nothing listeners from onCreate.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if(billingResult.getResponseCode()==0)
                {
                    queryStopAdsDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

    }
    /**
     * Only purchases whose getPurchaseState() equals PurchaseState.PURCHASED are consumed; others are left
     * untouched. Once consumed, the product can be bought again.
     */
    void consumePurchase(Purchase purchase) {
        // The token read from the purchase is what the billing service uses to identify which
        // purchase to consume.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            ConsumeResponseListener listener = new ConsumeResponseListener()
            {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String s)
                {
                    // On a successful consume the flag is cleared again, guarded so that an
                    // already-false flag is not rewritten. The String argument is the consumed
                    // purchase token, and this code does not read it.
                    if (billingResult.getResponseCode()==0)
                    {
                        if(purchasePending)
                        {
                            SharedPreferences.Editor editor = paymentPrefs.edit();
                            editor.putBoolean("check", false);
                            editor.apply();
                            purchasePending = false;
                        }
                    }
                }
            };

            // consumeAsync returns at once, and the listener above runs when the service replies.
            billingClient.consumeAsync( consumeParams, listener);
        }
    }

    /**
     * Asks for details of the single in-app product "stop.ads". When the result's getResponseCode() is 0 and the
     * list is non-null, seven views each start a purchase flow for the first entry: adLayout1 to
     * adLayout3, stopAdsLayout1 to stopAdsLayout3, and stopAdsImage. Any other outcome leaves the
     * no-op listeners from onCreate in place.
     */
    public void queryStopAdsDetails()
    {
        // A one-element list holding the single in-app product. The listeners below always use
        // skuDetailsList.get(0).
        List<String> skuList = new ArrayList<>();
        skuList.add("stop.ads");
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
            billingClient.querySkuDetailsAsync(
                    params.build(),
                    new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(
                                BillingResult billingResult,
                                List<SkuDetails> skuDetailsList) {
                            if (billingResult.getResponseCode()==0)
                            {

                                // A non-null but empty list still installs the seven listeners. A
                                // tap then makes get(0) throw IndexOutOfBoundsException inside the
                                // try, and the catch leaves the tap with no visible effect.
                                if(skuDetailsList != null)
                                {
                                    // Each listener builds its flow parameters at tap time and
                                    // opens the purchase sheet over this activity. The outcome
                                    // arrives in onPurchasesUpdated, not here. The anonymous
                                    // classes capture skuDetailsList, which Java allows because
                                    // the parameter is never reassigned.
                                    adLayout1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            try {
                                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                        .setSkuDetails(skuDetailsList.get(0))
                                                        .build();
                                                int responseCode = billingClient.launchBillingFlow(Main3Activity.this, flowParams).getResponseCode();
                                            } catch (Exception exception) {

                                            }
                                        }
                                    });
                                    // Same flow as adLayout1, so a tap on any of the three banner
                                    // containers starts the same purchase.
                                    adLayout2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            try {
                                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                        .setSkuDetails(skuDetailsList.get(0))
                                                        .build();
                                                int responseCode = billingClient.launchBillingFlow(Main3Activity.this, flowParams).getResponseCode();
                                            } catch (Exception exception) {

                                            }
                                        }
                                    });
                                    adLayout3.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            try {
                                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                        .setSkuDetails(skuDetailsList.get(0))
                                                        .build();
                                                int responseCode = billingClient.launchBillingFlow(Main3Activity.this, flowParams).getResponseCode();
                                            } catch (Exception exception) {

                                            }
                                        }
                                    });


                                    // The three stop-ads layouts and stopAdsImage get the same
                                    // flow, replacing the empty listeners set in onCreate.
                                    stopAdsLayout1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            try {
                                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                        .setSkuDetails(skuDetailsList.get(0))
                                                        .build();
                                                int responseCode = billingClient.launchBillingFlow(Main3Activity.this, flowParams).getResponseCode();
                                            } catch (Exception exception) {

                                            }
                                        }
                                    });
                                    stopAdsLayout2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            try {
                                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                        .setSkuDetails(skuDetailsList.get(0))
                                                        .build();
                                                int responseCode = billingClient.launchBillingFlow(Main3Activity.this, flowParams).getResponseCode();
                                            } catch (Exception exception) {

                                            }
                                        }
                                    });
                                    stopAdsLayout3.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            try {
                                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                        .setSkuDetails(skuDetailsList.get(0))
                                                        .build();
                                                int responseCode = billingClient.launchBillingFlow(Main3Activity.this, flowParams).getResponseCode();
                                            } catch (Exception exception) {

                                            }
                                        }
                                    });
                                    stopAdsImage.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            try {
                                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                                        .setSkuDetails(skuDetailsList.get(0))
                                                        .build();
                                                int responseCode = billingClient.launchBillingFlow(Main3Activity.this, flowParams).getResponseCode();
                                            } catch (Exception exception) {

                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
    }

    /**
     * Modal rating prompt opened from onBackPressed. Each of its three buttons finishes the
     * activity and stores a new rateChoice. None of them stores 2, the only value that opens this
     * dialog.
     */
    public void showRateDialog()
    {
        try
        {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            dialog.show();
            // AlertDialog installs its own content while show() runs, so setContentView must come
            // after show() for the rate_us layout to replace it. The findViewById calls below then
            // search that layout.
            dialog.setContentView(R.layout.rate_us);
            // Back presses and outside taps cannot dismiss the dialog, so only the three buttons
            // close it.
            dialog.setCancelable(false);
            LinearLayout awesomeButton = dialog.findViewById(R.id.awesome);
            LinearLayout notGreatButton = dialog.findViewById(R.id.notgreat);
            LinearLayout laterButton = dialog.findViewById(R.id.later);
            awesomeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // finish() only schedules the close. The preference write and the store intent
                    // below still run from this activity.
                    finish();
                    rateChoice = 3;
                    rateAppPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
                    SharedPreferences.Editor editor = rateAppPrefs.edit();
                    editor.putInt("key", rateChoice);
                    editor.apply();
                    Uri uri = Uri.parse(appStoreUrl);
                    Intent rate = new Intent(Intent.ACTION_VIEW, uri);
                    // ACTION_VIEW on the store URL lets the system choose the app, such as the
                    // store app or a browser, that handles the link.
                    startActivity(rate);
                }
            });
            notGreatButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dialog.dismiss();
                    finish();
                    rateChoice = 3;
                    rateAppPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
                    SharedPreferences.Editor editor = rateAppPrefs.edit();
                    editor.putInt("key", rateChoice);
                    editor.apply();
                    // ACTION_SENDTO with a bare mailto: URI limits targets to email apps. The
                    // address, subject and body go in as extras, and any ActivityNotFoundException
                    // from the launch becomes a short toast.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(Uri.parse("mailto:"));
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@textart.example"});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "I did not like your App : " + appName);
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Hey There! \nI downloaded your App " + appName
                            + " and it doesn’t merit a 5 star rating from me due to following reasons. Please help:");
                    try {
                        startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(Main3Activity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            laterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores 0 instead of 3. Either value skips the dialog on the next back press.
                    // Here dismiss comes after finish, the reverse order of the other two buttons.
                    finish();
                    rateChoice = 0;
                    rateAppPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
                    SharedPreferences.Editor editor = rateAppPrefs.edit();
                    editor.putInt("key", rateChoice);
                    editor.apply();
                    dialog.dismiss();
                }
            });
        } catch (Exception exception) {
            // Any exception while building the dialog is printed, and the activity stays open,
            // since finish() is called only inside the button handlers.
            exception.printStackTrace();
        }
    }

    public void shareApp()
    {
        // Shares a fixed promotional message and store link through a chooser titled "Share
        // link!". Nothing in it depends on the typed text or the preview slots.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        i.putExtra(Intent.EXTRA_SUBJECT, "Smiley Face Art & Emotions Text Fonts Word Arts");
        i.putExtra(Intent.EXTRA_TEXT, "Check out this Smiley Face Art & Emotions Text Fonts Word Arts application and have fun  .Click the link to download now!" +
                " \n\n https://play.google.com/store/apps/details?id=com.example.textart");
        startActivity(Intent.createChooser(i, "Share link!"));
    }
    /**
     * Requests banners only while purchasePending is true, reusing one AdRequest for all three
     * views. A banner and its surrounding layout become visible only inside that listener's onAdLoaded(),
     * never in this method.
     */
    public void loadAds()
    {
        // onStart can call this on every start, and each call looks up the views again and issues
        // three fresh load requests while purchasePending is true.
        if(purchasePending)
        {
            AdRequest adrequest = new AdRequest.Builder().build();
            bannerAd1 = findViewById(R.id.adView);
            bannerAd1.loadAd(adrequest);
            bannerAd1.setAdListener(new AdListener()
            {
                // Banner 1 and its container are shown only after a successful load, so a failed
                // request leaves both as the layout declares them. The other two banners follow
                // the same rule with their own containers.
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    bannerAd1.setVisibility(View.VISIBLE);
                    adLayout1.setVisibility(View.VISIBLE);
                }
            });
            bannerAd2 = findViewById(R.id.adView8);
            bannerAd2.loadAd(adrequest);
            bannerAd2.setAdListener(new AdListener()
            {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    bannerAd2.setVisibility(View.VISIBLE);
                    adLayout2.setVisibility(View.VISIBLE);
                }
            });
            bannerAd3 = findViewById(R.id.adView8a);
            bannerAd3.loadAd(adrequest);
            bannerAd3.setAdListener(new AdListener()
            {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    bannerAd3.setVisibility(View.VISIBLE);
                    adLayout3.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Writes "flag" false in "ads" and mirrors it in adsFlag. Every share calls this, so the first
     * share is what lets onStart begin loading banners. Nothing in this class writes true back.
     */
    public void disableAdsFlag()
    {
        SharedPreferences.Editor adsEditor = adsPrefs.edit();
        adsEditor.putBoolean("flag", false);
        adsEditor.apply();
        adsFlag = false;
    }

    /**
     * Rereads both preferences on every start. Trace: on first launch "flag" is missing, so it
     * reads true and no ads load. The user taps a share button, disableAdsFlag writes false, and
     * the share target covers this activity. On return onStart reads false and calls loadAds,
     * which still checks purchasePending.
     */
    @Override
    protected void onStart()
    {
        super.onStart();
        adsPrefs = getSharedPreferences("ads", MODE_PRIVATE);
        adsFlag = adsPrefs.getBoolean("flag", true);
        rateAppPrefs = getSharedPreferences("My Pref", MODE_PRIVATE);
        // The fallback is the value already loaded in onCreate, so a missing key leaves rateChoice
        // unchanged.
        rateChoice = rateAppPrefs.getInt("key", rateChoice);
        if (!adsFlag)
        {
            loadAds();
        }
    }
    /**
     * Does not call super. Back either opens the rating dialog, when rateChoice is 2, or finishes
     * at once. In the dialog path, the activity ends only when one of the dialog's buttons calls
     * finish().
     */
    @Override
    public void onBackPressed()
    {
        if (rateChoice == 2)
            {
            showRateDialog();
        }
        else
            {
            finish();
        }
    }

    /**
     * Confirmation shown after each copy. requestWindowFeature must come before show(), which adds
     * the window content. setContentView comes after show() so the custom layout replaces the one
     * the dialog installs while showing. Back and outside taps also close it.
     */
    public void showCopiedDialog()
    {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();
        alertDialog.setContentView(R.layout.copydailogbox);
        alertDialog.setCancelable(true);
        alertDialog.setTitle("");
        // findViewById searches the custom layout set just above. Its OK button only dismisses the
        // dialog.
        Button ok = alertDialog.findViewById(R.id.OkButton);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }
}
