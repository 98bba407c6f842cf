// Stand-in for kbeanie multipicker's ImagePickerCallback (com.kbeanie.multipicker.api.callbacks);
// see ChosenImage. Own code, written from the app's calls.
package com.kbeanie.multipicker.api.callbacks;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.List;

public interface ImagePickerCallback extends PickerCallback {

    void onImagesChosen(List<ChosenImage> images);
}
