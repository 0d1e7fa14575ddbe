/*
 * Exposes the app's custom C2D_MESSAGE permission name as a string constant.
 */
package pogo.rocks.pogomaps;

public  final class Manifest { 
    public static final class permission {
        public static final String C2D_MESSAGE = "pogo.rocks.pogomaps.permission.C2D_MESSAGE";
    }
}
