/*
 * Two process-wide boolean switches, both false until some code sets them.
 */
package unnamed;

public final class Flags {
    public static boolean ready;
    public static boolean loaded;
}
