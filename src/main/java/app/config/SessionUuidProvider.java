package app.config;

import java.util.UUID;

import session.SessionUUID;

/**
 * Gives the session uuid that the requests send as "session-uuid": the saved one, or a new one
 * that is saved for the next start.
 */
public final class SessionUuidProvider {
    public static final Companion Companion = new Companion();
    private static final SessionUuidProvider instance = new SessionUuidProvider();
    private SessionUUID session;

    public synchronized String getSessionUuid() {
        if (session == null) session = SessionManager.load();
        if (session == null) {
            session = new SessionUUID(UUID.randomUUID().toString(), System.currentTimeMillis());
            SessionManager.save(session);
        }
        return session.getUuid();
    }

    public static final class Companion {
        public SessionUuidProvider getInstance() {
            return instance;
        }
    }
}
