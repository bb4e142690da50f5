// Stand-in for the ChipCloud library (com.adroitandroid.chipcloud): only what the app calls.
package com.adroitandroid.chipcloud;

public interface ChipListener {

    void chipSelected(int index);

    void chipDeselected(int index);
}
