/*
 * Queries the external video collection for each file's path, display name and duration, newest
 * added first, and returns them as Video objects in cursor order; a null cursor yields an empty
 * list.
 */
package com.solriro.videoplayer.data;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

/**
 * Reads the device's videos from the MediaStore.
 */
public class VideoScanner {
    public static ArrayList<Video> loadVideos(Context context) {
        ArrayList<Video> videos = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION};
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return videos;
        }
        while (cursor.moveToNext()) {
            // Column indexes 0 to 2 follow the order of the projection.
            videos.add(new Video(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
        }
        cursor.close();
        return videos;
    }
}
