/*
 * Keeps optional look-and-behaviour settings and opens a spinner dialog built from them, then
 * passes the user's choice back to the B4A program as an event. The setters only record values;
 * Show creates a fresh SpinnerDialog on each call, applies just the settings that were set,
 * displays it and binds a listener. That listener raises "<eventname>_itemselected" with the item
 * and its position. Initialize should run before Show, or the event name starts with "null".
 */
package net.valnovio.spinnerdialoglibrarywrapper;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

import net.valnovio.spinnerdialog.OnSpinerItemClick;
import net.valnovio.spinnerdialog.SpinnerDialog;

@BA.Version(0.01f)
@BA.ShortName("MSSpinnerDialog")
public class SpinnerDialogWrapper {
    private String eventName;
    /**
     * Boxed types let null mean "never set", so the dialog keeps its own default for that option.
     */
    private Boolean showKeyboard;
    private Boolean cancelable;
    private Integer closeColor;
    private Integer itemColor;
    private Integer itemDividerColor;
    private Integer searchTextColor;
    private Integer searchIconColor;
    private Integer titleColor;
    private Boolean useContainsFilter;

    public void Initialize (String EventName) {
        // Lower-cased with B4A's culture, so "Spin" gives the event "spin_itemselected".
        eventName = EventName.toLowerCase(BA.cul);
    }

    public void Show(final BA ba, ArrayList<String> items, String title, String closeTitle) {
        // A new dialog per call means settings changed later only affect later calls.
        SpinnerDialog spinnerDialog=new SpinnerDialog(ba.activity,items,title,closeTitle);
        if (showKeyboard != null) spinnerDialog.setShowKeyboard(showKeyboard);
        if (cancelable != null) spinnerDialog.setCancellable(cancelable);
        if (closeColor != null) spinnerDialog.setCloseColor(closeColor);
        if (itemColor != null) spinnerDialog.setItemColor(itemColor);
        if (itemDividerColor != null) spinnerDialog.setItemDividerColor(itemDividerColor);
        if (searchTextColor != null) spinnerDialog.setSearchTextColor(searchTextColor);
        if (searchIconColor != null) spinnerDialog.setSearchIconColor(searchIconColor);
        if (titleColor != null) spinnerDialog.setTitleColor(titleColor);
        if (useContainsFilter != null) spinnerDialog.setUseContainsFilter(useContainsFilter);
        spinnerDialog.showSpinerDialog();

        // The listener is bound after showing; eventName is read at click time, so a later
        // Initialize changes the name raised.
        spinnerDialog.bindOnSpinerListener (new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position){
                // Raised through the UI message queue with no sender object.
                ba.raiseEventFromUI(null,eventName + "_itemselected",item,position);
            }
        });
    }

    public void setShowKeyboard(boolean showKeyboard) {
        this.showKeyboard = showKeyboard;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * The int is stored and handed to the dialog unchanged.
     */
    public void setCloseColor(int colorRes) {
        this.closeColor = colorRes;
    }

    public void setItemColor(int colorRes) {
        this.itemColor = colorRes;
    }

    public void setItemDividerColor(int colorRes) {
        this.itemDividerColor = colorRes;
    }

    public void setSearchTextColor(int colorRes) {
        this.searchTextColor = colorRes;
    }

    public void setSearchIconColor(int colorRes) {
        this.searchIconColor = colorRes;
    }

    public void setTitleColor(int colorRes) {
        this.titleColor = colorRes;
    }

    public void setUseContainsFilter(boolean useContainsFilter) {
        this.useContainsFilter = useContainsFilter;
    }
}
