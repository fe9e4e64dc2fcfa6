// Stand-in for the bug-reporting SDK's downloadable asset (not served at the version used).
package com.instabug.library.model;

import java.io.File;

public class AssetEntity {
    private final String url;
    private final File file;

    public AssetEntity(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }
}
