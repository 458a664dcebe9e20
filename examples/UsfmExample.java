import app.core.lib.books.editor.document.Book;
import app.core.lib.books.editor.document.BookBuilder;
import app.zalnolio.marker.UsfmConverter;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Imports the USFM file named on the command line and prints the book back as USFM lines.
 */
public class UsfmExample {

    public static void main(String[] args) throws Exception {
        Book book = new Book();
        BookBuilder builder = new BookBuilder();
        UsfmConverter converter = new UsfmConverter(book);
        // args[0] must name a UTF-8 file. With no argument, the index throws before any file is
        // read.
        converter.importLines(Files.readAllLines(Path.of(args[0]), StandardCharsets.UTF_8), builder);
        // toLines reads the same builder that importLines filled, so both calls must be given that
        // one builder.
        for (String line : converter.toLines(builder)) {
            System.out.println(line);
        }
    }
}
