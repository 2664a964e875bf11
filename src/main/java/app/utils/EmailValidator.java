/*
 * Checks an email string against the pattern from EmailPatterns; the static isEmailValid only
 * forwards to the Companion.
 */
package app.utils;

import app.logging.AppLogger;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EmailValidator
{
    public static final EmailValidator.Companion Companion;
    
    static {
        Companion = new Companion((DefaultConstructorMarker)null);
    }
    
    public static final boolean isEmailValid(final String emailId) {
        return Companion.isEmailValid(emailId);
    }
    
    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
        
        public Companion() {
        }
        
        public final boolean isEmailValid(final String emailId) {
            AppLogger.instance.logInfo("isEmailValid called withemailId = [" + emailId + ']');
            // Null or empty input returns false without touching the pattern, and matches() needs
            // the whole string to fit, so an address embedded in other text fails.
            if (emailId != null && emailId.length() > 0) {
                return EmailPatterns.INSTANCE.getEmailPattern().matcher(emailId).matches();
            }
            return false;
        }
    }
}
