// Stands for com.alibaba.android.vlayout.layout.LinearLayoutHelper (vlayout 1.2.40): items one under another, full width.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {
}
