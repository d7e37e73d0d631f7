// Stand-in for the App Inventor runtime's MakeroidListViewImageText: a list whose rows show an
// item's title and subtitle; tapping a row fires Click. The image name is kept; no picture is loaded.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class MakeroidListViewImageText extends ListView implements Component {
    private final Form form;
    /** Each item is {image, title, subtitle}. */
    private final ArrayAdapter<String[]> items;
    private int titleColor = Color.WHITE;
    private int subtitleColor = Color.WHITE;
    private float subtitleTextSize = 14;
    int itemSize;

    public MakeroidListViewImageText(Form container) {
        super(container);
        form = container;
        items = new ArrayAdapter<String[]>(container, android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                String[] item = getItem(position);
                TextView title = row.findViewById(android.R.id.text1);
                TextView subtitle = row.findViewById(android.R.id.text2);
                title.setText(item[1]);
                title.setTextColor(titleColor);
                subtitle.setText(item[2]);
                subtitle.setTextColor(subtitleColor);
                subtitle.setTextSize(subtitleTextSize);
                return row;
            }
        };
        setAdapter(items);
        setOnItemClickListener((parent, view, position, id) -> {
            String[] item = items.getItem(position);
            EventDispatcher.dispatchEvent(this, "Click", position + 1, item[1], item[2], item[0]);
        });
        container.layout.addView(this);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void AddItem(String image, String title, String subtitle) {
        items.add(new String[] {image, title, subtitle});
    }

    public void BackgroundColor(int argb) {
        setBackgroundColor(argb);
    }

    public void TitleColor(int argb) {
        titleColor = argb;
        items.notifyDataSetChanged();
    }

    public void SubtitleColor(int argb) {
        subtitleColor = argb;
        items.notifyDataSetChanged();
    }

    public void SubtitleTextSize(float size) {
        subtitleTextSize = size;
        items.notifyDataSetChanged();
    }

    public void ItemSize(int size) {
        itemSize = size;
    }
}
