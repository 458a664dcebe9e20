package app.zalnolio.marker;

import app.core.lib.books.common.model.style.MarkerStyle;

import java.util.EnumSet;
import java.util.HashMap;

/**
 * Registry of USFM markers keyed by marker code without the leading backslash. Because it is a
 * HashMap, registering the same code twice keeps only the last Marker, so codes in populateMarkers
 * must stay unique or the earlier style and tags are silently lost.
 */
public class MarkerMap extends HashMap<String,Marker> {

    /**
     * Throws NullPointerException on a null marker. These three codes are the ones whose first
     * word after the marker is parsed as a number, so adding a code here changes how UsfmConverter
     * splits its line.
     */
    public static boolean isChapterVerseOrPage(String marker) {
        return marker.equals("c") || marker.equals("v") || marker.equals("page");
    }

    /**
     * Registers a bare Marker under the code, replacing any earlier entry with that code, and
     * returns it so callers can set style and tags.
     */
    public Marker createMarker(String code) {
        Marker marker = new Marker(code);
        put(code, marker);
        return marker;
    }

    /**
     * Same as createMarker, with a style and no tags set here.
     */
    public Marker createStyledMarker(String code, MarkerStyle style) {
        Marker marker = createMarker(code);
        marker.setStyle(style);
        return marker;
    }

    /**
     * The tag set is handed to the marker as passed in; EnumSet is mutable, so a set shared
     * between markers would be changed for all of them if one is modified later.
     */
    public Marker createTaggedMarker(String code, MarkerStyle style, EnumSet<MarkerTag> tags) {
        Marker marker = createMarker(code);
        marker.setStyle(style);
        marker.setTags(tags);
        return marker;
    }

    /**
     * Returns null for an unknown code, as HashMap.get does.
     */
    public Marker findMarker(String code) {
        return get(code);
    }

    /**
     * The code may be unknown, so Marker.getTags receives null here; what it returns for null
     * decides whether callers need a null check.
     */
    public EnumSet<MarkerTag> findTags(String code) {
        return Marker.getTags(get(code));
    }

    public boolean hasMarker(String code) {
        return findMarker(code) != null;
    }

    /**
     * Guards against a null tag set, so an unknown code simply reports false.
     */
    public boolean hasTag(String code, MarkerTag tag) {
        EnumSet<MarkerTag> tags = findTags(code);
        return (tags != null) && tags.contains(tag);
    }

