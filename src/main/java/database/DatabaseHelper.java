/*
 * Copies the bundled database out of the app's assets on first use and then reads texts from that
 * copy. Callers must call createDatabase, then openDatabase, then getAllTexts. The open is
 * read-only, so it needs the copied file, and the query needs the opened handle.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The bundled text-art database: copied once from the app's assets into its database path,
 * then read from there.
 */
public class DatabaseHelper {
    private static final String DB_NAME = "textart.db";

    private final Context context;
    /**
     * Null until openDatabase runs, and getAllTexts dereferences it.
     */
    private SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        this.context = context;
    }

    /** Copies the bundled database from the assets when the app has no copy yet. */
    public void createDatabase() throws IOException {
        File dbFile = context.getDatabasePath(DB_NAME);
        // An existing file is never overwritten, so later calls do nothing.
        if (dbFile.exists()) {
            return;
        }
        // The databases folder may not exist yet on a fresh install, and without it the
        // FileOutputStream below would fail.
        dbFile.getParentFile().mkdirs();
        InputStream in = context.getAssets().open(DB_NAME);
        OutputStream out = new FileOutputStream(dbFile);
        try {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at the end of the stream, which stops the loop. Each pass writes
            // only the bytes actually read, so a final partial chunk of, say, 100 bytes writes 100
            // bytes, not 8192.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    public void openDatabase() throws SQLException {
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    /** All texts, in the order they were stored. */
    public ArrayList<String> getAllTexts() {
        ArrayList<String> texts = new ArrayList<>();
        // Ordering by _id keeps the stored order; column 0 is text, the only column selected.
        Cursor cursor = database.rawQuery("SELECT text FROM texts ORDER BY _id", null);
        try {
            while (cursor.moveToNext()) {
                texts.add(cursor.getString(0));
            }
        } finally {
            // Closing in finally releases the cursor even when a read throws.
            cursor.close();
        }
        return texts;
    }
}
