package com.syvonex.examples;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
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
 * list) above a grid of the same frames through FrameAdapter, over a base photo; a picked frame is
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
        GridView grid = new GridView(this);
        grid.setId(android.R.id.list);
        grid.setNumColumns(3);
        FrameAdapter adapter = new FrameAdapter(this, photo, impl -> bound.add("grid " + impl.getImplName())) {
            {
                items.addAll(frames); // the adapter starts empty and has no setter: the host fills its list
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onFrameSelected(adapter.getItem(position)));
        screen.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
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
