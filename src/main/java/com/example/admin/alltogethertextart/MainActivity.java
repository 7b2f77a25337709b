package com.example.admin.alltogethertextart;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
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

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.databaseHelper = new DatabaseHelper(this);
        try {
            this.databaseHelper.createDatabase();
        } catch (IOException unused) {
            throw new Error("Unable To create database");
        }
        try {
            this.databaseHelper.openDatabase();
        } catch (SQLException sqlException) {
            throw sqlException;
        }
        this.texts = this.databaseHelper.getAllTexts();
        this.textList = (ListView) findViewById(R.id.textList);
        this.textList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, this.texts));
        this.textList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ((ClipboardManager) getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("MainActivity", MainActivity.this.texts.get(position)));
                showCopyDialog();
            }
        });
    }

    public void showCopyDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.requestWindowFeature(1);
        dialog.show();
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
