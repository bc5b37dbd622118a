/*
 * Feeds an ExpandableListView from three string arrays that are matched by index. Group i shows
 * titles[i] with dates[i], and its single child shows texts[i]. The group count comes from titles
 * alone, so dates and texts need at least as many entries. The arrays are read once in the
 * constructor and never change afterwards.
 */
package com.syvonex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.syvonex.mobile.R;

/**
 * The app's notices: each group is a title and its date, its one child the notice text. The
 * notices ship as the string arrays notice_titles, notice_dates and notice_texts.
 */
public class NoticeAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    private final String[] titles;
    private final String[] dates;
    private final String[] texts;

    public NoticeAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        titles = context.getResources().getStringArray(R.array.notice_titles);
        dates = context.getResources().getStringArray(R.array.notice_dates);
        texts = context.getResources().getStringArray(R.array.notice_texts);
    }

    @Override
    public int getGroupCount() {
        return titles.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each notice has exactly one child, its text. That is why the child methods index by
        // groupPosition and ignore childPosition.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return titles[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return texts[groupPosition];
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are simply positions. hasStableIds can return true because the arrays never change
        // after construction.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // This is always 0 in practice, which is still unique within a group since each group has
        // one child.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is reused when the list offers one, and a view is inflated only otherwise.
        // Both text views are set every time, because a recycled view still shows another notice.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.view_expandable_list_header, parent, false);
        ((TextView) view.findViewById(R.id.tv_expadable_header)).setText(titles[groupPosition]);
        ((TextView) view.findViewById(R.id.tv_expadable_date)).setText(dates[groupPosition]);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The child text is also set on every call, so a recycled child view shows the right
        // notice.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.view_expandable_list_child, parent, false);
        ((TextView) view.findViewById(R.id.tv_expadable_child)).setText(texts[groupPosition]);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // With false here, the list does not report clicks on the notice text.
        return false;
    }
}
