/*
 * One callback that carries the whole selection as a bundle, whose keys the picker defines.
 */
package com.application.freadom.listeners;

import android.os.Bundle;

/**
 * Result of the file picker sheet: the bundle describes the chosen file.
 */
public interface FileOptionSelectedListener {
    void onFileOptionSelected(Bundle data);
}
