package com.alvevo.lib.updatechecker.net;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fetches a page for the update checker; the caller closes the stream.
 */
public interface HttpClient {
    InputStream makeHttpCall(String url) throws IOException;
}
