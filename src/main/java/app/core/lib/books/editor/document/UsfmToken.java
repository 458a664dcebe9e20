package app.core.lib.books.editor.document;

/**
 * One USFM line: marker code without the backslash, number (chapter, verse or page) and content.
 * Number and content are never null: an absent one is empty.
 */
public class UsfmToken {

    private final String marker;
    private final String number;
    /**
     * Content is the only mutable field, so that continuation lines can be joined to it.
     */
    private String content;

    public UsfmToken(String marker, String number, String content) {
        this.marker = marker;
        this.number = number;
        this.content = content;
    }

    public String getMarker() {
        return marker;
    }

    public String getNumber() {
        return number;
    }

    public String getContent() {
        return content;
    }

    /**
     * Joins a continuation line to the content, after one space when there is content already.
     */
    public void appendText(String text) {
        // Content must not be null here. "In" plus "the beginning" gives "In the beginning", and
        // empty content plus "x" gives "x".
        content = content.isEmpty() ? text : content + " " + text;
    }
}
