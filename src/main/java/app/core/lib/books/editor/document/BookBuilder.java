package app.core.lib.books.editor.document;

import app.zalnolio.marker.MarkerTag;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * The parsed intermediary between USFM lines and a book: what UsfmConverter imports fill and
 * toLines reads.
 */
public class BookBuilder {

    private String bookId = "";
    private final List<UsfmToken> headers = new ArrayList<>();
    private final List<UsfmToken> titles = new ArrayList<>();
    /**
     * Final and only ever emptied, never replaced, so a reference to the intro stays valid across
     * imports.
     */
    private final Chapter intro = new Chapter("");
    private final List<Chapter> chapters = new ArrayList<>();
    private String chapterLabel = "";
    private StoryType storyType;
    // the chapter that the current parse opened, null until it opens one
    private Chapter openChapter;

    public String getBookId() {
        return bookId;
    }

    public List<UsfmToken> getHeaders() {
        return headers;
    }

    public List<UsfmToken> getTitles() {
        return titles;
    }

    public Chapter getIntro() {
        return intro;
    }

    public List<Chapter> getChapters() {
        return chapters;
    }

    public String getChapterLabel() {
        return chapterLabel;
    }

    public void setChapterLabel(String chapterLabel) {
        this.chapterLabel = chapterLabel;
    }

    public StoryType getStoryType() {
        return storyType;
    }

    public void setStoryType(StoryType storyType) {
        this.storyType = storyType;
    }

    /**
     * Adds a new chapter at the end and makes it the open chapter.
     */
    public Chapter newChapter(String number) {
        // The new chapter becomes the open one even when another was open. The earlier one keeps
        // its place in the list.
        openChapter = new Chapter(number);
        chapters.add(openChapter);
        return openChapter;
    }

    public boolean hasOpenChapter() {
        return openChapter != null;
    }

    /**
     * Called at the start of each parse; the content stays.
     */
    public void clearParsed() {
        // Only the open-chapter reference is dropped. The id, lists and label stay, so a partial
        // parse can add to an existing book.
        openChapter = null;
    }

    /**
     * Empties the builder before a whole book is imported.
     */
    public void prepareImport() {
        bookId = "";
        headers.clear();
        titles.clear();
        intro.clearTokens();
        chapters.clear();
        chapterLabel = "";
        // A null story type means an ordinary book. A picture story sets it again during import.
        storyType = null;
    }

    /**
     * Gives a book that the import left without chapters one empty unnumbered chapter.
     */
    public void finishImport() {
        newChapter("").setPageBreak(true);
    }

    /**
     * Makes a token without a number and files it by its tags: the ID content becomes the book id,
     * headers and titles go to their lists, anything else to the intro.
     */
    public UsfmToken createToken(String marker, EnumSet<MarkerTag> tags, String content) {
        // The token is returned even when its content went to bookId and the token itself was
        // stored nowhere.
        UsfmToken token = new UsfmToken(marker, "", content);
        // Order matters: a marker tagged both ID and another tag here only sets the id.
        if (tags.contains(MarkerTag.ID)) {
            bookId = content;
        } else if (tags.contains(MarkerTag.BOOK_HEADER)) {
            headers.add(token);
        } else if (tags.contains(MarkerTag.MAJOR_TITLE)) {
            titles.add(token);
        } else {
            intro.appendToken(token);
        }
        return token;
    }
}
