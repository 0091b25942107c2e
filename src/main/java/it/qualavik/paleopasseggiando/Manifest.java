/*
 * Holds the app's MAPS_RECEIVE permission name as a compile-time string constant.
 */
package it.qualavik.paleopasseggiando;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="it.qualavik.paleopasseggiando.permission.MAPS_RECEIVE";
    }
}
