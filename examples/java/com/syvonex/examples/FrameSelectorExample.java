package com.syvonex.examples;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.alvevo.lib.activity.frameselector.CHHFrameSelectorActivity;
import com.alvevo.lib.activity.frameselector.CHHFrameSelectorController;
import com.alvevo.lib.entity.FrameImpl;
import com.syvonex.mobile.R;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A host app's frame picker: six frames and the add-content tile from a short list, their images and
 * the base photo served by stubs/server; a picked frame is shown as a message with the frames bound
 * so far.
 */
public class FrameSelectorExample extends CHHFrameSelectorActivity<FrameSelectorExample.Controller> {

    /** The stub server's image URL for that name (the start points the API setting at it). */
    static String image(String name) {
        return System.getProperty("syvonex.api.endpoint").replaceFirst("/api$", "") + "/images/" + name + ".png";
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme_ActionBar);
        super.onCreate(savedInstanceState);
    }

    @Override protected Controller generateController() {
        return new Controller(this);
    }

    public static class Controller extends CHHFrameSelectorController<FrameSelectorExample> {
        final Set<String> bound = new LinkedHashSet<>();

        public Controller(FrameSelectorExample activity) {
            super(activity);
            String[] names = {"Sunny", "Ocean", "Forest", "Neon", "Retro", "Gold"};
            for (int i = 0; i < names.length; i++) {
                frameList.add(new Frame(String.valueOf(i + 1), names[i], image("frame-" + names[i].toLowerCase()), i == 5));
            }
            frameList.add(new Frame("-2", "More", null, false));
            frameSelectorAdapter.addAll(frameList);
        }

        @Override public Uri generateUri() {
            return Uri.parse(image("base-photo"));
        }

        @Override public void onItemBind(FrameImpl frame) {
            bound.add(frame.getImplName());
        }

        @Override public void onItemClick(FrameImpl frame) {
            Toast.makeText(activity, "Picked frame " + frame.getImplName() + " (bound: " + bound + ")",
                    Toast.LENGTH_SHORT).show();
        }
    }

    static class Frame implements FrameImpl {
        final String id;
        final String name;
        final String url;
        final boolean brand;

        Frame(String id, String name, String url, boolean brand) {
            this.id = id;
            this.name = name;
            this.url = url;
            this.brand = brand;
        }

        @Override public String getImplId() { return id; }
        @Override public String getImplName() { return name; }
        @Override public String getImplFrame() { return url; }
        @Override public Boolean isBrand() { return brand; }
    }
}
