/*
 * Drives the app list screen. It builds a fixed catalogue of App entries from string and drawable
 * resources, drops the entry for the calling screen's type, and hands the list to the activity
 * through an adapter. appList is the shared state: the adapter is built on it, and onItemClick
 * indexes into it by row position. A click opens an installed app, falls back to its store page,
 * or opens a URL in CHHWebViewActivity. generateList must run once, after the activity's list view
 * exists and before clicks arrive.
 */
package com.alvevo.lib.activity.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.alvevo.lib.R;
import com.alvevo.lib.activity.webview.CHHWebViewActivity;
import com.alvevo.lib.adapter.AppAdapter;
import com.alvevo.lib.base.NewBaseActivityController;
import com.alvevo.lib.entity.App;
import com.alvevo.lib.entity.WebViewItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CHHAppController extends NewBaseActivityController<CHHAppActivity> implements AdapterView.OnItemClickListener {

    /**
     * Filled only by generateList and never cleared, so a second call would append every entry
     * again.
     */
    private final List<App> appList = new ArrayList<>();
    /**
     * Field initializers run after super(activity) returns, so getActivity() here sees what the
     * base constructor set up. The adapter is given appList itself, which generateList fills
     * afterwards.
     */
    private AppAdapter adapter = new AppAdapter(getActivity(), appList);

    public CHHAppController(CHHAppActivity activity) {
        super(activity);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into appList, so the adapter's rows must follow
        // appList's order.
        App app = appList.get(position);

        // A package name takes priority; the URL branch is reached only when no package name is
        // set.
        if (app.getPackageName() != null) {
            try {
                // getLaunchIntentForPackage returns null when the package is not installed, which
                // sends the user to its store listing instead.
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                if (intent != null) {
                    getActivity().startActivity(intent);
                } else {
                    // A market: URI needs an app that handles it; without one, startActivity
                    // throws ActivityNotFoundException, which is handled below.
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + app.getPackageName())));
                }
            } catch (ActivityNotFoundException anfe) {
                // The launch lookup is repeated because the exception can also come from starting
                // the launch intent. If there is still no launch intent, the same package's store
                // page is opened as a web address over http.
                Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                if (intent != null) {
                    getActivity().startActivity(intent);
                } else {
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("http://play.google.com/store/apps/details?id=" + app.getPackageName())));
                }
            }

        } else if (app.getUrl() != null && app.getName() != null) {
            // A web entry needs both a name, used as the page title, and a URL. An entry with no
            // package name and without both of these does nothing when clicked.
            WebViewItem item = new WebViewItem();
            item.setTitle(app.getName());
            item.setUrl(app.getUrl());
            CHHWebViewActivity.startActivity(getActivity(), item);
        }
    }

    /**
     * Builds the entries in display order, each with a name, a slug, an icon and either a package
     * name or a URL from string resources. Of the fifteen built, ten get a package name; the other
     * five set a URL instead, and zocko gets one only for the seven types handled below.
     */
    void generateList(App.Type type) {
        CHHAppActivity activity = getActivity();

        App chop = new App();
        chop.setName(activity.getString(R.string.our_apps_chopchat_lib));
        chop.setSlug(activity.getString(R.string.our_apps_chopchat_quotes_lib));
        chop.setPackageName(activity.getString(R.string.our_apps_chopchat_misc_lib));
        chop.setIcon(R.drawable.fw_chopchat);
        appList.add(chop);

        App fotoku = new App();
        fotoku.setName(activity.getString(R.string.our_apps_fotoku_lib));
        fotoku.setSlug(activity.getString(R.string.our_apps_fotoku_quotes_lib));
        fotoku.setPackageName(activity.getString(R.string.our_apps_fotoku_misc_lib));
        fotoku.setIcon(R.drawable.fw_fotoku);
        appList.add(fotoku);

        App clipster = new App();
        clipster.setName(activity.getString(R.string.our_apps_clipster_lib));
        clipster.setSlug(activity.getString(R.string.our_apps_clipster_quotes_lib));
        clipster.setPackageName(activity.getString(R.string.our_apps_clipster_misc_lib));
        clipster.setIcon(R.drawable.fw_clipster);
        appList.add(clipster);

        App syvonex = new App();
        syvonex.setName(activity.getString(R.string.our_apps_syvonex_lib));
        syvonex.setSlug(activity.getString(R.string.our_apps_syvonex_quotes_lib));
        syvonex.setPackageName(activity.getString(R.string.our_apps_syvonex_misc_lib));
        syvonex.setIcon(R.drawable.fw_syvonex);
        appList.add(syvonex);

        App lt = new App();
        lt.setName(activity.getString(R.string.our_apps_legatalk_lib));
        lt.setSlug(activity.getString(R.string.our_apps_legatalk_quotes_lib));
        lt.setPackageName(activity.getString(R.string.our_apps_legatalk_misc_lib));
        lt.setIcon(R.drawable.fw_legatalk);
        appList.add(lt);

        App radyo = new App();
        radyo.setName(activity.getString(R.string.our_apps_radyo_lib));
        radyo.setSlug(activity.getString(R.string.our_apps_radyo_quotes_lib));
        radyo.setPackageName(activity.getString(R.string.our_apps_radyo_misc_lib));
        radyo.setIcon(R.drawable.fw_radyo);
        appList.add(radyo);

        App kungfood = new App();
        kungfood.setName(activity.getString(R.string.our_apps_kungfood_lib));
        kungfood.setSlug(activity.getString(R.string.our_apps_kungfood_quotes_lib));
        kungfood.setPackageName(activity.getString(R.string.our_apps_kungfood_misc_lib));
        kungfood.setIcon(R.drawable.fw_kungfood);
        appList.add(kungfood);

        App stikibro = new App();
        stikibro.setName(activity.getString(R.string.our_apps_stikibro_lib));
        stikibro.setSlug(activity.getString(R.string.our_apps_stikibro_quotes_lib));
        // Set through setUrl rather than setPackageName, so a click on this entry opens the web
        // view.
        stikibro.setUrl(activity.getString(R.string.our_apps_stikibro_misc_lib));
        stikibro.setIcon(R.drawable.fw_stikibro);
        appList.add(stikibro);

        App onsale = new App();
        onsale.setName(activity.getString(R.string.our_apps_onsale_lib));
        onsale.setSlug(activity.getString(R.string.our_apps_onsale_quotes_lib));
        onsale.setPackageName(activity.getString(R.string.our_apps_onsale_misc_lib));
        onsale.setIcon(R.drawable.fw_onsale);
        appList.add(onsale);

        App lolabuy = new App();
        lolabuy.setName(activity.getString(R.string.our_apps_lolabuy_lib));
        lolabuy.setSlug(activity.getString(R.string.our_apps_lolabuy_quotes_lib));
        lolabuy.setPackageName(activity.getString(R.string.our_apps_lolabuy_misc_lib));
        lolabuy.setIcon(R.drawable.fw_goodbuy);
        appList.add(lolabuy);

        App giggo = new App();
        giggo.setName(activity.getString(R.string.our_apps_giggo_lib));
        giggo.setSlug(activity.getString(R.string.our_apps_giggo_quotes_lib));
        giggo.setPackageName(activity.getString(R.string.our_apps_giggo_misc_lib));
        giggo.setIcon(R.drawable.fw_giggo);
        appList.add(giggo);

        App ayo = new App();
        ayo.setName(activity.getString(R.string.our_apps_ayo_lib));
        ayo.setSlug(activity.getString(R.string.our_apps_ayo_quotes_lib));
        ayo.setUrl(activity.getString(R.string.our_apps_ayo_misc_lib));
        ayo.setIcon(R.drawable.fw_ayo);
        appList.add(ayo);

        App zocko = new App();
        zocko.setName(activity.getString(R.string.our_apps_zocko_lib));
        zocko.setSlug(activity.getString(R.string.our_apps_zocko_quotes_lib));
        // The country of the default locale, lowercased, so "ID" becomes "id".
        String countryCode = Locale.getDefault().getCountry().toLowerCase();
        // The zocko URL is a format resource filled with a two-letter code for the calling type
        // and the country code. For example, FOTOKU with locale country ID gives the arguments
        // "ft" and "id". For any type not listed here, no URL is set.
        switch (type) {
            case CHOPCHAT:
                zocko.setUrl(activity.getString(R.string.our_apps_zocko_misc_lib, "cc", countryCode));
                break;
            case FOTOKU:
                zocko.setUrl(activity.getString(R.string.our_apps_zocko_misc_lib, "ft", countryCode));
                break;
            case CLIPSTER:
                zocko.setUrl(activity.getString(R.string.our_apps_zocko_misc_lib, "cl", countryCode));
                break;
            case SYVONEX:
                zocko.setUrl(activity.getString(R.string.our_apps_zocko_misc_lib, "pl", countryCode));
                break;
            case LEGATALK:
                zocko.setUrl(activity.getString(R.string.our_apps_zocko_misc_lib, "lt", countryCode));
                break;
            case RADYO:
                zocko.setUrl(activity.getString(R.string.our_apps_zocko_misc_lib, "rd", countryCode));
                break;
            case KUNGFOOD:
                zocko.setUrl(activity.getString(R.string.our_apps_zocko_misc_lib, "kf", countryCode));
                break;
        }
        zocko.setIcon(R.drawable.fw_zocko);
        appList.add(zocko);

        App dokdokter = new App();
        dokdokter.setName(activity.getString(R.string.our_apps_dokdokter_lib));
        dokdokter.setSlug(activity.getString(R.string.our_apps_dokdokter_quotes_lib));
        dokdokter.setUrl(activity.getString(R.string.our_apps_dokdokter_misc_lib));
        dokdokter.setIcon(R.drawable.ic_fw_dokdokter_lib);
        appList.add(dokdokter);

        App belajoo = new App();
        belajoo.setName(activity.getString(R.string.our_apps_belajoo_lib));
        belajoo.setSlug(activity.getString(R.string.our_apps_belajoo_quotes_lib));
        belajoo.setUrl(activity.getString(R.string.our_apps_belajoo_misc_lib));
        belajoo.setIcon(R.drawable.ic_fw_belajoo_lib);
        appList.add(belajoo);

        // the app that opened this screen is not listed
        switch (type) {
            case CHOPCHAT:
                // remove(Object) drops the first element equal to the entry built above. This
                // switch covers the same seven types as the zocko one, so any other type keeps all
                // fifteen entries.
                appList.remove(chop);
                break;
            case FOTOKU:
                appList.remove(fotoku);
                break;
            case CLIPSTER:
                appList.remove(clipster);
                break;
            case SYVONEX:
                appList.remove(syvonex);
                break;
            case LEGATALK:
                appList.remove(lt);
                break;
            case RADYO:
                appList.remove(radyo);
                break;
            case KUNGFOOD:
                appList.remove(kungfood);
                break;
        }

        // attach to the activity list view
        activity.setListAdapter(adapter);
    }
}
