package app.zalnolio.marker;

import app.core.lib.books.common.model.ImageData;
import app.core.lib.books.common.text.TextUtils;
import app.core.lib.books.editor.document.Book;
import app.core.lib.books.editor.document.BookBuilder;
import app.core.lib.books.editor.document.Chapter;
import app.core.lib.books.editor.document.StoryType;
import app.core.lib.books.editor.document.UsfmToken;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Conversion between the Book class and the
 * USFM language.
 */
public class UsfmConverter {

    private final Book document;

    public UsfmConverter(Book document) {
        this.document = document;
    }

    /**
     * Writes one line per token as backslash, marker, optional number, then optional content, each
     * separated by one space. For example, marker "v", number "3" and content "text" give "\v 3
     * text".
     */
    private void appendLines(List<UsfmToken> tokens, List<String> textLines) {
        StringBuilder line = new StringBuilder();
        for (UsfmToken token : tokens) {
            line.setLength(0);
            line.append("\\");
            line.append(token.getMarker());
            if (!token.getNumber().isEmpty()) {
                line.append(" ");
                line.append(token.getNumber());
            }
            if (!token.getContent().isEmpty()) {
                line.append(" ");
                line.append(token.getContent());
            }
            textLines.add(line.toString());
        }
    }

    /**
     * With no chapter yet, the pending tokens are kept in the list for a later flush instead of
     * being dropped.
     */
    private void flushPending(Chapter currentChapter, List<UsfmToken> pendingTokens) {
        if (currentChapter != null) {
            for (UsfmToken token : pendingTokens) {
                currentChapter.appendToken(token);
            }
            pendingTokens.clear();
        }
    }

    private MarkerMap getMarkerMap() {
        return document.getSettings().getMarkers();
    }

    /**
     * finishImport runs only when the builder has no open chapter.
     */
    public void importLines(List<String> textLines, BookBuilder builder) {
        builder.prepareImport();
        parseLines(textLines, builder, null);
        if (!builder.hasOpenChapter()) {
            builder.finishImport();
        }
    }

    /**
     * This is used to import USFM into a specific chapter!
     * @param textLines is usfm to import
     * @param builder is parsed intermediary
     * @param mChapter is an existing chapter, not new
     */
    public void importLinesInto(List<String> textLines, BookBuilder builder, Chapter mChapter) {
        // Existing tokens are cleared first so the imported lines replace the chapter content
        // instead of being added to it.
        if (mChapter != null) {
            mChapter.clearTokens();
        }
        parseLines(textLines, builder, mChapter);
    }

    public void importLinesReset(List<String> textLines, BookBuilder builder) {
        builder.getIntro().clearTokens();
        parseLines(textLines, builder, null);
    }

