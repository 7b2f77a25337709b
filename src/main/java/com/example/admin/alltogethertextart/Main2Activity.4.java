package com.example.admin.alltogethertextart;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ProDataDoctor.SmileyFaceArt.R;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import billing.ConsumeParams;
import billing.ConsumeResponseListener;
import billing.PurchasesUpdatedListener;
import billing.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen of 40 font samples, each paired by index with a download button, plus several views that
 * all start the same in-app purchase. The class registers itself as the purchase-update and click
 * listener.
 */
public  class Main2Activity extends Activity implements PurchasesUpdatedListener, View.OnClickListener {

    /**
     * Static, so one client is shared by every instance of this activity and outlives each one. It
     * must be assigned before setupAdRemovalPurchase or acknowledgePurchase runs, or those calls
     * throw NullPointerException.
     */
    public static  BillingClient billingClient;
    ImageView adImage;
    LinearLayout linearAdds1;
    LinearLayout linearAdds2;
    LinearLayout linearAdds3;
    LinearLayout purchaseLayout4;
    LinearLayout purchaseLayout5;
    LinearLayout purchaseLayout6;
    TextView sampleText1;
    TextView sampleText2;
    TextView sampleText3;
    TextView sampleText4;
    TextView sampleText5;
    TextView sampleText6;
    TextView sampleText7;
    TextView sampleText8;
    TextView sampleText9;
    TextView sampleText10;
    TextView sampleText11;
    TextView sampleText12;
    TextView sampleText13;
    TextView sampleText14;
    TextView sampleText15;
    TextView captionView;
    TextView sampleText17;
    TextView sampleText18;
    TextView sampleText19;
    TextView sampleText20;
    TextView sampleText21;
    TextView sampleText22;
    TextView sampleText23;
    TextView footerView;
    TextView sampleText25;
    TextView sampleText26;
    TextView sampleText27;
    TextView sampleText28;
    TextView sampleText29;
    TextView sampleText30;
    TextView sampleText31;
    TextView sampleText32;
    TextView sampleText33;
    TextView sampleText34;
    TextView sampleText35;
    TextView sampleText36;
    TextView sampleText37;
    TextView sampleText38;
    TextView sampleText39;
    TextView sampleText40;
    Button downloadButton1;
    Button downloadButton2;
    Button downloadButton3;
    Button downloadButton4;
    Button downloadButton5;
    Button downloadButton6;
    Button downloadButton7;
    Button downloadButton8;
    Button downloadButton9;
    Button downloadButton10;
    Button downloadButton11;
    Button downloadButton12;
    Button downloadButton13;
    Button downloadButton14;
    Button downloadButton15;
    Button downloadButton16;
    Button downloadButton17;
    Button downloadButton18;
    Button downloadButton19;
    Button downloadButton20;
    Button downloadButton21;
    Button downloadButton22;
    Button downloadButton23;
    Button downloadButton24;
    Button downloadButton25;
    Button downloadButton26;
    Button downloadButton27;
    Button downloadButton28;
    Button downloadButton29;
    Button downloadButton30;
    Button downloadButton31;
    Button downloadButton32;
    Button downloadButton33;
    Button downloadButton34;
    Button downloadButton35;
    Button downloadButton36;
    Button downloadButton37;
    Button downloadButton38;
    Button downloadButton39;
    Button downloadButton40;
    /**
     * Boxed Boolean; it must be assigned before a consume callback reads it, because unboxing in
     * the condition needs a value.
     */
    Boolean adsRemovalPending;
    /**
     * Holds the "check" flag that a successful consume sets to false.
     */
    SharedPreferences paymentPrefs;

