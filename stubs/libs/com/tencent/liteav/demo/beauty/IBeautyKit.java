// Stand-in for the beauty module of the LiteAV demo (com.tencent.liteav.demo.beauty), which no registry
// serves: what the beauty panel sets on the pusher it is given.
package com.tencent.liteav.demo.beauty;

public interface IBeautyKit {
    void setBeautyLevel(int level);

    void setWhitenessLevel(int level);

    void setRuddyLevel(int level);
}
