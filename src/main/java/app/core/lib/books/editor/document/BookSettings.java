package app.core.lib.books.editor.document;

import app.zalnolio.marker.MarkerMap;

import java.util.HashMap;
import java.util.Map;

/**
 * A book's marker table and its named flags.
 */
public class BookSettings {

    private final MarkerMap markers = new MarkerMap();
    private final Map<String, Boolean> settings = new HashMap<>();

    public BookSettings() {
        // Each settings object owns its own MarkerMap, populated on construction, so one book's
        // marker table is not shared with another.
        markers.populateMarkers();
    }

    public MarkerMap getMarkers() {
        return markers;
    }

    /**
     * False for a flag that was never set.
     */
    public boolean getSetting(String name) {
        return settings.getOrDefault(name, false);
    }

    public void setSetting(String name, boolean value) {
        settings.put(name, value);
    }
}
