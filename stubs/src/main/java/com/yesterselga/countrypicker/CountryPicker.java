// Stand-in for the country picker dialog (com.yesterselga.countrypicker), which the registry does
// not serve. Own code, written from the app's calls: a DialogFragment listing every region that
// libphonenumber knows, by display name (java.util.Locale) with its calling code, and reporting
// the tapped one to its CountryPickerListener.
package com.yesterselga.countrypicker;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CountryPicker extends DialogFragment {

    private static final String ARG_TITLE = "dialogTitle";
    private static final String ARG_THEME = "dialogTheme";

    private CountryPickerListener listener;

    public static CountryPicker newInstance(String title, Theme theme) {
        CountryPicker picker = new CountryPicker();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_THEME, (theme != null ? theme : Theme.LIGHT).name());
        picker.setArguments(args);
        return picker;
    }

    public void setListener(CountryPickerListener listener) {
        this.listener = listener;
    }

    /** One row of the list. */
    private static final class Country {
        final String name;
        final String code;
        final String dialCode;

        Country(String name, String code, String dialCode) {
            this.name = name;
            this.code = code;
            this.dialCode = dialCode;
        }

        @NonNull
        @Override
        public String toString() {
            return name + "  (" + dialCode + ")";
        }
    }

    private static List<Country> countries() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        List<Country> list = new ArrayList<>();
        for (String region : util.getSupportedRegions()) {
            int callingCode = util.getCountryCodeForRegion(region);
            if (callingCode == 0) continue;
            String name = new Locale("", region).getDisplayCountry();
            list.add(new Country(name.isEmpty() ? region : name, region, "+" + callingCode));
        }
        Collator collator = Collator.getInstance();
        Collections.sort(list, (a, b) -> collator.compare(a.name, b.name));
        return list;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        String title = args != null ? args.getString(ARG_TITLE) : null;
        Theme theme = Theme.LIGHT;
        if (args != null && args.getString(ARG_THEME) != null) {
            theme = Theme.valueOf(args.getString(ARG_THEME));
        }
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(theme.backgroundColor);

        if (title != null) {
            TextView header = new TextView(requireContext());
            header.setText(title);
            header.setTextColor(theme.textColor);
            header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            header.setPadding(pad, pad, pad, pad);
            root.addView(header);
        }

        final List<Country> countries = countries();
        final int textColor = theme.textColor;
        // A bare list with no search box, unlike the library's picker, which filters the countries
        // as the user types.
        ListView list = new ListView(requireContext());
        list.setAdapter(new ArrayAdapter<Country>(requireContext(),
                android.R.layout.simple_list_item_1, countries) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ((TextView) row).setTextColor(textColor);
                return row;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            Country country = countries.get(position);
            if (listener != null) {
                listener.onSelectCountry(country.name, country.code, country.dialCode, 0);
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }
}
