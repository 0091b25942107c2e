/*
 * Lists the stops of the route and opens a detail screen for the one the user taps. onCreate
 * builds a full-screen layout, initialises the shared database helper, loads three typefaces and
 * starts getPercorsiEsterni. That task reads the stops off the main thread into the percorsi
 * field. When it finishes, the list receives an Adapter backed by that same list, plus a click
 * listener that copies the tapped stop's fields into intent extras. The info button opens
 * InfoUtiliActivity whether or not loading has finished.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class PercorsoActivity extends Activity {

    private DatabaseHelper databaseHelper;
    /**
     * Written by the background task and read by the adapter and the click listener. It stays null
     * until loading succeeds.
     */
    private List<Percorso> percorsi;
    private ListView listPercorsi;
    Typeface font1;
    Typeface font2;
    Typeface font3;
    ImageButton btnInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_percorso);
        databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
        // Initialisation happens here on the main thread, before the background task issues its
        // query.
        databaseHelper.initializeDatabase();
        ImageView imgPercorso=(ImageView)findViewById(R.id.imgPercorso);
        btnInfo=(ImageButton)findViewById(R.id.btnInfo);
        listPercorsi=(ListView)findViewById(R.id.listPercosi);
        font1=Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Heavy.otf");
        font2=Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Medium.otf");
        font3=Typeface.createFromAsset(getAssets(), "fonts/AvenirLTStd-Light.otf");
        TextView titoloPercorsoView=(TextView)findViewById(R.id.titoloPercorso);
        titoloPercorsoView.setText("Il Percorso");
        titoloPercorsoView.setTypeface(font3);
        // The task is started after the views are looked up because onPostExecute writes to
        // listPercorsi.
        getPercorsiEsterni pTask=new getPercorsiEsterni();
        pTask.execute();
        btnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(PercorsoActivity.this, InfoUtiliActivity.class);
                PercorsoActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Loads the stops in doInBackground and binds the list in onPostExecute, which the platform
     * runs on the main thread. Its own databaseHelper field shadows the activity's field.
     */
    public class getPercorsiEsterni extends AsyncTask<Void, Void, Void>{
        private DatabaseHelper databaseHelper;
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Any exception is printed and swallowed, and percorsi stays as it was, which is null
            // on the first load.
            try {
                databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
                percorsi = databaseHelper.getPercorso();
            }catch (Exception ex){
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // A null list and an empty list both print a message and leave the list view with no
            // adapter.
            if(percorsi!=null){
                if(percorsi.size()!=0){
                    Adapter adapter=new Adapter(getApplicationContext());
                    listPercorsi.setAdapter(adapter);
                    // Five times the system scroll friction, so a fling slows down and stops
                    // sooner.
                    listPercorsi.setFriction(ViewConfiguration.getScrollFriction() * 5);
                    listPercorsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Position i indexes percorsi directly because the adapter is backed
                            // by the same list in the same order.
                            Percorso percorsoSelected=percorsi.get(i);
                            Intent intent=new Intent(PercorsoActivity.this, PercorsoDettaglioActivity.class);
                            // These keys must match the names PercorsoDettaglioActivity reads back
                            // with getIntExtra and getStringExtra.
                            intent.putExtra("ID",percorsoSelected.getID());
                            intent.putExtra("numero_sosta",percorsoSelected.getNumero_sosta());
                            intent.putExtra("titolososta_a",percorsoSelected.getTitolososta_a());
                            intent.putExtra("titolososta_b",percorsoSelected.getTitolososta_b());
                            intent.putExtra("img",percorsoSelected.getImg());
                            intent.putExtra("cord_x",percorsoSelected.getCord_x());
                            intent.putExtra("cord_y",percorsoSelected.getCord_y());
                            intent.putExtra("video_a",percorsoSelected.getVideo_a());
                            intent.putExtra("video_b",percorsoSelected.getVideo_b());
                            intent.putExtra("testoletto_a",percorsoSelected.getTestoletto_a());
                            intent.putExtra("testoletto_b",percorsoSelected.getTestoletto_b());
                            intent.putExtra("testononletto",percorsoSelected.getTestononletto());
                            intent.putExtra("percorso",percorsoSelected.getPercorso());
                            startActivity(intent);
                        }
                    });
                }else{
                    System.out.println("QUALCOSA è andato storto 0");
                }
            }else{
                System.out.println("QUALCOSA è andato storto null");
            }
        }
    }

    /**
     * Binds each stop to a cell_custom row using the activity's percorsi list and its medium
     * typeface.
     */
    private class Adapter extends ArrayAdapter<Percorso>{
        public Adapter(Context context) {
            super(context,R.layout.cell_custom, percorsi);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row is reused as it is, and a new row is inflated only when none is
            // passed in.
            if(view==null){
                view= getLayoutInflater().inflate(R.layout.cell_custom,viewGroup,false);
            }
            Percorso percorso=percorsi.get(i);
            TextView txtTi=(TextView)view.findViewById(R.id.txtTi);
            ImageView freccia=(ImageView)view.findViewById(R.id.imgFreccia);
            ImageView imgNumero=(ImageView)view.findViewById(R.id.imgNumero);
            txtTi.setText(percorso.getTitolososta_a());
            // Every row shows the same arrow drawable.
            freccia.setImageResource(R.drawable.child);
            String myImg="sosta_"+percorso.getNumero_sosta()+".png";
            // For example, numero_sosta "8" gives "sosta_8.png", splitting at the dot leaves
            // "sosta_8", and that name is looked up as a drawable in the app's package.
            // getIdentifier returns 0 when no drawable has that name.
            imgNumero.setImageResource(getResources().getIdentifier(myImg.split("\\.")[0], "drawable", getApplicationInfo().packageName));
            txtTi.setTypeface(font2);
            return view;
        }
    }
}
