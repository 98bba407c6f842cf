// Stand-in for kbeanie multipicker's AudioPickerCallback (com.kbeanie.multipicker.api.callbacks);
// see ChosenImage. Own code, written from the app's calls.
package com.kbeanie.multipicker.api.callbacks;

import com.kbeanie.multipicker.api.entity.ChosenAudio;

import java.util.List;

public interface AudioPickerCallback extends PickerCallback {

    void onAudiosChosen(List<ChosenAudio> audios);
}
