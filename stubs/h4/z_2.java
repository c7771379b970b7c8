/* Stand-in for Firebase Remote Config (no server here), under the names the code uses: the fetch finds
 * nothing new, so activating makes the defaults that the app set from its XML the active values. */
package h4;

/** Remote config settings: fetch timeout (a) and minimum fetch interval (b), in seconds. */
public final class z_2 {
    public long a = 60;
    public long b = 43200;
}
