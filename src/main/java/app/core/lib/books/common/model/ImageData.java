package app.core.lib.books.common.model;

import app.core.lib.books.common.text.TextUtils;

/**
 * The start and end markers of a picture story page's image, from \imgms and \imgme.
 */
public class ImageData {

    /**
     * Either marker may stay null. hasStartMarker and hasEndMarker treat null and blank alike, so
     * test through them.
     */
    private String startMarker;
    private String endMarker;

    public String getStartMarker() {
        return startMarker;
    }

    public void setStartMarker(String startMarker) {
        this.startMarker = startMarker;
    }

    public boolean hasStartMarker() {
        return TextUtils.hasText(startMarker);
    }

    public String getEndMarker() {
        return endMarker;
    }

    public void setEndMarker(String endMarker) {
        this.endMarker = endMarker;
    }

    public boolean hasEndMarker() {
        return TextUtils.hasText(endMarker);
    }
}
