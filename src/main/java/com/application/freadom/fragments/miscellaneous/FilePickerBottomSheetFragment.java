/*
 * onCreateView builds the layout in code: a white vertical LinearLayout holding two CustomTextView
 * rows made by option, all padded by 16dp converted to pixels. Tapping a row calls
 * onOptionSelected, which closes the sheet and then sends the bundle to the listener set through
 * setCommunicationListener.
 */
package com.application.freadom.fragments.miscellaneous;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.listeners.FileOptionSelectedListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Sheet that asks where a photo should come from: "Camera" or "Gallery". The choice goes to the
 * communication listener as arg1 of a bundle, after the sheet closes. The upload type (arg1 of
 * the arguments, 0 for an image) is handed back as arg2.
 */
public class FilePickerBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * The label is also the value sent as arg1; a receiver such as DoUploadFragment compares arg1
     * with "Camera", so changing this text changes which picker opens.
     */
    public static final String OPTION_CAMERA = "Camera";
    public static final String OPTION_GALLERY = "Gallery";

    /**
     * When no listener was set, a tap only closes the sheet.
     */
    private FileOptionSelectedListener listener;

    public void setCommunicationListener(FileOptionSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
        // 16dp in pixels: on a screen with density 2.0 this is 32 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(option(OPTION_CAMERA, padding));
        layout.addView(option(OPTION_GALLERY, padding));
        return layout;
    }

    private TextView option(String option, int padding) {
        TextView textView = new CustomTextView(requireContext());
        textView.setText(option);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_text));
        textView.setPadding(0, padding, 0, padding);
        textView.setOnClickListener(v -> onOptionSelected(option));
        return textView;
    }

    private void onOptionSelected(String option) {
        // Dismissed before the listener is called, so the listener runs after the sheet has been
        // asked to close.
        dismiss();
        if (listener != null) {
            Bundle bundle = new Bundle();
            bundle.putString("arg1", option);
            // Missing arguments or a missing arg1 give 0.
            bundle.putInt("arg2", getArguments() != null ? getArguments().getInt("arg1", 0) : 0);
            listener.onFileOptionSelected(bundle);
        }
    }
}
