/*
 * Replaces the spinner's dropdown with a dialog. performClick copies the adapter's items as text
 * into a list under a search field that filters it. A tapped entry is mapped back to its index in
 * the adapter and selected.
 */
package com.prideza.android.saapa.util.searchable_spinner;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner whose choices open in a dialog with a search field: typing narrows the list, a tap
 * picks the entry. The dialog has the title and the closing button the screen sets.
 */
public class SearchableSpinner extends AppCompatSpinner {
    private String title;
    private String positiveButton;

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPositiveButton(String positiveButton) {
        this.positiveButton = positiveButton;
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        List<String> names = new ArrayList<>();
        // A null adapter gives an empty list; each item becomes text through String.valueOf, so
        // item objects show their toString.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add(String.valueOf(adapter.getItem(i)));
        }
        // The list view's adapter works on a copy, while names keeps the adapter's full,
        // unfiltered order for the index lookup on a tap.
        ArrayAdapter<String> shown = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(names));
        EditText search = new EditText(getContext());
        ListView list = new ListView(getContext());
        list.setAdapter(shown);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(search);
        layout.addView(list);
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(layout)
                .setPositiveButton(positiveButton, null)
                .show();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The tapped position counts within the filtered list, so its text is looked up in
            // names; with duplicate texts indexOf gives the first one. Example: items A, B, C
            // filtered by "C" show C at position 0, which maps to index 2.
            setSelection(names.indexOf(shown.getItem(position)));
            dialog.dismiss();
        });
        // Returning true without calling super keeps the normal dropdown from opening.
        return true;
    }
}
