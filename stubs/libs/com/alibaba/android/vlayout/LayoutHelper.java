// Stands for com.alibaba.android.vlayout.LayoutHelper (vlayout 1.2.40, served only on the support
// library): here a helper tells how many of the page's grid spans each of its items takes.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {

    /** Columns of a row laid by this helper; 1 is a full-width row. */
    protected int getColumns() {
        return 1;
    }
}
