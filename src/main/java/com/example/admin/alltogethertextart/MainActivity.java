/*
 * Builds the text list screen. onCreate copies the bundled database into place if needed, opens
 * it, loads every stored text and shows them one per row. A row tap puts that row's text on the
 * clipboard and opens a small dialog whose OK button closes it. The adapter and the click listener
 * share the texts list, so a row position maps straight to a list index.
 */
package com.example.admin.alltogethertextart;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.ProDataDoctor.SmileyFaceArt.R;

import database.DatabaseHelper;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists every text of the bundled database; a tap copies that text to the clipboard and shows
 * the copied dialog.
 */
public class MainActivity extends Activity {
    ListView textList;
    ArrayList<String> texts = new ArrayList<String>();
    DatabaseHelper databaseHelper;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        databaseHelper = new DatabaseHelper(this);
        try {
            // Must run before openDatabase, which opens the file read-only and so cannot create
            // it. A failed copy ends onCreate with an Error.
            databaseHelper.createDatabase();
        } catch (IOException unused) {
            throw new Error("Unable To create database");
        }
        try {
            databaseHelper.openDatabase();
        } catch (SQLException sqlException) {
            throw sqlException;
        }
        // Replaces the empty starting list; the adapter below is built on this same list object.
        texts = databaseHelper.getAllTexts();
        textList = (ListView) findViewById(R.id.textList);
        textList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, texts));
        textList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("MainActivity", texts.get(position)));
                showCopyDialog();
            }
        });
    }

    public void showCopyDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Window features must be requested before the dialog is shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        // Set after show because AlertDialog installs its own layout when it is first shown, which
        // would replace a view set earlier; the OkButton lookup below needs this layout.
        dialog.setContentView(R.layout.copydailogbox);
        dialog.setCancelable(true);
        dialog.setTitle("");
        ((Button) dialog.findViewById(R.id.OkButton)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
