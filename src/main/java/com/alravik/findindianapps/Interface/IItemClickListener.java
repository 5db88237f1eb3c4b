/*
 * Callback for a tapped row, given its view and adapter position.
 */
package com.alravik.findindianapps.Interface;

import android.view.View;

public interface IItemClickListener {
    void onItemClickListener(View view, int position);
}
