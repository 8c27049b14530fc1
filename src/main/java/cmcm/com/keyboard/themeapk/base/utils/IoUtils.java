/*
 * Reads a whole file or stream into a UTF-8 String, turning any IOException into a printed stack
 * trace and a null result.
 */
package cmcm.com.keyboard.themeapk.base.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class IoUtils {

    /**
     * @return 文件的全部内容(UTF-8)，读取失败返回null
     */
    public static String readFileToString(File file) {
        try {
            // A missing or unreadable file throws FileNotFoundException, which is an IOException,
            // so it also ends as null; readStreamToString closes the stream.
            return readStreamToString(new FileInputStream(file));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读完并关闭给定的流
     *
     * @return 流的全部内容(UTF-8)，读取失败返回null
     */
    public static String readStreamToString(InputStream inputStream) {
        // try-with-resources closes the caller's stream on every path, including when reading
        // fails.
        try (InputStream input = inputStream) {
            // This String constructor replaces malformed UTF-8 bytes rather than rejecting them.
            return new String(input.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
