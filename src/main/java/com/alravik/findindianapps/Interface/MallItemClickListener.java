/*
 * Same method as IItemClickListener, but a separate type, so the two are not interchangeable.
 */
package com.alravik.findindianapps.Interface;

import android.view.View;

public interface MallItemClickListener {
    void onItemClickListener(View view, int position);
}
