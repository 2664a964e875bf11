package app.config;

/**
 * The backend environment the networking facade is set up for (TorneDex.initialize).
 */
public enum Environment {
    PRODUCTION
}
