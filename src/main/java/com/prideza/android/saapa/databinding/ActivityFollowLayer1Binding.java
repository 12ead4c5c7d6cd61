/*
 * Inflates the follow-up screen's layout once and looks up its back button, request list and
 * empty-text view, so a screen can reach them as fields and take the inflated root from getRoot.
 */
package com.prideza.android.saapa.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.R;

/** View binding of the layout activity_follow_layer1: back, the request list and its empty text. */
public final class ActivityFollowLayer1Binding {
    private final View root;
    public final View backButton;
    public final RecyclerView recyclerView;
    public final View emptyView;

    private ActivityFollowLayer1Binding(View root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.backButton);
        this.recyclerView = root.findViewById(R.id.followRecyclerView);
        this.emptyView = root.findViewById(R.id.followEmptyText);
    }

    public static ActivityFollowLayer1Binding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root is not attached anywhere and its XML
        // layout parameters are not applied until a caller adds the view.
        return new ActivityFollowLayer1Binding(inflater.inflate(R.layout.activity_follow_layer1, null, false));
    }

    public View getRoot() {
        return root;
    }
}
