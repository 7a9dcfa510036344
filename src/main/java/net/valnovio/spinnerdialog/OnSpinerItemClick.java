/*
 * Callback that receives a chosen item's text and its int position.
 */
package net.valnovio.spinnerdialog;

public interface OnSpinerItemClick {
    void onClick(String item, int position);
}
