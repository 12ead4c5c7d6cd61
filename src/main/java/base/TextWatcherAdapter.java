package base;

import android.text.Editable;
import android.text.TextWatcher;

import B.ActivityOptionsHelper;

/**
 * Watches a code field: Persian and Arabic-Indic digits typed into it are turned into ASCII digits.
 * editing is set while the watcher rewrites the text, so its own change is not handled again.
 */
public class TextWatcherAdapter implements TextWatcher {
    public boolean editing;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) {
            return;
        }
        String text = ActivityOptionsHelper.normalizeNumber(s.toString());
        if (!text.contentEquals(s)) {
            editing = true;
            s.replace(0, s.length(), text);
            editing = false;
        }
    }
}
