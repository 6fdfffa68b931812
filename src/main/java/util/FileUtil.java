/*
 * Reads a file under a folder as UTF-8 text. Missing, unreadable and empty files all give "", and
 * malformed bytes become replacement characters.
 */
package util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileUtil {
    private FileUtil() {
    }

    /** The whole file as UTF-8 text; "" when it cannot be read. */
    public static String readFile(String dirPath, String fileName) {
        try {
            byte[] bytes = Files.readAllBytes(new File(dirPath, fileName).toPath());
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
