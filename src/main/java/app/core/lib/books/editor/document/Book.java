/*
 * Holds a book's settings, whose marker table is populated on construction, and whether verses are
 * enabled.
 */
package app.core.lib.books.editor.document;

public class Book {

    private final BookSettings settings = new BookSettings();
    private boolean versesEnabled;

    public BookSettings getSettings() {
        return settings;
    }

    public boolean isVersesEnabled() {
        return versesEnabled;
    }

    public void setVersesEnabled(boolean versesEnabled) {
        this.versesEnabled = versesEnabled;
    }
}
