/*
 * Holds one chapter or picture-story page: its number, its tokens in import order, and the
 * page-level extras that import fills in, namely chapter character, image file and image data.
 * addToken builds a token and hands it to appendToken, so both paths add to the same list in
 * order.
 */
package app.core.lib.books.editor.document;

import app.core.lib.books.common.model.ImageData;
import app.core.lib.books.common.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A chapter, or a page of a picture story, with its tokens in order.
 */
public class Chapter {

    /**
     * Empty for an unnumbered chapter, such as the one finishImport adds or one opened by text
     * before the first chapter marker.
     */
    private final String number;
    private final List<UsfmToken> tokens = new ArrayList<>();
    private boolean pageBreak;
    private String chapterCharacter;
    private String imageFile;
    private ImageData imageData;

    public Chapter(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Returns the live list, so a caller that adds to or clears it changes the chapter itself.
     */
    public List<UsfmToken> getTokens() {
        return tokens;
    }

    public UsfmToken addToken(String marker, String number, String content) {
        UsfmToken token = new UsfmToken(marker, number, content);
        appendToken(token);
        return token;
    }

    public void appendToken(UsfmToken token) {
        tokens.add(token);
    }

    public void clearTokens() {
        tokens.clear();
    }

    public void setPageBreak(boolean pageBreak) {
        this.pageBreak = pageBreak;
    }

    public String getChapterCharacter() {
        return chapterCharacter;
    }

    public void setChapterCharacter(String chapterCharacter) {
        this.chapterCharacter = chapterCharacter;
    }

    /**
     * False for a null or blank file name, not only a null one.
     */
    public boolean hasImageFile() {
        return TextUtils.hasText(imageFile);
    }

    public String getImageFile() {
        return imageFile;
    }

    public void setImageFile(String imageFile) {
        this.imageFile = imageFile;
    }

    public boolean hasImageData() {
        return imageData != null;
    }

    public ImageData getImageData() {
        return imageData;
    }

    public void setImageData(ImageData imageData) {
        this.imageData = imageData;
    }
}
