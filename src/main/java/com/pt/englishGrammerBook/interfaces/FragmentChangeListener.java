/*
 * Callback that tells its implementer, by name, which fragment became visible.
 */
package com.pt.englishGrammerBook.interfaces;

public interface FragmentChangeListener {
    public void onFragmentVisible(String frag_name);
}