    /**
     * Tokens that are held back, section headings and title endings, wait in pendingTokens until
     * the next chapter token is added, so they are placed just before it. Lines that do not start
     * with a marker are appended to the last token.
     */
    private void parseLines(List<String> textLines, BookBuilder builder, Chapter mChapter) {
        List<UsfmToken> pendingTokens = new ArrayList<>();
        Chapter addTo = mChapter;
        UsfmToken currentToken = null;
        String usfmVerse = "";
        // Only the first line can carry a BOM.
        boolean startsWithBom = true;

        builder.clearParsed();

        for (String line : textLines) {
            // If UTF-8 with BOM is imported, discard the U+FEFF character
            if (startsWithBom) {
                line = TextUtils.stripBom(line);
                startsWithBom = false;
            }
            String usfmMarker;
            String usfmContent = line;
            if (line.startsWith("\\")) {
                // Only a space ends the marker; a tab after the marker falls through to the
                // marker-only branch.
                int markerEndPos = line.indexOf(" ");
                if (markerEndPos> 0) {
                    usfmMarker = line.substring(1, markerEndPos);

                    // position after the marker and the space that follows it
                    int i = 2 + usfmMarker.length();
                    int lineLen = line.length();
                    if (MarkerMap.isChapterVerseOrPage(usfmMarker)) {
                        // skip whitespaces after the chapter marker
                        while (i < lineLen) {
                            if (line.charAt(i) != ' ') {
                                break;
                            }
                            i++;
                        }
                        // extract the number
                        usfmVerse="";
                        while (i < lineLen) {
                            if (line.charAt(i) == ' ') {
                                break;
                            } else {
                                usfmVerse += line.charAt(i);
                            }
                            i++;
                        }
                        // find remaining text content
                        // skip whitespaces after the number
                        while (i < lineLen) {
                            if (line.charAt(i) != ' ') {
                                break;
                            }
                            i++;
                        }
                        // Multiple spaces around the number are skipped, so "\c   5   text" gives
                        // the number "5" and the content "text".
                        usfmContent = line.substring(i);
                    } else {
                        // i can be greater than the line length only when the marker ends right at
                        // the end of the line, and the check returns empty content in that case.
                        usfmContent = ((i <= lineLen) ? line.substring(i) : "");
                        // An inline marker, or a closing marker containing '*', at the start of a
                        // line is kept inside the text so that inline markup is not taken as a new
                        // token. The line then goes to the continuation branch below.
                        if (Marker.isInline(getMarkerMap().get(usfmMarker)) || usfmMarker.contains("*")) {
                            // the marker stays part of the text content
                            usfmContent = "\\"+usfmMarker+ " " + usfmContent;
                            usfmMarker = "";
                        }
                        usfmVerse = "";
                    }
                } else {
                    // Marker without content
                    usfmMarker = line.substring(1);
                    usfmVerse = "";
                    usfmContent = "";
                }
            } else {
                // The line does not start with marker: current content
                usfmMarker = "";
            }

            if (TextUtils.hasText(usfmMarker)) {

                EnumSet<MarkerTag> tags = Marker.getTags(getMarkerMap().get(usfmMarker));
                // Depends on getTags giving a non-null set for unknown markers, because contains
                // is called on it.
                boolean introMarker = ((usfmMarker.charAt(0) == 'i') && !(tags.contains(MarkerTag.ID)));

                if (usfmMarker.equals("c")) {
                    // special handling of new chapter markers
                    addTo = builder.newChapter(usfmVerse);
                    // A chapter marker does not continue here; it falls through so that "c" itself
                    // becomes a token and any pending headings are flushed ahead of it.
                    addTo.setPageBreak(true);
                } else if (usfmMarker.equals("cp")) {
                    // special handling of chapter character override
                    if (addTo!=null) {
                        addTo.setChapterCharacter(usfmContent);
                    }
                    continue;
                } else if (usfmMarker.equals("cl") && addTo==null) {
                    // special handling of chapter number label override
                    builder.setChapterLabel(usfmContent);
                    continue;
                }
                // Picture book support
                else if (tags.contains(MarkerTag.STORY)) {
                    // Any STORY marker, even one used before the first page, switches the whole
                    // book to picture-story mode.
                    builder.setStoryType( StoryType.PICTURE_STORY);// Assumes ALL pages are Picture Story
                    // Picture or Story PAGE - Pagebreak + Begin New Virtual Chapter
                    if (usfmMarker.equals("page")) {
                        addTo = builder.newChapter(usfmVerse);
                        addTo.setPageBreak(true);
                        continue;
                    } else if (usfmMarker.equals("img") && (addTo != null)) {
                        // Only the first image in a page is kept; later ones are ignored.
                        if (!addTo.hasImageFile()) {
                            addTo.setImageFile(usfmContent.trim());
                        }
                        continue;
                    } else if (usfmMarker.equals("imgms") && (addTo != null)) {
                        if (!addTo.hasImageData()) {
                            addTo.setImageData(new ImageData());
                        }
                        if (!addTo.getImageData().hasStartMarker()) {
                            addTo.getImageData().setStartMarker(usfmContent.trim());
                        }
                        continue;
                    } else if (usfmMarker.equals("imgme") && (addTo != null)) {
                        if (!addTo.hasImageData()) {
                            addTo.setImageData(new ImageData());
                        }
                        if (!addTo.getImageData().hasEndMarker()) {
                            addTo.getImageData().setEndMarker(usfmContent.trim());
                        }
                        continue;
                    }
                    // STORY markers with no chapter yet, and unknown STORY codes, are dropped.
                    continue;
                }
                // Section headings are held until the next chapter token is added
                else if (!introMarker && tags.contains(MarkerTag.SECTION_HEADING)) {
                    currentToken = new UsfmToken(usfmMarker, usfmVerse, usfmContent);
                    pendingTokens.add(currentToken);
                    continue;
                }
                // Comment
                else if (tags.contains(MarkerTag.COMMENT)) {
                    // Comments are NOT saved!
                    continue;
                }
                // Title endings are held like section headings, without a number
                else if (tags.contains(MarkerTag.MAJOR_TITLE) && tags.contains(MarkerTag.ENDING)) {
                    currentToken = new UsfmToken(usfmMarker, "", usfmContent);
                    pendingTokens.add(currentToken);
                    continue;
                } else if (tags.contains(MarkerTag.ID) || tags.contains(MarkerTag.BOOK_HEADER) || tags.contains(MarkerTag.MAJOR_TITLE)) {
                    currentToken = builder.createToken(usfmMarker, tags, usfmContent);
                    continue;
                } else if (introMarker) {
                    // Pending section headings are flushed into the current chapter before intro
                    // text, so they are not attached to a later chapter.
                    if (builder.hasOpenChapter()) {
                        flushPending(addTo, pendingTokens);
                    }
                    currentToken = builder.createToken(usfmMarker, tags, usfmContent);
                    continue;
                } else {
                    // Any unknown marker also ends up here, since it has no tags that match the
                    // branches above.
                    if (addTo == null) {
                        // text before any chapter starts an unnumbered one
                        addTo = builder.newChapter("");
                        addTo.setPageBreak(true);
                    }
                    if (document.isVersesEnabled() && tags.contains(MarkerTag.VERSE_NUMBER)) {
                        document.getSettings().setSetting("has-verse-numbers", true);
                    }
                }
                flushPending(addTo, pendingTokens);
                currentToken = addTo.addToken(usfmMarker, usfmVerse, usfmContent);
            } else {
                // append continuation text to the current token
                if ((currentToken!= null) && TextUtils.hasText(usfmContent)) {
                    currentToken.appendText(usfmContent);
                }
            }
        }
        // Headings still pending after the last line are flushed into the last chapter; with no
        // chapter at all they are lost.
        flushPending(addTo, pendingTokens);
    }

    /**
     * This is used to export Book data
     * @param builder is parsed intermediary
     * @return List of lines to export
     */
    public List<String> toLines(BookBuilder builder) {
        List<String> textLines = new ArrayList<>();
        // The id line is always written first from the book id, because ID tokens are not stored
        // among the headers.
        textLines.add("\\id " + builder.getBookId());
        appendLines(builder.getHeaders(), textLines);
        appendLines(builder.getTitles(), textLines);
        appendLines(builder.getIntro().getTokens(), textLines);

        for (Chapter chapter : builder.getChapters()) {
            appendLines(chapter.getTokens(), textLines);
        }

        return textLines;
    }
}
