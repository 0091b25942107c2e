/*
 * Wraps a prebuilt SQLite file shipped in the app's assets and answers the app's read queries
 * against it. getInstance hands out one shared helper built with the application context.
 * initializeDatabase then checks whether the file opens at the data-directory path, copies the
 * asset there if it does not, and opens a connection. Each query method gets a database through
 * getReadableDatabase, maps cursor rows to Percorso, Credito or Predatore objects and closes its
 * cursor in a finally block. getPuntoConLatLong and getPredatore also close the helper, which the
 * next getReadableDatabase call reopens.
 */
package it.qualavik.paleopasseggiando;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "cdnbasovizza.db";
    /**
     * Built once with the application context, so it does not hold on to an activity.
     */
    private static DatabaseHelper sInstance;
    private SQLiteDatabase mDatabase;
    private Context context;
    /**
     * Static but set by the constructor, so checkDataBase and copyDataBase rely on an instance
     * having been built first; getInstance does that for callers that use it.
     */
    private static String DATABASE_PATH;

    /**
     * Synchronized so that two threads calling at once, such as the UI thread and an AsyncTask,
     * cannot each build a helper.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DatabaseHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    protected void finalize() throws Throwable {
        this.close();
        super.finalize();
    }

    /**
     * With version 1 and empty onCreate and onUpgrade, the framework never changes the schema; the
     * tables come only from the copied asset.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;

        // Either branch ends with "/databases/", so DATABASE_NAME can be appended directly.
        if (Build.VERSION.SDK_INT >= 4.2) {
            DATABASE_PATH = context.getApplicationInfo().dataDir + "/databases/";
        } else {
            DATABASE_PATH = "/data/data/" + context.getPackageName() + "/databases/";
        }
        System.out.println(DATABASE_PATH);
    }

    /**
     * Ensures the database file exists: if it cannot be opened, the helper creates it and it is
     * then overwritten with the asset copy.
     */
    public void createDataBase() throws IOException {
        // Check if the database exists
        boolean dbExist = checkDataBase();

        if (dbExist) {
            System.out.println("Database exists");
        } else {
            System.out.println("Database does not exist");
            // By calling this method and empty database will be created into
            // the default system path of your application
            // so we are going to be able to overwrite that database with our
            // database.
            this.getReadableDatabase();

            // getReadableDatabase above creates the databases directory and an empty file; closing
            // the helper first releases that connection before the file is overwritten.
            try {
                this.close();
                copyDataBase();
            } catch (IOException e) {
                // Error is not a subclass of Exception, so initializeDatabase's catch does not
                // swallow it, and a failed copy propagates to the activity.
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Called from each activity's onCreate. After the first successful copy, checkDataBase
     * succeeds, so only the open step does work. Any Exception from either step is only printed.
     */
    public void initializeDatabase() {
        try {
            this.createDataBase();
            this.openDataBase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens this helper's own connection, which later calls reuse, so the singleton stays the one
     * helper. Nothing happens if the file is missing.
     */
    public void openDataBase() throws SQLException {
        String myPath = DATABASE_PATH + DATABASE_NAME;
        File f = new File(myPath);
        if (f.exists() && !f.isDirectory()) {
            mDatabase = this.getWritableDatabase();
        }
    }

    /**
     * Reports whether the file opens read-only at DATABASE_PATH + DATABASE_NAME. A missing or
     * unreadable file makes openDatabase throw SQLiteException, which yields false. The probe
     * connection is closed at once.
     */
    private static boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            String myPath = DATABASE_PATH + DATABASE_NAME;
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            e.printStackTrace();
            System.out.println("IL DATABASE NON ESISTE    " + e.toString());
        }
        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB == null ? false : true;
    }

    /**
     * Streams the asset to the database path in 1024-byte chunks until read returns -1.
     * FileOutputStream replaces any existing file, including the empty one made by
     * getReadableDatabase.
     */
    private void copyDataBase() throws IOException {
        InputStream mInput = context.getAssets().open(DATABASE_NAME);
        String outFileName = DATABASE_PATH + DATABASE_NAME;
        OutputStream mOutput = new FileOutputStream(outFileName);
        byte[] mBuffer = new byte[1024];
        int mLength;
        // transfer bytes from the mInput file to the mOutput file
        while ((mLength = mInput.read(mBuffer)) > 0) {
            mOutput.write(mBuffer, 0, mLength);
        }

        // Close the streams
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Inizialmente non è previsto che utilizziamo questo metodo
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {

    }

    /**
     * Reads crediti row id 2 from column "testo_" followed by lingua. Because of the break, only
     * the first row is taken; with no matching row it returns an empty string.
     */
    public String getChiSiamo(String lingua) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT testo_"+lingua+" as 'testo' FROM crediti where id = 2";
        Cursor cursor = db.rawQuery(query, new String[]{});
        String chiSiamo = "";

        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {
                    chiSiamo =  cursor.getString(cursor.getColumnIndex("testo"));
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        return chiSiamo;
    }

    /**
     * Same single-row pattern on table CDN: for the given ID it reads column "audio_" plus lingua,
     * or returns an empty string if the ID has no row.
     */
    public String getAudio(int ID, String lingua) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT  audio_"+lingua+" as audio from CDN where id = " + ID;
        Cursor cursor = db.rawQuery(query, new String[]{});

        String audio = "";

        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {
                    audio = cursor.getString(cursor.getColumnIndex("audio"));
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        return audio;
    }

    /**
     * Builds one Credito per crediti row with ID above 2, in ID order; ID 2 is the text
     * getChiSiamo reads. No rows gives an empty list.
     */
    public List<Credito> getCrediti(String lingua) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT ID, testo_"+lingua+" as testo, label_"+lingua+" as titolo from crediti where ID > 2 order by ID ";
        Cursor cursor = db.rawQuery(query, new String[]{});
        Credito[] parsedData = new Credito[0];

        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // The array is sized from the row count, so i never passes its end; if mapping
                // throws partway, the remaining slots stay null.
                parsedData = new Credito[cursor.getCount()];
                int i = 0;

                while (!cursor.isAfterLast()) {
                    Credito credito= new Credito();

                    credito.setId(cursor.getInt(cursor.getColumnIndex("ID")));
                    credito.setTesto(cursor.getString(cursor.getColumnIndex("testo")));
                    credito.setTitolo(cursor.getString(cursor.getColumnIndex("titolo")));

                    parsedData[i] = credito;

                    cursor.moveToNext();
                    i++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add or
        // remove items.
        return Arrays.asList(parsedData);
    }

    /**
     * Maps every CDN row, ordered by ID, to a Percorso with all its stop fields.
     */
    public List<Percorso> getPercorso() {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM CDN order by ID asc";
        Cursor cursor = db.rawQuery(query, new String[]{});
        Percorso[] parsedData = new Percorso[0];

        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                parsedData = new Percorso[cursor.getCount()];
                int i = 0;

                while (!cursor.isAfterLast()) {
                    Percorso percorso = new Percorso();

                    percorso.setID(cursor.getInt(cursor.getColumnIndex("ID")));
                    percorso.setNumero_sosta(cursor.getString(cursor.getColumnIndex("numero_sosta")));
                    percorso.setTitolososta_a(cursor.getString(cursor.getColumnIndex("titolososta_a")));
                    percorso.setTitolososta_b(cursor.getString(cursor.getColumnIndex("titolososta_b")));
                    percorso.setImg(cursor.getString(cursor.getColumnIndex("img")));
                    percorso.setVideo_a(cursor.getString(cursor.getColumnIndex("video_a")));
                    percorso.setVideo_b(cursor.getString(cursor.getColumnIndex("video_b")));
                    percorso.setCord_x(cursor.getString(cursor.getColumnIndex("cord_x")));
                    percorso.setCord_y(cursor.getString(cursor.getColumnIndex("cord_y")));
                    percorso.setTestoletto_a(cursor.getString(cursor.getColumnIndex("testoletto_a")));
                    percorso.setTestoletto_b(cursor.getString(cursor.getColumnIndex("testoletto_b")));
                    percorso.setTestononletto(cursor.getString(cursor.getColumnIndex("testononletto")));
                    percorso.setPercorso(cursor.getString(cursor.getColumnIndex("percorso")));

                    parsedData[i] = percorso;

                    cursor.moveToNext();
                    i++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        return Arrays.asList(parsedData);
    }

    /**
     * The doubles are written into the SQL as Java's decimal text; for example, 45.5 becomes 45.5.
     * With no match the result is a fresh Percorso whose fields were never set.
     */
    public Percorso getPuntoConLatLong(double lat, double lng) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "select * FROM CDN where cord_x = " +lat+ " and cord_y = " +lng;
        Cursor cursor = db.rawQuery(query, new String[]{});
        Percorso percorso = new Percorso();

        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {

                    percorso.setID(cursor.getInt(cursor.getColumnIndex("ID")));
                    percorso.setNumero_sosta(cursor.getString(cursor.getColumnIndex("numero_sosta")));
                    percorso.setTitolososta_a(cursor.getString(cursor.getColumnIndex("titolososta_a")));
                    percorso.setTitolososta_b(cursor.getString(cursor.getColumnIndex("titolososta_b")));
                    percorso.setImg(cursor.getString(cursor.getColumnIndex("img")));
                    percorso.setVideo_a(cursor.getString(cursor.getColumnIndex("video_a")));
                    percorso.setVideo_b(cursor.getString(cursor.getColumnIndex("video_b")));
                    percorso.setCord_x(cursor.getString(cursor.getColumnIndex("cord_x")));
                    percorso.setCord_y(cursor.getString(cursor.getColumnIndex("cord_y")));
                    percorso.setTestoletto_a(cursor.getString(cursor.getColumnIndex("testoletto_a")));
                    percorso.setTestoletto_b(cursor.getString(cursor.getColumnIndex("testoletto_b")));
                    percorso.setTestononletto(cursor.getString(cursor.getColumnIndex("testononletto")));
                    percorso.setPercorso(cursor.getString(cursor.getColumnIndex("percorso")));

                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
            // Also closes the helper's database; the next query reopens it through
            // getReadableDatabase.
            this.close();
        }

        return percorso;
    }


    /**
     * Reads table approfondimenti ordered by id and fills only the ID, title and text of each
     * Percorso; ApprofondimentiActivity depends on this order for its first row.
     */
    public List<Percorso> getApprofondimenti() {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM approfondimenti order by id";
        Cursor cursor = db.rawQuery(query, new String[]{});
        Percorso[] parsedData = new Percorso[0];

        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                parsedData = new Percorso[cursor.getCount()];
                int i = 0;

                while (!cursor.isAfterLast()) {
                    Percorso percorso = new Percorso();

                    percorso.setID(cursor.getInt(cursor.getColumnIndex("id")));
                    percorso.setTitolo(cursor.getString(cursor.getColumnIndex("titolo")));
                    percorso.setTesto(cursor.getString(cursor.getColumnIndex("testo")));

                    parsedData[i] = percorso;

                    cursor.moveToNext();
                    i++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }

        return Arrays.asList(parsedData);
    }

    /**
     * Reads one predatori row by id and puts its descrizione column into the Predatore's text. An
     * unmatched id yields a Predatore whose fields were never set.
     */
    public Predatore getPredatore(int ID){
        SQLiteDatabase db = this.getReadableDatabase();
        String query =  "select * FROM predatori where id = " + ID;
        Cursor cursor = db.rawQuery(query, new String[]{});

        Predatore predatore = new Predatore();

        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {
                    predatore.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    predatore.setNome(cursor.getString(cursor.getColumnIndex("nome")));
                    predatore.setTesto(cursor.getString(cursor.getColumnIndex("descrizione")));
                    predatore.setImg(cursor.getString(cursor.getColumnIndex("img")));

                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
            // Like getPuntoConLatLong, this closes the helper after the single lookup.
            this.close();
        }

        return predatore;
    }
}
