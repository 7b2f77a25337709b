/*
 * Turns taps on promotional image buttons into outgoing intents: prefilled email drafts describing
 * software, enquiry emails addressed to a support mailbox, and web pages opened in a browser.
 * onCreate inflates the layout, reads the app name from resources, looks up every button and
 * registers the activity itself as their click listener, except the back button, which gets its
 * own anonymous listener. onClick dispatches on the tapped view's id, and each case builds a fresh
 * intent into one of two shared fields and starts it. Because the enquiry subjects and bodies
 * concatenate appName, onCreate must have run before any tap.
 */
package com.example.admin.alltogethertextart;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.ProDataDoctor.SmileyFaceArt.R;

/**
 * Implementing View.OnClickListener lets one onClick serve every promo button. The buttons come in
 * rows of three per product: an email draft, a support enquiry and a website link.
 */
public class GiftActivity extends Activity implements View.OnClickListener {
    /**
     * Declared as ImageButton while the other buttons are ImageView. onCreate casts each lookup to
     * these types, so a layout widget of an incompatible type would throw ClassCastException when
     * the screen opens.
     */
    ImageButton backButton;
    ImageView emailButton, buyNowButton, youtubeButton, contactButton;

    /**
     * Each line holds the email, enquiry and link buttons for one product. Their view ids match
     * the cases switched on in onClick.
     */
    ImageView barcodeEmailButton, barcodeEnquiryButton, barcodeLinkButton;
    ImageView dataRecoveryEmailButton, dataRecoveryEnquiryButton, dataRecoveryLinkButton;
    ImageView excelEmailButton, excelEnquiryButton, excelLinkButton;

    /**
     * Shared by every email-draft and link case. It is overwritten on each tap, so no value
     * carries over from one click to the next.
     */
    Intent mailIntent;
    /**
     * Set once in onCreate from R.string.app_name. If a click ran before that, Java string
     * concatenation would insert the text "null" into the enquiry subject and body.
     */
    String appName;
    /**
     * Shared by the four enquiry cases and rebuilt on every tap, like mailIntent.
     */
    Intent enquiryIntent;

    @Override
    public void onClick(View view) {
        // A switch on R.id values compiles only because, in an application module, those ids are
        // compile-time constants.
        switch (view.getId()) {
            case R.id.buttonEmail:
                // ACTION_SEND with the message/rfc822 MIME type asks for apps that accept an email
                // message. The draft is handed over as subject and body extras.
                mailIntent = new Intent(Intent.ACTION_SEND);
                mailIntent.setType("message/rfc822");
                // The extra is set to a single empty String, not a String array, so the draft
                // supplies no address of its own.
                String to1 = "";
                mailIntent.putExtra(Intent.EXTRA_EMAIL, to1);
                mailIntent.putExtra(Intent.EXTRA_SUBJECT,
                        "How to send SMS using Nimbus Bulk SMS Software");

                // The body is one concatenated literal. Each "\n " followed by "\n" gives a line
                // ending in a space and then an empty line, which reads as a paragraph break in
                // the mail app.
                mailIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Nimbus Bulk SMS Software works the same way as you are sending messages from your Phone. " +
                                "You can send messages to any type of mobile device. Software can be used from " +
                                "anywhere and you can send messages to any location.\n " +
                                "\n" +
                                "Nimbus Bulk SMS software also support Excel (XLS, XLSX) import, text file import, " +
                                "copy-paste as well as manual input for mobile Numbers and SMS Texts data entry. " +
                                "Besides this software also has many excel based advanced features. You can use dynamic " +
                                "SMS feature of Nimbus Bulk SMS software that picks names and other personalized details " +
                                "automatically from your excel and sends personalized SMS to each recipients.\n " +
                                "\n" +
                                "Software is available for Windows as well as for Mac based computers. " +
                                "Here are the steps for sending SMS using Nimbus Bulk SMS Software:\n " +
                                "\n" +
                                "1.       Download Nimbus Bulk SMS Software in your computer,\n" +
                                "2.       Connect your mobile Device using USB Cable,\n" +
                                "3.       Run Nimbus Bulk SMS Software and select your mobile Device,\n" +
                                "4.       Enter Mobile numbers from Excel or TEXT File or Copy Paste or Manually and Send SMS.\n " +
                                "\n" +
                                "Product\u2019s Price written on website is one time charge. Once installed, software never expires. " +
                                "You can order Nimbus Bulk SMS Software from following website:\n " +
                                "\n" +
                                "https://www.textblast.example\n " +
                                "\n" +
                                "You can choose any transaction currency on order form. Once your transaction is completed, " +
                                "you'll get FULL version download link instantly. You can find all Payment option on order from.\n " +
                                "\n" +
                                "If you require any further assistance, please feel free to Support team at: support@textblast.example\n " +
                                "\n" +
                                "Regards");
                // createChooser makes the system show a picker titled "send mail" rather than
                // opening a default app directly.
                startActivity(Intent.createChooser(mailIntent, "send mail"));


                break;
            case R.id.buttonBuyNow:
                // startActivity throws ActivityNotFoundException when no installed app resolves an
                // https VIEW intent. The catch turns that into a short toast instead of a crash.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.textblast.example/bulk-sms/order-bulk-sms-software-android-mobilephone.html")));
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(GiftActivity.this,
                            "There is no app installed to open the link.", Toast.LENGTH_SHORT)
                            .show();
                }

