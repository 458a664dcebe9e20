/*
 * Names the kind of story a builder holds; an ordinary book leaves the builder's story type null.
 */
package app.core.lib.books.editor.document;

public enum StoryType {
    PICTURE_STORY
}