    /**
     * Returns all 40 download buttons to the enabled state with the download2 background. Every
     * button field must already be bound to a view, or the first unbound one throws and leaves
     * later buttons unchanged.
     */
    public void resetButtons()
    {
        downloadButton1.setEnabled(true);
        downloadButton2.setEnabled(true);
        downloadButton3.setEnabled(true);
        downloadButton4.setEnabled(true);
        downloadButton5.setEnabled(true);
        downloadButton6.setEnabled(true);
        downloadButton7.setEnabled(true);
        downloadButton8.setEnabled(true);
        downloadButton9.setEnabled(true);
        downloadButton10.setEnabled(true);
        downloadButton11.setEnabled(true);
        downloadButton12.setEnabled(true);
        downloadButton13.setEnabled(true);
        downloadButton14.setEnabled(true);
        downloadButton15.setEnabled(true);
        downloadButton16.setEnabled(true);
        downloadButton17.setEnabled(true);
        downloadButton18.setEnabled(true);
        downloadButton19.setEnabled(true);
        downloadButton20.setEnabled(true);
        downloadButton21.setEnabled(true);
        downloadButton22.setEnabled(true);
        downloadButton23.setEnabled(true);
        downloadButton24.setEnabled(true);
        downloadButton25.setEnabled(true);
        downloadButton26.setEnabled(true);
        downloadButton27.setEnabled(true);
        downloadButton28.setEnabled(true);
        downloadButton29.setEnabled(true);
        downloadButton30.setEnabled(true);
        downloadButton31.setEnabled(true);
        downloadButton32.setEnabled(true);
        downloadButton33.setEnabled(true);
        downloadButton34.setEnabled(true);
        downloadButton35.setEnabled(true);
        downloadButton36.setEnabled(true);
        downloadButton37.setEnabled(true);
        downloadButton38.setEnabled(true);
        downloadButton39.setEnabled(true);
        downloadButton40.setEnabled(true);



        downloadButton1.setBackgroundResource(R.drawable.download2);
        downloadButton2.setBackgroundResource(R.drawable.download2);
        downloadButton3.setBackgroundResource(R.drawable.download2);
        downloadButton4.setBackgroundResource(R.drawable.download2);
        downloadButton5.setBackgroundResource(R.drawable.download2);
        downloadButton6.setBackgroundResource(R.drawable.download2);
        downloadButton7.setBackgroundResource(R.drawable.download2);
        downloadButton8.setBackgroundResource(R.drawable.download2);
        downloadButton9.setBackgroundResource(R.drawable.download2);
        downloadButton10.setBackgroundResource(R.drawable.download2);
        downloadButton11.setBackgroundResource(R.drawable.download2);
        downloadButton12.setBackgroundResource(R.drawable.download2);
        downloadButton13.setBackgroundResource(R.drawable.download2);
        downloadButton14.setBackgroundResource(R.drawable.download2);
        downloadButton15.setBackgroundResource(R.drawable.download2);
        downloadButton16.setBackgroundResource(R.drawable.download2);
        downloadButton17.setBackgroundResource(R.drawable.download2);
        downloadButton18.setBackgroundResource(R.drawable.download2);
        downloadButton19.setBackgroundResource(R.drawable.download2);
        downloadButton20.setBackgroundResource(R.drawable.download2);
        downloadButton21.setBackgroundResource(R.drawable.download2);
        downloadButton22.setBackgroundResource(R.drawable.download2);
        downloadButton23.setBackgroundResource(R.drawable.download2);
        downloadButton24.setBackgroundResource(R.drawable.download2);
        downloadButton25.setBackgroundResource(R.drawable.download2);
        downloadButton26.setBackgroundResource(R.drawable.download2);
        downloadButton27.setBackgroundResource(R.drawable.download2);
        downloadButton28.setBackgroundResource(R.drawable.download2);
        downloadButton29.setBackgroundResource(R.drawable.download2);
        downloadButton30.setBackgroundResource(R.drawable.download2);
        downloadButton31.setBackgroundResource(R.drawable.download2);
        downloadButton32.setBackgroundResource(R.drawable.download2);
        downloadButton33.setBackgroundResource(R.drawable.download2);
        downloadButton34.setBackgroundResource(R.drawable.download2);
        downloadButton35.setBackgroundResource(R.drawable.download2);
        downloadButton36.setBackgroundResource(R.drawable.download2);
        downloadButton37.setBackgroundResource(R.drawable.download2);
        downloadButton38.setBackgroundResource(R.drawable.download2);
        downloadButton39.setBackgroundResource(R.drawable.download2);
        downloadButton40.setBackgroundResource(R.drawable.download2);

    }
    /**
     * Gives each sample view its own font, in index order. Each call reloads all 40 fonts from
     * assets; nothing is cached between calls.
     */
    public void applyFonts() {
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontaa.ttf");
        sampleText1.setTypeface(font);
        Typeface font2 = Typeface.createFromAsset(getAssets(), "fonts/fontdd.ttf");
        sampleText2.setTypeface(font2);
        Typeface font3 = Typeface.createFromAsset(getAssets(), "fonts/fontee.ttf");
        sampleText3.setTypeface(font3);
        Typeface font4 = Typeface.createFromAsset(getAssets(), "fonts/fontg.ttf");
        sampleText4.setTypeface(font4);
        Typeface font5 = Typeface.createFromAsset(getAssets(), "fonts/fontii.ttf");
        sampleText5.setTypeface(font5);
        Typeface font6 = Typeface.createFromAsset(getAssets(), "fonts/fontjj.ttf");
        sampleText6.setTypeface(font6);
        Typeface font7 = Typeface.createFromAsset(getAssets(), "fonts/fontm.ttf");
        sampleText7.setTypeface(font7);
        // Asset paths are case-sensitive, so the upper-case ".TTF" and ".otf" endings here and
        // below must match the stored file names exactly. A mismatched name makes createFromAsset
        // throw instead of falling back to a default font.
        Typeface font8 = Typeface.createFromAsset(getAssets(), "fonts/fontv.TTF");
        sampleText8.setTypeface(font8);
        Typeface font9 = Typeface.createFromAsset(getAssets(), "fonts/newfont10.otf");
        sampleText9.setTypeface(font9);
        Typeface font10 = Typeface.createFromAsset(getAssets(), "fonts/font66.ttf");
        sampleText10.setTypeface(font10);
        Typeface font11 = Typeface.createFromAsset(getAssets(), "fonts/font67.ttf");
        sampleText11.setTypeface(font11);
        Typeface font12 = Typeface.createFromAsset(getAssets(), "fonts/font68.ttf");
        sampleText12.setTypeface(font12);
        Typeface font13 = Typeface.createFromAsset(getAssets(), "fonts/font69.ttf");
        sampleText13.setTypeface(font13);
        Typeface font14 = Typeface.createFromAsset(getAssets(), "fonts/font70.ttf");
        sampleText14.setTypeface(font14);
        Typeface font15 = Typeface.createFromAsset(getAssets(), "fonts/font71.ttf");
        sampleText15.setTypeface(font15);
        Typeface font16 = Typeface.createFromAsset(getAssets(), "fonts/font72.ttf");
        // captionView and footerView take the 16th and 24th fonts of the sequence, so renaming
        // them must keep those slots.
        captionView.setTypeface(font16);
        Typeface font17 = Typeface.createFromAsset(getAssets(), "fonts/font73.ttf");
        sampleText17.setTypeface(font17);
        Typeface font18 = Typeface.createFromAsset(getAssets(), "fonts/font74.ttf");
        sampleText18.setTypeface(font18);
        Typeface font19 = Typeface.createFromAsset(getAssets(), "fonts/font82.otf");
        sampleText19.setTypeface(font19);
        Typeface font20 = Typeface.createFromAsset(getAssets(), "fonts/font83.otf");
        sampleText20.setTypeface(font20);
        Typeface font21 = Typeface.createFromAsset(getAssets(), "fonts/fonta.ttf");
        sampleText21.setTypeface(font21);
        Typeface font22 = Typeface.createFromAsset(getAssets(), "fonts/newfont1.TTF");
        sampleText22.setTypeface(font22);
        Typeface font23 = Typeface.createFromAsset(getAssets(), "fonts/newfont2.ttf");
        sampleText23.setTypeface(font23);
        Typeface font24 = Typeface.createFromAsset(getAssets(), "fonts/newfont3.ttf");
        footerView.setTypeface(font24);
        Typeface font25 = Typeface.createFromAsset(getAssets(), "fonts/newfont4.ttf");
        sampleText25.setTypeface(font25);
        Typeface font26 = Typeface.createFromAsset(getAssets(), "fonts/newfont5.ttf");
        sampleText26.setTypeface(font26);
        Typeface font27 = Typeface.createFromAsset(getAssets(), "fonts/newfont6.ttf");
        sampleText27.setTypeface(font27);
        Typeface font28 = Typeface.createFromAsset(getAssets(), "fonts/newfont7.TTF");
        sampleText28.setTypeface(font28);
        Typeface font29 = Typeface.createFromAsset(getAssets(), "fonts/newfont8.TTF");
        sampleText29.setTypeface(font29);
        Typeface font30 = Typeface.createFromAsset(getAssets(), "fonts/newfont9.otf");
        sampleText30.setTypeface(font30);
        Typeface font31 = Typeface.createFromAsset(getAssets(), "fonts/newfont11.ttf");
        sampleText31.setTypeface(font31);
        Typeface font32 = Typeface.createFromAsset(getAssets(), "fonts/newfont_12.otf");
        sampleText32.setTypeface(font32);
        Typeface font33 = Typeface.createFromAsset(getAssets(), "fonts/newfont_13.ttf");
        sampleText33.setTypeface(font33);
        Typeface font34 = Typeface.createFromAsset(getAssets(), "fonts/newfont_14.otf");
        sampleText34.setTypeface(font34);
        Typeface font35 = Typeface.createFromAsset(getAssets(), "fonts/newfont_15.ttf");
        sampleText35.setTypeface(font35);
        Typeface font36 = Typeface.createFromAsset(getAssets(), "fonts/newfont_16.ttf");
        sampleText36.setTypeface(font36);
        Typeface font37 = Typeface.createFromAsset(getAssets(), "fonts/newfont_17.TTF");
        sampleText37.setTypeface(font37);
        Typeface font38 = Typeface.createFromAsset(getAssets(), "fonts/newfont_18.ttf");
        sampleText38.setTypeface(font38);
        Typeface font39 = Typeface.createFromAsset(getAssets(), "fonts/newfont_19.otf");
        sampleText39.setTypeface(font39);
        Typeface font40 = Typeface.createFromAsset(getAssets(), "fonts/newfont_22.ttf");
        sampleText40.setTypeface(font40);
    }

