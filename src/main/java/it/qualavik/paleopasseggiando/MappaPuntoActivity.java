/*
 * Shows one walk stop on a Google map, using stop data that onCreate copies from the launching
 * intent's extras into fields. onCreate sets up the map and a fixed starting camera, starts the
 * getPunto task, and draws the route as six separate green polylines. When the task completes on
 * the main thread, its onPostExecute passes the saved coordinates, title and stop number to
 * setMap, which adds the marker and zooms in. The map field is shared by setMap, the options menu
 * handler and onLocationChanged, and all three rely on onCreate having assigned it first.
 */
package it.qualavik.paleopasseggiando;

import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * Shows a single stop on a hybrid map together with the walking route, drawn as fixed green
 * polylines. The stop's marker is added only after the getPunto task has finished. Through
 * LocationListener, onLocationChanged recentres the camera at zoom 10 whenever a fix is delivered
 * to it.
 */
public class MappaPuntoActivity extends AppCompatActivity implements LocationListener {
    /**
     * Assigned once in onCreate from the layout's MapFragment; setMap checks it for null, but
     * onLocationChanged and onOptionsItemSelected use it directly.
     */
    private GoogleMap map;
    /**
     * Starts false and is set to true by the my-location listener on the first fix, so the block
     * guarded by it runs at most once for each activity instance.
     */
    boolean cameraSet = false;
    /**
     * Singleton helper obtained in onCreate; initializeDatabase is run on it before any map work
     * starts.
     */
    private DatabaseHelper databaseHelper;
    /**
     * Read from the "ID" int extra, defaulting to 0 when the intent lacks it, and later passed to
     * setMap as its id argument.
     */
    int ID;
    /**
     * Filled from string extras in onCreate; getStringExtra yields null for a missing key, so each
     * of these can be null.
     */
    String numero_sosta;
    String titolososta_a;
    /**
     * Kept as text and parsed only in setMap; cord_x becomes the latitude and cord_y the longitude
     * of the marker.
     */
    String cord_x;
    String cord_y;
    String img;
    String testoletto_a;
    String video_a;
    String titolososta_b;
    String testoletto_b;
    String video_b;

