package com.solriro.videoplayer.data;

import java.util.ArrayList;

/**
 * A directory with the videos in it. Two folders are equal when their paths are.
 */
public class Folder {
    private String name;
    private String path;
    public ArrayList<Video> videos;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Folder && path != null && path.equals(((Folder) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
