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
 * Spinner whose choices open in a dialog with a search field: typing narrows the list, tapping a
 * choice selects it and closes the dialog, the positive button closes it unchanged.
 */
public class SearchableSpinner extends AppCompatSpinner {
    private String title;
    private String positiveButton;
    public AlertDialog dialog;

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
        if (adapter == null) {
            return false;
        }
        List<String> items = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        ArrayAdapter<String> shown = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items);
        EditText search = new EditText(getContext());
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                items.clear();
                positions.clear();
                for (int i = 0; i < adapter.getCount(); i++) {
                    String item = String.valueOf(adapter.getItem(i));
                    if (item.contains(s.toString().trim())) {
                        items.add(item);
                        positions.add(i);
                    }
                }
                shown.notifyDataSetChanged();
            }
        });
        search.setText("");
        ListView list = new ListView(getContext());
        list.setAdapter(shown);
        list.setOnItemClickListener((parent, view, position, id) -> {
            setSelection(positions.get(position));
            dialog.dismiss();
        });
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(list);
        dialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(content)
                .setPositiveButton(positiveButton, null)
                .show();
        return true;
    }
}
