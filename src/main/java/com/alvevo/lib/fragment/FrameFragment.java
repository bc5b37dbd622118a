/*
 * Shows FrameImpl items in a horizontal RecyclerView through NewFrameAdapter and forwards item
 * clicks and binds to a ContentSelectorListener. An optional photo Uri travels through the
 * fragment arguments into the adapter in onCreate. Frames given to setFrameList are copied into
 * the fragment's own list and reach the adapter only on the first onCreateView. They must
 * therefore be set before the view is first created.
 */
package com.alvevo.lib.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvevo.lib.R;
import com.alvevo.lib.entity.FrameImpl;
import com.alvevo.lib.view.ContentSelectorViewGroup.ContentFragmentListener;
import com.alvevo.lib.view.ContentSelectorViewGroup.ContentSelectorListener;
import com.alvevo.lib.view.NewFrameAdapter;

import java.util.ArrayList;
import java.util.List;

public class FrameFragment extends Fragment implements ContentFragmentListener {
    private static final String ARG_PHOTO = "arg-photo";

    private final List<FrameImpl> frameList = new ArrayList<>();
    private ContentSelectorListener contentSelectorListener;
    private NewFrameAdapter adapter;
    private boolean framesAdded;

    private Uri basePhotoUri;

    protected RecyclerView frameListView;

    public static FrameFragment newInstance(Uri uri) {
        FrameFragment fragment = new FrameFragment();
        // With a null uri no arguments are set, and basePhotoUri stays null in onCreate.
        if (uri != null) {
            Bundle args = new Bundle();
            args.putParcelable(ARG_PHOTO, uri);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(ARG_PHOTO)) {
            basePhotoUri = getArguments().getParcelable(ARG_PHOTO);
        }

        adapter = new NewFrameAdapter(getActivity(), basePhotoUri);
        // The listener field is read when an event fires, not here, so setListener may follow
        // onCreate but must come before the first click or bind.
        adapter.setOnItemClickListener(frameImpl -> contentSelectorListener.onFrameSelected(frameImpl));
        adapter.setOnItemBindListener(frameImpl -> contentSelectorListener.onFrameBind(frameImpl));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Frames reach the adapter here, the first time the view is created, not inside setFrameList.
        if (!framesAdded) {
            adapter.addAll(frameList);
            // The flag stops a later onCreateView on the same fragment from adding the frames a
            // second time.
            framesAdded = true;
        }

        View view = inflater.inflate(R.layout.fragment_frame_lib, container, false);
        frameListView = (RecyclerView) view.findViewById(R.id.frame_list);
        frameListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        frameListView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onUpdate() {
        // adapter is null until onCreate runs, so an earlier onUpdate does nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setFrameList(List<FrameImpl> frameList) {
        if (frameList == null) {
            throw new IllegalArgumentException("frameList argument may not be null.");
        }

        // Copies the caller's list rather than keeping it; after the first view creation these
        // changes no longer reach the adapter.
        this.frameList.clear();
        this.frameList.addAll(frameList);
    }

    public void setListener(ContentSelectorListener listener) {
        contentSelectorListener = listener;
    }
}
