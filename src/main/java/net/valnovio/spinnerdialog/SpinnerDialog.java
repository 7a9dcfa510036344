/*
 * Builds a searchable pick-list dialog from code and reports the picked item together with its
 * index in the caller's list. The constructor keeps the list, and the setters store colors and
 * flags; showSpinerDialog reads all of them while it builds the views, so setters take effect only
 * on the next show. The search watcher rebuilds two parallel lists, shown and positions, which the
 * adapter and the click listener share. Picking an item or tapping the close text dismisses the
 * dialog held in alertDialog.
 */
package net.valnovio.spinnerdialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * A dialog with a title, a search box, the list of items and a close button. Typing in the search
 * box filters the list; a tap on an item reports it with its position in the list given to the
 * constructor, then closes the dialog.
 */
public class SpinnerDialog {
    private final Activity context;
    /**
     * This is the caller's list, not a copy: each show and each keystroke in the search box reads
     * it again.
     */
    private final ArrayList<String> items;
    private final String dTitle;
    private final String closeTitle;
    private OnSpinerItemClick onSpinerItemClick;
    /**
     * Set on each show, and null before the first show, which is why closeSpinerDialog checks it.
     */
    private Dialog alertDialog;
    /**
     * False unless set, so the back key and touches outside do not close the dialog; only the
     * close text or a pick does.
     */
    private boolean cancellable;
    private boolean showKeyboard;
    private boolean useContainsFilter;
    private int closeColor = Color.parseColor("#9E9E9E");
    private int itemColor = Color.BLACK;
    private int itemDividerColor = Color.LTGRAY;
    private int searchTextColor = Color.BLACK;
    private int searchIconColor = Color.GRAY;
    private int titleColor = Color.BLACK;

    public SpinnerDialog(Activity activity, ArrayList<String> items, String dialogTitle, String closeTitle) {
        this.context = activity;
        this.items = items;
        this.dTitle = dialogTitle;
        this.closeTitle = closeTitle;
    }

    public void bindOnSpinerListener(OnSpinerItemClick onSpinerItemClick1) {
        this.onSpinerItemClick = onSpinerItemClick1;
    }

    public void showSpinerDialog() {
        int pad = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);

        TextView title = new TextView(context);
        title.setText(dTitle);
        title.setTextColor(titleColor);
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(title);

        final EditText search = new EditText(context);
        search.setSingleLine(true);
        search.setTextColor(searchTextColor);
        // mutate() gives this dialog its own copy of the icon, so the color filter does not tint
        // the platform drawable wherever else it is used.
        Drawable icon = context.getResources().getDrawable(android.R.drawable.ic_menu_search).mutate();
        icon.setColorFilter(searchIconColor, PorterDuff.Mode.SRC_IN);
        search.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The shown items and, at the same index, their positions in the original list.
        final ArrayList<String> shown = new ArrayList<String>(items);
        // positions.get(i) is always the caller's index of shown.get(i), because both lists start
        // out full and are cleared and refilled in the same loop.
        final ArrayList<Integer> positions = new ArrayList<Integer>();
        for (int i = 0; i < items.size(); i++) positions.add(i);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, shown) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are recycled, so the item color is set again on every bind rather than once
                // per row.
                TextView v = (TextView) super.getView(position, convertView, parent);
                v.setTextColor(itemColor);
                return v;
            }
        };
        ListView list = new ListView(context);
        list.setDivider(new ColorDrawable(itemDividerColor));
        list.setDividerHeight(1);
        list.setAdapter(adapter);
        // Height 0 with weight 1 lets the list take all the space between the search box and the
        // close text.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        TextView close = new TextView(context);
        close.setText(closeTitle);
        close.setTextColor(closeColor);
        close.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        close.setPadding(pad, pad / 2, 0, pad / 2);
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        alertDialog = new Dialog(context);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(root);
        // Both the back key and a touch outside follow the same cancellable flag.
        alertDialog.setCancelable(cancellable);
        alertDialog.setCanceledOnTouchOutside(cancellable);

        search.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) {
                // Query and items are lowercased with the same locale, so matching ignores case.
                // An empty query matches every item with both startsWith and contains, which
                // restores the full list.
                String q = s.toString().toLowerCase(Locale.getDefault());
                shown.clear();
                positions.clear();
                for (int i = 0; i < items.size(); i++) {
                    String item = items.get(i).toLowerCase(Locale.getDefault());
                    // With items [Owner, Maria, Ivan] and query "i", the prefix test keeps [Ivan]
                    // at positions [2], while the contains test keeps [Maria, Ivan] at positions
                    // [1, 2].
                    if (useContainsFilter ? item.contains(q) : item.startsWith(q)) {
                        shown.add(items.get(i));
                        positions.add(i);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row index points into the filtered list, so it is mapped back through
                // positions; with the contains example, a tap on row 0 reports ("Maria", 1).
                // Without a bound listener, the tap only closes the dialog.
                if (onSpinerItemClick != null) onSpinerItemClick.onClick(shown.get(position), positions.get(position));
                closeSpinerDialog();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                closeSpinerDialog();
            }
        });

        Window window = alertDialog.getWindow();
        // With showKeyboard false, the keyboard stays hidden until the user taps the search box.
        window.setSoftInputMode(showKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        alertDialog.show();
        // After show(), the window spans the full width and 80% of the display height, for example
        // 1536 px on a 1920 px tall display.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (context.getResources().getDisplayMetrics().heightPixels * 0.8));
    }

    private void closeSpinerDialog() {
        if (alertDialog != null) alertDialog.dismiss();
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public void setShowKeyboard(boolean showKeyboard) {
        this.showKeyboard = showKeyboard;
    }

    public void setUseContainsFilter(boolean useContainsFilter) {
        this.useContainsFilter = useContainsFilter;
    }

    public void setCloseColor(int closeColor) {
        this.closeColor = closeColor;
    }

    public void setItemColor(int itemColor) {
        this.itemColor = itemColor;
    }

    public void setItemDividerColor(int itemDividerColor) {
        this.itemDividerColor = itemDividerColor;
    }

    public void setSearchTextColor(int searchTextColor) {
        this.searchTextColor = searchTextColor;
    }

    public void setSearchIconColor(int searchIconColor) {
        this.searchIconColor = searchIconColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    private int dp(int v) {
        // Rounds to the nearest pixel instead of truncating: 8 at density 1.33 gives 10.64 + 0.5 =
        // 11.14, so 11 rather than 10.
        return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
