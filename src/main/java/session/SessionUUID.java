/*
 * Holds an immutable session identifier string with a long time value, and converts it to and from
 * a JSON object with the keys "uuid" and "time". The Companion instance performs both conversions,
 * so reading toJson output back with fromJson gives the same fields.
 */
package session;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SessionUUID {
    /**
     * The single shared instance that carries fromJson and toJson, reached as
     * SessionUUID.Companion.
     */
    public static final Companion Companion = new Companion(null);
    private final long time;
    private final String uuid;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Throws JSONException for malformed text or a missing "uuid" or "time" key; for example,
         * {"uuid":"a","time":5} gives uuid "a" and time 5.
         */
        public final SessionUUID fromJson(String objectString) throws JSONException {
            Intrinsics.checkNotNullParameter(objectString, "objectString");
            JSONObject json = new JSONObject(objectString);
            String string = json.getString("uuid");
            long time = json.getLong("time");
            Intrinsics.checkNotNull(string);
            return new SessionUUID(string, time);
        }

        public final String toJson(SessionUUID sessionUUID) throws JSONException {
            Intrinsics.checkNotNullParameter(sessionUUID, "sessionUUID");
            JSONObject json = new JSONObject();
            json.put("uuid", sessionUUID.getUuid());
            json.put("time", sessionUUID.getTime());
            String result = json.toString();
            Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
            return result;
        }
    }

    /**
     * uuid must be non-null, because a null value fails the Kotlin intrinsic check.
     */
    public SessionUUID(String uuid, long time) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
        this.time = time;
    }

    public final long getTime() {
        return this.time;
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public String toString() {
        return "SessionUUID{uuid='" + this.uuid + "', time=" + this.time + "}";
    }
}
