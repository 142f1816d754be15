// Stands for com.alibaba.android.vlayout.layout.SingleLayoutHelper (vlayout 1.2.40): one full-width item.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class SingleLayoutHelper extends LayoutHelper {
}
