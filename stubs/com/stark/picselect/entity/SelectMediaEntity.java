package com.stark.picselect.entity;

/** Stand-in for the maker's media picker library, which can't be had: a picked media file, by its path. */
public class SelectMediaEntity {
    private final String path;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
