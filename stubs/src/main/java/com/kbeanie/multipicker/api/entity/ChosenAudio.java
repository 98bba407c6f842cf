// Stand-in for kbeanie multipicker's ChosenAudio (com.kbeanie.multipicker.api.entity); see
// ChosenImage. Own code: the app only names this type in its callbacks and reads nothing from it.
package com.kbeanie.multipicker.api.entity;

/**
 * Empty, unlike multipicker's ChosenAudio, which carries the picked file's path and size.
 */
public class ChosenAudio {
}
