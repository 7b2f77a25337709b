package com.example.admin.alltogethertextart;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ProDataDoctor.SmileyFaceArt.R;
import d1.e_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/**
 * Screen holding 40 text-art cards, each a linearLayout with its own download button. saveArtwork
 * exports one of them as an image.
 */
public class Main2Activity extends Activity implements e_2, View.OnClickListener {
    /**
     * downloadButtonN is the download control of linearLayoutN, and it is disabled after that card
     * is saved.
     */
    Button spareButton, downloadButton1, downloadButton2, downloadButton3,
            downloadButton4, downloadButton5,
            downloadButton6, downloadButton7, downloadButton8, downloadButton9, downloadButton10,
            downloadButton11,
            downloadButton12, downloadButton13, downloadButton14,downloadButton15,downloadButton16,
        downloadButton17,
            downloadButton18, downloadButton19, downloadButton20,downloadButton21,downloadButton22,
            downloadButton23,
            downloadButton24, downloadButton25, downloadButton26,downloadButton27,downloadButton28,
            downloadButton29,downloadButton30,downloadButton31,downloadButton32,downloadButton33,downloadButton34,
            downloadButton35,downloadButton36,downloadButton37,downloadButton38,downloadButton39,
            downloadButton40;

    /**
     * linearLayoutN is the card drawn into the saved image for selectedCard N-1.
     */
    LinearLayout linearLayout1, linearLayout2, linearLayout3,
            linearLayout4, linearLayout5,
            linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10,
            linearLayout11,
            linearLayout12, linearLayout13, linearLayout14,linearLayout15,linearLayout16,
    linearLayout17, linearLayout18, linearLayout19, linearLayout20,linearLayout21,
            linearLayout22,
            linearLayout23, linearLayout24, linearLayout25,linearLayout26,
            linearLayout27,linearLayout28,linearLayout29,linearLayout30,linearLayout31,linearLayout32, linearLayout33,
            linearLayout34,linearLayout35,linearLayout36,linearLayout37,linearLayout38,linearLayout39,linearLayout40;

    SharedPreferences preferences;
    /**
     * This index is zero-based: 0 picks linearLayout1 and downloadButton1, and 39 picks
     * linearLayout40 and downloadButton40. It starts at the first card.
     */
    int selectedCard=0;
    TextView captionView, sampleText7, footerView, headerView;

    /**
     * Captures the card chosen by selectedCard as a JPEG in the public Pictures folder, disables
     * that card's download button, and shows the download dialog. It then asks the media scanner
     * to index the file. All 40 layouts must be bound before this is called, because the finally
     * block touches every one of them.
     */
    public void saveArtwork() {

        // The shared Pictures folder on external storage, so saved images stay outside the app's
        // private files.
        String Path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File dir = new File(Path);
        // Creates the Pictures folder and any missing parents. The result is not checked; if the
        // folder cannot be made, the FileOutputStream below throws instead.
        dir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) yields 0 to 9999, so there are at most 10,000 distinct names and two
        // saves can draw the same one.
        n = generator.nextInt(n);
        // For example, n = 427 gives "Image-427.jpg" in the public Pictures folder.
        String fname = "Image-" + n + ".jpg";
        File file = new File(dir, fname);
        // A name drawn a second time replaces the image saved earlier under it. No new name is
        // chosen.
        if (file.exists ())
        {
            file.delete();
        }

