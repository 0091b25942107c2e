/*
 * Launches the app as a device would and prints its visible texts. main runs the one test through
 * JUnitCore and turns the result into the exit code. avvia resolves the launcher activity through
 * the package manager, builds it with the MAIN intent and hands its decor view to stampa, which
 * walks the tree depth first.
 */
package it.qualavik.paleopasseggiando;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric: builds the activity that the manifest declares as
 * MAIN/LAUNCHER and prints what its screen shows. Run by exec-maven-plugin (see README), not by
 * surefire, whose name patterns skip this class.
 */
@RunWith(RobolectricTestRunner.class)
public class Avvio {

    public static void main(String[] args) {
        // The exit code is 0 only when the test passed, so a build step fails on a broken launch.
        System.exit(JUnitCore.runClasses(Avvio.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void avvia() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> launcher =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = BaseTest.avvia(launcher, main);
        System.out.println("== " + launcher.getSimpleName());
        stampa(activity.getWindow().getDecorView());
    }

    private static void stampa(View view) {
        // A hidden view hides its whole subtree, so nothing below it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String tipo = view.isClickable() ? "[" + view.getClass().getSimpleName() + "] " : "";
            System.out.println(tipo + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                stampa(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
