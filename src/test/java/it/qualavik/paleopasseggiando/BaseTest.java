package it.qualavik.paleopasseggiando;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/**
 * Each test starts as a fresh process would: no DatabaseHelper yet, and AsyncTasks run their
 * background part at once, so onPostExecute follows on the main looper before setup() returns.
 */
public abstract class BaseTest {

    @Before
    public void nuovoProcesso() throws Exception {
        Field istanza = DatabaseHelper.class.getDeclaredField("sInstance");
        istanza.setAccessible(true);
        istanza.set(null, null);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static <T extends Activity> T avvia(Class<T> schermata, Intent intent) {
        return Robolectric.buildActivity(schermata, intent).setup().get();
    }

    /**
     * Opens the screen that the given one has just started, with the intent it was given.
     */
    static Activity segui(Activity da) throws Exception {
        Intent intent = shadowOf(da).getNextStartedActivity();
        return avvia(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /**
     * Taps the given row of a list screen (both name their list listPercosi) and opens what it starts.
     */
    static Activity tocca(Activity lista, int riga) throws Exception {
        ListView list = (ListView) lista.findViewById(R.id.listPercosi);
        list.performItemClick(list.getAdapter().getView(riga, null, list), riga, riga);
        return segui(lista);
    }

    static String testo(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
