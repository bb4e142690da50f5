/*
 * Keeps bookmarked concepts and capsules in two maps keyed by id, so bookmarking the same id again
 * replaces the earlier entry. A single instance lives in a static field that is filled from
 * outside through setmInstance. saveBookmark passes that field to ObjectPreference.storeObject, so
 * it must be set before saving, or null is what gets stored.
 */
package com.pt.englishGrammerBook.model;

import android.app.Activity;

import com.pt.englishGrammerBook.model.preparation.Capsule;
import com.pt.englishGrammerBook.model.preparation.ConceptsDatum;
import com.pt.englishGrammerBook.utils.ObjectPreference;

import java.util.HashMap;

public class BookmarkModel {
    public static BookmarkModel mInstance;
    public static BookmarkModel getmInstance() {
        return mInstance;
    }

    public static void setmInstance(BookmarkModel mInstance) {
        BookmarkModel.mInstance = mInstance;
    }

    /**
     * The maps are public, and the getters return these same maps, so any change made by a caller
     * is part of what saveBookmark stores.
     */
    public HashMap<String, ConceptsDatum> conceptsBookmarkList = new HashMap<>();
    public HashMap<String, Capsule> capsuleBookmarkList = new HashMap<>();

    public void addConceptBookmark(String id, ConceptsDatum c) {
        conceptsBookmarkList.put(id, c);
    }

    public void addCapsulBookmark(String id, Capsule c) {
        capsuleBookmarkList.put(id, c);
    }

    public HashMap<String, ConceptsDatum> getConceptsBookmarkList() {
        return conceptsBookmarkList;
    }

    public HashMap<String, Capsule> getCapsuleBookmarkList() {
        return capsuleBookmarkList;
    }

    public void removeConcept(String id) {
        // Removing an id that is not bookmarked leaves the map unchanged.
        if (conceptsBookmarkList.containsKey(id))
            conceptsBookmarkList.remove(id);
    }

    public void removeCapsule(String id) {
        if (capsuleBookmarkList.containsKey(id))
            capsuleBookmarkList.remove(id);
    }

    public boolean isContainCapsul(String id) {
        if (capsuleBookmarkList.containsKey(id))
            return true;

        return false;
    }

    public boolean isContainConcept(String id) {
        if (conceptsBookmarkList.containsKey(id))
            return true;

        return false;
    }

    /**
     * Only the static instance is saved, never another BookmarkModel the caller may hold.
     */
    public static void saveBookmark(Activity activity) {
        ObjectPreference.storeObject(activity, mInstance);
    }
}