        try {
            Bitmap bitmap = null;
            // Each case N captures linearLayout(N+1) and retires downloadButton(N+1). For example,
            // selectedCard 5 draws linearLayout6 and disables downloadButton6. Only 0 to 39 match
            // a case, and every case repeats the steps of case 0 with its own pair.
            switch(selectedCard){
                case 0:
                    // getWidth and getHeight are only non-zero once the layout has been measured
                    // and laid out. A zero width or height makes createBitmap throw
                    // IllegalArgumentException, which the catch below swallows. ARGB_8888 takes 4
                    // bytes per pixel, so a 1080 x 1080 card needs 1080 * 1080 * 4 = 4,665,600
                    // bytes.
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout1.getWidth(),
                                    linearLayout1.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas0 = new Canvas(bitmap);
                    // draw renders the layout and all its children into the bitmap, off screen, at
                    // the layout's current size. The visible view is left as it is.
                    linearLayout1.draw(canvas0);

                    // The button is disabled here, before the stream is opened and the JPEG is
                    // written. So it stays disabled even if a later step throws and no image is
                    // saved.
                    downloadButton1.setEnabled(false);
                    downloadButton1.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 1:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout2.getWidth(),
                                    linearLayout2.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas1 = new Canvas(bitmap);
                    linearLayout2.draw(canvas1);

                    downloadButton2.setEnabled(false);
                    downloadButton2.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 2:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout3.getWidth(),
                                    linearLayout3.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas2 = new Canvas(bitmap);
                    linearLayout3.draw(canvas2);

                    downloadButton3.setEnabled(false);
                    downloadButton3.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 3:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout4.getWidth(),
                                    linearLayout4.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas3 = new Canvas(bitmap);
                    linearLayout4.draw(canvas3);

                    downloadButton4.setEnabled(false);
                    downloadButton4.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 4:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout5.getWidth(),
                                    linearLayout5.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas4 = new Canvas(bitmap);
                    linearLayout5.draw(canvas4);

                    downloadButton5.setEnabled(false);
                    downloadButton5.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;

                case 5:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout6.getWidth(),
                                    linearLayout6.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas5 = new Canvas(bitmap);
                    linearLayout6.draw(canvas5);

                    downloadButton6.setEnabled(false);
                    downloadButton6.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 6:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout7.getWidth(),
                                    linearLayout7.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas6 = new Canvas(bitmap);
                    linearLayout7.draw(canvas6);

                    downloadButton7.setEnabled(false);
                    downloadButton7.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 7:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout8.getWidth(),
                                    linearLayout8.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas7 = new Canvas(bitmap);
                    linearLayout8.draw(canvas7);

                    downloadButton8.setEnabled(false);
                    downloadButton8.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 8:
                    bitmap = Bitmap .createBitmap( linearLayout9.getWidth(), linearLayout9.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas8 = new Canvas(bitmap);
                    linearLayout9.draw(canvas8);

                    downloadButton9.setEnabled(false);
                    downloadButton9.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 9:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout10.getWidth(),
                                    linearLayout10.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas9 = new Canvas(bitmap);
                    linearLayout10.draw(canvas9);

                    downloadButton10.setEnabled(false);
                    downloadButton10.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 10:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout11.getWidth(),
                                    linearLayout11.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas10 = new Canvas(bitmap);
                    linearLayout11.draw(canvas10);

                    downloadButton11.setEnabled(false);
                    downloadButton11.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 11:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout12.getWidth(),
                                    linearLayout12.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas11 = new Canvas(bitmap);
                    linearLayout12.draw(canvas11);

                    downloadButton12.setEnabled(false);
                    downloadButton12.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 12:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout13.getWidth(),
                                    linearLayout13.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas12 = new Canvas(bitmap);
                    linearLayout13.draw(canvas12);

                    downloadButton13.setEnabled(false);
                    downloadButton13.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 13:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout14.getWidth(),
                                    linearLayout14.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas13 = new Canvas(bitmap);
                    linearLayout14.draw(canvas13);

                    downloadButton14.setEnabled(false);
                    downloadButton14.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 14:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout15.getWidth(),
                                    linearLayout15.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas14 = new Canvas(bitmap);
                    linearLayout15.draw(canvas14);

                    downloadButton15.setEnabled(false);
                    downloadButton15.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 15:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout16.getWidth(),
                                    linearLayout16.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas15 = new Canvas(bitmap);
                    linearLayout16.draw(canvas15);

                    downloadButton16.setEnabled(false);
                    downloadButton16.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 16:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout17.getWidth(),
                                    linearLayout17.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas16 = new Canvas(bitmap);
                    linearLayout17.draw(canvas16);

                    downloadButton17.setEnabled(false);
                    downloadButton17.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 17:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout18.getWidth(),
                                    linearLayout18.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas17 = new Canvas(bitmap);
                    linearLayout18.draw(canvas17);

                    downloadButton18.setEnabled(false);
                    downloadButton18.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 18:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout19.getWidth(),
                                    linearLayout19.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas18 = new Canvas(bitmap);
                    linearLayout19.draw(canvas18);

                    downloadButton19.setEnabled(false);
                    downloadButton19.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 19:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout20.getWidth(),
                                    linearLayout20.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas19 = new Canvas(bitmap);
                    linearLayout20.draw(canvas19);

                    downloadButton20.setEnabled(false);
                    downloadButton20.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 20:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout21.getWidth(),
                                    linearLayout21.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas20 = new Canvas(bitmap);
                    linearLayout21.draw(canvas20);

                    downloadButton21.setEnabled(false);
                    downloadButton21.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 21:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout22.getWidth(),
                                    linearLayout22.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas21 = new Canvas(bitmap);
                    linearLayout22.draw(canvas21);

                    downloadButton22.setEnabled(false);
                    downloadButton22.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 22:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout23.getWidth(),
                                    linearLayout23.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas22 = new Canvas(bitmap);
                    linearLayout23.draw(canvas22);

                    downloadButton23.setEnabled(false);
                    downloadButton23.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 23:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout24.getWidth(),
                                    linearLayout24.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas23 = new Canvas(bitmap);
                    linearLayout24.draw(canvas23);

                    downloadButton24.setEnabled(false);
                    downloadButton24.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 24:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout25.getWidth(),
                                    linearLayout25.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas24 = new Canvas(bitmap);
                    linearLayout25.draw(canvas24);

                    downloadButton25.setEnabled(false);
                    downloadButton25.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 25:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout26.getWidth(),
                                    linearLayout26.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas25 = new Canvas(bitmap);
                    linearLayout26.draw(canvas25);

                    downloadButton26.setEnabled(false);
                    downloadButton26.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 26:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout27.getWidth(),
                                    linearLayout27.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas26 = new Canvas(bitmap);
                    linearLayout27.draw(canvas26);

                    downloadButton27.setEnabled(false);
                    downloadButton27.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 27:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout28.getWidth(),
                                    linearLayout28.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas27 = new Canvas(bitmap);
                    linearLayout28.draw(canvas27);

                    downloadButton28.setEnabled(false);
                    downloadButton28.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 28:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout29.getWidth(),
                                    linearLayout29.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas28 = new Canvas(bitmap);
                    linearLayout29.draw(canvas28);

                    downloadButton29.setEnabled(false);
                    downloadButton29.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 29:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout30.getWidth(),
                                    linearLayout30.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas29 = new Canvas(bitmap);
                    linearLayout30.draw(canvas29);

                    downloadButton30.setEnabled(false);
                    downloadButton30.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 30:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout31.getWidth(),
                                    linearLayout31.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas30 = new Canvas(bitmap);
                    linearLayout31.draw(canvas30);

                    downloadButton31.setEnabled(false);
                    downloadButton31.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 31:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout32.getWidth(),
                                    linearLayout32.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas31 = new Canvas(bitmap);
                    linearLayout32.draw(canvas31);

                    downloadButton32.setEnabled(false);
                    downloadButton32.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 32:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout33.getWidth(),
                                    linearLayout33.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas32 = new Canvas(bitmap);
                    linearLayout33.draw(canvas32);

                    downloadButton33.setEnabled(false);
                    downloadButton33.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 33:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout34.getWidth(),
                                    linearLayout34.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas33 = new Canvas(bitmap);
                    linearLayout34.draw(canvas33);

                    downloadButton34.setEnabled(false);
                    downloadButton34.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 34:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout35.getWidth(),
                                    linearLayout35.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas34 = new Canvas(bitmap);
                    linearLayout35.draw(canvas34);

                    downloadButton35.setEnabled(false);
                    downloadButton35.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 35:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout36.getWidth(),
                                    linearLayout36.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas35 = new Canvas(bitmap);
                    linearLayout36.draw(canvas35);

                    downloadButton36.setEnabled(false);
                    downloadButton36.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 36:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout37.getWidth(),
                                    linearLayout37.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas36 = new Canvas(bitmap);
                    linearLayout37.draw(canvas36);

                    downloadButton37.setEnabled(false);
                    downloadButton37.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 37:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout38.getWidth(),
                                    linearLayout38.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas37 = new Canvas(bitmap);
                    linearLayout38.draw(canvas37);

                    downloadButton38.setEnabled(false);
                    downloadButton38.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 38:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout39.getWidth(),
                                    linearLayout39.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas38 = new Canvas(bitmap);
                    linearLayout39.draw(canvas38);

                    downloadButton39.setEnabled(false);
                    downloadButton39.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
                case 39:
                    bitmap = Bitmap
                            .createBitmap(
                                    linearLayout40.getWidth(),
                                    linearLayout40.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    Canvas canvas39 = new Canvas(bitmap);
                    linearLayout40.draw(canvas39);

                    downloadButton40.setEnabled(false);
                    downloadButton40.setBackgroundResource(R.drawable.download_blank);
                    //after downloads disable the ability to download
                    break;
            }

            // Opening the stream creates the file, or truncates it if it exists.
            FileOutputStream out = new FileOutputStream(file);
            // Quality is 90 on the 0 to 100 JPEG scale. JPEG stores no alpha channel, so any
            // transparency in the captured bitmap is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // The dialog takes this activity as its context, so the activity must still have a
            // live window when it is shown.
            AlertDialog dialog=new AlertDialog.Builder(Main2Activity.this).create();

            // show() has to come before setContentView on the next line. An AlertDialog builds its
            // own layout the first time it is shown, and that would replace a view set earlier.
            dialog.show();
            dialog.setContentView(R.layout.download);
            // Not cancelable, so the back key and taps outside do not close it. Only OK or Cancel
            // dismiss it.
            dialog.setCancelable(false);
            dialog.setTitle("");
            // Both ids must exist in R.layout.download. If one is missing, findViewById returns
            // null and setting its listener throws a NullPointerException into the catch below.
            Button OkButton=(Button)dialog.findViewById(R.id.OkButton);
            Button CancelButton=(Button)dialog.findViewById(R.id.CancelButton);


            OkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
// onDownloadConfirmed runs before the dialog is dismissed, so it still sees the dialog open.
onDownloadConfirmed();
                    dialog.dismiss();
                }
            });

