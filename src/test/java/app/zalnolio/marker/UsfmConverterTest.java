/*
 * Drives UsfmConverter against a fresh Book and BookBuilder per test, importing USFM lines and
 * checking how the builder files them into book id, headers, titles, intro, chapters and
 * picture-story pages, then checking the lines toLines writes back. The tests cover whole-book
 * import, re-import into one chapter or into the intro alone, and the verse flag tied to the book.
 */
package app.zalnolio.marker;

import app.core.lib.books.editor.document.Book;
import app.core.lib.books.editor.document.BookBuilder;
import app.core.lib.books.editor.document.Chapter;
import app.core.lib.books.editor.document.StoryType;
import app.core.lib.books.editor.document.UsfmToken;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.*;

public class UsfmConverterTest {

    private final Book book = new Book();
    private final UsfmConverter converter = new UsfmConverter(book);
    private final BookBuilder builder = new BookBuilder();

    private void importBook(String... lines) {
        converter.importLines(Arrays.asList(lines), builder);
    }

    private static List<String> markers(List<UsfmToken> tokens) {
        return tokens.stream().map(UsfmToken::getMarker).collect(Collectors.toList());
    }

    private static List<String> numbers(List<Chapter> chapters) {
        return chapters.stream().map(Chapter::getNumber).collect(Collectors.toList());
    }

    private void importTwoChapters() {
        // Starts with a byte order mark that must be stripped for the id to read GEN; the rem line
        // ends up in no list.
        importBook("\uFEFF\\id GEN", "\\rem dropped", "\\h Genesis", "\\mt1 Genesis", "\\ip Intro",
                "\\c 1", "\\p", "\\v 1 In", "\\s1 Heading", "\\mte End", "\\c 2", "\\v 1 Two");
    }

    @Test
    public void importsWholeBook() {
        importTwoChapters();
        assertEquals("GEN", builder.getBookId());
        assertEquals(List.of("h"), markers(builder.getHeaders()));
        assertEquals(List.of("mt1"), markers(builder.getTitles()));
        assertEquals(List.of("ip"), markers(builder.getIntro().getTokens()));
        assertEquals(List.of("1", "2"), numbers(builder.getChapters()));
        assertEquals(List.of("c", "p", "v"), markers(builder.getChapters().get(0).getTokens()));
        // headings before \c 2 land in chapter 2, ahead of its \c token
        assertEquals(List.of("s1", "mte", "c", "v"), markers(builder.getChapters().get(1).getTokens()));
        assertNull(builder.getStoryType());
    }

    @Test
    public void importsPictureStory() {
        // Each page line opens a page, the first img of a page becomes its image file, and imgms
        // and imgme fill its image data.
        importBook("\\id STO", "\\page 1", "\\img a.jpg", "\\img b.jpg", "\\imgms start", "\\imgme end",
                "\\p Text", "\\page 2", "\\img c.jpg");
        assertEquals(StoryType.PICTURE_STORY, builder.getStoryType());
        assertEquals(List.of("1", "2"), numbers(builder.getChapters()));
        Chapter first = builder.getChapters().get(0);
        assertEquals("a.jpg", first.getImageFile());
        assertEquals("start", first.getImageData().getStartMarker());
        assertEquals("end", first.getImageData().getEndMarker());
        // Image lines are stored on the chapter rather than as tokens, so only the paragraph
        // remains.
        assertEquals(List.of("p"), markers(first.getTokens()));
        assertEquals("c.jpg", builder.getChapters().get(1).getImageFile());
        // Page 2 had no imgms or imgme line, so its image data stays null.
        assertFalse(builder.getChapters().get(1).hasImageData());
    }

    @Test
    public void importsIntoOneChapter() {
        importTwoChapters();
        // Replaces chapter 1's tokens with the new lines, dropping its c token, while chapter 2
        // and the chapter count stay as they were.
        converter.importLinesInto(List.of("\\p", "\\v 1 New"), builder, builder.getChapters().get(0));
        assertEquals(List.of("p", "v"), markers(builder.getChapters().get(0).getTokens()));
        assertEquals("New", builder.getChapters().get(0).getTokens().get(1).getContent());
        assertEquals(List.of("s1", "mte", "c", "v"), markers(builder.getChapters().get(1).getTokens()));
        assertEquals(2, builder.getChapters().size());
    }

    @Test
    public void importsWithIntroReset() {
        importTwoChapters();
        // The reset import replaces only the intro tokens; titles and chapters from the first
        // import stay.
        converter.importLinesReset(List.of("\\is Heading", "\\ip New"), builder);
        assertEquals(List.of("is", "ip"), markers(builder.getIntro().getTokens()));
        assertEquals(List.of("mt1"), markers(builder.getTitles()));
        assertEquals(List.of("1", "2"), numbers(builder.getChapters()));
    }

    @Test
    public void exportsLinesWithContinuationAndInlineMarkupJoined() {
        // Continuation lines and lines starting with an inline marker join the token before them
        // after a space, the empty line adds nothing, and the unknown zz marker still exports as
        // its own line.
        importBook("\\id GEN Genesis", "\\h Gen", "\\mt1 Title", "\\ip Intro", "\\c 1", "\\p", "In the beginning",
                "\\v 1 text", "\\f + \\ft note", "\\f* after", "", "\\bd bold\\bd*", "\\zz odd");
        assertEquals(List.of("\\id GEN Genesis", "\\h Gen", "\\mt1 Title", "\\ip Intro", "\\c 1",
                "\\p In the beginning", "\\v 1 text \\f + \\ft note \\f* after \\bd bold\\bd*", "\\zz odd"),
                converter.toLines(builder));
    }

    @Test
    public void handlesChapterLabelCharacterAndTextBeforeTheFirstChapter() {
        // The cl line sets the chapter label, the p line before any chapter opens an unnumbered
        // chapter, and cp sets chapter 1's character without adding a token.
        importBook("\\id PSA", "\\cl Psalm", "\\p Before", "\\c 1", "\\cp A");
        assertEquals("Psalm", builder.getChapterLabel());
        assertEquals(List.of("", "1"), numbers(builder.getChapters()));
        assertEquals("A", builder.getChapters().get(1).getChapterCharacter());
        assertEquals(List.of("c"), markers(builder.getChapters().get(1).getTokens()));
    }

    @Test
    public void givesABookWithoutChaptersOneEmptyChapter() {
        // With no chapter marker, the import ends with one unnumbered chapter holding no tokens.
        importBook("\\id X", "\\ip Intro");
        assertEquals(List.of(""), numbers(builder.getChapters()));
        assertTrue(builder.getChapters().get(0).getTokens().isEmpty());
    }

    @Test
    public void setsVerseFlagOnlyWhenVersesAreEnabled() {
        // This first import runs with verses disabled, so has-verse-numbers stays false even
        // though a verse line is present.
        importBook("\\c 1", "\\v 1 One");
        assertFalse(book.getSettings().getSetting("has-verse-numbers"));
        book.setVersesEnabled(true);
        importBook("\\c 1", "\\v 1 One");
        assertTrue(book.getSettings().getSetting("has-verse-numbers"));
    }
}
