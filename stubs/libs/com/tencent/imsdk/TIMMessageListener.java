// Stand-in for com.tencent.imsdk.TIMMessageListener of the IM SDK (native libraries no JVM loads).
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** @return true when the messages were taken and later listeners need not see them. */
    boolean onNewMessages(List<TIMMessage> msgs);
}
