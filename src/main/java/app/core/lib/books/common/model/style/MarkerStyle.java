/*
 * Lists the styles a marker can carry; a new Marker starts as NONE.
 */
package app.core.lib.books.common.model.style;

public enum MarkerStyle {
    NONE, PARAGRAPH_STYLE, CHARACTER_STYLE
}
