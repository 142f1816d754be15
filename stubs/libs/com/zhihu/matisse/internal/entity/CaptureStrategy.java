// Stand-in for Matisse com.zhihu.matisse.internal.entity.CaptureStrategy: where taken photos are stored
// (public or app folder) and the FileProvider authority that shares them.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
