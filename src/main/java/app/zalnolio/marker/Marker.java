package app.zalnolio.marker;

import app.core.lib.books.common.model.style.MarkerStyle;

import java.util.EnumSet;

/**
 * One USFM marker of the MarkerMap: its code without the backslash, its style and its tags.
 */
public class Marker {

    private final String code;
    private MarkerStyle style = MarkerStyle.NONE;
    /**
     * Null until setTags is called. getTags hides this from callers by returning an empty set.
     */
    private EnumSet<MarkerTag> tags;

    public Marker(String code) {
        this.code = code;
    }

    public MarkerStyle getStyle() {
        return style;
    }

    public void setStyle(MarkerStyle style) {
        this.style = style;
    }

    public void setTags(EnumSet<MarkerTag> tags) {
        this.tags = tags;
    }

    /**
     * Never null: an unknown (null) marker, or one without tags, gives an empty set.
     */
    public static EnumSet<MarkerTag> getTags(Marker marker) {
        // The empty set is new on each call. For a tagged marker the stored set itself is
        // returned, so changing it changes the marker.
        if ((marker == null) || (marker.tags == null)) {
            return EnumSet.noneOf(MarkerTag.class);
        }
        return marker.tags;
    }

    /**
     * True for a known INLINE marker, whose code at the start of a line stays inside the text.
     */
    public static boolean isInline(Marker marker) {
        return getTags(marker).contains(MarkerTag.INLINE);
    }
}
