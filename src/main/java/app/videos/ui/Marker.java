/*
 * Declares an empty interface with no methods to implement.
 */
package app.videos.ui;

public interface Marker {
}
