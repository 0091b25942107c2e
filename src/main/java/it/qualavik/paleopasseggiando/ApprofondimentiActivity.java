/*
 * Shows a full-screen list of in-depth topics read from the bundled SQLite database, and opens a
 * detail screen when one is tapped. onCreate prepares the database through the shared
 * DatabaseHelper, loads fonts, sets the header and starts getPercorsiEsterni. That task fills the
 * percorsi field off the UI thread. Only its onPostExecute builds the Adapter, which reads that
 * same field, and wires up the click handler. The first row leads to PredatoriActivity; every
 * other row leads to DettaglioAppActivity, with the row's ID, title and text as extras.
 */
package it.qualavik.paleopasseggiando;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class ApprofondimentiActivity extends Activity {

    private ListView listPercorsi;
    private DatabaseHelper databaseHelper;
    /**
     * Filled by the background task and read by both the adapter and the click listener; stays
     * null until the task finishes, and for good if the query throws.
     */
    private List<Percorso> percorsi;

    Typeface font1;
    Typeface font2;
    Typeface font3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_approfondimenti);

        databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
        // On first launch this copies the bundled database file into place, so the background
        // query finds its tables.
        databaseHelper.initializeDatabase();

        ImageView imgPercorso = (ImageView) findViewById(R.id.imgPercorso);
        listPercorsi = (ListView) findViewById(R.id.listPercosi);

        font1 = Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Heavy.otf");
        font2 = Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Medium.otf");
        font3 = Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Light.otf");

        TextView titoloPercorso=(TextView)findViewById(R.id.titoloPercorso);
        titoloPercorso.setText("Approfondimenti");
        titoloPercorso.setTypeface(font3);

        // Loading is asynchronous: until onPostExecute runs, the ListView has no adapter and shows
        // nothing.
        new getPercorsiEsterni().execute();
    }

    /**
     * Backs the list with the outer percorsi list, so it must only be created once that field
     * holds the loaded rows.
     */
    private class Adapter extends ArrayAdapter<Percorso> {
        public Adapter(Context context) {
            super(context, R.layout.cell_custom_appro, percorsi);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A row is inflated only when the ListView has no recycled view to hand back; a
            // recycled row is refilled, so every field below is set again on each call.
            if (convertView == null)
                convertView = getLayoutInflater().inflate(R.layout.cell_custom_appro, parent, false);

            Percorso percorso = percorsi.get(position);

            TextView txtTi = (TextView) convertView.findViewById(R.id.txtTi);
            ImageView imgFreccia = (ImageView) convertView.findViewById(R.id.imgFreccia);

            txtTi.setText(percorso.getTitolo());

            imgFreccia.setImageResource(R.drawable.child);

            txtTi.setTypeface(font2);

            return convertView;
        }
    }

    public class getPercorsiEsterni extends AsyncTask<Void, Void, Void> {

        private DatabaseHelper databaseHelper;
        public getPercorsiEsterni() {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Inizializzo il helper del database
                databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
                // Recupero la lista
               percorsi = databaseHelper.getApprofondimenti();
            } catch (Exception e) {
                // A failure leaves percorsi as it was, which is null on the first run, and
                // onPostExecute reports it.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void dummy) {
            // A null or an empty result only prints a message, and the list stays without an
            // adapter or a click handler.
            if ( percorsi != null )
            {
                if(percorsi.size() != 0)
                {
                    // Se la lista è a posto, istanzio l'adapter
                    final Adapter adapter = new Adapter(getApplicationContext());

                    // Inserisco l'adapter nella ListView
                    listPercorsi.setAdapter(adapter);

                    // Five times the default friction makes a fling slow down and stop sooner.
                    listPercorsi.setFriction(ViewConfiguration.getScrollFriction() * 5);

                    listPercorsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Percorso percorso = percorsi.get(position);

                            Intent intent;

                            // Routing is by position, not by ID, so the query's id order decides
                            // which topic opens PredatoriActivity.
                            if(position == 0)
                             intent = new Intent(ApprofondimentiActivity.this, PredatoriActivity.class);
                             else
                             intent = new Intent(ApprofondimentiActivity.this, DettaglioAppActivity.class);

                            // These keys are the ones DettaglioAppActivity reads back.
                            intent.putExtra("ID", percorso.getID());
                            intent.putExtra("titolo", percorso.getTitolo());
                            intent.putExtra("testo", percorso.getTesto());
                            startActivity(intent);
                        }
                    });
                } else {
                    System.out.println("QUALCOSA è andato storto 0");
                }
            }else
            {
                System.out.println("QUALCOSA è andato storto null");
            }

        }
    }
}
