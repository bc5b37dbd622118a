/*
 * Shows a toolbar above tabs that switch between marketplace pages in a pager. onAttach keeps the
 * context as MarketPlaceHost and as ActivityArgs where it implements them. onViewCreated builds
 * MarketplacePagerAdapter on the child fragment manager and links the tabs to the pager; when a
 * host is present, it also colours the bars and sets the title. Each onResume then passes the
 * toolbar and menu to the ActivityArgs host.
 */
package com.talbedor.sdk.ui.screen.marketplace;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbedor.sdk.R;

/**
 * Asset Manager Fragment
 * <p>
 * Use the {@link MarketplaceTabsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public final class MarketplaceTabsFragment extends Fragment {

    private MarketPlaceHost host;
    /**
     * Stays null unless the context implements ActivityArgs, and while it is null onResume sets up
     * no menu.
     */
    private ActivityArgs menuHost;
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private J8MarketplaceViewPager viewPager;

    public MarketplaceTabsFragment() {
        // Required empty public constructor
    }

    public static MarketplaceTabsFragment newInstance() {
        MarketplaceTabsFragment fragment = new MarketplaceTabsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ActivityArgs)
            menuHost = (ActivityArgs) context;
        if (context instanceof MarketPlaceHost)
            host = (MarketPlaceHost) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.jet_8_asset_manager_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        MarketplacePagerAdapter adapter = new MarketplacePagerAdapter(getChildFragmentManager(), getContext());

        viewPager = view.findViewById(R.id.jet_8_view_pager);
        viewPager.setAdapter(adapter);

        tabLayout = view.findViewById(R.id.jet_8_tab_layout);
        // Creates one tab per adapter page, titled from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        toolbar = view.findViewById(R.id.jet_8_toolbar);
        if (host != null) {
            int backgroundColor = host.getBackgroundColor();
            int highlightColor = host.getHighlightColor();
            tabLayout.setBackgroundColor(backgroundColor);
            // Normal and selected tab text share one colour, so only the indicator marks the
            // selected tab.
            tabLayout.setTabTextColors(highlightColor, highlightColor);
            tabLayout.setSelectedTabIndicatorColor(highlightColor);
            toolbar.setBackgroundColor(backgroundColor);
            toolbar.setTitleTextColor(highlightColor);
            // toUpperCase without an argument uses the device's default locale.
            toolbar.setTitle(J8MarketplaceAssetType.getLocalizedName(getActivity(),
                    host.getRequestCode()).toUpperCase());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeated on every resume, so the toolbar is set up again after returning.
        if (menuHost != null)
            menuHost.setupToolbarWithType(toolbar, R.menu.jet_8_asset_manager_menu);
    }
}
