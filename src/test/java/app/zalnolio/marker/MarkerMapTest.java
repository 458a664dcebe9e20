/*
 * Checks MarkerMap lookups against the table a new Book's settings populate, both for codes it
 * knows and for a code it does not.
 */
package app.zalnolio.marker;

import app.core.lib.books.common.model.style.MarkerStyle;
import app.core.lib.books.editor.document.Book;
import org.junit.Test;

import java.util.EnumSet;

import static org.junit.Assert.*;

public class MarkerMapTest {

    private final MarkerMap markers = new Book().getSettings().getMarkers();

    @Test
    public void looksUpKnownAndUnknownCodes() {
        assertTrue(markers.hasTag("f", MarkerTag.FOOTNOTE));
        assertFalse(markers.hasTag("f", MarkerTag.PARAGRAPH));
        assertEquals(EnumSet.of(MarkerTag.MAJOR_TITLE, MarkerTag.ENDING), markers.findTags("mte"));
        assertEquals(MarkerStyle.CHARACTER_STYLE, markers.findMarker("bd").getStyle());

        // For an unknown code, the tag lookups give false and an empty set rather than null, while
        // findMarker gives null.
        assertFalse(markers.hasTag("zz", MarkerTag.PARAGRAPH));
        assertTrue(markers.findTags("zz").isEmpty());
        assertNull(markers.findMarker("zz"));
    }
}