    /**
     * Runs the whole setup in a fixed order: window flags and layout, database, intent extras, map
     * and camera, then the task, then the polylines. The extras must be read before getPunto is
     * started, because its onPostExecute reads these fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; the framework throws an
        // AndroidRuntimeException if it is called after the content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing FLAG_FULLSCREEN both as the value and as the mask sets just that flag, hiding
        // the status bar while leaving the other window flags unchanged.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mappa_punto);
        setTitle("Mappa");
        // The helper is fetched with the application context rather than the activity, and
        // initializeDatabase runs here on the main thread before the layout's map is touched.
        databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
        databaseHelper.initializeDatabase();
        //Variabili della sosta.
        ID = getIntent().getIntExtra("ID", 0);
        // These four extras are the only stop fields that setMap later uses: numero_sosta for the
        // snippet, titolososta_a for the marker title, cord_x and cord_y for its position.
        numero_sosta = getIntent().getStringExtra("numero_sosta");
        titolososta_a = getIntent().getStringExtra("titolososta_a");
        cord_x = getIntent().getStringExtra("cord_x");
        cord_y = getIntent().getStringExtra("cord_y");
        // The framework fragment manager is used because the layout holds a MapFragment; the cast
        // fails if the fragment has another type, and a null result from findFragmentById would
        // throw here before map is set.
        map = ((MapFragment) getFragmentManager().findFragmentById(R.id.mappa_punto)).getMap();
        // Hybrid is the starting type; the options menu can switch it to normal or satellite and
        // back to hybrid at any time.
        map.setMapType(GoogleMap.MAP_TYPE_HYBRID);// Tipo della MAPPA
        // Turns on the my-location layer and button; on current Android this throws a
        // SecurityException unless location permission has been granted.
        map.setMyLocationEnabled(true);
        map.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {

            }
        });
        // GoogleMap holds a single my-location listener, so this registration is the one in effect
        // once onCreate finishes; it prints "Cambia" to standard output on every location change.
        map.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                System.out.println("Cambia");

                // cameraSet flips to true inside this block, so its body runs only for the first
                // location change the map reports.
                if (!cameraSet) {
                    LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                    cameraSet = true;
                }
            }
        });

        // Fixed starting point: latitude 45.640146, longitude 13.872276, shown while the stop's
        // marker has not yet been placed.
        LatLng ll = new LatLng(45.640146,13.872276);
        // moveCamera jumps at once with no animation, so the map opens already centred at zoom 13.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(ll,13));

        // Animates to zoom 13 over 200 milliseconds with no callback; the camera is already at 13
        // after moveCamera, so the visible zoom level stays the same.
        map.animateCamera(CameraUpdateFactory.zoomTo(13), 200, null);
        // onPostExecute is delivered through the main thread's message queue, so it cannot run
        // until onCreate returns. That means setMap's zoom to 15 on the stop always takes effect
        // after the starting camera above and after all the polylines are added.
        new getPunto().execute();
        // Main route: the points are joined in the order they are added, so changing that order
        // redraws the path. Width 10 is in screen pixels, the colour is opaque (alpha 255) with
        // RGB 15, 112, 1, and geodesic draws each segment as a great-circle arc. At these short
        // distances that looks almost the same as a straight line.
        PolylineOptions polylineOptions = new PolylineOptions()
                     .add(new LatLng(45.64143073370398, 13.86010696667163))
                     .add(new LatLng(45.64136869042892, 13.86003215545607))
                     .add(new LatLng(45.64166549092074, 13.85936085049125))
                     .add(new LatLng(45.64169801643066, 13.85936346069816))
                     .add(new LatLng(45.64175406882216, 13.85942222162037))
                .add(new LatLng(45.64191084516654, 13.85968012247992))
                     .add(new LatLng(45.64195375247967, 13.85978694413724))
                     .add(new LatLng(45.64197023915673, 13.85986910775511))
                    .add(new LatLng(45.64199017708227, 13.8600296642314))
                     .add(new LatLng(45.64203958225972, 13.86040892111422))
                     .add(new LatLng(45.64215793631162, 13.86099341814921))
                     .add(new LatLng(45.64224295175060, 13.86132701395050))
                     .add(new LatLng(45.64247287190571, 13.86203162319353))
                    .add(new LatLng(45.64255032880903, 13.86214775400622))
                    .add(new LatLng(45.64275554698114, 13.86218897765087))
                .add(new LatLng(45.64309574782364, 13.86190939147330))
                .add(new LatLng(45.64319550001375, 13.86187097298354))
                .add(new LatLng(45.64332558193247, 13.86187068444104))
                .add(new LatLng(45.64345826388573, 13.86189637314759))
                .add(new LatLng(45.64359384626896, 13.86186920368926))
                .add(new LatLng(45.64396601123713, 13.86201347694870))
                .add(new LatLng(45.64422762988613, 13.86198363239312))
                .add(new LatLng(45.64445872637673, 13.86210041235691))
                .add(new LatLng(45.64473614510387, 13.86233379694949))
                .add(new LatLng(45.64501218696851, 13.86270665721197))
                .add(new LatLng(45.64523749814936, 13.86274020807742))
                .add(new LatLng(45.64533624581036, 13.86280748180732))
                .add(new LatLng(45.64541322245093, 13.86324642295643))
                .add(new LatLng(45.64549931345182, 13.86351158649020))
                .add(new LatLng(45.64586068207372, 13.86368161883800))
                .add(new LatLng(45.64626305793388, 13.86382488100851))
                .add(new LatLng(45.64689386275574, 13.86403058232519))
                
                     .add(new LatLng(45.64899451102826, 13.86532567167245))
                .add(new LatLng(45.64942955920021, 13.86571365258467))
                .add(new LatLng(45.64943546830398, 13.8657539117646))
                .add(new LatLng(45.64934135272279, 13.86579705343664))
                .add(new LatLng(45.64932493453505, 13.8658623522929))
                .add(new LatLng(45.64953150076512, 13.86675214930095))
                .add(new LatLng(45.64955197542425, 13.86689122449314))
                .add(new LatLng(45.64955176719487, 13.8670059382866))
                .add(new LatLng(45.64954692845252, 13.86712175808569))
                .add(new LatLng(45.64953744500738, 13.86721930400222))
                    .add(new LatLng(45.64949806726698, 13.86754026627961))
                    .add(new LatLng(45.64947912772239, 13.86791215736678))
                    .add(new LatLng(45.64960401600293, 13.86828389855875))
                    .add(new LatLng(45.64961694278743, 13.86842480077003))
                    .add(new LatLng(45.64958115065965, 13.86852446583724))
                    .add(new LatLng(45.64952034802474, 13.86861087556855))
                    .add(new LatLng(45.64947055497433, 13.86864090980601))
                    .add(new LatLng(45.64941063744593, 13.86865370327705))
                    .add(new LatLng(45.64935239916747, 13.86869025363935))
                    .add(new LatLng(45.64929819647723, 13.8687649328049))
                    .add(new LatLng(45.64931019366771, 13.86888259341811))
                    .add(new LatLng(45.64940994892241, 13.86899233438465))
                    .add(new LatLng(45.64949217817739, 13.86905214055712))
                    .add(new LatLng(45.64952505779691, 13.86911735457657))
                    .add(new LatLng(45.64952839559102, 13.86917475030358))
                    .add(new LatLng(45.64950972096143, 13.86926491241284))
                    .add(new LatLng(45.64951382229298, 13.86930191483666))
                    .add(new LatLng(45.64945846723842, 13.86955559265244))
                    .add(new LatLng(45.64938736679286, 13.86966928512353))
                    .add(new LatLng(45.64931651980543, 13.86971482400186))
                    .add(new LatLng(45.64924735634593, 13.86974417585621))
                    .add(new LatLng(45.64918204384535, 13.86978643720245))
                    .add(new LatLng(45.64910639877015, 13.86982658289180))
                    .add(new LatLng(45.64901202925133, 13.86984344507376))
                    .add(new LatLng(45.64897300871493, 13.86986267064081))
                    .add(new LatLng(45.64892860416283, 13.86985344366315))
                    .add(new LatLng(45.64885976695408, 13.86986160853757))
                    .add(new LatLng(45.64881522466989, 13.86989422567620))
                    .add(new LatLng(45.64869778250355, 13.87005791635155))
                    .add(new LatLng(45.64840661708814, 13.87027643922209))
                    .add(new LatLng(45.64839105725020, 13.87039158624559))
                    .add(new LatLng(45.64833172162172, 13.87045142768163))
                    .add(new LatLng(45.64829487649376, 13.87056492173908))
                    .add(new LatLng(45.64818339926880, 13.87078261179557))
                    .add(new LatLng(45.64810462666361, 13.87085014409716))
                   .add(new LatLng(45.64783347199472, 13.87094944316233))
                    .add(new LatLng(45.64761947567190, 13.87100138547624))
                    .add(new LatLng(45.64740170624462, 13.87099398599917))
                    .add(new LatLng(45.64727356395831, 13.87103636020299))
                    .add(new LatLng(45.64720668861482, 13.87112326746460))
                    .add(new LatLng(45.64720576665430, 13.87121932220474))
                    .add(new LatLng(45.64731081151359, 13.87144651647026))
                    .add(new LatLng(45.64736522842071, 13.87151828755828))
                    .add(new LatLng(45.64742628624796, 13.87154810720171))
                    .add(new LatLng(45.64750254850700, 13.87163375644293))
                    .add(new LatLng(45.64757490545156, 13.87166350196835))
                    .add(new LatLng(45.64763073894163, 13.87175726582233))
                    .add(new LatLng(45.64761258848119, 13.87206495497779))
                    .add(new LatLng(45.64763156086730, 13.87226692540675))
                    .add(new LatLng(45.64769177481664, 13.87246835502298))
                    .add(new LatLng(45.64772950280503, 13.87255884662661))
                    .add(new LatLng(45.64765635779730, 13.87272252548345))
                    .add(new LatLng(45.64759569765297, 13.87282578180595))
                    .add(new LatLng(45.64747106130773, 13.87296765072510))
                    .add(new LatLng(45.64731371722286, 13.87313032355634))
                    .add(new LatLng(45.64726345987413, 13.87316041719471))
                    .add(new LatLng(45.64721869779758, 13.87317232560520))
                    .add(new LatLng(45.64717626386388, 13.87316596881447))
                    .add(new LatLng(45.64710986551722, 13.87313435796105))
                    .add(new LatLng(45.64707297980865, 13.87312179562347))
                    .add(new LatLng(45.64698930026196, 13.87307332978466))
                    .add(new LatLng(45.64694196874371, 13.87301118923416))
                    .add(new LatLng(45.64686229211294, 13.87286040275453))
                    .add(new LatLng(45.64678533659566, 13.87276564630063))
                    .add(new LatLng(45.64669858860967, 13.87270133228160))
                    .add(new LatLng(45.64659074508831, 13.87266896338494))
                    .add(new LatLng(45.64652433309485, 13.87266269541525))
                    .add(new LatLng(45.64643068463106, 13.87275672056794))
                    .add(new LatLng(45.64640995868643, 13.87284383228074))
                    .add(new LatLng(45.64642168157693, 13.87299883224884))
                    .add(new LatLng(45.64648925111520, 13.87326220807737))
                    .add(new LatLng(45.64651777670085, 13.87338876130912))
                    .add(new LatLng(45.64652476555738, 13.87416714214847))
                    .add(new LatLng(45.64658444947853, 13.87463381344909))
                    .add(new LatLng(45.64659377569049, 13.87488045615567))
                    .add(new LatLng(45.64661093780555, 13.87532656383261))
                    .add(new LatLng(45.64663502782550, 13.87555565017003))
                    .add(new LatLng(45.64666440440154, 13.87574352385622))
                    .add(new LatLng(45.64665610027295, 13.87602212862971))
                    .add(new LatLng(45.64664229213545, 13.87610912681108))
                    .add(new LatLng(45.64663447720494, 13.87615814589688))
                    .add(new LatLng(45.64659700128001, 13.87623673674644))
                    .add(new LatLng(45.64652101821421, 13.87631344687983))
                    .add(new LatLng(45.64648595982378, 13.87641710047797))
                    .add(new LatLng(45.64647351721932, 13.87656631906418))
                    .add(new LatLng(45.64643250760026, 13.87672792660595))
                    .add(new LatLng(45.64638169103377, 13.87686565266667))
                    .add(new LatLng(45.64633738515449, 13.87708316899212))
                    .add(new LatLng(45.64628573299826, 13.87728726433322))
                    .add(new LatLng(45.64624214177726, 13.87781442975692))
                    .add(new LatLng(45.64624848628560, 13.87804272849277))
                    .add(new LatLng(45.64624797563303, 13.87809972838008))
                    .add(new LatLng(45.64629502704724, 13.87834374728687))
                    .add(new LatLng(45.64641708381415, 13.87885041540327))
                    .add(new LatLng(45.64653461459496, 13.87924151905559))
                    .add(new LatLng(45.64672866497972, 13.87981034764223))
                    .add(new LatLng(45.64685894401251, 13.88038222337693))
                    .add(new LatLng(45.64687096459993, 13.88064926649717))
                    .add(new LatLng(45.64687117360774, 13.88081833943662))
                    .add(new LatLng(45.64686478335750, 13.88109218348236))
                    .add(new LatLng(45.64686653167253, 13.88130939854437))
                    .add(new LatLng(45.64686187619474, 13.88143642283312))
                    .add(new LatLng(45.64679045670555, 13.88177856212262))
                    .add(new LatLng(45.64663980227608, 13.88208135842287))
                    .add(new LatLng(45.64657876609837, 13.88211882428747))
                    .add(new LatLng(45.64647960962415, 13.88211872496887))
                    .add(new LatLng(45.64634608498429, 13.88206234028155))
                    .add(new LatLng(45.64603048681882, 13.88194822246100))
                    .add(new LatLng(45.64583071137092, 13.88183942165657))
                    .add(new LatLng(45.64565900622885, 13.88171382999830))
                    .add(new LatLng(45.64553591288658, 13.88169690516015))
                    .add(new LatLng(45.64547516753398, 13.88170361331400))
                    .add(new LatLng(45.64516924459662, 13.88209280421413))
                    .add(new LatLng(45.64495189151887, 13.88235237264128))
                    .add(new LatLng(45.64483674583470, 13.88246382606096))
                    .add(new LatLng(45.64477748675791, 13.88254845516830))
                    .add(new LatLng(45.6447326205435, 13.88262356403744))
                    .add(new LatLng(45.64474325566056, 13.88273597785272))
                    .add(new LatLng(45.64488356976584, 13.88324310501634))
                    .add(new LatLng(45.64503721334476, 13.88380126211952))
                    .add(new LatLng(45.64515682011897, 13.88428140773540))
                    .add(new LatLng(45.64532709159889, 13.88490439741962))
                    .add(new LatLng(45.64527742802247, 13.88494849025970))
                    .add(new LatLng(45.64521551113685, 13.88508989686503))
                    .add(new LatLng(45.64514858860394, 13.88577667344266))
                    .add(new LatLng(45.64515107311750, 13.88599824499830))
                    .add(new LatLng(45.64514250009916, 13.88609986182173))
                    .add(new LatLng(45.64509827944119, 13.88626726486364))
                    .add(new LatLng(45.64506610898942, 13.88648320197482))
                    .add(new LatLng(45.64494830104233, 13.88692163452360))
                    .add(new LatLng(45.64486070997108, 13.88720368397859))
                    .add(new LatLng(45.64478315671844, 13.88742550215070))
                    .add(new LatLng(45.64474106359663, 13.88755418469630))
                    .add(new LatLng(45.64471129306894, 13.88763538472908))
                    .add(new LatLng(45.64465468736596, 13.88779977149622))
                    .add(new LatLng(45.64458325366317, 13.88801486160742))
                    .add(new LatLng(45.64447543303750, 13.88836798057193))
                    .add(new LatLng(45.64446466140915, 13.88852445014029))
                    .add(new LatLng(45.64435935246863, 13.88899599521152))
                    .add(new LatLng(45.64431032516344, 13.88962411768160))
                    .add(new LatLng(45.64424192116203, 13.89023292360022))
                    .add(new LatLng(45.64422419431615, 13.89037916850808))
                    .add(new LatLng(45.64419890547987, 13.89045037819585))
                    .add(new LatLng(45.64409060008732, 13.89050335473404))
                    .add(new LatLng(45.64401729595838, 13.89052934080726))
                    .add(new LatLng(45.64381597589379, 13.89061313904722))
                    .add(new LatLng(45.64349083192746, 13.89078615977839))
                    .add(new LatLng(45.64363012583875, 13.89105598593049))
                    .add(new LatLng(45.64374489515515, 13.8912383747930))
                    .add(new LatLng(45.64388769109711, 13.89151886357724))
                    .add(new LatLng(45.64401196691901, 13.89181202540517))
                    .add(new LatLng(45.64452207519798, 13.89194648130669))
                    .add(new LatLng(45.64484259765899, 13.89199646649671))
                    .add(new LatLng(45.64474827537209, 13.89286785118040))
                    .add(new LatLng(45.64473406600396, 13.89333034073076))
                    .add(new LatLng(45.64478300754575, 13.89383685829933))
                    .add(new LatLng(45.64492953478668, 13.89413184760831))
                    .add(new LatLng(45.64497458356628, 13.89428030655398))
                    .add(new LatLng(45.64499400646839, 13.89438302319885))
                    .add(new LatLng(45.64496840649820, 13.89448385140418))
                    .add(new LatLng(45.64483332199944, 13.89466531560129))
                    .add(new LatLng(45.64467795427498, 13.89482325934901))
                    .add(new LatLng(45.64454235130812, 13.89493694801447))
                    .add(new LatLng(45.64419599108127, 13.89519262666910))
                    .add(new LatLng(45.64396301565342, 13.89541620719843))
                    .add(new LatLng(45.64385094422745, 13.89559136607229))
                    .add(new LatLng(45.64352004760639, 13.89684176539364))
                    .add(new LatLng(45.64348261780356, 13.89685609824107))
                    .add(new LatLng(45.64333378106748, 13.89665871236087))
                    .add(new LatLng(45.64249884241066, 13.89559580209198))
                    .add(new LatLng(45.64214648934670, 13.89533415709484))
                    .add(new LatLng(45.64189940025877, 13.89539665253230))
                    .add(new LatLng(45.64178474280414, 13.89538853432260))
                    .add(new LatLng(45.64167994734905, 13.89534100942360))
                    .add(new LatLng(45.64145043180466, 13.89327592543143))
                    .add(new LatLng(45.64133525012866, 13.89327020263717))
                    .add(new LatLng(45.64123617264082, 13.89328014374741))
                    .add(new LatLng(45.64114780356626, 13.89329782390363))
                    .add(new LatLng(45.64108275497211, 13.89330367214430))
                    .add(new LatLng(45.64099826597869, 13.89321592539229))
                    .add(new LatLng(45.64089680871180, 13.89273241917913))
                    .add(new LatLng(45.64073995703580, 13.89235799344363))
                    .add(new LatLng(45.64060790994467, 13.89215374179158))
                    .add(new LatLng(45.64061397819360, 13.89210085662020))
                    .add(new LatLng(45.64097273080695, 13.89199273103857))
                    .add(new LatLng(45.64181121331662, 13.89118445196697))
                    .add(new LatLng(45.64259365276904, 13.89070317254642))
                    .add(new LatLng(45.64337269373993, 13.89079779226802))
                    .add(new LatLng(45.64350974236957, 13.89079811685939))
                    .add(new LatLng(45.64348162858168, 13.89030291492072))
                    .add(new LatLng(45.64346601297152, 13.88950320640615))
                    .add(new LatLng(45.64345685124130, 13.88873521989154))
                    .add(new LatLng(45.64339165895847, 13.88820296465754))
                    .add(new LatLng(45.64373310304062, 13.88705356194833))
                    .add(new LatLng(45.64393270838232, 13.88662976253329))
                    .add(new LatLng(45.64392376222828, 13.88651300584135))
                    .add(new LatLng(45.64386055123386, 13.88633548081339))
                    .add(new LatLng(45.64345220614418, 13.88560191092710))
                    .add(new LatLng(45.64324097241555, 13.88539249528895))
                    .add(new LatLng(45.64283292116104, 13.88521408807874))
                    .add(new LatLng(45.64273791825073, 13.88513418209595))
                    .add(new LatLng(45.64264131066579, 13.88500236104138))
                    .add(new LatLng(45.64255302937543, 13.88484632992631))
                    .add(new LatLng(45.64252341773743, 13.88452229076317))
                    .add(new LatLng(45.64255710731324, 13.88445302375364))
                    .add(new LatLng(45.64256706174784, 13.88427995582247))
                    .add(new LatLng(45.64252508884734, 13.88411591895203))
                    .add(new LatLng(45.64229224300423, 13.88346727318739))
                    .add(new LatLng(45.64223627544394, 13.88319645873242))
                    .add(new LatLng(45.64223475894578, 13.88269985594767))
                    .add(new LatLng(45.64218625976790, 13.88248495334134))
                    .add(new LatLng(45.64216193342838, 13.88146663447323))
                    .add(new LatLng(45.64213012326771, 13.88111084737543))
                    .add(new LatLng(45.64213060587271, 13.88065655300491))
                    .add(new LatLng(45.64206687001743, 13.87916534104565))
                    .add(new LatLng(45.64201910914576, 13.87901228049872))
                    .add(new LatLng(45.64216122804902, 13.87806935020940))
                    .add(new LatLng(45.64224494491487, 13.87774091632961))
                    .add(new LatLng(45.64210979762117, 13.87684285472249))
                    .add(new LatLng(45.64197221432312, 13.87661763446983))
                    .add(new LatLng(45.64177041827085, 13.87638990063851))
                    .add(new LatLng(45.64160271727900, 13.87618583633068))
                     .add(new LatLng(45.64150197523983, 13.87594050597065))
                     .add(new LatLng(45.64128539655734, 13.87561386806869))
                     .add(new LatLng(45.64096044411137, 13.87519088669228))
                     .add(new LatLng(45.64094340442399, 13.87510379832379))
                     .add(new LatLng(45.64078587048122, 13.87494458327176))
                     .add(new LatLng(45.64064610013828, 13.87475240450542))
                     .add(new LatLng(45.64046203620810, 13.87452804928436))
                     .add(new LatLng(45.64022824669252, 13.87434218211513))
                     .add(new LatLng(45.64000652971752, 13.87412200864033))
                     .add(new LatLng(45.63968327322014, 13.87379740807491))
                     .add(new LatLng(45.63948722346746, 13.87356506465313))
                     .add(new LatLng(45.63934092960867, 13.87332211270644))
                     .add(new LatLng(45.63921161892309, 13.87303193902200))
                     .add(new LatLng(45.63906169433086, 13.87290136659452))
                     .add(new LatLng(45.63892308082613, 13.87283659738014))
                     .add(new LatLng(45.63884230311761, 13.87274440659082))
                     .add(new LatLng(45.63877390425367, 13.87266430205697))
                    .add(new LatLng(45.63869691245713, 13.87249685221564))
                     .add(new LatLng(45.63867486288800, 13.87229696474073))
                     .add(new LatLng(45.63887617944251, 13.87086295157552))
                     .add(new LatLng(45.63905619974629, 13.87070373258916))
                     .add(new LatLng(45.63916454875135, 13.87052854192315))
                     .add(new LatLng(45.63919417941527, 13.87043022876945))
                     .add(new LatLng(45.63932245344822, 13.87029037710104))
                     .add(new LatLng(45.63936223920696, 13.87018724050688))
                     .add(new LatLng(45.63960824317206, 13.86951267974371))
                     .add(new LatLng(45.63971946561804, 13.86916398256566))
                     .add(new LatLng(45.64005490737955, 13.86850849691616))
                     .add(new LatLng(45.64046064860395, 13.86787288657724))
                     .add(new LatLng(45.64070793376855, 13.86759656886874))
                     .add(new LatLng(45.64109405869804, 13.86727732692452))
                     .add(new LatLng(45.64121831589672, 13.86723325999074))
                     .add(new LatLng(45.64146285799298, 13.86732199670026))
                     .add(new LatLng(45.64167267472840, 13.86738006362299))
                     .add(new LatLng(45.64201287686085, 13.86722361372244))
                     .add(new LatLng(45.64230346676369, 13.86698126284927))
                     .add(new LatLng(45.64275656146459, 13.86650893258880))
                     .add(new LatLng(45.64303095866201, 13.86605967757895))
                     .add(new LatLng(45.64294980520918, 13.86553964814885))
                     .add(new LatLng(45.64279536414975, 13.86486915391590))
                     .add(new LatLng(45.64286514192961, 13.86470578817852))
                     .add(new LatLng(45.64270078481219, 13.86422839711414))
                     .add(new LatLng(45.64276989050271, 13.86389702983269))
                     .add(new LatLng(45.64266479725132, 13.86365613877389))
                     .add(new LatLng(45.64264385839425, 13.86313142317122))
                     .add(new LatLng(45.64251346510826, 13.86266303044851))
                     .add(new LatLng(45.64251037816128, 13.86209325704299))
                     .width(10)
                     .color(Color.argb(255, 15, 112, 1))
                     .geodesic(true);
        // The options object is used only to build this polyline; later changes to polylineOptions
        // would not affect the line already added.
        map.addPolyline(polylineOptions);





        // Short side paths are drawn as polylines of their own, since one polyline joins every
        // point to the next. This one starts next to the main route vertex at 45.64488356976584,
        // 13.88324310501634, without sharing that exact point.
        PolylineOptions polylineOptions2 = new PolylineOptions()
                .add(new LatLng(45.64487518149548, 13.88324492989487))
                .add(new LatLng(45.64479373981501, 13.88329047510265))
                .width(10)
                .color(Color.argb(255, 15, 112, 1))
                .geodesic(true);
        // Each of the five extra polylines repeats width 10, the same green and geodesic true, so
        // they match the main route.
        map.addPolyline(polylineOptions2);

        // This branch begins beside the main route vertex at 45.64465468736596, 13.88779977149622
        // and runs off through six more points.
        PolylineOptions polylineOptions3 = new PolylineOptions()
                .add(new LatLng(45.64466030561102, 13.88779668581247))
                .add(new LatLng(45.64486421426665, 13.88806333119624))
                .add(new LatLng(45.64506676752449, 13.88820740328162))
                .add(new LatLng(45.64524960017742, 13.88840316183661))
                .add(new LatLng(45.64537418112453, 13.8885118702482))
                .add(new LatLng(45.64539619056168, 13.88853560035488))
                .add(new LatLng(45.64548203592715, 13.88859227303659))
                .width(10)
                .color(Color.argb(255, 15, 112, 1))
                .geodesic(true);
        // Added after the earlier lines; for lines with the same z-index the map draws later ones
        // on top where they overlap.
        map.addPolyline(polylineOptions3);

        // This branch starts close to the main route vertex at 45.64167994734905,
        // 13.89534100942360 and continues away from it for six more points.
        PolylineOptions polylineOptions4 = new PolylineOptions()
                .add(new LatLng(45.64166157349286, 13.89529897800598))
                .add(new LatLng(45.64160814906025, 13.89529886914981))
                .add(new LatLng(45.64146326028024, 13.89512893925154))
                .add(new LatLng(45.64131485554234, 13.89492179775998))
                .add(new LatLng(45.64107462235970, 13.89495266239103))
                .add(new LatLng(45.64077566020643, 13.89472022097114))
                .add(new LatLng(45.64047936602751, 13.89467649912305))
                .width(10)
                .color(Color.argb(255, 15, 112, 1))
                .geodesic(true);
        map.addPolyline(polylineOptions4);

        // Two-point segment whose end, 45.64145677248221, 13.8951198700602, lies next to the third
        // point of polylineOptions4 at 45.64146326028024, 13.89512893925154.
        PolylineOptions polylineOptions5 = new PolylineOptions()

                .add(new LatLng(45.64162551662074, 13.89493406931201))

                .add(new LatLng(45.64145677248221, 13.8951198700602))

                .width(10)
                .color(Color.argb(255, 15, 112, 1))
                .geodesic(true);
        map.addPolyline(polylineOptions5);

        // Starts next to the main route vertex at 45.64224494491487, 13.87774091632961 and runs
        // through nine more points.
        PolylineOptions polylineOptions6 = new PolylineOptions()
                .add(new LatLng(45.64221750386107, 13.87783905092940))

                .add(new LatLng(45.64127388279916, 13.87806982794825))
                .add(new LatLng(45.64074097854765, 13.87813297339243))
                .add(new LatLng(45.64051230393100, 13.87819987333953))
                .add(new LatLng(45.64024174060260, 13.87838145970799))
                .add(new LatLng(45.64007901161130, 13.87850874026129))
                .add(new LatLng(45.63989626216321, 13.87862133286992))
                .add(new LatLng(45.63958759543937, 13.87879448447394))
                .add(new LatLng(45.63948706630593, 13.87923342386038))
                .width(10)
                .color(Color.argb(255, 15, 112, 1))
                .geodesic(true);
        map.addPolyline(polylineOptions6);
    }


     /**
      * Builds the stop's marker from text coordinates and moves the camera to it. It is called
      * from getPunto's onPostExecute on the main thread, which the map calls require. When map is
      * null it does nothing: no marker is added and the camera stays where onCreate left it.
      */
     private void setMap (String Cord_x, String Cord_y, String luogo, String sosta, int id){
         if (map != null){
             Double x, y;
             // Double.parseDouble throws a NullPointerException for a null string and a
             // NumberFormatException for text that is not a number. A missing or malformed cord_x
             // or cord_y extra therefore ends the call here, before any marker is added.
             x = Double.parseDouble(Cord_x);
             y = Double.parseDouble(Cord_y);
             // The first argument is latitude and the second longitude; LatLng clamps latitude to
             // the range -90 to 90 and wraps longitude into -180 to 180.
             LatLng posizione = new LatLng(x, y);
             //Creo il marker
             MarkerOptions marker = new MarkerOptions().position(posizione);
             // The title comes from titolososta_a; if that extra was missing, the marker gets a
             // null title.
             marker.title(luogo);
             // The snippet shows sosta verbatim, for example sosta "3" gives "Sosta 3".
             marker.snippet("Sosta " + sosta);

             // The default pin tinted with the red hue; any other HUE_ constant from
             // BitmapDescriptorFactory would only change the tint.
             marker.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
             //Poni il marker sulla mappa
             map.addMarker(marker);
             // Zoom 15 is closer than the starting 13. For example, cord_x "45.64" and cord_y
             // "13.87" centre the camera on 45.64, 13.87 at zoom 15.
             CameraUpdate center = CameraUpdateFactory.newLatLngZoom(new LatLng(x, y), 15);
             // With no duration given, animateCamera uses the map's default animation length, and
             // it cuts short any camera animation still running.
             map.animateCamera(center);

         }

     }

