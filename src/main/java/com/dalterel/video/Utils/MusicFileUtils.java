/*
 * Reads every audio entry in the device's shared media store, sorted by title key, into a list of
 * MusicFileItem with title, artist and file path. The cursor is walked once from first to last row
 * and closed before the list is returned.
 */
package com.dalterel.video.Utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.dalterel.video.beans.MusicFileItem;

import java.util.ArrayList;

public class MusicFileUtils {
    public static ArrayList<MusicFileItem> queryMusicFiles(Context context){
        ContentResolver cr = context.getContentResolver();
        // A null projection asks for all columns; only TITLE, ARTIST and DATA are read below.
        Cursor cursor= cr.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null,null,null,MediaStore.Audio.Media.TITLE_KEY);
        ArrayList<MusicFileItem> searchList=new ArrayList<>();
        try {
        // An empty result leaves moveToFirst false, so the method returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                // Each column index is looked up by name on every row.
                String title   =cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                String artist  =cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                String path    =cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                MusicFileItem item=new MusicFileItem();
                item.setTitle(title);
                item.setArtist(artist);
                item.setPath(path);
                searchList.add(item);
            } while (cursor.moveToNext());
        }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }

        return searchList;
    }
}
