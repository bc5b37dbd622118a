package com.syvonex.examples;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alvevo.lib.adapter.FrameAdapter;
import com.alvevo.lib.entity.FrameImpl;
import com.alvevo.lib.view.ContentSelectorViewGroup;
import com.syvonex.mobile.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A host app's content picker: the library's content selector (tab strip over the frame fragment's
 * list) above a row of the same frames through FrameAdapter, over a base photo; a picked frame is
 * shown as a message with the frames bound so far.
 */
public class ContentSelectorExample extends AppCompatActivity implements ContentSelectorViewGroup.ContentSelectorListener {

    final Set<String> bound = new LinkedHashSet<>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme_ActionBar);
        super.onCreate(savedInstanceState);
        List<FrameImpl> frames = new ArrayList<>();
        String[] names = {"Sunny", "Ocean", "Forest", "Neon"};
        for (int i = 0; i < names.length; i++) {
            frames.add(new FrameSelectorExample.Frame(String.valueOf(i + 1), names[i],
                    FrameSelectorExample.image("frame-" + names[i].toLowerCase()), i == 3));
        }
        frames.add(new FrameSelectorExample.Frame(ContentSelectorViewGroup.LAST_ID, "More", null, false));
        Uri photo = Uri.parse(FrameSelectorExample.image("base-photo"));

        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        ContentSelectorViewGroup selector = new ContentSelectorViewGroup(this);
        selector.setId(android.R.id.tabhost);
        screen.addView(selector);
        FrameAdapter adapter = new FrameAdapter(this, photo, impl -> bound.add("row " + impl.getImplName())) {
            {
                items.addAll(frames); // the adapter starts empty and has no setter: the host fills its list
            }
        };
        // The tiles are square by the height they are given: a row of fixed height, one tile per
        // adapter item; at 48 dp all five fit the default 320 dp screen.
        LinearLayout row = new LinearLayout(this);
        row.setId(android.R.id.list);
        for (int i = 0; i < adapter.getCount(); i++) {
            FrameImpl frame = adapter.getItem(i);
            View tile = adapter.getView(i, null, row);
            tile.setOnClickListener(v -> onFrameSelected(frame));
            row.addView(tile);
        }
        screen.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (48 * getResources().getDisplayMetrics().density)));
        setContentView(screen);
        selector.init(getSupportFragmentManager(), new String[] {"Frames"}, this, photo, frames);
    }

    @Override public void onFrameSelected(FrameImpl frame) {
        Toast.makeText(this, "Picked frame " + frame.getImplName() + " (bound: " + bound + ")",
                Toast.LENGTH_SHORT).show();
    }

    @Override public void onFrameBind(FrameImpl frame) {
        bound.add(frame.getImplName());
    }
}