    /**
     * Adds nothing of its own; all start-up work is done in onCreate.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Zoom 10 is wider than both the starting 13 and the stop's 15, so each fix delivered here
        // pulls the view out and centres it on the device position.
        CameraUpdate center =
                CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),
                        location.getLongitude()), 10);
        // Uses map without a null check, so this relies on onCreate having assigned map before any
        // fix is delivered.
        map.animateCamera(center);
    }
  //Menù cambiamento grafica della mappa
    public boolean onCreateOptionsMenu(Menu menu) {
        // Fills the menu from the mappa_menu resource; its item ids normale, satellite and ibrida
        // are the ones onOptionsItemSelected matches.
        getMenuInflater().inflate(R.menu.mappa_menu, menu);
        super.onCreateOptionsMenu(menu);
        // Returning true tells the framework to display the menu; the value returned by
        // super.onCreateOptionsMenu above is not used.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)   {
        // The id selects the map type. For example, choosing the satellite item calls setMapType
        // with MAP_TYPE_SATELLITE, and the returned true marks the event as handled.
        int id = item.getItemId();
        if (id == R.id.normale){
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            return true;
        } else if(id == R.id.satellite) {
            map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            return true;
        } else if(id == R.id.ibrida) {
            map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            return true;

        }

        // Any item that does not match one of the three ids, such as an action bar button, is left
        // to the superclass, and its result is returned unchanged.
        return super.onOptionsItemSelected(item);
    }

    //Creo la classe che una deriva da Asynctsk (dichiaro il compito da affidare all'altro thread)
    private class getPunto extends AsyncTask<String, String, String> {

        /**
         * Only calls the superclass, which does nothing by default, so no work happens before
         * doInBackground.
         */
        protected void onPreExecute(){
            super.onPreExecute();
        }

        //Pone il marker della sosta sulla mappa
        protected void onPostExecute(String result){

            // numero_sosta becomes the text after "Sosta " in the snippet, and the int ID is
            // passed as id. Both, like cord_x and cord_y, come from the intent extras read
            // in onCreate.
            setMap(cord_x, cord_y, titolososta_a, numero_sosta, ID);

        }

        /**
         * Runs on a background thread but does no work. Its value reaches onPostExecute, which
         * does not read it, so the only effect of the task is to run setMap on the main thread
         * once onCreate has finished.
         */
        @Override
        protected String doInBackground(String... args) {

            // The null here becomes the result argument of onPostExecute.
            return null;
        }



    }
}