                break;

            case R.id.buttonYouTube:
                // The view intent is stored in mailIntent even though it opens a web page. The
                // query parameter on the channel URL is passed through as part of the parsed Uri.
                mailIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/ExampleChannel?sub_confirmation=1"));
                startActivity(mailIntent);
                break;
            case R.id.buttonContact:
                // ACTION_SENDTO with a bare mailto: URI resolves only to apps that handle mailto
                // links. The recipient then comes from the EXTRA_EMAIL String array set below.
                enquiryIntent = new Intent(Intent.ACTION_SENDTO);
                enquiryIntent.setData(Uri.parse("mailto:")); // only email apps should handle this

                enquiryIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@textblast.example"});
                // For example, if app_name resolves to "Art", the subject becomes "User Enquiry
                // from App: Art" and the body names the same app.
                enquiryIntent.putExtra(Intent.EXTRA_SUBJECT, "User Enquiry from App: " + appName);
                enquiryIntent.putExtra(Intent.EXTRA_TEXT,
                        "Dear textblast.example Team" + "\n" +
                                "I read about Nimbus Bulk SMS software from " + appName + " and I have following Query:");

                // Wrapped in try because startActivity can throw ActivityNotFoundException. In
                // that case the user sees a toast saying no email client is installed.
                try {
                    startActivity(Intent.createChooser(enquiryIntent, "Send mail..."));

                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(GiftActivity.this,
                            "There are no email clients installed.", Toast.LENGTH_SHORT)
                            .show();
                }

                break;
            case R.id.back:
                // With the default Activity behaviour, onBackPressed finishes this screen and
                // returns to the previous one on the back stack.
                onBackPressed();
                break;
            case R.id.buttonBarcodeEmail:
                // Follows the same email-draft steps as buttonEmail: an rfc822 ACTION_SEND, an
                // empty-string recipient extra, then a chooser. Only the subject and body differ.
                mailIntent = new Intent(Intent.ACTION_SEND);
                mailIntent.setType("message/rfc822");
                String to2 = "";
                mailIntent.putExtra(Intent.EXTRA_EMAIL, to2);
                mailIntent.putExtra(Intent.EXTRA_SUBJECT,
                        "How to Generate Barcode Labels using Nimbus Barcode Software");

                mailIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Nimbus Barcode Software has all type of popular Barcode fonts, Major Stationary and Labels " +
                                "templates support. It is suitable for Barcode requirements for any type of Businesses " +
                                "and requirements. Nimbus Barcode Software has maximum compatibility features for " +
                                "international formats.\n \n" +
                                "Besides this, Nimbus Barcode software has a number of Process automation features such " +
                                "as Batch Processing, Excel data Import features, Exports generated barcodes to various " +
                                "image formats and PDF etc and a number of other automation and designing features " +
                                "as per various industry needs. Software has no such limitations and works with all " +
                                "type of printers including Laser Printers, thermal printers and inkjet printers etc.\n " +
                                "\n" +
                                "You can order Nimbus Barcode Label Maker Software online from:\n " +
                                "\n" +
                                "https://www.labelworks.example/order-online.html\n" +
                                " \n" +
                                "You can choose any transaction currency on order form. Once your transaction is " +
                                "completed, you'll get FULL version download link instantly. You can find all Payment " +
                                "options on order from such as Credit Cards/PayPal/Bank Transfers/FAX etc.\n" +
                                " \n" +
                                "If you require any further assistance, please feel free to contact support team " +
                                "at: support@labelworks.example");
                startActivity(Intent.createChooser(mailIntent, "send mail"));
                break;
            case R.id.buttonBarcodeEnquiry:
                // Follows the same enquiry pattern as buttonContact, but the recipient array,
                // greeting and product name in the body are specific to the barcode product.
                enquiryIntent = new Intent(Intent.ACTION_SENDTO);
                enquiryIntent.setData(Uri.parse("mailto:")); // only email apps should handle this

                enquiryIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@labelworks.example"});
                enquiryIntent.putExtra(Intent.EXTRA_SUBJECT, "User Enquiry from App: " + appName);
                enquiryIntent.putExtra(Intent.EXTRA_TEXT,
                        "Dear labelworks.example Team" + "\n" +
                                "I read about Nimbus Barcode Label software from " + appName + " and I have following Query:");

                try {
                    startActivity(Intent.createChooser(enquiryIntent, "Send mail..."));

                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(GiftActivity.this,
                            "There are no email clients installed.", Toast.LENGTH_SHORT)
                            .show();
                }

                break;
            case R.id.buttonBarcodeLink:
                // Opens the barcode product's website. Unlike the buy-now case, this call is not
                // inside a try block.
                mailIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.labelworks.example/"));
                startActivity(mailIntent);
                break;
            case R.id.buttonDataRecoveryEmail:
                // Another email draft built the same way. Only the product text changes.
                mailIntent = new Intent(Intent.ACTION_SEND);
                mailIntent.setType("message/rfc822");
                String to3 = "";
                mailIntent.putExtra(Intent.EXTRA_EMAIL, to3);
                mailIntent.putExtra(Intent.EXTRA_SUBJECT,
                        "\tHow to Recover Data using Nimbus Data Recovery Software");

                mailIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Here are the steps to recover lost data using Nimbus Data Recovery Software:\n \n" +
                                "1.       Download Nimbus Data Recovery Software from:" +
                                " https://www.filerescue.example\n" +
                                "2.       Connect your storage media to your computer (from which you want to recover your data)\n" +
                                "3.       Follow Recovery Steps as suggested by Nimbus Data Recovery Software\n" +
                                "4.       Save recovered Data to your computer.\n \n" +
                                "If you have not purchased the Nimbus Recovery Software yet, you can also order data recovery " +
                                "software online form following URL of our website:\n \n" +
                                "https://www.filerescue.example/order-online.html\n \n" +
                                "You can choose any transaction currency on order form. Once your transaction is completed, " +
                                "you'll get FULL version download link instantly. You can find all Payment option on order from.\n \n" +
                                "It is onetime charge. Once installed, our software never expires.\n \n" +
                                "If you require any further assistance, please feel free to contact filerescue.example Support Team" +
                                " at Email ID: support@filerescue.example");
                startActivity(Intent.createChooser(mailIntent, "send mail"));
                break;
            case R.id.buttonDataRecoveryEnquiry:
                // Enquiry for the data recovery product. The mailto: data keeps resolution to
                // email apps, and the toast covers the case where none is installed.
                enquiryIntent = new Intent(Intent.ACTION_SENDTO);
                enquiryIntent.setData(Uri.parse("mailto:")); // only email apps should handle this

                enquiryIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@filerescue.example"});
                enquiryIntent.putExtra(Intent.EXTRA_SUBJECT, "User Enquiry from App: " + appName);
                enquiryIntent.putExtra(Intent.EXTRA_TEXT,
                        "Dear filerescue.example Team" + "\n" +
                                "I read about Nimbus Data Recovery Software from " + appName + " and I have following Query:");

                try {
                    startActivity(Intent.createChooser(enquiryIntent, "Send mail..."));

                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(GiftActivity.this,
                            "There are no email clients installed.", Toast.LENGTH_SHORT)
                            .show();
                }

                break;
            case R.id.buttonDataRecoveryLink:
                // Opens the data recovery website directly with ACTION_VIEW and no catch around
                // startActivity.
                mailIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.filerescue.example/"));
                startActivity(mailIntent);
                break;

            case R.id.buttonExcelEmail:
                // Email draft for the conversion software, built the same way as the other
                // ACTION_SEND cases.
                mailIntent = new Intent(Intent.ACTION_SEND);
                mailIntent.setType("message/rfc822");
                String to4 = "";
                mailIntent.putExtra(Intent.EXTRA_EMAIL, to4);
                mailIntent.putExtra(Intent.EXTRA_SUBJECT,
                        "Nimbus Conversion Software");

                mailIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Nimbus Software has variety of Data and file conversion software tools suitable " +
                                "for the requirements of all type of users and Businesses.\n \n" +
                                "You can order Nimbus Conversion Software online from:\n " +
                                "\n" +
                                "https://www.sheetconvert.example/purchase-online.html\n" +
                                " \n" +
                                "You can choose any transaction currency on order form. Once your transaction is " +
                                "completed, you'll get FULL version download link instantly. You can find all Payment " +
                                "options on order from such as Credit Cards/PayPal/Bank Transfers/FAX etc.\n" +
                                " \n" +
                                "If you require any further assistance, please feel free to contact support team " +
                                "at: support@sheetconvert.example");
                startActivity(Intent.createChooser(mailIntent, "send mail"));
                break;
            case R.id.buttonExcelEnquiry:
                // Enquiry for the conversion product. The body names the product as an Excel to
                // Phonebook tool, followed by appName.
                enquiryIntent = new Intent(Intent.ACTION_SENDTO);
                enquiryIntent.setData(Uri.parse("mailto:")); // only email apps should handle this

                enquiryIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@sheetconvert.example"});
                enquiryIntent.putExtra(Intent.EXTRA_SUBJECT, "User Enquiry from App: " + appName);
                enquiryIntent.putExtra(Intent.EXTRA_TEXT,
                        "Dear sheetconvert.example Team" + "\n" +
                                "I read about Nimbus Excel to Phonebook software from " + appName + " and I have following Query:");

                try {
                    startActivity(Intent.createChooser(enquiryIntent, "Send mail..."));

                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(GiftActivity.this,
                            "There are no email clients installed.", Toast.LENGTH_SHORT)
                            .show();
                }

                break;
            case R.id.buttonExcelLink:
                // Opens the conversion product's website with ACTION_VIEW, following the same
                // pattern as the other link cases.
                mailIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.sheetconvert.example/"));
                startActivity(mailIntent);
                break;
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift);
        // appName is read before any listener is attached, so every enquiry built in onClick
        // already sees the resolved string.
        appName = getResources().getString(R.string.app_name);

        emailButton = (ImageView) findViewById(R.id.buttonEmail);
        buyNowButton = (ImageView) findViewById(R.id.buttonBuyNow);
        youtubeButton = (ImageView) findViewById(R.id.buttonYouTube);
        // View.GONE hides the button and frees its layout space. A view that is gone receives no
        // taps, even though a listener is registered for it below.
        youtubeButton.setVisibility(View.GONE);
        contactButton = (ImageView) findViewById(R.id.buttonContact);

        backButton = (ImageButton) findViewById(R.id.back);
        // The back button gets its own listener here and is left out of the
        // setOnClickListener(this) calls below. Taps on it therefore call onBackPressed directly,
        // without going through onClick's switch.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Each lookup relies on the id existing in activity_gift. A missing id yields null, and
        // the matching setOnClickListener call below would throw NullPointerException.
        barcodeEmailButton = (ImageView) findViewById(R.id.buttonBarcodeEmail);
        barcodeEnquiryButton = (ImageView) findViewById(R.id.buttonBarcodeEnquiry);
        barcodeLinkButton = (ImageView) findViewById(R.id.buttonBarcodeLink);
        dataRecoveryEmailButton = (ImageView) findViewById(R.id.buttonDataRecoveryEmail);
        dataRecoveryEnquiryButton = (ImageView) findViewById(R.id.buttonDataRecoveryEnquiry);
        dataRecoveryLinkButton = (ImageView) findViewById(R.id.buttonDataRecoveryLink);
        excelEmailButton = (ImageView) findViewById(R.id.buttonExcelEmail);
        excelEnquiryButton = (ImageView) findViewById(R.id.buttonExcelEnquiry);
        excelLinkButton = (ImageView) findViewById(R.id.buttonExcelLink);

        // Registering the activity itself routes each tap into onClick, where the view id selects
        // the intent. A new button needs both a registration here and a case in that switch.
        emailButton.setOnClickListener(this);
        buyNowButton.setOnClickListener(this);
        youtubeButton.setOnClickListener(this);
        contactButton.setOnClickListener(this);

        // These nine registrations cover the three product rows. They attach the same listener
        // instance, so all state they touch lives in the shared intent fields and appName.
        barcodeEmailButton.setOnClickListener(this);
        barcodeEnquiryButton.setOnClickListener(this);
        barcodeLinkButton.setOnClickListener(this);
        dataRecoveryEmailButton.setOnClickListener(this);
        dataRecoveryEnquiryButton.setOnClickListener(this);
        dataRecoveryLinkButton.setOnClickListener(this);
        excelEmailButton.setOnClickListener(this);
        excelEnquiryButton.setOnClickListener(this);
        excelLinkButton.setOnClickListener(this);

    }

}