    // Consumes a purchased item; on success clears the stored "check" flag once.
    void acknowledgePurchase(Purchase purchase)
    {
        // Only a purchase whose b() returns 1 is consumed. Any other value returns without a call
        // or a callback.
        if (purchase.b() == 1) {
            // The token passed to the consume call comes from purchase.c() on the same purchase.
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.c())

                            .build();

            // This is built per call, so each consume gets its own listener.
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String outToken) {
                    // The flag is written only when billingResult.b() is 0 and adsRemovalPending
                    // is still true. Clearing adsRemovalPending afterwards means a repeated
                    // consume callback does not write the preference again.
                    if (billingResult.b() == 0 && adsRemovalPending)
                    {
                        SharedPreferences.Editor editor = paymentPrefs.edit();
                        editor.putBoolean("check", false);
                        // apply() writes asynchronously, so a read of the file immediately
                        // afterwards from another process may still see the old value.
                        editor.apply();
                        adsRemovalPending = false;
                    }
                }
            };


            // The listener runs later. It reads adsRemovalPending when the callback fires, not
            // when this call is made, so a change to that field in between decides whether "check"
            // is cleared.
            billingClient.a(consumeParams, listener);
        }
    }
    /**
     * Asks for details of one in-app product and, when they arrive, wires seven views so that a
     * tap starts the purchase flow for it. Calling it again replaces those handlers with ones
     * bound to the newer list.
     */
    public void setupAdRemovalPurchase() {

        final List<String> skuList = new ArrayList<>();
        // This product id is the only entry queried, so the first list element is the only one the
        // handlers use.
        skuList.add("stop.ads");
        SkuDetailsParams.Builder params = SkuDetailsParams.c();

        // "inapp" selects one-time products; a subscription with the same id would not be
        // returned.
        params.b(skuList).c("inapp");
        // The reply arrives asynchronously, so the views stay without these handlers until it
        // comes back.
        billingClient.d(params.a(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                if (billingResult.b() == 0) {
                    if (skuDetailsList != null) {
                        // These click handlers are attached only after a reply where
                        // billingResult.b() is 0 and the list is non-null. Before that reply, or
                        // after any other result, this method leaves the seven views' click
                        // handlers untouched.
                        linearAdds1.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                try {
                                    // If skuDetailsList is empty, get(0) throws and the empty
                                    // catch swallows it, so the tap does nothing. The same holds
                                    // for any failure while building or launching the flow.
                                    BillingFlowParams flowPrams = BillingFlowParams.a().b(((SkuDetails) skuDetailsList.get(0))).a();

                                    billingClient.b(Main2Activity.this, flowPrams).b();
                                } catch (Exception e1) {
                                }
                            }
                        });

                        // Same flow as linearAdds1, built fresh from the first list entry on each
                        // tap.
                        linearAdds2.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                try {
                                    BillingFlowParams flowPrams = BillingFlowParams.a().b(((SkuDetails) skuDetailsList.get(0))).a();
                                    billingClient.b(Main2Activity.this, flowPrams).b();
                                } catch (Exception e1) {
                                }
                            }
                        });
                        linearAdds3.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                try {
                                    BillingFlowParams flowPrams = BillingFlowParams.a().b(((SkuDetails) skuDetailsList.get(0))).a();
                                    billingClient.b(Main2Activity.this, flowPrams).b();
                                } catch (Exception e1) {
                                }
                            }
                        });
                        purchaseLayout4.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                try {
                                    BillingFlowParams flowPrams = BillingFlowParams.a().b(((SkuDetails) skuDetailsList.get(0))).a();
                                    billingClient.b(Main2Activity.this, flowPrams).b();
                                } catch (Exception e1) {
                                }
                            }
                        });
                        purchaseLayout5.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                try {
                                    BillingFlowParams flowPrams = BillingFlowParams.a().b(((SkuDetails) skuDetailsList.get(0))).a();
                                    billingClient.b(Main2Activity.this, flowPrams).b();
                                } catch (Exception e1) {
                                }
                            }
                        });
                        purchaseLayout6.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                try {
                                    BillingFlowParams flowPrams = BillingFlowParams.a().b(((SkuDetails) skuDetailsList.get(0))).a();
                                    billingClient.b(Main2Activity.this, flowPrams).b();
                                } catch (Exception e1) {
                                }
                            }
                        });
                        // The ad image also starts the purchase, making seven entry points to one
                        // product.
                        adImage.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                try {
                                    BillingFlowParams flowPrams = BillingFlowParams.a().b(((SkuDetails) skuDetailsList.get(0))).a();
                                    billingClient.b(Main2Activity.this, flowPrams).b();
                                } catch (Exception e1) {
                                }
                            }
                        });
                    }
                }
            }
        });
    }
}
