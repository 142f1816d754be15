// Stand-in for com.tencent.imsdk.TIMUserProfile of the IM SDK (native libraries no JVM loads): a user's
// id, nickname and avatar.
package com.tencent.imsdk;

import org.json.JSONObject;

public class TIMUserProfile {
    private final String identifier;
    private final String nickName;
    private final String faceUrl;

    TIMUserProfile(JSONObject json) {
        identifier = json.optString("id");
        nickName = json.optString("nick");
        faceUrl = json.optString("face");
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