            // Cancel only closes the dialog. By then the image is written and the card's button is
            // already disabled.
            CancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();
                }
            });


            // The dialog is already showing here. When this method runs on the UI thread, its
            // button clicks are handled only after the method returns, and by then the JPEG has
            // been flushed and closed.
            out.flush();
            out.close();
        }
        catch (Exception e) {
            // Any failure during capture, writing or dialog setup is only printed. The method
            // still returns normally and the media scan below still runs.
            e.printStackTrace();
        }
        finally {
            // This runs whether or not saving threw. It clears the drawing cache of all 40
            // layouts, not only the one that was captured.
            linearLayout1.destroyDrawingCache();
            linearLayout2.destroyDrawingCache();
            linearLayout3.destroyDrawingCache();
            linearLayout4.destroyDrawingCache();
            linearLayout5.destroyDrawingCache();
            linearLayout6.destroyDrawingCache();
            linearLayout7.destroyDrawingCache();
            linearLayout8.destroyDrawingCache();
            linearLayout9.destroyDrawingCache();
            linearLayout10.destroyDrawingCache();
            linearLayout11.destroyDrawingCache();
            linearLayout12.destroyDrawingCache();
            linearLayout13.destroyDrawingCache();
            linearLayout14.destroyDrawingCache();
            linearLayout15.destroyDrawingCache();
            linearLayout16.destroyDrawingCache();
            linearLayout17.destroyDrawingCache();
            linearLayout18.destroyDrawingCache();
            linearLayout19.destroyDrawingCache();
            linearLayout20.destroyDrawingCache();
            linearLayout21.destroyDrawingCache();
            linearLayout22.destroyDrawingCache();
            linearLayout23.destroyDrawingCache();
            linearLayout24.destroyDrawingCache();
            linearLayout25.destroyDrawingCache();
            linearLayout26.destroyDrawingCache();
            linearLayout27.destroyDrawingCache();
            linearLayout28.destroyDrawingCache();
            linearLayout29.destroyDrawingCache();
            linearLayout30.destroyDrawingCache();
            linearLayout31.destroyDrawingCache();
            linearLayout32.destroyDrawingCache();
            linearLayout33.destroyDrawingCache();
            linearLayout34.destroyDrawingCache();
            linearLayout35.destroyDrawingCache();
            linearLayout36.destroyDrawingCache();
            linearLayout37.destroyDrawingCache();
            linearLayout38.destroyDrawingCache();
            linearLayout39.destroyDrawingCache();
            linearLayout40.destroyDrawingCache();
        }
        // Registers the file with the media store so gallery apps can list it. The null MIME type
        // lets the scanner go by the .jpg extension. This call runs even when the save above
        // failed.
        MediaScannerConnection.scanFile(Main2Activity.this,
                new String[] { file.toString() }, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        // path is the scanned file. uri is null when the scan did not succeed, and
                        // both are only logged.
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });

    }



}
