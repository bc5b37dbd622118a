// Replacement of com.a.a.a.c_2 (obfuscated name of Volley's toolbox.DiskBasedCache): the real disk
// cache under this name.
package com.a.a.a;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class c_2 extends DiskBasedCache {

    public c_2(File rootDirectory, int maxCacheSizeInBytes) {
        super(rootDirectory, maxCacheSizeInBytes);
    }
}
