/*
 * Holds one mutable, process-wide static default limit, which starts at 40.
 */
package app.config;

public class AppConfig {
    public static int defaultLimit = 40;
}
