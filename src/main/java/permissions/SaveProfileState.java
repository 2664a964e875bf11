package permissions;

import java.util.Map;

/**
 * The answer to one runtime permission request: each permission asked for and whether it was
 * granted.
 */
public final class SaveProfileState {
    public final Map<String, Boolean> results;

    public SaveProfileState(Map<String, Boolean> results) {
        this.results = results;
    }

    public Map<String, Boolean> getResults() {
        return results;
    }
}
