package com.alvevo.lib.util;

import java.io.Closeable;
import java.io.IOException;

public class IOUtil {

    /** Closes the stream, if any, ignoring a failure to close it. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
