/*
 * Saves and loads one BookmarkModel as JSON under the key "BOOKMARK" in the calling activity's
 * private preferences. Activity.getPreferences is scoped to that activity, so reads must pass the
 * same activity that stored the bookmark.
 */
package com.pt.englishGrammerBook.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pt.englishGrammerBook.model.BookmarkModel;

public class  ObjectPreference {

    private static SharedPreferences sharedPreferences;

    public static void storeObject(Activity activity, BookmarkModel objectToBookmark) {
        sharedPreferences = activity.getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Gson gson = new Gson();
            String json = gson.toJson(objectToBookmark);
            editor.remove("BOOKMARK");
            editor.putString("BOOKMARK", json);
            // commit writes synchronously, so the bookmark is on disk before storeObject returns.
            editor.commit();
    }

    public static BookmarkModel getObject(Activity activity){
        sharedPreferences = activity.getPreferences(Context.MODE_PRIVATE);

        Gson gson = new Gson();
            // When nothing has been stored, the empty default makes Gson return null, so callers
            // must handle a null bookmark.
            String json = sharedPreferences.getString("BOOKMARK", "");
            return gson.fromJson(json, BookmarkModel.class);
    }
}
