package com.solriro.videoplayer.data;

import java.io.File;

/**
 * One video file found by VideoScanner.
 */
public class Video {
    private final String path;
    private final String name;
    private final long duration;

    public Video(String path, String name, long duration) {
        this.path = path;
        this.name = name;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    // In milliseconds, as MediaStore gives it.
    public long getDuration() {
        return duration;
    }

    // The directory that holds the file.
    public String getFolderPath() {
        return new File(path).getParent();
    }

    public String getFolderName() {
        return new File(getFolderPath()).getName();
    }
}
