/*
 * Declares this app's message permission name as a string constant for code.
 */
package benchmark.multiwindowssplitescreen;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="benchmark.multiwindowssplitescreen.permission.C2D_MESSAGE";
        }
}
