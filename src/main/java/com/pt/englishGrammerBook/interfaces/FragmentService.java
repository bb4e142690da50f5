/*
 * Callback asking its implementer to show a fragment by id, tag and arguments.
 */
package com.pt.englishGrammerBook.interfaces;

import android.os.Bundle;

public interface FragmentService {
    void inflateFragment(Bundle bundle, int fragmentId, String tag, boolean withBack);
}