    /**
     * Fills the map with the built-in marker table. The tags chosen here drive the branching in
     * UsfmConverter.parseLines, so changing a tag changes where a line's content ends up during
     * import.
     */
    public void populateMarkers() {
        MarkerStyle n = MarkerStyle.NONE;
        MarkerStyle p = MarkerStyle.PARAGRAPH_STYLE;
        MarkerStyle c = MarkerStyle.CHARACTER_STYLE;

        // ID is checked before the leading 'i' test in the converter, so "id" is not treated as an
        // introduction marker even though it starts with 'i'.
        createTaggedMarker("id", n, EnumSet.of(MarkerTag.ID));
        createTaggedMarker("h", n, EnumSet.of(MarkerTag.BOOK_HEADER));
        createTaggedMarker("h1", n, EnumSet.of(MarkerTag.BOOK_HEADER));
        createTaggedMarker("h2", n, EnumSet.of(MarkerTag.BOOK_HEADER));
        createTaggedMarker("toc1", n, EnumSet.of(MarkerTag.BOOK_HEADER));
        createTaggedMarker("toc2", n, EnumSet.of(MarkerTag.BOOK_HEADER));
        createTaggedMarker("toc3", n, EnumSet.of(MarkerTag.BOOK_HEADER));
        createTaggedMarker("mt", p, EnumSet.of(MarkerTag.MAJOR_TITLE)); // Main Title/Book Name
        createTaggedMarker("mt1", p, EnumSet.of(MarkerTag.MAJOR_TITLE)); // Main Title/Book Name L1
        createTaggedMarker("mt2", p, EnumSet.of(MarkerTag.MAJOR_TITLE)); // Main Title/Book Name L2
        createTaggedMarker("mt3", p, EnumSet.of(MarkerTag.MAJOR_TITLE)); // Main Title/Book Name L3
        createTaggedMarker("mt4", p, EnumSet.of(MarkerTag.MAJOR_TITLE)); // Main Title/Book Name L4
        createTaggedMarker("st", p, EnumSet.of(MarkerTag.MAJOR_TITLE)); // Subtitle
        // MAJOR_TITLE together with ENDING makes the converter hold these lines until the next
        // chapter token instead of storing them as book titles.
        createTaggedMarker("mte", p, EnumSet.of(MarkerTag.MAJOR_TITLE,MarkerTag.ENDING)); // Title Ending L1
        createTaggedMarker("mte1", p, EnumSet.of(MarkerTag.MAJOR_TITLE,MarkerTag.ENDING)); // Title Ending L1
        createTaggedMarker("mte2", p, EnumSet.of(MarkerTag.MAJOR_TITLE,MarkerTag.ENDING)); // Title Ending L2

        // Intro markers are recognised in the converter by a leading 'i', so any new code starting
        // with 'i' is handled as introduction text whatever tags it carries here.
        createTaggedMarker("ip", p, EnumSet.of(MarkerTag.PARAGRAPH,MarkerTag.INTRODUCTION)); // Intro
        createTaggedMarker("ipi", p, EnumSet.of(MarkerTag.PARAGRAPH,MarkerTag.INTRODUCTION)); // Intro
        createTaggedMarker("im", p, EnumSet.of(MarkerTag.PARAGRAPH,MarkerTag.INTRODUCTION)); // Intro
        createTaggedMarker("imi", p, EnumSet.of(MarkerTag.PARAGRAPH,MarkerTag.INTRODUCTION)); // Intro
        createTaggedMarker("ipq", p, EnumSet.of(MarkerTag.PARAGRAPH,MarkerTag.INTRODUCTION)); // Intro Quote
        createTaggedMarker("imq", p, EnumSet.of(MarkerTag.PARAGRAPH,MarkerTag.INTRODUCTION)); // Intro Quote
        createTaggedMarker("ipr", p, EnumSet.of(MarkerTag.PARAGRAPH,MarkerTag.INTRODUCTION)); // Intro Paragraph
        createTaggedMarker("iot", p, EnumSet.of(MarkerTag.PARAGRAPH,MarkerTag.INTRODUCTION)); // Intro Outline Title
        createTaggedMarker("io", p, EnumSet.of(MarkerTag.PARAGRAPH,MarkerTag.INTRODUCTION)); // Intro Outline List L1
        createTaggedMarker("io1", p, EnumSet.of(MarkerTag.PARAGRAPH,MarkerTag.INTRODUCTION)); // Intro Outline List L1
        createTaggedMarker("io2", p, EnumSet.of(MarkerTag.PARAGRAPH,MarkerTag.INTRODUCTION)); // Intro Outline List L2
        createTaggedMarker("io3", p, EnumSet.of(MarkerTag.PARAGRAPH,MarkerTag.INTRODUCTION)); // Intro Outline List L3
        createTaggedMarker("iex", p, EnumSet.of(MarkerTag.PARAGRAPH,MarkerTag.INTRODUCTION)); // Intro Explanatory

        // SECTION_HEADING alone would hold these lines back for the next chapter, but their
        // leading 'i' makes the converter treat them as introduction markers first.
        createTaggedMarker("imt", p, EnumSet.of(MarkerTag.SECTION_HEADING,MarkerTag.INTRODUCTION)); // Intro Section Title L1
        createTaggedMarker("imt1", p, EnumSet.of(MarkerTag.SECTION_HEADING,MarkerTag.INTRODUCTION)); // Intro Section Title L1
        createTaggedMarker("imt2", p, EnumSet.of(MarkerTag.SECTION_HEADING,MarkerTag.INTRODUCTION)); // Intro Section Title L2
        createTaggedMarker("is", p, EnumSet.of(MarkerTag.SECTION_HEADING,MarkerTag.INTRODUCTION)); // Intro Section Heading L1
        createTaggedMarker("is1", p, EnumSet.of(MarkerTag.SECTION_HEADING,MarkerTag.INTRODUCTION)); // Intro Section Heading L1
        createTaggedMarker("is2", p, EnumSet.of(MarkerTag.SECTION_HEADING,MarkerTag.INTRODUCTION)); // Intro Section Heading L2
        createTaggedMarker("imte", p, EnumSet.of(MarkerTag.SECTION_HEADING,MarkerTag.INTRODUCTION,MarkerTag.ENDING)); // Intro Section Title L1
        createTaggedMarker("imte1", p, EnumSet.of(MarkerTag.SECTION_HEADING,MarkerTag.INTRODUCTION,MarkerTag.ENDING)); // Intro Section Title L1
        createTaggedMarker("imte2", p, EnumSet.of(MarkerTag.SECTION_HEADING,MarkerTag.INTRODUCTION,MarkerTag.ENDING)); // Intro Section Title L2

        createTaggedMarker("ili", p, EnumSet.of(MarkerTag.LIST,MarkerTag.INTRODUCTION)); // Intro List Item
        createTaggedMarker("ili1", p, EnumSet.of(MarkerTag.LIST,MarkerTag.INTRODUCTION)); // Intro List Item L1
        createTaggedMarker("ili2", p, EnumSet.of(MarkerTag.LIST,MarkerTag.INTRODUCTION)); // Intro List Item L2
        createTaggedMarker("ili3", p, EnumSet.of(MarkerTag.LIST,MarkerTag.INTRODUCTION)); // Intro List Item L3

        createTaggedMarker("iq", p, EnumSet.of(MarkerTag.POETRY,MarkerTag.INTRODUCTION)); // Poetry Intro L1
        createTaggedMarker("iq1", p, EnumSet.of(MarkerTag.POETRY,MarkerTag.INTRODUCTION)); // Poetry Intro L1
        createTaggedMarker("iq2", p, EnumSet.of(MarkerTag.POETRY,MarkerTag.INTRODUCTION)); // Poetry Intro L2
        createTaggedMarker("iq3", p, EnumSet.of(MarkerTag.POETRY,MarkerTag.INTRODUCTION)); // Poetry Intro L3
        createTaggedMarker("iq4", p, EnumSet.of(MarkerTag.POETRY,MarkerTag.INTRODUCTION)); // Poetry Intro L4
        createTaggedMarker("iqc", p, EnumSet.of(MarkerTag.POETRY,MarkerTag.INTRODUCTION)); // Poetry Intro L1 Centered
        createTaggedMarker("iqr", p, EnumSet.of(MarkerTag.POETRY,MarkerTag.INTRODUCTION)); // Poetry Intro L1 Right Aligned

        // Character style with INLINE; the converter rewrites lines that start with an inline
        // marker, so this code stays as text inside the content.
        createTaggedMarker("ior", c, EnumSet.of(MarkerTag.INTRODUCTION, MarkerTag.REFERENCE, MarkerTag.INLINE)); // Intro Reference Range

        createTaggedMarker("p", p, EnumSet.of(MarkerTag.PARAGRAPH));// Normal Paragraph
        createTaggedMarker("m", p, EnumSet.of(MarkerTag.PARAGRAPH));// Normal Left Text No-Indent
        createTaggedMarker("po", p, EnumSet.of(MarkerTag.PARAGRAPH));// Opening Salutation
        createTaggedMarker("lit", p, EnumSet.of(MarkerTag.PARAGRAPH));// Liturgical Note
        createTaggedMarker("pc", p, EnumSet.of(MarkerTag.PARAGRAPH));// Centered Text Unindented
        createTaggedMarker("cls", p, EnumSet.of(MarkerTag.PARAGRAPH));// Closing Salutation
        createTaggedMarker("pmo", p, EnumSet.of(MarkerTag.PARAGRAPH));// Prose Embedded Opening L1
        createTaggedMarker("pm", p, EnumSet.of(MarkerTag.PARAGRAPH));// Prose Embedded Body Text L1
        createTaggedMarker("pmc", p, EnumSet.of(MarkerTag.PARAGRAPH));// Prose Embedded Closing
        createTaggedMarker("pmr", p, EnumSet.of(MarkerTag.PARAGRAPH));// Prose Embedded Body Refrain
        createTaggedMarker("pr", p, EnumSet.of(MarkerTag.PARAGRAPH));// Right-Aligned Prose
        createTaggedMarker("pi", p, EnumSet.of(MarkerTag.PARAGRAPH));// Indented Prose Paragraph L1
        createTaggedMarker("pi1", p, EnumSet.of(MarkerTag.PARAGRAPH));// Indented Prose Paragraph L1
        createTaggedMarker("pi2", p, EnumSet.of(MarkerTag.PARAGRAPH));// Indented Prose Paragraph L2
        createTaggedMarker("mi", p, EnumSet.of(MarkerTag.PARAGRAPH));// Flush Left, Nested Paragraphs

        // SECTION_HEADING makes the converter hold these tokens in a pending list and attach them
        // in front of the next chapter token, so a heading placed before a chapter marker lands in
        // that chapter.
        createTaggedMarker("ms", p, EnumSet.of(MarkerTag.SECTION_HEADING));// Major Section Heading L1
        createTaggedMarker("ms1", p, EnumSet.of(MarkerTag.SECTION_HEADING));// Major Section Heading L1
        createTaggedMarker("ms2", p, EnumSet.of(MarkerTag.SECTION_HEADING));// Major Section Heading L2
        createTaggedMarker("mr", p, EnumSet.of(MarkerTag.SECTION_HEADING,MarkerTag.REFERENCE));// Major Section Reference Range
        createTaggedMarker("s", p, EnumSet.of(MarkerTag.SECTION_HEADING));// Section Heading L1
        createTaggedMarker("s1", p, EnumSet.of(MarkerTag.SECTION_HEADING));// Section Heading L1
        createTaggedMarker("s2", p, EnumSet.of(MarkerTag.SECTION_HEADING));// Section Heading L2
        createTaggedMarker("s3", p, EnumSet.of(MarkerTag.SECTION_HEADING));// Section Heading L3
        createTaggedMarker("s4", p, EnumSet.of(MarkerTag.SECTION_HEADING));// Section Heading L4
        createTaggedMarker("sr", p, EnumSet.of(MarkerTag.SECTION_HEADING));// Section Reference Range
        createTaggedMarker("r", p, EnumSet.of(MarkerTag.SECTION_HEADING,MarkerTag.REFERENCE));// Parallel Passage Reference
        // Unlike "r" and "mr", this reference has no SECTION_HEADING tag, so it is not held back
        // as a pending token.
        createTaggedMarker("rq", c, EnumSet.of(MarkerTag.INLINE, MarkerTag.REFERENCE));// Inline Quoted Reference
        createTaggedMarker("d", p, EnumSet.of(MarkerTag.SECTION_HEADING));// Descriptive Title/Psalm Superscription
        createTaggedMarker("sp", p, EnumSet.of(MarkerTag.SECTION_HEADING));// Speaker Identification


        createTaggedMarker("lh", p, EnumSet.of(MarkerTag.PARAGRAPH));// Line Heading
        createTaggedMarker("li", p, EnumSet.of(MarkerTag.LIST)); // List Entry general or L1
        createTaggedMarker("li1", p, EnumSet.of(MarkerTag.LIST)); // List Entry general or L1
        createTaggedMarker("li2", p, EnumSet.of(MarkerTag.LIST)); // List Entry L2
        createTaggedMarker("li3", p, EnumSet.of(MarkerTag.LIST)); // L3 - List Entry
        createTaggedMarker("li4", p, EnumSet.of(MarkerTag.LIST)); // L4 - List Entry
        createTaggedMarker("lf", p, EnumSet.of(MarkerTag.PARAGRAPH));// List Footer


        createTaggedMarker("q", p, EnumSet.of(MarkerTag.POETRY)); // Poetry L1
        createTaggedMarker("q1", p, EnumSet.of(MarkerTag.POETRY)); // Poetry L1
        createTaggedMarker("q2", p, EnumSet.of(MarkerTag.POETRY)); // Poetry L2
        createTaggedMarker("q3", p, EnumSet.of(MarkerTag.POETRY)); // Poetry L3
        createTaggedMarker("q4", p, EnumSet.of(MarkerTag.POETRY)); // Poetry L4
        createTaggedMarker("qc", p, EnumSet.of(MarkerTag.POETRY)); // Poetry Centered
        createTaggedMarker("qr", p, EnumSet.of(MarkerTag.POETRY)); // Poetry Right-Aligned
        createTaggedMarker("qa", p, EnumSet.of(MarkerTag.POETRY)); // Poetry Acrostic Header
        createTaggedMarker("qm", p, EnumSet.of(MarkerTag.POETRY)); // Poetry Embedded Text L1
        createTaggedMarker("qm1", p, EnumSet.of(MarkerTag.POETRY)); // Poetry Embedded Text L1
        createTaggedMarker("qm2", p, EnumSet.of(MarkerTag.POETRY)); // Poetry Embedded Text L2
        createTaggedMarker("qd", p, EnumSet.of(MarkerTag.POETRY)); // Hebrew Note
        createTaggedMarker("qac", c, EnumSet.of(MarkerTag.INLINE)); // Poetry Acrostic Letter
        createTaggedMarker("qs", c, EnumSet.of(MarkerTag.SPECIAL_TEXT, MarkerTag.INLINE));


        // COMMENT-tagged lines are dropped during import and do not come back on export.
        createTaggedMarker("rem", n, EnumSet.of(MarkerTag.COMMENT));
        createTaggedMarker("sts", n, EnumSet.of(MarkerTag.COMMENT));
        createTaggedMarker("usfm", n, EnumSet.of(MarkerTag.COMMENT));
        createTaggedMarker("ide", n, EnumSet.of(MarkerTag.COMMENT));
        createTaggedMarker("restore",n, EnumSet.of(MarkerTag.COMMENT));

        // Tagged as COMMENT, so the whole periph line, title included, is dropped on import.
        createTaggedMarker("periph", n, EnumSet.of(MarkerTag.COMMENT)); // Peripheral title

        createTaggedMarker("b", n, EnumSet.of(MarkerTag.BLANK_LINE)); // spacer line
        createTaggedMarker("ib", n, EnumSet.of(MarkerTag.BLANK_LINE,MarkerTag.INTRODUCTION)); // spacer line
        createTaggedMarker("sd", n, EnumSet.of(MarkerTag.BLANK_LINE)); // spacer line
        createTaggedMarker("sd1", n, EnumSet.of(MarkerTag.BLANK_LINE)); // spacer line
        createTaggedMarker("sd2", n, EnumSet.of(MarkerTag.BLANK_LINE)); // spacer line

        // The converter compares against the literal "c" rather than this tag to start a new
        // chapter, so the tag alone does not trigger chapter creation.
        createTaggedMarker("c", n, EnumSet.of(MarkerTag.CHAPTER_NUMBER));
        // VERSE_NUMBER turns on the "has-verse-numbers" setting during import when the document
        // has verses enabled.
        createTaggedMarker("v", n, EnumSet.of(MarkerTag.VERSE_NUMBER));
        createTaggedMarker("va", c, EnumSet.of(MarkerTag.CHARACTER_STYLING, MarkerTag.INLINE));
        // "cp" and "cl" are handled by code in the converter and never become tokens of their own.
        createTaggedMarker("cp", n, EnumSet.of(MarkerTag.CHAPTER_CHARACTER));
        createTaggedMarker("cl", n, EnumSet.of(MarkerTag.CHAPTER_LABEL));

        // Footnotes
        createTaggedMarker("f", n, EnumSet.of(MarkerTag.FOOTNOTE,MarkerTag.INLINE));
        createTaggedMarker("fe", n, EnumSet.of(MarkerTag.FOOTNOTE,MarkerTag.INLINE));
        createTaggedMarker("fr", n, EnumSet.of(MarkerTag.FOOTNOTE,MarkerTag.INLINE));
        createTaggedMarker("fk", n, EnumSet.of(MarkerTag.FOOTNOTE,MarkerTag.INLINE));
        createTaggedMarker("fq", n, EnumSet.of(MarkerTag.FOOTNOTE,MarkerTag.INLINE));
        createTaggedMarker("fqa", n, EnumSet.of(MarkerTag.FOOTNOTE,MarkerTag.INLINE));
        createTaggedMarker("fl", n, EnumSet.of(MarkerTag.FOOTNOTE,MarkerTag.INLINE));
        createTaggedMarker("fp", n, EnumSet.of(MarkerTag.FOOTNOTE,MarkerTag.INLINE));
        createTaggedMarker("fv", n, EnumSet.of(MarkerTag.FOOTNOTE,MarkerTag.INLINE));
        createTaggedMarker("ft", n, EnumSet.of(MarkerTag.FOOTNOTE,MarkerTag.INLINE));
        createTaggedMarker("fdc", n, EnumSet.of(MarkerTag.FOOTNOTE,MarkerTag.INLINE)); // Deuterocanonical footnote content
        createTaggedMarker("fm", n, EnumSet.of(MarkerTag.FOOTNOTE,MarkerTag.INLINE));
        createTaggedMarker("fw", n, EnumSet.of(MarkerTag.FOOTNOTE,MarkerTag.INLINE));

        // Cross-references
        createTaggedMarker("x", n, EnumSet.of(MarkerTag.CROSS_REF,MarkerTag.INLINE));
        createTaggedMarker("xo", n, EnumSet.of(MarkerTag.CROSS_REF,MarkerTag.INLINE));
        createTaggedMarker("xk", n, EnumSet.of(MarkerTag.CROSS_REF,MarkerTag.INLINE));
        createTaggedMarker("xq", n, EnumSet.of(MarkerTag.CROSS_REF,MarkerTag.INLINE));
        createTaggedMarker("xt", n, EnumSet.of(MarkerTag.CROSS_REF,MarkerTag.INLINE));
        createTaggedMarker("xta", n, EnumSet.of(MarkerTag.CROSS_REF,MarkerTag.INLINE));
        createTaggedMarker("xot", n, EnumSet.of(MarkerTag.CROSS_REF,MarkerTag.INLINE));// Old Testament reference
        createTaggedMarker("xnt", n, EnumSet.of(MarkerTag.CROSS_REF,MarkerTag.INLINE));// New Testament reference
        createTaggedMarker("xdc", n, EnumSet.of(MarkerTag.CROSS_REF,MarkerTag.INLINE));

        // "ef" shares the footnote tags and "ex" the cross-reference tags.
        createTaggedMarker("ef", n, EnumSet.of(MarkerTag.FOOTNOTE,MarkerTag.INLINE));
        createTaggedMarker("ex", n, EnumSet.of(MarkerTag.CROSS_REF,MarkerTag.INLINE));

        createTaggedMarker("jmp", n, EnumSet.of(MarkerTag.LINK,MarkerTag.INLINE));
        createTaggedMarker("w", n,  EnumSet.of(MarkerTag.GLOSSARY,MarkerTag.INLINE));

        createTaggedMarker("rb",n, EnumSet.of(MarkerTag.RUBY,MarkerTag.INLINE));
        createTaggedMarker("fig",n, EnumSet.of(MarkerTag.ILLUSTRATION,MarkerTag.INLINE));

        createTaggedMarker("add", c, EnumSet.of(MarkerTag.SPECIAL_TEXT, MarkerTag.INLINE));
        createTaggedMarker("bk", c, EnumSet.of(MarkerTag.SPECIAL_TEXT, MarkerTag.INLINE));
        createTaggedMarker("dc", c, EnumSet.of(MarkerTag.SPECIAL_TEXT, MarkerTag.INLINE));// deuterocanonical
        createTaggedMarker("k", c, EnumSet.of(MarkerTag.SPECIAL_TEXT, MarkerTag.INLINE));
        createTaggedMarker("nd", c, EnumSet.of(MarkerTag.SPECIAL_TEXT, MarkerTag.INLINE));// Name of Deity
        createTaggedMarker("ord", c, EnumSet.of(MarkerTag.SPECIAL_TEXT, MarkerTag.INLINE));// ordinal number suffix
        createTaggedMarker("pn", c, EnumSet.of(MarkerTag.SPECIAL_TEXT, MarkerTag.INLINE));       // Proper Name
        createTaggedMarker("png", c, EnumSet.of(MarkerTag.SPECIAL_TEXT, MarkerTag.INLINE));
        createTaggedMarker("qt", c, EnumSet.of(MarkerTag.SPECIAL_TEXT, MarkerTag.INLINE));
        createTaggedMarker("sig", c, EnumSet.of(MarkerTag.SPECIAL_TEXT, MarkerTag.INLINE));
        createTaggedMarker("sls", c, EnumSet.of(MarkerTag.SPECIAL_TEXT, MarkerTag.INLINE));
        createTaggedMarker("tl", c, EnumSet.of(MarkerTag.SPECIAL_TEXT, MarkerTag.INLINE));
        createTaggedMarker("vp", c, EnumSet.of(MarkerTag.SPECIAL_TEXT, MarkerTag.INLINE));
        createTaggedMarker("wj", c, EnumSet.of(MarkerTag.SPECIAL_TEXT, MarkerTag.INLINE));
        createTaggedMarker("wg", c, EnumSet.of(MarkerTag.SPECIAL_TEXT, MarkerTag.INLINE));
        createTaggedMarker("wh", c, EnumSet.of(MarkerTag.SPECIAL_TEXT, MarkerTag.INLINE));
        createTaggedMarker("wa", c, EnumSet.of(MarkerTag.SPECIAL_TEXT, MarkerTag.INLINE));

        createTaggedMarker("em", c, EnumSet.of(MarkerTag.CHARACTER_STYLING, MarkerTag.INLINE));
        createTaggedMarker("bd", c, EnumSet.of(MarkerTag.CHARACTER_STYLING, MarkerTag.INLINE));// bold
        createTaggedMarker("it", c, EnumSet.of(MarkerTag.CHARACTER_STYLING, MarkerTag.INLINE));
        createTaggedMarker("bdit", c, EnumSet.of(MarkerTag.CHARACTER_STYLING, MarkerTag.INLINE));
        createTaggedMarker("no", c, EnumSet.of(MarkerTag.CHARACTER_STYLING, MarkerTag.INLINE));
        createTaggedMarker("sc", c, EnumSet.of(MarkerTag.CHARACTER_STYLING, MarkerTag.INLINE));
        createTaggedMarker("sup", c, EnumSet.of(MarkerTag.CHARACTER_STYLING, MarkerTag.INLINE)); // superscript
        createTaggedMarker("ul", c, EnumSet.of(MarkerTag.CHARACTER_STYLING, MarkerTag.INLINE)); // underline

        // The row marker has no style, while the cell markers below carry a character style.
        createTaggedMarker("tr", n, EnumSet.of(MarkerTag.TABLE)); // table row
        createTaggedMarker("th1", c, EnumSet.of(MarkerTag.TABLE, MarkerTag.INLINE)); // table cell
        createTaggedMarker("th2", c, EnumSet.of(MarkerTag.TABLE, MarkerTag.INLINE)); // table cell
        createTaggedMarker("th3", c, EnumSet.of(MarkerTag.TABLE, MarkerTag.INLINE)); // table cell
        createTaggedMarker("th4", c, EnumSet.of(MarkerTag.TABLE, MarkerTag.INLINE)); // table cell
        createTaggedMarker("thr1", c, EnumSet.of(MarkerTag.TABLE, MarkerTag.INLINE)); // table cell
        createTaggedMarker("thr2", c, EnumSet.of(MarkerTag.TABLE, MarkerTag.INLINE)); // table cell
        createTaggedMarker("thr3", c, EnumSet.of(MarkerTag.TABLE, MarkerTag.INLINE)); // table cell
        createTaggedMarker("thr4", c, EnumSet.of(MarkerTag.TABLE, MarkerTag.INLINE)); // table cell
        createTaggedMarker("tc1", c, EnumSet.of(MarkerTag.TABLE, MarkerTag.INLINE)); // table cell
        createTaggedMarker("tc2", c, EnumSet.of(MarkerTag.TABLE, MarkerTag.INLINE)); // table cell
        createTaggedMarker("tc3", c, EnumSet.of(MarkerTag.TABLE, MarkerTag.INLINE)); // table cell
        createTaggedMarker("tc4", c, EnumSet.of(MarkerTag.TABLE, MarkerTag.INLINE)); // table cell
        createTaggedMarker("tcr1", c, EnumSet.of(MarkerTag.TABLE, MarkerTag.INLINE)); // table cell
        createTaggedMarker("tcr2", c, EnumSet.of(MarkerTag.TABLE, MarkerTag.INLINE)); // table cell
        createTaggedMarker("tcr3", c, EnumSet.of(MarkerTag.TABLE, MarkerTag.INLINE)); // table cell
        createTaggedMarker("tcr4", c, EnumSet.of(MarkerTag.TABLE, MarkerTag.INLINE)); // table cell

        // These are unspecified extension markers
        createTaggedMarker("zhr", n, EnumSet.of(MarkerTag.HORIZONTAL_LINE));
        createTaggedMarker("zbr",n, EnumSet.of(MarkerTag.INLINE));
        createTaggedMarker("zs",n, EnumSet.of(MarkerTag.INVISIBLE));
        // Ordered and unordered list items
        createTaggedMarker("zoli1",n, EnumSet.of(MarkerTag.LIST_ITEM));
        createTaggedMarker("zoli2",n, EnumSet.of(MarkerTag.LIST_ITEM));
        createTaggedMarker("zoli3",n, EnumSet.of(MarkerTag.LIST_ITEM));
        createTaggedMarker("zuli1",n, EnumSet.of(MarkerTag.LIST_ITEM));
        createTaggedMarker("zuli2",n, EnumSet.of(MarkerTag.LIST_ITEM));
        createTaggedMarker("zuli3",n, EnumSet.of(MarkerTag.LIST_ITEM));
        // Story or Picture BLOCK
        createTaggedMarker("page",n, EnumSet.of(MarkerTag.STORY));
        createTaggedMarker("img",n, EnumSet.of(MarkerTag.STORY));
        createTaggedMarker("imgms",n, EnumSet.of(MarkerTag.STORY));
        createTaggedMarker("imgme",n, EnumSet.of(MarkerTag.STORY));
        // Video BLOCK
        createTaggedMarker("video",n, EnumSet.of(MarkerTag.VIDEO));
    }
}
